/*
 * Rebuilds an account's local store with recreate(), resets its visible-message limits to the
 * account's display count, and reports the outcome. run() takes the size before and after. It then
 * sends each listener the size change and an AccountStats with zero unread and flagged counts.
 * Unavailable storage is rethrown as UnavailableAccountException, and other errors are logged and
 * dropped. Construction and run() defer to a patch whenever the static $change slot is set.
 */
package com.dordalor.mail.controller;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.mailstore.LocalStore;
import com.dordalor.mail.mailstore.UnavailableStorageException;

public class MessagingController$38 implements Runnable {
    /**
     * Read into a local at the start of each method, so one call sees a single value even if a
     * patch is installed concurrently.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final MessagingController this$0;
    public final Account val$account;
    /**
     * Extra listener passed to getListeners together with the controller.
     */
    public final MessagingListener val$ml;

    public MessagingController$38(MessagingController messagingController, Account account, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = messagingController;
        this.val$account = account;
        this.val$ml = messagingListener;
        // Instant Run hook: hand construction over to a hot-swapped implementation when one is installed.
        if (incrementalChange != null) {
            // Slot 0 stays null in the first dispatch and is filled with this only for the body
            // dispatch.
            Object[] init$args = new Object[]{null, messagingController, account, messagingListener, new Object[0]};
            Object initResult = incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$38;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", init$args);
            Object[] init$body = (Object[]) ((Object[]) initResult)[0];
            init$body[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$38;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", init$body);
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
            // This is the size before recreate(); with 8000000 before and 40000 after, listeners
            // get accountSizeChanged(account, 8000000, 40000).
            oldSize = store.getSize();
            store.recreate();
            // Runs after recreate() so the limits apply to the rebuilt store.
            store.resetVisibleLimits(this.val$account.getDisplayCount());
            newSize = store.getSize();
            AccountStats stats = new AccountStats();
            // Only the size comes from the store; the unread and flagged counts are set to zero
            // without a query.
            stats.size = newSize;
            stats.unreadMessageCount = 0;
            stats.flaggedMessageCount = 0;
            // The loop starts only after every store step succeeds, so a failed rebuild notifies
            // no one.
            for (MessagingListener l : this.this$0.getListeners(this.val$ml)) {
                l.accountSizeChanged(this.val$account, oldSize, newSize);
                l.accountStatusChanged(this.val$account, stats);
            }
        } catch (UnavailableStorageException e) {
            Log.i("DordaLorMail", "Failed to recreate an account because storage is not available - trying again later.");
            // Unchecked by necessity, since run() declares no exceptions; the storage failure
            // leaves the task through it.
            throw new UnavailableAccountException(e);
        } catch (Exception e) {
            // The description identifies the account in the log; the exception is not passed on.
            Log.e("DordaLorMail", "Failed to recreate account " + this.val$account.getDescription(), e);
        }
    }

    // Instant Run entry point for patched code that needs the Object implementations of this class.
    public static Object access$super(MessagingController$38 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Each case value is compared with methodSignature.hashCode() and selects one helper
            // that calls the Object method.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$38"));
            }
            return result;
        } catch (Throwable t) {
            // rethrow$ throws the original throwable, checked or not, so this throw is never
            // reached.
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
        // Reaches Object.finalize directly, bypassing any override.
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
        // Throws CloneNotSupportedException, because the class does not implement Cloneable.
        return super.clone();
    }
}
