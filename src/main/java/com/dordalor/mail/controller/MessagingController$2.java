/*
 * Runs a folder listing for an account on whatever thread executes this Runnable, by passing the
 * captured account, refresh flag and listener to the controller's listFoldersSynchronous. All
 * state is final fields set in the constructor. The only branch before that call hands run to a
 * replacement implementation when $change is set.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;

public class MessagingController$2 implements Runnable {
    /**
     * Static and volatile, so a replacement installed on one thread is seen by later reads on
     * others.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final MessagingListener val$listener;
    /**
     * Passed through unchanged as the second argument to listFoldersSynchronous; this class reads
     * it nowhere else.
     */
    public final boolean val$refreshRemote;

    /**
     * Stores the captured values, then lets any installed replacement run its init steps with the
     * same arguments.
     */
    public MessagingController$2(MessagingController this$0, Account account, boolean refreshRemote, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$account = account;
        this.val$refreshRemote = refreshRemote;
        this.val$listener = messagingListener;
        // Instant Run hook: let a swapped-in implementation run its constructor body
        if (incrementalChange != null) {
            // The boolean is boxed into a Boolean because the dispatcher takes an Object array;
            // slot 0 is null because the instance is not yet handed over.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$2;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;ZLcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, account, new Boolean(refreshRemote), messagingListener, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            // The array taken from index 0 of the init$args result is reused as the init$body
            // arguments, with slot 0 now set to this.
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$2;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;ZLcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        // $change was read once into a local, so the check and the dispatch use the same value;
        // the return keeps the original body from also running.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // run has no try, so anything listFoldersSynchronous throws leaves run unchanged.
        this.this$0.listFoldersSynchronous(this.val$account, this.val$refreshRemote, this.val$listener);
    }

    /**
     * Switches on the signature's hashCode to call the matching Object method; an unknown
     * signature raises InstantReloadException with the signature, its hash and this class name.
     */
    public static Object access$super(MessagingController$2 instance, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, is rethrown as the same object.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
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
