/*
 * Runnable that queues an expunge of one folder as a pending command for an account on the
 * controller, then asks the controller to process that account's pending commands. The constructor
 * stores the controller, folder name and account in final fields for run to use later. The
 * constructor and run both check the static $change first and forward to an installed Instant Run
 * patch. access$super uses the hashCode of a method name to reach this instance's Object methods
 * for patched code.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.LocalStore;

public class MessagingController$14 implements Runnable {
    /**
     * A single static slot for all instances; while it is non-null, constructors and run dispatch
     * to the patch instead of running their own logic.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$folderName;

    public MessagingController$14(MessagingController this$0, String folderName, Account account) {
        // Reading the volatile field once keeps the check and both dispatches on the same patch.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$folderName = folderName;
        this.val$account = account;
        // The fields are set before this block, so the patched init$body sees a fully populated
        // instance in bodyArgs[0].
        if (incrementalChange != null) {
            // Instant Run hook: let the patched class run its own constructor body
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$14;Lcom/dordalor/mail/controller/MessagingController;Ljava/lang/String;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, folderName, account, new Object[0]});
            // The first element returned by init$args is reused as the argument array for
            // init$body, with its slot 0 replaced by this.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$14;Lcom/dordalor/mail/controller/MessagingController;Ljava/lang/String;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        // The early return keeps the original body from also running, which would queue a second
        // expunge.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        LocalStore.PendingCommand command = new LocalStore.PendingCommand();
        command.command = "com.dordalor.mail.MessagingController.expunge";
        // The only argument is the folder name; a null folder name is stored as it is.
        command.arguments = new String[]{this.val$folderName};
        // Queuing must come before processPendingCommands so that the processing run picks up this
        // expunge.
        this.this$0.queuePendingCommand(this.val$account, command);
        this.this$0.processPendingCommands(this.val$account);
    }

    // Instant Run: picks the constructor named by args[1]
    MessagingController$14(Object[] args, InstantReloadException unused) {
        // The constructor name in args[1] is matched by hashCode; each branch assigns all three
        // final fields.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            // Copies the controller, folder name and account from args[2], args[3] and args[4].
            case -2054624321:
                this.this$0 = (MessagingController) args[2];
                this.val$folderName = (String) args[3];
                this.val$account = (Account) args[4];
                break;
            // Leaves every captured field null.
            case -1968665286:
                this.this$0 = null;
                this.val$folderName = null;
                this.val$account = null;
                break;
            // A name matching neither case throws InstantReloadException with the name, its hash
            // and the class path.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/dordalor/mail/controller/MessagingController$14"));
        }
    }

    /**
     * Dispatches to the super$ helper that matches the hashCode of method; unmatched names throw
     * InstantReloadException, which is then rethrown through rethrow$.
     */
    public static Object access$super(MessagingController$14 target, String method, Object... args) {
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
                    // args[0] is read as a Number so that any boxed numeric type works as the
                    // timeout.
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
                            method, Integer.valueOf(method.hashCode()), "com/dordalor/mail/controller/MessagingController$14"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables both propagate without wrapping, because rethrow$
            // throws the same object.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The generic cast is erased, so nothing is checked and thrown goes out as it is; callers use
     * the RuntimeException return type only to write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call the Object methods through super, so access$super gets the base behaviour
     * even if an override exists.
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
