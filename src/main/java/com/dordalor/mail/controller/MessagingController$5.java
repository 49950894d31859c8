/*
 * Counts statistics while local messages are retrieved one at a time, and forwards each message to
 * a listener. For each finished message that the controller's access$200 check does not reject, it
 * increments the unread and flagged counters on a shared AccountStats object. It then passes the
 * message, as a one-element list, to the optional listener. The start and all-finished callbacks
 * do nothing of their own. Each method defers to an installed Instant Run patch in $change, and
 * access$super exposes Object's methods to such a patch.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.mailstore.LocalMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagingController$5 implements MessageRetrievalListener<LocalMessage> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    /**
     * Updated in place by messageFinished, so whoever passed this object in sees the running
     * totals.
     */
    public final AccountStats val$stats;
    /**
     * May be null; in that case messageFinished only updates the counters.
     */
    public final MessagingListener val$listener;
    /**
     * Passed to the listener with every message so the listener can tell which account it belongs
     * to.
     */
    public final Account val$account;

    public MessagingController$5(MessagingController this$0, AccountStats stats, MessagingListener listener, Account account) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        val$stats = stats;
        val$listener = listener;
        val$account = account;
        if (change != null) {
            // The patch receives the arguments in signature order after a null placeholder.
            // init$body then gets the returned array with this placed in slot 0.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$5;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/AccountStats;Lcom/dordalor/mail/controller/MessagingListener;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, stats, listener, account, new Object[0] });
            Object[] args = (Object[]) initResult[0];
            args[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$5;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/AccountStats;Lcom/dordalor/mail/controller/MessagingListener;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)V", args);
        }
    }

    @Override
    public void messageStarted(String message, int number, int ofTotal) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("messageStarted.(Ljava/lang/String;II)V", new Object[] { this, message, number, ofTotal });
        }
    }

    /**
     * Like messageStarted, this has no body of its own beyond the patch dispatch, so the final
     * count is not used here.
     */
    public void messagesFinished(int number) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("messagesFinished.(I)V", new Object[] { this, number });
        }
    }

    @Override
    public void messageFinished(LocalMessage message, int number, int ofTotal) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("messageFinished.(Lcom/dordalor/mail/mailstore/LocalMessage;II)V", new Object[] { this, message, number, ofTotal });
        } else if (!MessagingController.access$200(this$0, message)) {
            // A new list is made for each message, so the listener receives messages one at a time
            // rather than in batches.
            List<LocalMessage> chunk = new ArrayList<>();
            chunk.add(message);
            // Adds 1 when SEEN is not set and 0 otherwise. For example, an unseen, flagged message
            // raises both unreadMessageCount and flaggedMessageCount by 1, while a seen, unflagged
            // message changes neither.
            val$stats.unreadMessageCount += !message.isSet(Flag.SEEN) ? 1 : 0;
            val$stats.flaggedMessageCount += message.isSet(Flag.FLAGGED) ? 1 : 0;
            if (val$listener != null) {
                // The middle argument is always null here; only the account and the single-message
                // list are supplied.
                val$listener.listLocalMessagesAddMessages(val$account, null, chunk);
            }
        }
    }

    // Instant Run constructor chosen by the hash of the target constructor descriptor
    MessagingController$5(Object[] args, InstantReloadException e) {
        // The descriptor hash chooses between an instance with all fields null and one filled from
        // args[2] through args[5]. Those are, in order, the controller, stats, listener and
        // account. Any other hash throws.
        String target = (String) args[1];
        switch (target.hashCode()) {
            case -1968665286:
                this$0 = null;
                val$stats = null;
                val$listener = null;
                val$account = null;
                break;
            case 439379134:
                this$0 = (MessagingController) args[2];
                val$stats = (AccountStats) args[3];
                val$listener = (MessagingListener) args[4];
                val$account = (Account) args[5];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()), "com/dordalor/mail/controller/MessagingController$5"));
        }
    }

    /**
     * The name's hash picks the Object method to run on instance. wait and equals read their
     * single parameter from args[0], and primitive results are boxed.
     */
    public static Object access$super(MessagingController$5 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/dordalor/mail/controller/MessagingController$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Rethrown unwrapped, so a checked exception from finalize, wait or clone reaches the
            // patch as is.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This method never returns; the RuntimeException return type only allows the throw
        // rethrow$(...) form at the call site.
        throw (T) thrown;
    }

    /**
     * Reaches Object.toString directly, bypassing any override, for use by access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
