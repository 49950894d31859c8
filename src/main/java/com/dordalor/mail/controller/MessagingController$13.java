/*
 * Runnable that records a bulk flag change for a set of message UIDs in one folder as a pending
 * command, adds it to the account's queue on the controller, and then asks the controller to
 * process that account's pending commands. The constructor stores the controller, UIDs, folder
 * name, new state, flag and account in final fields, and run reads them once. Each entry point
 * first checks the static $change; when an Instant Run patch is installed, the work goes to the
 * patch instead. access$super and the super$ helpers let patched code reach the Object methods of
 * an instance.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.LocalStore;

public class MessagingController$13 implements Runnable {
    /**
     * Shared by every instance of the class; volatile, so a patch installed on one thread is seen
     * by constructors and run on other threads; null means the code in this class runs.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final String val$flag;
    public final String val$folderName;
    public final String val$newState;
    public final String[] val$uids;

    public MessagingController$13(MessagingController this$0, String[] uids, String folderName, String newState, String flag, Account account) {
        // $change is read once into a local so that the null check and the dispatch calls use the
        // same patch even if the field changes in between.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$uids = uids;
        this.val$folderName = folderName;
        this.val$newState = newState;
        this.val$flag = flag;
        this.val$account = account;
        // The fields are already assigned at this point, so the instance handed to init$body
        // carries the captured values.
        if (incrementalChange != null) {
            // Instant Run hook: let the patched class run its own constructor body
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$13;Lcom/dordalor/mail/controller/MessagingController;[Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, uids, folderName, newState, flag, account, new Object[0]});
            // init$args returns an array whose first element is the argument array for init$body;
            // slot 0 of that array is set to this before the second dispatch.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$13;Lcom/dordalor/mail/controller/MessagingController;[Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/dordalor/mail/Account;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        // When a patch exists, run dispatches and returns, so the body below does not run as well
        // and the command is not queued twice.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        LocalStore.PendingCommand command = new LocalStore.PendingCommand();
        command.command = "com.dordalor.mail.MessagingController.setFlagBulk";
        // Layout is three fixed slots followed by the UIDs; for example, uids {"7","9"} gives
        // length 5: [folderName, newState, flag, "7", "9"]; an empty uids array gives length 3,
        // and a null uids array throws NullPointerException here.
        command.arguments = new String[(this.val$uids.length + 3)];
        command.arguments[0] = this.val$folderName;
        command.arguments[1] = this.val$newState;
        command.arguments[2] = this.val$flag;
        System.arraycopy(this.val$uids, 0, command.arguments, 3, this.val$uids.length);
        // The command is queued before the processing call, so that processing pass already
        // includes it.
        this.this$0.queuePendingCommand(this.val$account, command);
        this.this$0.processPendingCommands(this.val$account);
    }

    // Instant Run: picks the constructor named by args[1]
    MessagingController$13(Object[] args, InstantReloadException unused) {
        // args[1] names the constructor to emulate; its hashCode selects which assignments run,
        // because each final field must be set exactly once on every path.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            // This case leaves every captured field null.
            case -1968665286:
                this.this$0 = null;
                this.val$uids = null;
                this.val$folderName = null;
                this.val$newState = null;
                this.val$flag = null;
                this.val$account = null;
                break;
            // This case copies args[2] through args[7] into the fields in the order of the public
            // constructor's parameters.
            case 1598677931:
                this.this$0 = (MessagingController) args[2];
                this.val$uids = (String[]) args[3];
                this.val$folderName = (String) args[4];
                this.val$newState = (String) args[5];
                this.val$flag = (String) args[6];
                this.val$account = (Account) args[7];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/dordalor/mail/controller/MessagingController$13"));
        }
    }

    /**
     * Runs the Object method on target that is selected by the hashCode of method; int and boolean
     * results are boxed, and void methods give null.
     */
    public static Object access$super(MessagingController$13 target, String method, Object... args) {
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
                    // The timeout may arrive as any Number and is converted with longValue.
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
                            method, Integer.valueOf(method.hashCode()), "com/dordalor/mail/controller/MessagingController$13"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable, including the checked ones from finalize, clone and wait, leaves
            // unchanged through rethrow$ rather than being wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is without
     * being declared; the RuntimeException return type is never produced and only lets callers
     * write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, skipping any override, so code
     * outside the class can reach it through access$super.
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
