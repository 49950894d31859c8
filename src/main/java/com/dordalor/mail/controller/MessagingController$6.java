/*
 * Packages the parameters of a remote message search into a Runnable that can be run later on any
 * thread. The constructor captures an account UUID, a folder name, a query, required and forbidden
 * flag sets and a listener. run() hands all of them unchanged to the controller's synchronous
 * remote search. The flag sets are stored by reference, so changes the caller makes to them before
 * run() executes are visible to the search. As with the other classes here, an Instant Run patch
 * in $change takes over construction and run(), and access$super exposes Object's methods to it.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Set;

public class MessagingController$6 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final String val$acctUuid;
    public final String val$folderName;
    public final String val$query;
    /**
     * A raw Set; nothing here fixes or checks its element type before it reaches the controller.
     */
    public final Set val$requiredFlags;
    /**
     * Also a raw Set, passed along in the position right after the required flags.
     */
    public final Set val$forbiddenFlags;
    public final MessagingListener val$listener;

    /**
     * The dispatch descriptors and argument arrays below list the parameters in the same order as
     * this signature, so reordering them means changing those strings too.
     */
    public MessagingController$6(MessagingController this$0, String acctUuid, String folderName, String query, Set requiredFlags, Set forbiddenFlags, MessagingListener listener) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        val$acctUuid = acctUuid;
        val$folderName = folderName;
        val$query = query;
        val$requiredFlags = requiredFlags;
        val$forbiddenFlags = forbiddenFlags;
        val$listener = listener;
        if (change != null) {
            // init$args gets null in slot 0 followed by all seven arguments. Element 0 of its
            // result becomes the argument array for init$body once this is stored in its slot 0.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$6;Lcom/dordalor/mail/controller/MessagingController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Set;Ljava/util/Set;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, acctUuid, folderName, query, requiredFlags, forbiddenFlags, listener, new Object[0] });
            Object[] args = (Object[]) initResult[0];
            args[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$6;Lcom/dordalor/mail/controller/MessagingController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Set;Ljava/util/Set;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", args);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        } else {
            // Runs the search on the thread that calls run(). Results reach the listener from
            // inside the controller, and any unchecked exception propagates out of run() because
            // nothing here catches it.
            this$0.searchRemoteMessagesSynchronous(val$acctUuid, val$folderName, val$query, val$requiredFlags, val$forbiddenFlags, val$listener);
        }
    }

    // Instant Run constructor chosen by the hash of the target constructor descriptor
    MessagingController$6(Object[] args, InstantReloadException e) {
        // One hash leaves every field null. The other reads args[2] through args[8] as controller,
        // account UUID, folder name, query, required flags, forbidden flags and listener. The
        // three Strings are told apart only by their position.
        String target = (String) args[1];
        switch (target.hashCode()) {
            case -1968665286:
                this$0 = null;
                val$acctUuid = null;
                val$folderName = null;
                val$query = null;
                val$requiredFlags = null;
                val$forbiddenFlags = null;
                val$listener = null;
                break;
            case -1318644272:
                this$0 = (MessagingController) args[2];
                val$acctUuid = (String) args[3];
                val$folderName = (String) args[4];
                val$query = (String) args[5];
                val$requiredFlags = (Set) args[6];
                val$forbiddenFlags = (Set) args[7];
                val$listener = (MessagingListener) args[8];
                break;
            default:
                // An unknown descriptor hash throws, reporting the descriptor and its hash.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()), "com/dordalor/mail/controller/MessagingController$6"));
        }
    }

    /**
     * The hash of methodName selects a super$ helper. wait and equals take their argument from
     * args[0], and boxed or null results keep the return type Object.
     */
    public static Object access$super(MessagingController$6 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/dordalor/mail/controller/MessagingController$6"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Lets checked exceptions from the Object methods escape without being declared or
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This method always throws; its return type exists only for the throw rethrow$(...) call
        // form.
        throw (T) thrown;
    }

    /**
     * Calls Object.toString directly so access$super can reach the inherited version.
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
