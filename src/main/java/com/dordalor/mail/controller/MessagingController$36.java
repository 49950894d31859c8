/*
 * Compacts an account's local message store and reports the size change to listeners.
 * MessagingController builds this Runnable with itself, the account and an extra listener. run()
 * samples the store size, compacts, samples again, and passes both sizes to each listener that
 * getListeners returns. Unavailable storage reaches the caller as an UnavailableAccountException,
 * while any other failure is only logged. Each method first checks the static $change slot and,
 * when a patch is installed, hands the call to it.
 */
package com.dordalor.mail.controller;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.LocalStore;
import com.dordalor.mail.mailstore.UnavailableStorageException;

public class MessagingController$36 implements Runnable {
    /**
     * Methods copy this into a local once, so a patch swapped in midway cannot split one call
     * between old and new code.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final MessagingController this$0;
    public final Account val$account;
    public final MessagingListener val$ml;

    public MessagingController$36(MessagingController messagingController, Account account, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        // Fields are set before the hook check, so a patched constructor body finds them already
        // filled.
        this.this$0 = messagingController;
        this.val$account = account;
        this.val$ml = messagingListener;
        // Instant Run hook: hand construction over to a hot-swapped implementation when one is installed.
        if (incrementalChange != null) {
            Object[] init$args = new Object[]{null, messagingController, account, messagingListener, new Object[0]};
            Object initResult = incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$36;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", init$args);
            // The first dispatch returns an array whose element 0 holds the body's arguments; its
            // slot 0 is replaced with this so the patched body acts on this instance.
            Object[] init$body = (Object[]) ((Object[]) initResult)[0];
            init$body[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$36;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", init$body);
        }
    }

    @Override
    public void run() {
        long oldSize;
        long newSize;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        try {
            LocalStore store = this.val$account.getLocalStore();
            // Sampling before and after compact() lets listeners see its effect: 5000000 before
            // and 3200000 after gives accountSizeChanged(account, 5000000, 3200000).
            oldSize = store.getSize();
            store.compact();
            newSize = store.getSize();
            // Listeners hear nothing if compact() or either size read throws, because the loop is
            // reached only after all three succeed.
            for (MessagingListener l : this.this$0.getListeners(this.val$ml)) {
                l.accountSizeChanged(this.val$account, oldSize, newSize);
            }
        } catch (UnavailableStorageException e) {
            Log.i("DordaLorMail", "Failed to compact account because storage is not available - trying again later.");
            // run() cannot declare checked exceptions, so the wrapper is unchecked; it carries the
            // storage failure to whoever runs the task.
            throw new UnavailableAccountException(e);
        } catch (Exception e) {
            // Any other exception, including one thrown by a listener callback, stops here and is
            // not rethrown.
            Log.e("DordaLorMail", "Failed to compact account " + this.val$account.getDescription(), e);
        }
    }

    // Instant Run entry point for patched code that needs the Object implementations of this class.
    public static Object access$super(MessagingController$36 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Picks the super$ helper by the signature's hash code; an unknown signature raises
            // InstantReloadException naming the signature, its hash and this class.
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
                case 1403628309:
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$36"));
            }
            return result;
        } catch (Throwable t) {
            // rethrow$ never returns; the throw keyword only satisfies Java's rule that the block
            // end in return or throw.
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable without declaring it.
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

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // The class implements only Runnable, not Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
