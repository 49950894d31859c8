/*
 * Applies a batch of pushed messages to the matching local folder and reports the folder's state.
 * run() opens the local folder named after the remote one for writing and clears the account's
 * ring-notified flag. It passes the messages and flagSyncOnly to controller code that returns a
 * new-message count, then records the push time, resets the folder status and tells listeners the
 * unread count. Any failure sets a "Push failed" status, notifies listeners and records an error.
 * The latch is counted down in finally, so a waiting thread is released on success and on failure.
 */
package com.dordalor.mail.controller;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.dordalor.mail.Account;
import com.dordalor.mail.K9;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalStore;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MessagingController$39 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final MessagingController this$0;
    public final Account val$account;
    /**
     * Forwarded unchanged to access$2600 along with the messages.
     */
    public final boolean val$flagSyncOnly;
    /**
     * Counted down once in finally, whether the push succeeded or failed.
     */
    public final CountDownLatch val$latch;
    /**
     * Raw list handed straight to access$2600; this class does not read its elements.
     */
    public final List val$messages;
    public final Folder val$remoteFolder;

    public MessagingController$39(MessagingController messagingController, Account account, Folder folder, List messages, boolean flagSyncOnly, CountDownLatch countDownLatch) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = messagingController;
        this.val$account = account;
        this.val$remoteFolder = folder;
        this.val$messages = messages;
        this.val$flagSyncOnly = flagSyncOnly;
        this.val$latch = countDownLatch;
        // Instant Run hook: hand construction over to a hot-swapped implementation when one is installed.
        if (incrementalChange != null) {
            // The boolean is boxed because the argument array holds only objects.
            Object[] init$args = new Object[]{null, messagingController, account, folder, messages, new Boolean(flagSyncOnly), countDownLatch, new Object[0]};
            Object initResult = incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$39;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Folder;Ljava/util/List;ZLjava/util/concurrent/CountDownLatch;[Ljava/lang/Object;)Ljava/lang/Object;", init$args);
            Object[] init$body = (Object[]) ((Object[]) initResult)[0];
            init$body[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$39;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Folder;Ljava/util/List;ZLjava/util/concurrent/CountDownLatch;[Ljava/lang/Object;)V", init$body);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Declared outside the try so the catch and finally blocks can reach it; it stays null if
        // getting the store or folder throws.
        LocalFolder localFolder = null;
        try {
            LocalStore localStore = this.val$account.getLocalStore();
            localFolder = localStore.getFolder(this.val$remoteFolder.getName());
            // Opened for reading and writing because the push time and status below are written to
            // it.
            localFolder.open(Folder.OPEN_MODE_RW);
            // Cleared before access$2600 runs, so that call sees the flag as false.
            this.val$account.setRingNotified(false);
            int newCount = MessagingController.access$2600(this.this$0, this.val$account, this.val$remoteFolder, localFolder, this.val$messages, this.val$flagSyncOnly);
            // Read after access$2600 returns, so the count reflects the folder after the batch.
            int unreadMessageCount = localFolder.getUnreadMessageCount();
            localFolder.setLastPush(System.currentTimeMillis());
            // A null status replaces any earlier status, such as the "Push failed" text written by
            // the catch block.
            localFolder.setStatus(null);
            if (K9.DEBUG) {
                Log.i("DordaLorMail", "messagesArrived newCount = " + newCount + ", unread count = " + unreadMessageCount);
            }
            // notifyAccountCancel is called for the account only when no unread messages remain.
            if (unreadMessageCount == 0) {
                this.this$0.notifyAccountCancel(MessagingController.access$700(this.this$0), this.val$account);
            }
            // Uses getListeners() without an extra listener, unlike the tasks that pass one.
            for (MessagingListener l : this.this$0.getListeners()) {
                l.folderStatusChanged(this.val$account, this.val$remoteFolder.getName(), unreadMessageCount);
            }
        } catch (Exception e) {
            String rootMessage = MessagingController.access$2700(this.this$0, e);
            // For example, a root message of "connection reset" gives the status and listener text
            // "Push failed: connection reset".
            String errorMessage = "Push failed: " + rootMessage;
            // Guarded separately, so a failure here, even with localFolder still null, does not
            // stop the listener notices or the error record.
            try {
                localFolder.setStatus(errorMessage);
            } catch (Exception se) {
                Log.e("DordaLorMail", "Unable to set failed status on localFolder", se);
            }
            for (MessagingListener l : this.this$0.getListeners()) {
                l.synchronizeMailboxFailed(this.val$account, this.val$remoteFolder.getName(), errorMessage);
            }
            // Passes the exception itself, with null as the second argument.
            this.this$0.addErrorMessage(this.val$account, null, e);
        } finally {
            // Runs with localFolder even when it is null, since this happens in finally after any
            // outcome.
            MessagingController.access$100(this.this$0, localFolder);
            // Last step, so waiters are released only after the folder work and the notices are
            // done.
            this.val$latch.countDown();
        }
    }

    // Instant Run entry point for patched code that needs the Object implementations of this class.
    public static Object access$super(MessagingController$39 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Uses the same dispatch as the other tasks: the signature's hash selects a helper,
            // and an unknown signature raises InstantReloadException.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$39"));
            }
            return result;
        } catch (Throwable t) {
            // Rethrows the caught throwable as is, without wrapping it.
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
        // Object.clone rejects this class because it does not implement Cloneable.
        return super.clone();
    }
}
