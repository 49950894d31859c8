/*
 * Relays the removal of a single message to every listener the enclosing controller currently
 * holds, tagging each notice with the account and folder name captured when this object was made.
 * It serves as a MessageRemovalListener, so the removal event arrives through messageRemoved and
 * fans out to synchronizeMailboxRemovedMessage on each listener. As in the other controller
 * callbacks, the static $change hook is read first: when it is set, messageRemoved forwards to it
 * and skips its own body, and the constructor calls it after storing the fields. access$super and
 * the super$ helpers give that hook access to Object's methods by signature.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Message;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.MessageRemovalListener;

public class MessagingController$9 implements MessageRemovalListener {
    /**
     * One shared value for all instances, copied to a local on each entry so a single call follows
     * one path even if it changes meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The account and folder name are fixed for the object's life, so every removal reported
     * through it is attributed to the same folder.
     */
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$folder;

    public MessagingController$9(MessagingController this$0, Account account, String folder) {
        IncrementalChange change = $change;
        // Stored first, so the captured values are in place before the hook, if any, runs its init
        // steps.
        this.this$0 = this$0;
        val$account = account;
        val$folder = folder;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$9;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, account, folder, new Object[0]});
            // init$args returns an array whose first element is the argument array for init$body;
            // slot 0 is filled with this before that second call.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$9;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    MessagingController$9(Object[] args, InstantReloadException marker) throws InstantReloadException {
        // Reads the controller, account and folder from args slots 2, 3 and 4.
        this((MessagingController) reloadArg(args, 2), (Account) reloadArg(args, 3), (String) reloadArg(args, 4));
    }

    // Picks a constructor argument according to the selector in args[1]; Object's constructor takes none.
    private static Object reloadArg(Object[] args, int index) throws InstantReloadException {
        // Requires a non-null String in args[1]; anything else fails at the cast or at hashCode.
        String selector = (String) args[1];
        switch (selector.hashCode()) {
            case -1968665286:
                return null;
            case 1330844279:
                return args[index];
            default:
                // Any other selector aborts construction with its text, hash and this class named
                // in the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        selector, Integer.valueOf(selector.hashCode()), "com/dordalor/mail/controller/MessagingController$9"));
        }
    }

    public void messageRemoved(Message message) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("messageRemoved.(Lcom/melletix/k9/mail/Message;)V", new Object[]{this, message});
            return;
        }
        // The listener collection is fetched afresh on each removal, so listeners added or removed
        // between events are reflected; an empty collection means no one is notified.
        for (MessagingListener l : this.this$0.getListeners()) {
            // The message is passed as received; an exception from one listener stops the loop, so
            // later listeners miss this removal.
            l.synchronizeMailboxRemovedMessage(this.val$account, this.val$folder, message);
        }
    }

    /**
     * Routes a signature hash to the matching Object method called through super, boxing int and
     * boolean results and returning null for void ones; an unmatched hash throws
     * InstantReloadException.
     */
    public static Object access$super(MessagingController$9 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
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
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/controller/MessagingController$9"));
            }
            return result;
        } catch (Throwable thrown) {
            // Whatever the target method throws is rethrown unchanged through rethrow$, so checked
            // exceptions are not wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave without a throws clause;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
