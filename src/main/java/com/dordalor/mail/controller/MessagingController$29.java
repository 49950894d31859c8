/*
 * Per-account step used by the controller for a thread deletion: it keeps the full message list
 * given to its constructor. For each account, folder and message list passed to act, it first
 * calls access$1800 with the account and that full list. It then passes the name "deleteThreads",
 * null and a new MessagingController$29$1 to access$1900, so the actual deleteThreadsSynchronous
 * call happens whenever that Runnable runs. A set $change hook redirects the constructor and act
 * through _access$dispatch.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.dordalor.mail.Account;

import java.util.List;

public class MessagingController$29
implements MessagingController.MessageActor {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController controller;
    /**
     * The full list given at construction; act passes this one, not its accountMessages argument,
     * to access$1800.
     */
    public final List messages;

    public MessagingController$29(MessagingController messagingController, List messages) {
        // Read once into a local, so the hook cannot change between the check and the dispatch.
        IncrementalChange incrementalChange = $change;
        this.controller = messagingController;
        this.messages = messages;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$29;Lcom/dordalor/mail/controller/MessagingController;Ljava/util/List;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController, messages, new Object[0]});
            Object[] bodyArgs = (Object[])initArgs[0];
            // The instance replaces the null that init$args received in slot 0.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$29;Lcom/dordalor/mail/controller/MessagingController;Ljava/util/List;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void act(Account account, Folder folder, List<Message> accountMessages) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The arguments are packed in declaration order, after this, to match the act
            // signature string.
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = account;
            args[2] = folder;
            args[3] = accountMessages;
            incrementalChange._access$dispatch("act.(Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Folder;Ljava/util/List;)V", args);
        } else {
            // This runs synchronously in act, before the Runnable below is created or handed over.
            MessagingController.access$1800(this.controller, account, this.messages);
            // The Runnable captures this, giving it access to controller, together with the
            // account, folder and accountMessages given to this call.
            MessagingController.access$1900(this.controller, "deleteThreads", null, new MessagingController$29$1(this, account, folder, accountMessages));
        }
    }

    // Lets swapped-in code reach the Object methods of this instance, keyed by method signature hash.
    public static Object access$super(MessagingController$29 instance, String name, Object... args) {
        try {
            Object result;
            // A name whose hash matches none of the seven cases reaches the default and throws
            // InstantReloadException.
            switch (name.hashCode()) {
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
                        // Boxed for the Object return; the void cases yield null.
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
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/controller/MessagingController$29"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables leave unchanged through rethrow$, relying on generic erasure.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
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
        // Object.clone throws CloneNotSupportedException here because the class does not implement
        // Cloneable.
        return super.clone();
    }
}
