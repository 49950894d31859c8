/*
 * Holds an account and a folder name, and when run hands both to MessagingController.access$1700
 * on the captured controller. Nothing is computed here: both values are fixed at construction and
 * read once per run. If the static $change hook is set when the constructor or run starts, that
 * call goes through _access$dispatch instead of the local body. access$super lets redirected code
 * reach this object's Object methods through private super$ helpers.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;

public class MessagingController$28 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController controller;
    public final Account account;
    /**
     * The folder is kept as a name, not a Folder object, and is forwarded unchanged.
     */
    public final String folder;

    public MessagingController$28(MessagingController messagingController, Account account, String folder) {
        // The hook is read before any field is assigned, but the fields are set in either case, so
        // a redirected init$body finds them already filled.
        IncrementalChange incrementalChange = $change;
        this.controller = messagingController;
        this.account = account;
        this.folder = folder;
        if (incrementalChange != null) {
            // The argument array carries null for this, plus a trailing empty Object array, at the
            // positions the init$args signature string lists.
            Object[] initArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$28;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController, account, folder, new Object[0]});
            Object[] bodyArgs = (Object[])initArgs[0];
            // Replaces the null placeholder with the constructed instance before init$body is
            // dispatched.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$28;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // No hook: both captured values are forwarded exactly as stored, null included.
            MessagingController.access$1700(this.controller, this.account, this.folder);
        }
    }

    // Lets swapped-in code reach the Object methods of this instance, keyed by method signature hash.
    public static Object access$super(MessagingController$28 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatch uses only name.hashCode(), so the string itself is never compared after the
            // hash matches.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Only the long-timeout wait is reachable; args[0] must be a Number, otherwise
                    // the cast throws and the catch rethrows it.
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
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/controller/MessagingController$28"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast never fails, and the caller's throw statement is never
        // reached.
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
