/*
 * Runnable that MessagingController$29.act creates for one account and folder. When run, it calls
 * deleteThreadsSynchronous on the controller reached through outer, passing the account, the
 * folder's name and the message list it captured. The folder name is read with getName() when run
 * executes, not when the object is built. If the static $change hook is set, the constructor and
 * run send their work through _access$dispatch instead.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.dordalor.mail.Account;

import java.util.List;

public class MessagingController$29$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Link back to the creating $29 instance; the controller is reached only through it, as
     * outer.controller.
     */
    public final MessagingController$29 outer;
    public final Account account;
    public final Folder folder;
    /**
     * The list that act received, which may differ from the list held by outer.messages.
     */
    public final List accountMessages;

    public MessagingController$29$1(MessagingController$29 messagingController$29, Account account, Folder folder, List accountMessages) {
        // Copied once, so the check below and the dispatch use the same hook even if $change
        // changes concurrently.
        IncrementalChange incrementalChange = $change;
        this.outer = messagingController$29;
        this.account = account;
        this.folder = folder;
        this.accountMessages = accountMessages;
        if (incrementalChange != null) {
            // Two-step redirected construction: init$args gets null for this, and its element 0
            // becomes the argument array for init$body.
            Object[] initArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$29$1;Lcom/dordalor/mail/controller/MessagingController$29;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Folder;Ljava/util/List;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController$29, account, folder, accountMessages, new Object[0]});
            Object[] bodyArgs = (Object[])initArgs[0];
            // Fills slot 0 now that the instance exists.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$29$1;Lcom/dordalor/mail/controller/MessagingController$29;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Folder;Ljava/util/List;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The call is synchronous within run, so its time and any exception it throws fall on
            // the thread that runs this Runnable; a null folder fails here, not at construction.
            this.outer.controller.deleteThreadsSynchronous(this.account, this.folder.getName(), this.accountMessages);
        }
    }

    // Lets swapped-in code reach the Object methods of this instance, keyed by method signature hash.
    public static Object access$super(MessagingController$29$1 instance, String name, Object... args) {
        try {
            Object result;
            // Each case is keyed by a fixed hash value; a name that matches no case throws
            // InstantReloadException with the name, its hash and this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is accepted as any Number and narrowed with longValue().
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because access$super returns Object; the void cases return null.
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
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/controller/MessagingController$29$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables such as CloneNotSupportedException escape unchanged
            // without a throws clause.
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
        // Throws CloneNotSupportedException, since this class implements only Runnable and not
        // Cloneable.
        return super.clone();
    }
}
