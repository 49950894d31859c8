/*
 * Runs a list of search-result messages through the enclosing controller's
 * loadSearchResultsSynchronous for one account folder. It pairs the folder of that name in the
 * account's remote store with the same-named folder in its local store and passes both, with the
 * listener, to that method. The listener's progress indicator is switched on before the work and
 * off after it, and lookup failures are logged and handed to addErrorMessage. The constructors and
 * run first read the static $change hook; when it is set, run forwards to it and skips its own
 * body, and the constructor calls it after storing the fields. access$super and the super$ helpers
 * let that hook reach Object's own methods by signature.
 */
package com.dordalor.mail.controller;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalStore;

import java.util.List;

public class MessagingController$7 implements Runnable {
    /**
     * Shared by every instance and read into a local once per entry, so one call sees a single
     * value even if it is replaced meanwhile; volatile makes such a replacement visible across
     * threads.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing controller and the values captured at creation; run reads only these, and the
     * listener may be null.
     */
    public final MessagingController this$0;
    public final MessagingListener val$listener;
    public final Account val$account;
    public final String val$folderName;
    public final List val$messages;

    public MessagingController$7(MessagingController this$0, MessagingListener listener, Account account,
            String folderName, List messages) {
        IncrementalChange change = $change;
        // Fields are stored before the hook is consulted, so they are set whether or not the hook
        // then runs its own init steps.
        this.this$0 = this$0;
        val$listener = listener;
        val$account = account;
        val$folderName = folderName;
        val$messages = messages;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$7;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/controller/MessagingListener;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/util/List;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, listener, account, folderName, messages, new Object[0]});
            // The first element returned by init$args is itself an argument array; its slot 0 is
            // replaced with this so init$body receives the live instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$7;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/controller/MessagingListener;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/util/List;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    MessagingController$7(Object[] args, InstantReloadException marker) throws InstantReloadException {
        // Slots 2 to 6 of args map in order onto the public constructor's parameters, so args[4]
        // becomes the account; reloadArg decides whether each is used.
        this((MessagingController) reloadArg(args, 2), (MessagingListener) reloadArg(args, 3),
                (Account) reloadArg(args, 4), (String) reloadArg(args, 5), (List) reloadArg(args, 6));
    }

    // Picks a constructor argument according to the selector in args[1]; Object's constructor takes none.
    private static Object reloadArg(Object[] args, int index) throws InstantReloadException {
        // A non-String args[1] fails with ClassCastException and a null one with
        // NullPointerException at hashCode, before any case is tried.
        String selector = (String) args[1];
        switch (selector.hashCode()) {
            case -1968665286:
                return null;
            case -897808212:
                return args[index];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        selector, Integer.valueOf(selector.hashCode()), "com/dordalor/mail/controller/MessagingController$7"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // A null listener is allowed; every listener call here is guarded the same way.
        if (this.val$listener != null) {
            this.val$listener.enableProgressIndicator(true);
        }
        try {
            Store remoteStore = this.val$account.getRemoteStore();
            LocalStore localStore = this.val$account.getLocalStore();
            // A missing store is turned into a MessagingException so it takes the same
            // log-and-report path as a failure inside the load.
            if (remoteStore == null || localStore == null) {
                throw new MessagingException("Could not get store");
            }
            Folder remoteFolder = remoteStore.getFolder(this.val$folderName);
            LocalFolder localFolder = localStore.getFolder(this.val$folderName);
            if (remoteFolder == null || localFolder == null) {
                throw new MessagingException("Folder not found");
            }
            // Both folders are known to be non-null here; the load itself and any listener
            // callbacks happen inside that call.
            this.this$0.loadSearchResultsSynchronous(this.val$messages, localFolder, remoteFolder, this.val$listener);
        } catch (MessagingException e) {
            Log.e("DordaLorMail", "Exception in loadSearchResults: " + e);
            // The error is recorded against the account with no second argument.
            this.this$0.addErrorMessage(this.val$account, null, e);
        } finally {
            if (this.val$listener != null) {
                this.val$listener.enableProgressIndicator(false);
            }
        }
    }

    /**
     * Maps the hash of a method signature onto one of Object's methods called through super,
     * returning null for void methods and boxing int and boolean results; an unknown signature
     * throws InstantReloadException naming the signature, its hash and this class.
     */
    public static Object access$super(MessagingController$7 instance, String signature, Object... args) {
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
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/controller/MessagingController$7"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from the chosen method, checked or not, reaches the caller unchanged
            // rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws its argument cast to T; because T is inferred as an unchecked type at the call site,
     * checked exceptions pass without a throws clause, and the RuntimeException return type only
     * lets the caller write throw.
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
