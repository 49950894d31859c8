/*
 * Loads a stored message for display, as a Runnable bound to a controller, account, folder name,
 * uid and listener. run opens the local folder, looks the message up by uid and, when it carries a
 * downloaded-full or downloaded-partial flag, notifies listeners in three waves: headers
 * available, body available after an envelope-and-body fetch, then finished. It then passes the
 * message to access$1300. Without either flag it delegates to loadMessageForViewRemoteSynchronous
 * and calls access$1300 only when that returns true. Any exception ends in
 * loadMessageForViewFailed callbacks and addErrorMessage.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.FetchProfile.Item;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.LocalStore;

import java.util.Collections;
import java.util.Iterator;

public class MessagingController$18 implements Runnable {
    /**
     * $change is static and volatile, so one installed IncrementalChange applies to every instance
     * and a write on one thread is visible to the next read on another; while it is null the code
     * below runs as written.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing controller; every listener lookup and follow-up call in run goes through it.
     */
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$folder;
    public final MessagingListener val$listener;
    public final String val$uid;

    /**
     * The captured values are stored first, then, if a replacement is installed, it runs its own
     * init steps with those same arguments.
     */
    public MessagingController$18(MessagingController this$0, Account account, String folder, String uid, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$account = account;
        this.val$folder = folder;
        this.val$uid = uid;
        this.val$listener = messagingListener;
        // Instant Run hook: let a swapped-in implementation run its constructor body
        if (incrementalChange != null) {
            // init$args gets null in slot 0 because the instance is not yet handed over; the array
            // it returns at index 0 becomes the argument list for init$body, with slot 0 then set
            // to this.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$18;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, account, folder, uid, messagingListener, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$18;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // Reading $change once into a local keeps the null check and the dispatch on the same
        // value even if another thread changes it meanwhile.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        try {
            LocalStore localStore = this.val$account.getLocalStore();
            LocalFolder localFolder = localStore.getFolder(this.val$folder);
            // The folder is opened before getMessage, so the uid lookup and the later fetch run
            // against an open folder.
            localFolder.open(Folder.OPEN_MODE_RW);
            LocalMessage localMessage = localFolder.getMessage(this.val$uid);
            // A null result and an id of 0 both count as absent; the IllegalArgumentException is
            // caught below and reported like any other failure, so listeners see
            // loadMessageForViewFailed.
            if (localMessage == null || localMessage.getId() == 0) {
                throw new IllegalArgumentException("Message not found: folder=" + this.val$folder + ", uid=" + this.val$uid);
            }
            Iterator<MessagingListener> it;
            MessagingListener messagingListener;
            // Either download flag sends the message down the local path; a message with neither
            // flag falls through to the remote call below.
            if (localMessage.isSet(Flag.X_DOWNLOADED_FULL) || localMessage.isSet(Flag.X_DOWNLOADED_PARTIAL)) {
                // getListeners is called again for each wave rather than once, with val$listener
                // passed every time, so each wave uses the set returned at that moment.
                it = this.this$0.getListeners(this.val$listener).iterator();
                while (it.hasNext()) {
                    messagingListener = it.next();
                    messagingListener.loadMessageForViewHeadersAvailable(this.val$account, this.val$folder, this.val$uid, localMessage);
                }
                FetchProfile fetchProfile = new FetchProfile();
                fetchProfile.add(Item.ENVELOPE);
                fetchProfile.add(Item.BODY);
                // Only envelope and body are requested, for a one-element list built with
                // Collections.singletonList.
                localFolder.fetch(Collections.singletonList(localMessage), fetchProfile, null);
                // The folder is closed after the fetch and before the body callbacks, so listeners
                // get a message whose content was loaded while the folder was still open.
                localFolder.close();
                it = this.this$0.getListeners(this.val$listener).iterator();
                while (it.hasNext()) {
                    messagingListener = it.next();
                    messagingListener.loadMessageForViewBodyAvailable(this.val$account, this.val$folder, this.val$uid, localMessage);
                }
                for (MessagingListener finishedListener : this.this$0.getListeners(this.val$listener)) {
                    finishedListener.loadMessageForViewFinished(this.val$account, this.val$folder, this.val$uid, localMessage);
                }
                MessagingController.access$1300(this.this$0, this.val$account, localMessage);
                // Returning here keeps a message already served from local storage from also
                // taking the remote path.
                return;
            }
            // false and true are passed as given; access$1300 runs only on a true result and
            // receives the local message found above, not anything the remote call produced.
            if (this.this$0.loadMessageForViewRemoteSynchronous(this.val$account, this.val$folder, this.val$uid, this.val$listener, false, true)) {
                MessagingController.access$1300(this.this$0, this.val$account, localMessage);
            }
        } catch (Exception e) {
            for (MessagingListener failedListener : this.this$0.getListeners(this.val$listener)) {
                failedListener.loadMessageForViewFailed(this.val$account, this.val$folder, this.val$uid, e);
            }
            this.this$0.addErrorMessage(this.val$account, null, e);
        }
    }

    /**
     * Routes a method signature to the matching Object method on this instance by switching on the
     * string's hashCode; an unknown signature raises InstantReloadException naming the signature,
     * its hash and this class.
     */
    public static Object access$super(MessagingController$18 instance, String methodSignature, Object... args) {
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
                    // Primitive results are boxed because the dispatcher returns Object; the void
                    // cases return null.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/dordalor/mail/controller/MessagingController$18"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow$ as the same object rather
            // than wrapped.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper is a private bridge to the Object method, reachable from the static
     * access$super.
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
