/*
 * Fetches one part of a message from the remote store and saves it into the local copy, as a
 * Runnable bound to a controller, local message, account, part and listener. run resolves the
 * local and remote folders by the message's folder name, opens the remote one, fetches the part
 * for the remote message with the same uid, adds it to the local message and calls
 * loadAttachmentFinished on each listener. A MessagingException instead triggers
 * loadAttachmentFailed, a certificate-problem check and addErrorMessage. Both folders go to
 * access$100 in the finally block whatever the outcome.
 */
package com.dordalor.mail.controller;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.dordalor.mail.Account;
import com.dordalor.mail.K9;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;

public class MessagingController$19 implements Runnable {
    /**
     * Shared across all instances; when set, run and the constructor hand their work to it
     * instead.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final LocalMessage val$message;
    public final MessagingListener val$listener;
    public final Part val$part;

    /**
     * Fields are assigned before the replacement check, so they hold the captured values even if
     * an installed implementation then runs its own body.
     */
    public MessagingController$19(MessagingController this$0, LocalMessage localMessage, Account account, Part part, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$message = localMessage;
        this.val$account = account;
        this.val$part = part;
        this.val$listener = messagingListener;
        // Instant Run hook: let a swapped-in implementation run its constructor body
        if (incrementalChange != null) {
            // Slot 0 is null because the instance is not yet handed over; init$body later gets the
            // returned array with slot 0 replaced by this.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$19;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/mailstore/LocalMessage;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Part;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, localMessage, account, part, messagingListener, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$19;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/mailstore/LocalMessage;Lcom/dordalor/mail/Account;Lcom/melletix/k9/mail/Part;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // Both folders are declared before the try and start as null so the finally block can
        // reach them; if the failure comes before an assignment, access$100 receives null for that
        // folder.
        LocalFolder localFolder = null;
        Folder remoteFolder = null;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        try {
            // The name comes from the message itself, so one name selects both the local and the
            // remote folder.
            String name = this.val$message.getFolder().getName();
            localFolder = this.val$account.getLocalStore().getFolder(name);
            remoteFolder = this.val$account.getRemoteStore().getFolder(name);
            // Only the remote folder is opened here; the remote message is found by the local
            // message's uid, so the two stores must share uids.
            remoteFolder.open(Folder.OPEN_MODE_RW);
            Message message = remoteFolder.getMessage(this.val$message.getUid());
            // The same val$part goes to fetchPart and then addPartToMessage, so it is added
            // locally only after the remote fetch has returned without throwing.
            remoteFolder.fetchPart(message, this.val$part, null);
            localFolder.addPartToMessage(this.val$message, this.val$part);
            for (MessagingListener finishedListener : this.this$0.getListeners(this.val$listener)) {
                finishedListener.loadAttachmentFinished(this.val$account, this.val$message, this.val$part);
            }
        } catch (MessagingException e) {
            if (K9.DEBUG) {
                Log.v("DordaLorMail", "Exception loading attachment", e);
            }
            for (MessagingListener failedListener : this.this$0.getListeners(this.val$listener)) {
                // Listeners receive only the exception's message text, not the exception object.
                failedListener.loadAttachmentFailed(this.val$account, this.val$message, this.val$part, e.getMessage());
            }
            // The true flag is passed as given; the certificate check and the error record both
            // run after every listener has been told.
            this.this$0.notifyUserIfCertificateProblem(MessagingController.access$700(this.this$0), e, this.val$account, true);
            this.this$0.addErrorMessage(this.val$account, null, e);
        } finally {
            MessagingController.access$100(this.this$0, localFolder);
            MessagingController.access$100(this.this$0, remoteFolder);
        }
    }

    /**
     * Same signature-hash dispatch to Object methods as the other runnables, failing with
     * InstantReloadException for an unknown signature.
     */
    public static Object access$super(MessagingController$19 instance, String methodSignature, Object... args) {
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$19"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Rethrows the caught Throwable unchanged instead of wrapping it.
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
