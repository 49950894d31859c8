/*
 * Waits for a loaded message body and hands the message to another app: it builds an ACTION_SEND
 * intent from the message's text, subject, sender, To and Cc addresses and opens it in a chooser
 * through the stored context. The static $change field is read on entry to the constructor and to
 * the callback. When it is non-null, the work goes to it through _access$dispatch instead of
 * running here. access$super lets that replacement reach superclass behaviour by switching on the
 * hash of a method signature string and calling one of the private super$ helpers, each of which
 * forwards to the same-named MessagingListener or Object method.
 */
package com.dordalor.mail.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.internet.MimeUtility;
import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.BaseAccount;
import com.dordalor.mail.K9;
import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.LocalMessage;

import java.util.List;

/**
 * Hands a loaded message to another app through a send chooser.
 */
public class MessagingController$32 extends MessagingListener{
    /**
     * Static, so one value covers every instance. Null means the code in this class runs as
     * written. Any non-null value takes over both the constructor body and
     * loadMessageForViewBodyAvailable. Being volatile, a value set by one thread is seen by other
     * threads on their next read; being transient, it is left out of serialization.
     */
    public static transient volatile IncrementalChange $change;
	/**
	 * Fixed at zero. Serialization compares this value when an instance is read back.
	 */
	public static final long serialVersionUID = 0L;
    /**
     * Assigned once in the constructor and final after that.
     */
    public final MessagingController controller;
    /**
     * Used twice by the callback: to load the chooser title from string resources and to start the
     * chooser activity.
     */
    public final Context context;

