/*
 * Implements a MessagingListener that counts down a CountDownLatch when a mailbox synchronization
 * ends, whether it succeeded or failed, so a thread waiting on that latch can continue. The
 * enclosing MessagingControllerPushReceiver and the latch are captured as final fields at
 * construction. The constructors and the two overrides check the shared static $change. When it
 * holds an IncrementalChange, the work goes to its _access$dispatch with a signature string and
 * boxed arguments, and the local body is skipped. access$super and the private super$ helpers work
 * the other way, letting dispatched code reach the inherited implementations by name.
 */
package com.dordalor.mail.controller;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Part;
import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.BaseAccount;
import com.dordalor.mail.mailstore.LocalMessage;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Only the two synchronization-end callbacks are overridden here; every other MessagingListener
 * event uses the inherited implementation.
 */
public class MessagingControllerPushReceiver$1 extends MessagingListener {
    /**
     * Shared by all instances and read on each call; when null, the local method bodies run.
     * volatile makes a value set from another thread visible to the next read, and transient keeps
     * it out of Java serialization.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing receiver, assigned before any dispatched constructor body runs; no method in
     * this class reads it.
     */
    public final MessagingControllerPushReceiver this$0;
    /**
     * Counted down once per finished or failed sync callback when no IncrementalChange is
     * installed. A latch created with count 2, for example, releases awaiting threads only after
     * two such callbacks.
     */
    public final CountDownLatch val$latch;

    /**
     * Reads $change once and passes that value down, so the whole construction uses one
     * IncrementalChange even if the field changes meanwhile.
     */
    public MessagingControllerPushReceiver$1(MessagingControllerPushReceiver this$0, CountDownLatch countDownLatch) {
        this(this$0, countDownLatch, $change);
    }

    private MessagingControllerPushReceiver$1(MessagingControllerPushReceiver this$0, CountDownLatch countDownLatch,
            IncrementalChange incrementalChange) {
        // init$args has to be called before super() runs, and Java forbids using this at that
        // point, so slot 0 of the argument array is null. The returned array becomes initArgs in
        // the next constructor. Without an IncrementalChange no array is built and initArgs is
        // null.
        this(this$0, countDownLatch, incrementalChange, incrementalChange != null
                ? (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingControllerPushReceiver$1;Lcom/dordalor/mail/controller/MessagingControllerPushReceiver;Ljava/util/concurrent/CountDownLatch;[Ljava/lang/Object;)Ljava/lang/Object;",
                        new Object[]{null, this$0, countDownLatch, new Object[0]})
                : null);
    }

