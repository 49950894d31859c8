/*
 * Runnable that sets or clears one flag on a list of messages for an account by calling the
 * controller's setFlagSynchronous on the thread that runs it. The constructor stores the
 * controller, account, message ID list, flag and boolean state in final fields, and run passes
 * them on unchanged, with false as the last argument. The constructor and run both consult the
 * static $change and hand control to an installed Instant Run patch. access$super exposes this
 * instance's Object methods, chosen by a method name's hashCode, to patched code.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Flag;
import com.dordalor.mail.Account;

import java.util.List;

public class MessagingController$15 implements Runnable {
    /**
     * Null unless an Instant Run patch is installed; because it is volatile, a newly set patch is
     * seen at the next constructor or run call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final Account val$account;
    public final Flag val$flag;
    public final boolean val$newState;
    public final List val$messageIds;

    public MessagingController$15(MessagingController this$0, Account account, List messageIds, Flag flag, boolean newState) {
        // Copying the field to a local means a concurrent change cannot make the check and the
        // dispatches disagree.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$account = account;
        this.val$messageIds = messageIds;
        this.val$flag = flag;
        this.val$newState = newState;
        // Fields are assigned first, so the instance passed to init$body already holds the
        // captured values; newState travels boxed as a Boolean in the Object array.
        if (incrementalChange != null) {
            // Instant Run hook: let the patched class run its own constructor body
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$15;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/util/List;Lcom/melletix/k9/mail/Flag;Z[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, account, messageIds, flag, new Boolean(newState), new Object[0]});
            // bodyArgs is the first element of the init$args result, and its slot 0 is set to this
            // before init$body runs.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$15;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/util/List;Lcom/melletix/k9/mail/Flag;Z[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange incrementalChange = $change;
        // Returning after dispatch keeps the flag from being applied once by the patch and once by
        // the original body.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The list is passed as given, with no copy; the trailing false is the only argument that
        // differs from MessagingController$16, which passes true along with a list of thread root
        // IDs.
        this.this$0.setFlagSynchronous(this.val$account, this.val$messageIds, this.val$flag, this.val$newState, false);
    }

    // Instant Run: picks the constructor named by args[1]
    MessagingController$15(Object[] args, InstantReloadException unused) {
        // args[1] holds the constructor name; its hashCode picks the branch, and every branch
        // assigns all five final fields.
        String constructor = (String) args[1];
        switch (constructor.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$account = null;
                this.val$messageIds = null;
                this.val$flag = null;
                // newState becomes false here because a primitive boolean field cannot hold null.
                this.val$newState = false;
                break;
            case 111951495:
                this.this$0 = (MessagingController) args[2];
                this.val$account = (Account) args[3];
                this.val$messageIds = (List) args[4];
                this.val$flag = (Flag) args[5];
                // args[6] must be a Boolean; a null or another type fails with
                // NullPointerException or ClassCastException.
                this.val$newState = ((Boolean) args[6]).booleanValue();
                break;
            // An unknown constructor name throws InstantReloadException that reports the name, its
            // hash and the class path.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructor, Integer.valueOf(constructor.hashCode()), "com/dordalor/mail/controller/MessagingController$15"));
        }
    }

    /**
     * Calls the Object method selected by the hashCode of method on target, boxing int and boolean
     * results and returning null for void calls.
     */
    public static Object access$super(MessagingController$15 target, String method, Object... args) {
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
                    // Converting through Number.longValue accepts an Integer or a Long as the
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
                            method, Integer.valueOf(method.hashCode()), "com/dordalor/mail/controller/MessagingController$15"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every Throwable leaves through rethrow$, so checked exceptions from the super$
            // helpers reach the caller as the same object.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked, erased cast lets a checked Throwable be thrown without a throws clause; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls the Object version through super, giving patched code the base behaviour
     * even where this class overrides it.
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
