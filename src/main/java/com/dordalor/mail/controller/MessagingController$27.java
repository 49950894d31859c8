/*
 * Holds an account, a message list and two folder names. When run, it first expands the messages
 * through controller.collectMessagesInThreads and then passes the expanded list from srcFolder to
 * destFolder via access$1600, with true and a null listener. A MessagingException from either step
 * is recorded with addErrorMessage on the account instead of leaving run. The constructor and run
 * first check the static $change hook and hand the work to _access$dispatch when it is set.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.dordalor.mail.Account;

import java.util.List;

public class MessagingController$27 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessagingController controller;
    public final Account account;
    /**
     * The constructor takes the list before the folder names, an order that differs from the $26
     * constructor, so callers must match it.
     */
    public final List messages;
    public final String srcFolder;
    public final String destFolder;

    public MessagingController$27(MessagingController messagingController, Account account, List messages, String srcFolder, String destFolder) {
        IncrementalChange incrementalChange = $change;
        this.controller = messagingController;
        this.account = account;
        this.messages = messages;
        this.srcFolder = srcFolder;
        this.destFolder = destFolder;
        if (incrementalChange != null) {
            // init$args is called with null standing in for this; element 0 of its result is
            // reused as the argument array for init$body.
            Object[] initArgs = (Object[])incrementalChange._access$dispatch("init$args.([Lcom/dordalor/mail/controller/MessagingController$27;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messagingController, account, messages, srcFolder, destFolder, new Object[0]});
            Object[] bodyArgs = (Object[])initArgs[0];
            // Slot 0 is filled only now, because the instance did not exist when init$args was
            // called.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/dordalor/mail/controller/MessagingController$27;Lcom/dordalor/mail/controller/MessagingController;Lcom/dordalor/mail/Account;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            try {
                // The list returned here, not this.messages, is what gets passed on; if collection
                // throws, access$1600 is never reached and the catch runs instead.
                List<Message> messagesInThreads = this.controller.collectMessagesInThreads(this.account, this.messages);
                // null is passed where $26 passes its listener, so any failure reaches the caller
                // only through addErrorMessage.
                MessagingController.access$1600(this.controller, this.account, this.srcFolder, messagesInThreads, this.destFolder, true, null);
            }
            catch (MessagingException e) {
                this.controller.addErrorMessage(this.account, "Exception while copying messages", e);
            }
        }
    }

    // Lets swapped-in code reach the Object methods of this instance, keyed by method signature hash.
    public static Object access$super(MessagingController$27 instance, String name, Object... args) {
        try {
            Object result;
            // A name whose hash matches none of the seven cases falls to the default and throws
            // InstantReloadException.
            switch (name.hashCode()) {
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
                        // The int is boxed because the result is returned as Object.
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
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/controller/MessagingController$27"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables, such as InterruptedException from wait, leave unchanged and
            // undeclared through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast makes this throw the very object it received, without wrapping it.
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
        // Object.clone throws CloneNotSupportedException here because the class implements only
        // Runnable.
        return super.clone();
    }
}