    private MessagingControllerPushReceiver$1(MessagingControllerPushReceiver this$0, CountDownLatch countDownLatch,
            IncrementalChange incrementalChange, Object[] initArgs) {
        super();
        // The fields are assigned right after the MessagingListener no-argument constructor, so
        // they are already set when init$body can see the object.
        this.this$0 = this$0;
        this.val$latch = countDownLatch;
        // initArgs is read only in this branch, which is exactly the case where the previous
        // constructor built it, so a null initArgs is never indexed.
        if (incrementalChange != null) {
            // Rejects a constructor target the patched class doesn't know
            isOwnConstructor((String) initArgs[1]);
            // Element 0 of the init$args result holds the arguments for init$body. Its first slot
            // is overwritten with this, because the finished instance could not be passed before
            // super() had run.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // The dispatched body runs last, after both the superclass state and the two fields
            // exist.
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingControllerPushReceiver$1;Lcom/dordalor/mail/controller/MessagingControllerPushReceiver;Ljava/util/concurrent/CountDownLatch;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void synchronizeMailboxFinished(Account account, String folderName, int totalMessagesInMailbox, int numNewMessages) {
        // Copying the volatile field into a local once means the null check and the dispatch use
        // the same object, even if another thread changes $change between them.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The two ints are boxed into the Object[] for dispatch. In this branch the latch is
            // not touched here, so releasing it depends on the dispatched code.
            incrementalChange._access$dispatch("synchronizeMailboxFinished.(Lcom/dordalor/mail/Account;Ljava/lang/String;II)V",
                    new Object[]{this, account, folderName, new Integer(totalMessagesInMailbox),
                    new Integer(numNewMessages)});
        } else {
            // Folder name and counts are ignored, so completion of any folder counts. Calling
            // countDown on a latch already at zero leaves it at zero, so extra callbacks do no
            // harm.
            this.val$latch.countDown();
        }
    }

    @Override
    public void synchronizeMailboxFailed(Account account, String folderName, String message) {
        // Same single-read pattern as the success callback, so check and dispatch see one value.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("synchronizeMailboxFailed.(Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;)V",
                    new Object[]{this, account, folderName, message});
        } else {
            // Failure releases the latch exactly as success does, so a waiting thread is not left
            // blocked when a sync fails; the error message is not used.
            this.val$latch.countDown();
        }
    }

    /**
     * Constructor used by a hot-swapped class: the target signature in args[1] selects whether
     * only the superclass constructor runs or this class's own constructor with args[2] and args[3].
     */
    MessagingControllerPushReceiver$1(Object[] args, InstantReloadException e) {
        // All three conditions test the same args[1] string. If isOwnConstructor returns true,
        // args[2] and args[3] become the receiver and the latch, and the current $change is used.
        // If it returns false, nulls are passed, so both fields stay null and no dispatch takes
        // place. Any unrecognized string throws InstantReloadException before any constructor body
        // runs.
        this(isOwnConstructor((String) args[1]) ? (MessagingControllerPushReceiver) args[2] : null,
                isOwnConstructor((String) args[1]) ? (CountDownLatch) args[3] : null,
                isOwnConstructor((String) args[1]) ? $change : null);
    }

    /**
     * Recognizes exactly two constructor signature strings by hash code: one yields true, the
     * other false, and every other string throws. After a hash match the string itself is not
     * compared, so a different string with an equal hash code gets the same answer.
     */
    private static boolean isOwnConstructor(String constructorName) {
        switch (constructorName.hashCode()) {
            case -1900441044:
                return false;
            case -36574571:
                return true;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()),
                        "com/dordalor/mail/controller/MessagingControllerPushReceiver$1"));
        }
    }

    /**
     * Lets code outside this class invoke inherited implementations, which Java otherwise allows
     * only through super inside the subclass itself. args are positional and cast to each
     * parameter type; void calls return null, and hashCode, equals, toString, getClass and clone
     * return their value as an Object.
     */
    public static Object access$super(MessagingControllerPushReceiver$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Matching uses the hash code alone. Each case calls one super$ helper, and no case
            // compares the full method name.
            switch (methodName.hashCode()) {
                case -2134568321:
                    // args[2] arrives as a Boolean and is unboxed for the boolean parameter; a
                    // null there throws NullPointerException, which the catch below passes on.
                    instance.super$setPushActive((Account) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2090710559:
                    // Counts are accepted as any Number and narrowed with intValue, so an Integer
                    // 5 and a Long 5 both arrive as 5.
                    instance.super$remoteSearchServerQueryComplete((String) args[0], ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    result = null;
                    break;
                case -2042621074:
                    instance.super$loadMessageForViewFailed((Account) args[0], (String) args[1], (String) args[2],
                            (Throwable) args[3]);
                    result = null;
                    break;
                case -2028517828:
                    instance.super$synchronizeMailboxAddOrUpdateMessage((Account) args[0], (String) args[1],
                            (Message) args[2]);
                    result = null;
                    break;
                case -2001075761:
                    instance.super$sendPendingMessagesStarted((Account) args[0]);
                    result = null;
                    break;
                case -1985015375:
                    instance.super$controllerCommandCompleted((Boolean) args[0]);
                    result = null;
                    break;
                case -1847116310:
                    instance.super$pendingCommandCompleted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1756509318:
                    instance.super$systemStatusChanged();
                    result = null;
                    break;
                case -1686526737:
                    // Sizes use longValue, so an Integer 100 is widened to 100L for the long
                    // parameters.
                    instance.super$accountSizeChanged((Account) args[0], ((Number) args[1]).longValue(),
                            ((Number) args[2]).longValue());
                    result = null;
                    break;
                case -1596995168:
                    instance.super$pendingCommandStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -1567108763:
                    instance.super$messageViewFinished();
                    result = null;
                    break;
                case -1559457934:
                    instance.super$checkMailFinished((Context) args[0], (Account) args[1]);
                    result = null;
                    break;
                case -1554832987:
                    // finalize declares throws Throwable; whatever it throws leaves through the
                    // catch below unchanged.
                    instance.super$finalize();
                    result = null;
                    break;
                case -1541159479:
                    instance.super$emptyTrashCompleted((Account) args[0]);
                    result = null;
                    break;
                case -1471909753:
                    instance.super$synchronizeMailboxHeadersFinished((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case -1367938436:
                    instance.super$loadAttachmentFinished((Account) args[0], (Message) args[1], (Part) args[2]);
                    result = null;
                    break;
                case -1319639118:
                    instance.super$messageUidChanged((Account) args[0], (String) args[1], (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case -1308952848:
                    instance.super$messageDeleted((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -1021472056:
                    // Object.wait requires the caller to hold this instance's monitor; otherwise
                    // IllegalMonitorStateException is raised, and the catch rethrows it.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -925640254:
                    instance.super$remoteSearchFinished((String) args[0], ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), (List) args[3]);
                    result = null;
                    break;
                case -915475357:
                    instance.super$listFoldersStarted((Account) args[0]);
                    result = null;
                    break;
                case -903351784:
                    instance.super$listLocalMessagesAddMessages((Account) args[0], (String) args[1], (List) args[2]);
                    result = null;
                    break;
                case -834426551:
                    instance.super$synchronizeMailboxRemovedMessage((Account) args[0], (String) args[1],
                            (Message) args[2]);
                    result = null;
                    break;
                case -819811474:
                    instance.super$enableProgressIndicator((Boolean) args[0]);
                    result = null;
                    break;
                case -765440741:
                    instance.super$listLocalMessagesStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case -703979792:
                    instance.super$remoteSearchAddMessage((String) args[0], (Message) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case -672642509:
                    instance.super$listLocalMessagesFailed((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case -462947996:
                    instance.super$remoteSearchStarted((String) args[0]);
                    result = null;
                    break;
                case -433760634:
                    instance.super$remoteSearchFailed((String) args[0], (String) args[1]);
                    result = null;
                    break;
                case -387171167:
                    instance.super$sendPendingMessagesFailed((Account) args[0]);
                    result = null;
                    break;
                case -315687855:
                    instance.super$checkMailFailed((Context) args[0], (Account) args[1], (String) args[2]);
                    result = null;
                    break;
                case -212755774:
                    instance.super$synchronizeMailboxHeadersProgress((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 201261558:
                    // Unlike the void cases, the Class object itself becomes the result.
                    result = instance.super$getClass();
                    break;
                case 344838659:
                    instance.super$listLocalMessagesUpdateMessage((Account) args[0], (String) args[1],
                            (Message) args[2]);
                    result = null;
                    break;
                case 410440194:
                    instance.super$listFoldersFinished((Account) args[0]);
                    result = null;
                    break;
                case 416379177:
                    instance.super$synchronizeMailboxFinished((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 430066464:
                    instance.super$accountStatusChanged((BaseAccount) args[0], (AccountStats) args[1]);
                    result = null;
                    break;
                case 430303255:
                    instance.super$listFoldersFailed((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 596971536:
                    instance.super$synchronizeMailboxStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 625939294:
                    instance.super$listLocalMessagesFinished((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 807107954:
                    instance.super$synchronizeMailboxHeadersStarted((Account) args[0], (String) args[1]);
                    result = null;
                    break;
                case 899768305:
                    instance.super$loadMessageForViewStarted((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case 932485721:
                    instance.super$sendPendingMessagesCompleted((Account) args[0]);
                    result = null;
                    break;
                case 1089905256:
                    instance.super$listLocalMessagesRemoveMessage((Account) args[0], (String) args[1],
                            (Message) args[2]);
                    result = null;
                    break;
                case 1110257630:
                    instance.super$synchronizeMailboxFailed((Account) args[0], (String) args[1], (String) args[2]);
                    result = null;
                    break;
                case 1287446522:
                    instance.super$pendingCommandsFinished((Account) args[0]);
                    result = null;
                    break;
                case 1307105377:
                    instance.super$checkMailStarted((Context) args[0], (Account) args[1]);
                    result = null;
                    break;
                case 1364613473:
                    instance.super$listFolders((Account) args[0], (List) args[1]);
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // The int is boxed into an Integer so it can be returned as the Object
                        // result.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1432020386:
                    instance.super$loadMessageForViewBodyAvailable((Account) args[0], (String) args[1],
                            (String) args[2], (Message) args[3]);
                    result = null;
                    break;
                case 1659592516:
                    instance.super$loadMessageForViewFinished((Account) args[0], (String) args[1], (String) args[2],
                            (LocalMessage) args[3]);
                    result = null;
                    break;
                case 1675533156:
                    instance.super$synchronizeMailboxProgress((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 1777495771:
                    instance.super$pendingCommandsProcessing((Account) args[0]);
                    result = null;
                    break;
                case 1809924600:
                    instance.super$loadMessageForViewHeadersAvailable((Account) args[0], (String) args[1],
                            (String) args[2], (Message) args[3]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        // The boolean is boxed into a Boolean for the Object result.
                        result = new Boolean(equals);
                        break;
                    }
                case 1821851483:
                    instance.super$loadAttachmentFailed((Account) args[0], (Message) args[1], (Part) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case 1916920329:
                    instance.super$synchronizeMailboxNewMessage((Account) args[0], (String) args[1],
                            (Message) args[2]);
                    result = null;
                    break;
                case 1973751196:
                    instance.super$folderStatusChanged((Account) args[0], (String) args[1],
                            ((Number) args[2]).intValue());
                    result = null;
                    break;
                case 2025021518:
                    // The cloned object is returned as is; CloneNotSupportedException leaves
                    // through the catch.
                    result = instance.super$clone();
                    break;
                case 2047424177:
                    instance.super$searchStats((AccountStats) args[0]);
                    result = null;
                    break;
                default:
                    // Reached for any name whose hash code matches no case. The message contains
                    // the name, its hash and this class's path, and the exception passes through
                    // the catch unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/dordalor/mail/controller/MessagingControllerPushReceiver$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Catches everything, including checked exceptions from wait, finalize and clone, and
            // rethrows it without wrapping. The throw keyword only tells the compiler this path
            // ends, because rethrow$ never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and any Throwable, checked or
        // not, leaves unchanged. The RuntimeException return type exists only so callers can write
        // throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Each super$ helper is private, so only code in this class reaches it, here through
     * access$super. It calls the inherited method directly and bypasses any override in this
     * class.
     */
    private void super$setPushActive(Account account, String folder, boolean enabled) {
        super.setPushActive(account, folder, enabled);
    }

    private String super$toString() {
        // Calls the inherited toString directly, with no IncrementalChange dispatch involved.
        return super.toString();
    }

    private void super$remoteSearchServerQueryComplete(String folder, int numResults, int maxResults) {
        super.remoteSearchServerQueryComplete(folder, numResults, maxResults);
    }

    private void super$loadMessageForViewFailed(Account account, String folder, String uid, Throwable t) {
        super.loadMessageForViewFailed(account, folder, uid, t);
    }

    private void super$synchronizeMailboxAddOrUpdateMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxAddOrUpdateMessage(account, folder, message);
    }

    private void super$sendPendingMessagesStarted(Account account) {
        super.sendPendingMessagesStarted(account);
    }

    private void super$controllerCommandCompleted(boolean moreCommandsToRun) {
        super.controllerCommandCompleted(moreCommandsToRun);
    }

    private void super$pendingCommandCompleted(Account account, String commandTitle) {
        super.pendingCommandCompleted(account, commandTitle);
    }

    private void super$systemStatusChanged() {
        super.systemStatusChanged();
    }

    private void super$accountSizeChanged(Account account, long oldSize, long newSize) {
        super.accountSizeChanged(account, oldSize, newSize);
    }

    private void super$pendingCommandStarted(Account account, String commandTitle) {
        super.pendingCommandStarted(account, commandTitle);
    }

    private void super$messageViewFinished() {
        super.messageViewFinished();
    }

    private void super$checkMailFinished(Context context, Account account) {
        super.checkMailFinished(context, account);
    }

    /**
     * The declared throws Throwable is carried to access$super, whose catch passes it on.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$emptyTrashCompleted(Account account) {
        super.emptyTrashCompleted(account);
    }

    private void super$synchronizeMailboxHeadersFinished(Account account, String folder, int totalMessagesInMailbox,
            int numNewMessages) {
        super.synchronizeMailboxHeadersFinished(account, folder, totalMessagesInMailbox, numNewMessages);
    }

    private void super$loadAttachmentFinished(Account account, Message message, Part part) {
        super.loadAttachmentFinished(account, message, part);
    }

    private void super$messageUidChanged(Account account, String folder, String oldUid, String newUid) {
        super.messageUidChanged(account, folder, oldUid, newUid);
    }

    private void super$messageDeleted(Account account, String folder, Message message) {
        super.messageDeleted(account, folder, message);
    }

    private void super$wait(long timeout) throws InterruptedException {
        // Object.wait(long) with a timeout of 0 waits until notified; a negative timeout throws
        // IllegalArgumentException.
        super.wait(timeout);
    }

    private void super$remoteSearchFinished(String folder, int numResults, int maxResults, List extraResults) {
        // The raw List is passed through untouched; no element checks happen at this level.
        super.remoteSearchFinished(folder, numResults, maxResults, extraResults);
    }

    private void super$listFoldersStarted(Account account) {
        super.listFoldersStarted(account);
    }

    private void super$listLocalMessagesAddMessages(Account account, String folder, List messages) {
        super.listLocalMessagesAddMessages(account, folder, messages);
    }

    private void super$synchronizeMailboxRemovedMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxRemovedMessage(account, folder, message);
    }

    private void super$enableProgressIndicator(boolean enable) {
        super.enableProgressIndicator(enable);
    }

    private void super$listLocalMessagesStarted(Account account, String folder) {
        super.listLocalMessagesStarted(account, folder);
    }

    private void super$remoteSearchAddMessage(String folder, Message message, int numDone, int numTotal) {
        super.remoteSearchAddMessage(folder, message, numDone, numTotal);
    }

    private void super$listLocalMessagesFailed(Account account, String folder, String message) {
        super.listLocalMessagesFailed(account, folder, message);
    }

    private void super$remoteSearchStarted(String folder) {
        super.remoteSearchStarted(folder);
    }

    private void super$remoteSearchFailed(String folder, String error) {
        super.remoteSearchFailed(folder, error);
    }

    private void super$sendPendingMessagesFailed(Account account) {
        super.sendPendingMessagesFailed(account);
    }

    private void super$checkMailFailed(Context context, Account account, String reason) {
        super.checkMailFailed(context, account, reason);
    }

    private void super$synchronizeMailboxHeadersProgress(Account account, String folder, int completed, int total) {
        super.synchronizeMailboxHeadersProgress(account, folder, completed, total);
    }

    private Class super$getClass() {
        // getClass is final in Object, so this returns the runtime class of the instance, the same
        // as a plain getClass call.
        return super.getClass();
    }

    private void super$listLocalMessagesUpdateMessage(Account account, String folder, Message message) {
        super.listLocalMessagesUpdateMessage(account, folder, message);
    }

    private void super$listFoldersFinished(Account account) {
        super.listFoldersFinished(account);
    }

    private void super$synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox,
            int numNewMessages) {
        // Runs the base implementation and skips this class's override, so calling it through
        // access$super does not count the latch down.
        super.synchronizeMailboxFinished(account, folder, totalMessagesInMailbox, numNewMessages);
    }

    private void super$accountStatusChanged(BaseAccount account, AccountStats stats) {
        super.accountStatusChanged(account, stats);
    }

    private void super$listFoldersFailed(Account account, String message) {
        super.listFoldersFailed(account, message);
    }

    private void super$synchronizeMailboxStarted(Account account, String folder) {
        super.synchronizeMailboxStarted(account, folder);
    }

    private void super$listLocalMessagesFinished(Account account, String folder) {
        super.listLocalMessagesFinished(account, folder);
    }

    private void super$synchronizeMailboxHeadersStarted(Account account, String folder) {
        super.synchronizeMailboxHeadersStarted(account, folder);
    }

    private void super$loadMessageForViewStarted(Account account, String folder, String uid) {
        super.loadMessageForViewStarted(account, folder, uid);
    }

    private void super$sendPendingMessagesCompleted(Account account) {
        super.sendPendingMessagesCompleted(account);
    }

    private void super$listLocalMessagesRemoveMessage(Account account, String folder, Message message) {
        super.listLocalMessagesRemoveMessage(account, folder, message);
    }

    private void super$synchronizeMailboxFailed(Account account, String folder, String message) {
        // Like the finish helper, this reaches the base failure callback without counting the
        // latch down.
        super.synchronizeMailboxFailed(account, folder, message);
    }

    private void super$pendingCommandsFinished(Account account) {
        super.pendingCommandsFinished(account);
    }

    private void super$checkMailStarted(Context context, Account account) {
        super.checkMailStarted(context, account);
    }

    private void super$listFolders(Account account, List folders) {
        // folders is a raw List forwarded unchanged to the inherited listFolders.
        super.listFolders(account, folders);
    }

    private int super$hashCode() {
        // Inherited hashCode; access$super boxes the result into an Integer.
        return super.hashCode();
    }

    private void super$loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
        super.loadMessageForViewBodyAvailable(account, folder, uid, message);
    }

    private void super$loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
        // Takes a LocalMessage rather than a plain Message, matching the cast access$super applies
        // to args[3] for this case.
        super.loadMessageForViewFinished(account, folder, uid, message);
    }

    private void super$synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
        super.synchronizeMailboxProgress(account, folder, completed, total);
    }

    private void super$pendingCommandsProcessing(Account account) {
        super.pendingCommandsProcessing(account);
    }

    private void super$loadMessageForViewHeadersAvailable(Account account, String folder, String uid,
            Message message) {
        super.loadMessageForViewHeadersAvailable(account, folder, uid, message);
    }

    private boolean super$equals(Object other) {
        // Inherited equals; access$super boxes the result into a Boolean.
        return super.equals(other);
    }

    private void super$loadAttachmentFailed(Account account, Message message, Part part, String reason) {
        super.loadAttachmentFailed(account, message, part, reason);
    }

    private void super$synchronizeMailboxNewMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxNewMessage(account, folder, message);
    }

    private void super$folderStatusChanged(Account account, String folder, int unreadMessageCount) {
        super.folderStatusChanged(account, folder, unreadMessageCount);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Inherited clone; the declared CloneNotSupportedException reaches callers through
        // access$super's catch and rethrow$.
        return super.clone();
    }

    private void super$searchStats(AccountStats stats) {
        // Passes stats unchanged to the inherited searchStats; any null handling is left to the
        // base class.
        super.searchStats(stats);
    }
}