    /**
     * Both fields are assigned before $change is checked, so they hold the passed values even when
     * a replacement constructor body runs afterwards.
     */
    public MessagingController$32(MessagingController messagingController, Context context) {
        // The static field is read once into a local, so the null check and the dispatch calls use
        // the same object even if another thread changes $change in between.
        IncrementalChange change = $change;
        this.controller = messagingController; this.context = context;
        if (change != null) {
            // Let the hot-swapped implementation run its constructor code
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$32;Lcom/dordalor/mail/controller/MessagingController;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController, context, new Object[0]});
            // The init$args call returns an array whose first element is the argument list for the
            // body call. The first slot of that list starts as the null passed above and is
            // replaced with this before init$body runs.
            Object[] args = (Object[]) initArgs[0];
            // The init$body descriptor takes this class as its first parameter, so the replacement
            // body receives the instance being built in this slot.
            args[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$32;Lcom/dordalor/mail/controller/MessagingController;Landroid/content/Context;[Ljava/lang/Object;)V", args);
        }
    }

    @Override
    public void loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
        // Read into a local for the same reason as in the constructor: the check and the dispatch
        // see one value.
        IncrementalChange change = $change;
        if (change != null) {
            // The array puts this first, followed by the four parameters in declared order,
            // matching the descriptor's parameter list so the replacement can act on this
            // instance.
            change._access$dispatch("loadMessageForViewBodyAvailable.(Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;Lcom/melletix/k9/mail/Message;)V", new Object[]{this, account, folder, uid, message});
        } else {
            // With debug on, this line calls methods on account and message, so both must be
            // non-null here. A null folder is simply concatenated and prints as null.
            if (K9.DEBUG) {
                Log.d("DordaLorMail", "Got message " + account.getDescription() + ":" + folder + ":" + message.getUid() + " for sendAlternate");
            }

            try {
                // ACTION_SEND is the standard Android action for sharing content with another app.
                // Every extra below is attached to this one intent.
                Intent msg = new Intent(Intent.ACTION_SEND);
                // Stays null when no matching part is found or when no text comes out of it. In
                // that case no EXTRA_TEXT is added, and the receiving app gets only the subject
                // and addresses.
                String quotedText = null;
                // Plain text is preferred. The HTML search runs only when this lookup finds
                // nothing. For example, a message with both a text/plain and a text/html part
                // sends the part returned here, and the HTML part is ignored.
                Part part = MimeUtility.findFirstPartByMimeType(message, "text/plain");
                if (part == null) {
                    part = MimeUtility.findFirstPartByMimeType(message, "text/html");
                }
                if (part != null) {
                    // The null check below covers a null result from getTextFromPart as well as
                    // the case where no part was found.
                    quotedText = MessageExtractor.getTextFromPart(part);
                }
                if (quotedText != null) {
                    msg.putExtra(Intent.EXTRA_TEXT, quotedText);
                }
                // The subject is added unconditionally, whatever getSubject returns.
                msg.putExtra(Intent.EXTRA_SUBJECT, message.getSubject());
                // Each address array below is turned into a String array of the same length, index
                // for index, using toString, because these intent extras carry strings rather than
                // Address objects. For example, two From addresses give a two-element senders
                // array. The array must not be null, since its length is read directly.
                Address[] from = message.getFrom();

                // One counter serves all three loops. It is reset to zero before the To and Cc
                // loops so that each starts at the first element.
                int i = 0;
                String[] senders = new String[from.length];
                while (i < from.length) {
                    senders[i] = from[i].toString();
                    i++;
                }
                // Senders go under an app-specific extra key, since Intent has no standard sender
                // extra. A receiver that does not know this key ignores it.
                msg.putExtra("com.dordalor.mail.intent.extra.SENDER", senders);
                // To recipients go in EXTRA_EMAIL, the standard extra a mail app reads to fill its
                // To field.
                Address[] to = message.getRecipients(Message.RecipientType.TO);
                String[] recipientsTo = new String[to.length];
                // Without this reset the To loop would start at the From array's length and could
                // leave some entries null.
                i = 0;
                while (i < to.length) {
                    recipientsTo[i] = to[i].toString();
                    i++;
                }
                msg.putExtra(Intent.EXTRA_EMAIL, recipientsTo);
                // Cc recipients are handled the same way as To and placed in the standard EXTRA_CC
                // extra.
                Address[] cc = message.getRecipients(Message.RecipientType.CC);
                String[] recipientsCc = new String[cc.length];
                i = 0;
                while (i < cc.length) {
                    recipientsCc[i] = cc[i].toString();
                    i++;
                }
                // An empty Cc list still produces an empty array extra rather than no extra at
                // all. The same holds for senders and To.
                msg.putExtra(Intent.EXTRA_CC, recipientsCc);
                // The type is text/plain even when the text came from an HTML part or when no text
                // was found at all.
                msg.setType("text/plain");
                // createChooser wraps the intent so the user picks the receiving app from a list
                // titled by the string resource. An exception from starting the activity is not a
                // MessagingException, so the catch below does not handle it and it propagates to
                // the caller.
                this.context.startActivity(Intent.createChooser(msg, this.context.getString(R.string.send_alternate_chooser_title)));
            } catch (MessagingException me) {
                Log.e("DordaLorMail", "Unable to send email through alternate program", me);
            }
        }
    }

    /**
     * Routes Instant Run calls to the superclass implementations, selected by the hash of the method signature.
     */
    public static Object access$super(MessagingController$32 instance, String methodSignature, Object... args) {
        // The whole switch sits in this try, so any throwable from a superclass call, checked ones
        // included, leaves through rethrow$ without being wrapped or declared.
        try {
            Object result;
            // Only the int hash is compared, never the signature string itself. Each case label
            // pairs one hash with exactly one super$ helper.
            switch (methodSignature.hashCode()) {
                // Cases for void methods set result to null. Cases for methods that return a value
                // store it, boxing primitives first.
                case -2134568321:
                    // Arguments arrive as Objects and are cast back to the parameter types. The
                    // Boolean is auto-unboxed into the boolean parameter, so a null there throws
                    // NullPointerException, which then goes through rethrow$.
                    instance.super$setPushActive((Account) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2090710559:
                    // Numeric arguments are read as Number and narrowed with intValue or
                    // longValue, so any boxed numeric type is accepted. For example, a Long
                    // holding 5 becomes the int 5.
                    instance.super$remoteSearchServerQueryComplete((String) args[0], ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    result = null;
                    break;
                case -2042621074:
                    instance.super$loadMessageForViewFailed((Account) args[0], (String) args[1], (String) args[2], (Throwable) args[3]);
                    result = null;
                    break;
                case -2028517828:
                    instance.super$synchronizeMailboxAddOrUpdateMessage((Account) args[0], (String) args[1], (Message) args[2]);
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
                    // Both sizes go through longValue, so an Integer argument is widened without
                    // loss.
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
                    // finalize declares Throwable. Whatever it throws is caught by the outer
                    // handler and rethrown unchanged.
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
                    instance.super$messageUidChanged((Account) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    result = null;
                    break;
                case -1308952848:
                    instance.super$messageDeleted((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -1021472056:
                    // Object.wait needs the caller to hold this instance's monitor. If it does
                    // not, IllegalMonitorStateException leaves through rethrow$, as does
                    // InterruptedException.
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
                    instance.super$synchronizeMailboxRemovedMessage((Account) args[0], (String) args[1], (Message) args[2]);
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
                    instance.super$remoteSearchAddMessage((String) args[0], (Message) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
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
                    // super.getClass returns the runtime class, the same as a plain getClass call,
                    // because getClass cannot be overridden.
                    result = instance.super$getClass();
                    break;
                case 344838659:
                    instance.super$listLocalMessagesUpdateMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 410440194:
                    instance.super$listFoldersFinished((Account) args[0]);
                    result = null;
                    break;
                case 416379177:
                    instance.super$synchronizeMailboxFinished((Account) args[0], (String) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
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
                    instance.super$listLocalMessagesRemoveMessage((Account) args[0], (String) args[1], (Message) args[2]);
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
                        // hashCode and equals return primitives, so their results are boxed into
                        // Integer and Boolean here to fit the Object result.
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1432020386:
                    // Reaches MessagingListener's version of the callback, bypassing the override
                    // in this class that builds the send intent.
                    instance.super$loadMessageForViewBodyAvailable((Account) args[0], (String) args[1], (String) args[2],
                            (Message) args[3]);
                    result = null;
                    break;
                case 1659592516:
                    instance.super$loadMessageForViewFinished((Account) args[0], (String) args[1], (String) args[2],
                            (LocalMessage) args[3]);
                    result = null;
                    break;
                case 1675533156:
                    instance.super$synchronizeMailboxProgress((Account) args[0], (String) args[1], ((Number) args[2]).intValue(),
                            ((Number) args[3]).intValue());
                    result = null;
                    break;
                case 1777495771:
                    instance.super$pendingCommandsProcessing((Account) args[0]);
                    result = null;
                    break;
                case 1809924600:
                    instance.super$loadMessageForViewHeadersAvailable((Account) args[0], (String) args[1], (String) args[2],
                            (Message) args[3]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1821851483:
                    instance.super$loadAttachmentFailed((Account) args[0], (Message) args[1], (Part) args[2], (String) args[3]);
                    result = null;
                    break;
                case 1916920329:
                    instance.super$synchronizeMailboxNewMessage((Account) args[0], (String) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 1973751196:
                    instance.super$folderStatusChanged((Account) args[0], (String) args[1], ((Number) args[2]).intValue());
                    result = null;
                    break;
                case 2025021518:
                    // CloneNotSupportedException from Object.clone is checked. It passes out
                    // through the same rethrow$ path without being declared.
                    result = instance.super$clone();
                    break;
                case 2047424177:
                    instance.super$searchStats((AccountStats) args[0]);
                    result = null;
                    break;
                // An unknown signature ends in InstantReloadException naming the signature, its
                // hash and this class. Nothing is called in that case.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$32"));
            }
            // Reached only by a case that ended with break. The default case always throws.
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ always throws before returning. Writing throw in front of it lets this path
            // end without a return statement.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not, while callers see only the inferred T in the signature.
        throw (T) thrown;
    }

    /**
     * Each super$ helper makes exactly one super call with its own arguments. This gives the
     * static access$super a way to reach the superclass version of a method even when this class
     * overrides it.
     */
    private void super$setPushActive(Account account, String folderName, boolean enabled) {
        super.setPushActive(account, folderName, enabled);
    }

    /**
     * Returns the superclass toString result, so any override in this class is not involved.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$remoteSearchServerQueryComplete(String folderName, int numResults, int maxResults) {
        super.remoteSearchServerQueryComplete(folderName, numResults, maxResults);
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
     * The Throwable declared here is passed back to access$super, which lets it out through
     * rethrow$.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$emptyTrashCompleted(Account account) {
        super.emptyTrashCompleted(account);
    }

    private void super$synchronizeMailboxHeadersFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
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

    /**
     * Declares InterruptedException so that the wait call compiles; access$super passes it on
     * unchanged.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$remoteSearchFinished(String folder, int numResults, int maxResults, List extraResults) {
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

    /**
     * Returns the same Class object that getClass would return on this instance.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$listLocalMessagesUpdateMessage(Account account, String folder, Message message) {
        super.listLocalMessagesUpdateMessage(account, folder, message);
    }

    private void super$listFoldersFinished(Account account) {
        super.listFoldersFinished(account);
    }

    private void super$synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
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
        super.synchronizeMailboxFailed(account, folder, message);
    }

    private void super$pendingCommandsFinished(Account account) {
        super.pendingCommandsFinished(account);
    }

    private void super$checkMailStarted(Context context, Account account) {
        super.checkMailStarted(context, account);
    }

    private void super$listFolders(Account account, List folders) {
        super.listFolders(account, folders);
    }

    /**
     * Delegates to the superclass hashCode; access$super boxes the int before returning it.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Invokes the superclass callback directly, so the send chooser is not opened when this helper
     * is used.
     */
    private void super$loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
        super.loadMessageForViewBodyAvailable(account, folder, uid, message);
    }

    private void super$loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
        super.loadMessageForViewFinished(account, folder, uid, message);
    }

    private void super$synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
        super.synchronizeMailboxProgress(account, folder, completed, total);
    }

    private void super$pendingCommandsProcessing(Account account) {
        super.pendingCommandsProcessing(account);
    }

    private void super$loadMessageForViewHeadersAvailable(Account account, String folder, String uid, Message message) {
        super.loadMessageForViewHeadersAvailable(account, folder, uid, message);
    }

    /**
     * Delegates equality to the superclass, with the argument passed through as given.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$loadAttachmentFailed(Account account, Message message, Part part, String reason) {
        super.loadAttachmentFailed(account, message, part, reason);
    }

    private void super$synchronizeMailboxNewMessage(Account account, String folder, Message message) {
        super.synchronizeMailboxNewMessage(account, folder, message);
    }

    private void super$folderStatusChanged(Account account, String folderName, int unreadMessageCount) {
        super.folderStatusChanged(account, folderName, unreadMessageCount);
    }

    /**
     * Whatever the superclass clone returns is stored as the result in access$super.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Last of the forwarding helpers. Like the others, it adds no behaviour of its own beyond the
     * super call.
     */
    private void super$searchStats(AccountStats stats) {
        super.searchStats(stats);
    }
}
