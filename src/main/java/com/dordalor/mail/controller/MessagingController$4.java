/*
 * Defers a local message search to a Runnable. The constructor captures the owning controller, the
 * search and the listener, and run() passes them to the controller's synchronous local search on
 * whichever thread executes it. Each entry point first reads the static $change slot. When an
 * Instant Run patch is installed there, the constructor and run() forward their arguments to it
 * through _access$dispatch instead of running their own bodies. access$super and the super$
 * helpers give such a patch access to the Object methods.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.search.LocalSearch;

public class MessagingController$4 implements Runnable {
    /**
     * Null unless a patch is loaded. It is volatile so a patch installed on another thread is seen
     * by the next call, and each method copies it into a local once so the check and the dispatch
     * use the same value.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController this$0;
    public final LocalSearch val$search;
    public final MessagingListener val$listener;

    public MessagingController$4(MessagingController this$0, LocalSearch search, MessagingListener listener) {
        IncrementalChange change = $change;
        // The final fields are assigned before the patch check, so they hold the captured values
        // even when a patch then runs its own init code.
        this.this$0 = this$0;
        val$search = search;
        val$listener = listener;
        if (change != null) {
            // init$args gets a null placeholder in slot 0 followed by the constructor arguments.
            // Element 0 of its result is the argument array for init$body, and slot 0 of that
            // array is set to this before init$body runs.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$4;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/search/LocalSearch;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, search, listener, new Object[0] });
            Object[] args = (Object[]) initResult[0];
            args[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$4;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/search/LocalSearch;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", args);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[] { this });
        } else {
            // Runs the search on the calling thread and returns nothing itself; any results reach
            // val$listener from inside the controller's method.
            this$0.searchLocalMessagesSynchronous(val$search, val$listener);
        }
    }

    // Instant Run constructor chosen by the hash of the target constructor descriptor
    MessagingController$4(Object[] args, InstantReloadException e) {
        // args[1] holds the descriptor of the constructor to emulate, and its hash picks the case.
        // One case leaves every field null; the other takes the controller, search and listener
        // from args[2], args[3] and args[4] in that order.
        String target = (String) args[1];
        switch (target.hashCode()) {
            case -1968665286:
                this$0 = null;
                val$search = null;
                val$listener = null;
                break;
            case 1840447127:
                this$0 = (MessagingController) args[2];
                val$search = (LocalSearch) args[3];
                val$listener = (MessagingListener) args[4];
                break;
            default:
                // An unknown descriptor hash fails here with the descriptor text and its hash in
                // the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()), "com/dordalor/mail/controller/MessagingController$4"));
        }
    }

    /**
     * The hash of methodName selects a super$ helper. args carries the single parameter of wait
     * and equals. Primitive results are boxed so every case returns an Object, and the void
     * helpers return null.
     */
    public static Object access$super(MessagingController$4 instance, String methodName, Object... args) {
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/dordalor/mail/controller/MessagingController$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every throwable, checked or not, leaves through rethrow$, so the caller sees the
            // original exception rather than a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type lets call sites write throw rethrow$(...), which
        // satisfies the compiler's flow checks even though this method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly, skipping any override, so access$super
     * can reach the inherited behaviour.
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
