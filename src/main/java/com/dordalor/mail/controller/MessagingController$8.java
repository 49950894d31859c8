/*
 * Defers one call to the enclosing controller's access$300, taking an account, a folder name, a
 * listener and a remote folder, until the Runnable is executed. The values are captured as final
 * fields at construction, and run passes them through unchanged. The static $change hook is
 * checked first in both constructor and run: when it is set, run forwards to it and skips its own
 * body, and the constructor calls it after storing the fields. access$super and the super$ helpers
 * expose Object's methods by signature for that hook, with rethrow$ letting checked exceptions
 * escape unwrapped.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.dordalor.mail.Account;

public class MessagingController$8 implements Runnable {
    /**
     * Read into a local once per call so a concurrent replacement cannot make one call mix paths;
     * volatile makes the replacement visible to other threads.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Captured at creation and never changed; run passes all five values in this order, whatever
     * their values, including nulls.
     */
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$folder;
    public final MessagingListener val$listener;
    public final Folder val$providedRemoteFolder;

    public MessagingController$8(MessagingController this$0, Account account, String folder, MessagingListener listener,
            Folder providedRemoteFolder) {
        IncrementalChange change = $change;
        // Assigned before the hook check, so the fields hold the arguments even when the hook's
        // init steps run.
        this.this$0 = this$0;
        val$account = account;
        val$folder = folder;
        val$listener = listener;
        val$providedRemoteFolder = providedRemoteFolder;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$8;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;Lcom/melletix/k9/mail/Folder;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, account, folder, listener, providedRemoteFolder, new Object[0]});
            // The returned array's first element carries the arguments for init$body; slot 0 is
            // set to this so the hook works on the constructed instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$8;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;Lcom/melletix/k9/mail/Folder;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    MessagingController$8(Object[] args, InstantReloadException marker) throws InstantReloadException {
        // Pulls the five constructor arguments from args slots 2 through 6 in parameter order, so
        // args[6] becomes the remote folder.
        this((MessagingController) reloadArg(args, 2), (Account) reloadArg(args, 3), (String) reloadArg(args, 4),
                (MessagingListener) reloadArg(args, 5), (Folder) reloadArg(args, 6));
    }

    // Picks a constructor argument according to the selector in args[1]; Object's constructor takes none.
    private static Object reloadArg(Object[] args, int index) throws InstantReloadException {
        // args[1] must be a non-null String, or the cast or hashCode throws before the switch.
        String selector = (String) args[1];
        switch (selector.hashCode()) {
            case -1968665286:
                return null;
            case -1829451604:
                return args[index];
            default:
                // An unmatched selector stops construction with a message naming the selector, its
                // hash and this class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        selector, Integer.valueOf(selector.hashCode()), "com/dordalor/mail/controller/MessagingController$8"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            // When the hook is set, the captured values are never passed to the controller by this
            // method.
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Nothing is caught here, so any runtime exception from the controller propagates to
        // whoever executes this Runnable.
        MessagingController.access$300(this.this$0, this.val$account, this.val$folder, this.val$listener, this.val$providedRemoteFolder);
    }

    /**
     * Dispatches on the signature's hash to one Object method via super, boxing int and boolean
     * results and returning null for void methods; an unknown hash throws InstantReloadException.
     */
    public static Object access$super(MessagingController$8 instance, String signature, Object... args) {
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
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/controller/MessagingController$8"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows the argument as-is; the generic cast lets checked exceptions through without
     * declaring them.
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
