/*
 * Runnable that loads a message for viewing from the remote side by calling the controller's
 * loadMessageForViewRemoteSynchronous with an account, folder, message UID and listener on the
 * thread that runs it. The constructor stores those four values and the controller in final
 * fields; run passes them on together with two false arguments. Both the constructor and run first
 * check the static $change and hand off to an installed Instant Run patch. access$super lets
 * patched code call this instance's Object methods by the hashCode of a method name.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;

public class MessagingController$17 implements Runnable {
    /**
     * Shared across instances and volatile; a non-null value sends constructors and run to the
     * patch instead of the code here.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$folder;
    public final MessagingListener val$listener;
    public final String val$uid;

    public MessagingController$17(MessagingController this$0, Account account, String folder, String uid, MessagingListener listener) {
        // Held in a local so that one consistent patch is used for the check and both dispatches.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$account = account;
        this.val$folder = folder;
        this.val$uid = uid;
        this.val$listener = listener;
        // The fields are assigned before the hook, so the patched init$body receives an instance
        // whose captured values are already set.
        if (incrementalChange != null) {
            // Instant Run hook: let the patched class run its own constructor body
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$17;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, account, folder, uid, listener, new Object[0]});
            // bodyArgs is taken from the first element of the init$args result, and slot 0 is
            // replaced by this.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$17;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        // Returning right after the dispatch keeps the message from being loaded by both the patch
        // and the original body.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The listener is passed through as stored, which may be null if the caller supplied null;
        // the two trailing arguments are fixed at false for this task.
        this.this$0.loadMessageForViewRemoteSynchronous(this.val$account, this.val$folder, this.val$uid, this.val$listener, false, false);
    }

    // Instant Run: picks the constructor named by args[1]
    MessagingController$17(Object[] args, InstantReloadException unused) {
        // args[1] carries the constructor name; its hashCode picks a branch, and each branch sets
        // all five final fields.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            // Copies the controller, account, folder, uid and listener from args[2] through
            // args[6], in the order of the public constructor's parameters.
            case -2023117482:
                this.this$0 = (MessagingController) args[2];
                this.val$account = (Account) args[3];
                this.val$folder = (String) args[4];
                this.val$uid = (String) args[5];
                this.val$listener = (MessagingListener) args[6];
                break;
            // Leaves every captured field null.
            case -1968665286:
                this.this$0 = null;
                this.val$account = null;
                this.val$folder = null;
                this.val$uid = null;
                this.val$listener = null;
                break;
            // A name matching neither case throws InstantReloadException showing the name, its
            // hash and the class path.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/dordalor/mail/controller/MessagingController$17"));
        }
    }

    /**
     * Runs on target the Object method chosen by the hashCode of method; int and boolean results
     * are boxed, and void calls yield null.
     */
    public static Object access$super(MessagingController$17 target, String method, Object... args) {
        try {
            Object result;
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is read as any Number and narrowed to long through longValue.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/dordalor/mail/controller/MessagingController$17"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Throwables of every kind are passed on unchanged through rethrow$ instead of being
            // wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The erased cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only allows callers to write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper reaches the Object method through super, so code outside the class gets the base
     * behaviour even where an override exists.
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
