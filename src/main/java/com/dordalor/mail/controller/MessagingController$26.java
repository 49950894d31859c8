/*
 * Holds one request to pass a list of messages from srcFolder to destFolder for an account. When
 * run, it hands all six captured values plus a literal true to MessagingController.access$1600.
 * The constructor stores its arguments before it consults the hook, so the local body and any
 * swapped-in code see the same fields. Each entry point reads the static $change hook once and, if
 * it is set, sends the call through _access$dispatch instead of running its own body.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.Account;

import java.util.List;

public class MessagingController$26 implements Runnable {
    /**
     * Static and volatile, so one assignment redirects every instance at once; each method copies
     * it into a local so that a single call never mixes the old body with the new one.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController controller;
    public final Account account;
    public final String srcFolder;
    public final List messages;
    public final String destFolder;
    public final MessagingListener listener;

    public MessagingController$26(MessagingController messagingController, Account account, String srcFolder, List messages, String destFolder, MessagingListener messagingListener) {
        IncrementalChange incrementalChange = $change;
        this.controller = messagingController;
        this.account = account;
        this.srcFolder = srcFolder;
        this.messages = messages;
        this.destFolder = destFolder;
        this.listener = messagingListener;
        // With a hook set, construction runs in two steps: init$args receives the arguments with
        // null in the slot for this, and returns an array whose element 0 is the argument array
        // for init$body.
        if (incrementalChange != null) {
            Object[] initArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$26;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController, account, srcFolder, messages, destFolder, messagingListener, new Object[0]});
            Object[] bodyArgs = (Object[])initArgs[0];
            // The instance only exists at this point, so it replaces the null placeholder before
            // init$body runs.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$26;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lcom/dordalor/mail/controller/MessagingListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Without a hook, the listener is passed on as given, null included, together with the
            // flag true.
            MessagingController.access$1600(this.controller, this.account, this.srcFolder, this.messages, this.destFolder, true, this.listener);
        }
    }

    // Lets swapped-in code reach the Object methods of this instance, keyed by method signature hash.
    public static Object access$super(MessagingController$26 instance, String name, Object... args) {
        try {
            Object result;
            // Only the hash of name is compared, so each case is picked by a fixed hash value. A
            // name that matches no case reaches the default, which throws InstantReloadException
            // naming the string, its hash and this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives as any Number and is narrowed to long; a missing or
                    // non-Number args[0] throws, and the catch below rethrows it.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed because the method returns Object; void
                        // calls yield null.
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
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/controller/MessagingController$26"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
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
        // This class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here, and access$super passes it on unchanged.
        return super.clone();
    }
}
