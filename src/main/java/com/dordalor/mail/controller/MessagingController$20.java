/*
 * Sends an account's queued outgoing messages when the account is available, as a Runnable bound
 * to a controller and an account. run asks the account whether it is available, passing it the
 * value from access$700, and throws UnavailableAccountException when it is not. If it is available
 * and messagesPendingSend reports work, it calls access$1400, then sendPendingMessagesSynchronous,
 * then access$1500 in a finally block, so the bracketing pair stays matched even when sending
 * throws. With nothing pending it returns without calling any of them.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;

public class MessagingController$20 implements Runnable {
    /**
     * Static and volatile, shared by every instance; when non-null, run and the constructor defer
     * to it.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;

    /**
     * Fields are set first, then any installed replacement gets the same arguments for its init
     * steps.
     */
    public MessagingController$20(MessagingController this$0, Account account) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$account = account;
        // Instant Run hook: let a swapped-in implementation run its constructor body
        if (incrementalChange != null) {
            // Slot 0 is null because the instance is not yet handed over; init$body receives the
            // returned array with slot 0 set to this.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$20;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, account, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$20;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Availability is checked before anything else, so an unavailable account throws even when
        // nothing is pending.
        if (this.val$account.isAvailable(MessagingController.access$700(this.this$0))) {
            // With no pending messages neither access$1400 nor access$1500 is called.
            if (this.this$0.messagesPendingSend(this.val$account)) {
                MessagingController.access$1400(this.this$0, this.val$account);
                // access$1500 sits in finally, so it follows access$1400 whether or not
                // sendPendingMessagesSynchronous returns normally; without the finally a failed
                // send would leave access$1400 unmatched.
                try {
                    this.this$0.sendPendingMessagesSynchronous(this.val$account);
                } finally {
                    MessagingController.access$1500(this.this$0, this.val$account);
                }
            }
            // This return keeps the available path from falling through to the throw below.
            return;
        }
        // Thrown straight out of run; nothing in this class catches it.
        throw new UnavailableAccountException();
    }

    /**
     * Dispatches by the signature's hashCode to the private super$ bridges; an unknown signature
     * raises InstantReloadException naming it, its hash and this class.
     */
    public static Object access$super(MessagingController$20 instance, String methodSignature, Object... args) {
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$20"));
            }
            return result;
        } catch (Throwable undeclared) {
            // The caught Throwable is rethrown unchanged, checked exceptions included.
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
