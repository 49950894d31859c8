/*
 * Holds two lookup tables that turn enum constants into fixed case numbers: one for the
 * controller's MemorizingState and one for K9's LockScreenNotificationVisibility. Code that
 * switches on those enums can index a table by ordinal and branch on the stored value. Both tables
 * are filled once in the static initializer, and any slot not assigned there stays 0. The class
 * has no instance state. It carries the same Instant Run $change slot, patch constructor and
 * access$super bridge to Object's methods as its neighbours.
 */
package com.dordalor.mail.controller;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.K9;

public class MessagingController$40 {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Indexed by ordinal and sized by the number of constants. STARTED, FINISHED and FAILED map to
     * 1, 2 and 3, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$dordalor$mail$controller$MessagingController$MemorizingState = new int[MessagingController.MemorizingState.values().length];
    /**
     * Assigned in the static block only after the MemorizingState table has been filled.
     */
    public static final int[] $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility;

    static {
        try {
            // Each assignment has its own try. If a constant is missing from the enum at run time,
            // the NoSuchFieldError affects only that entry and the rest of the table is still
            // filled. For example, if FINISHED were absent, STARTED would still map to 1 and
            // FAILED to 3.
            $SwitchMap$com$dordalor$mail$controller$MessagingController$MemorizingState[MessagingController.MemorizingState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$controller$MessagingController$MemorizingState[MessagingController.MemorizingState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$controller$MessagingController$MemorizingState[MessagingController.MemorizingState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is sized from values() at run time, so the ordinal of any constant that is
        // loaded falls within range.
        $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility = new int[K9.LockScreenNotificationVisibility.values().length];
        try {
            // The case numbers follow the order of these assignments, not the enum's declaration
            // order. Reordering the enum changes which index is written, but not the value a
            // switch reads for a given constant.
            $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[K9.LockScreenNotificationVisibility.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[K9.LockScreenNotificationVisibility.APP_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[K9.LockScreenNotificationVisibility.SENDERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[K9.LockScreenNotificationVisibility.EVERYTHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE_COUNT gets the highest case number, 5, whatever its ordinal is.
            $SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[K9.LockScreenNotificationVisibility.MESSAGE_COUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

    // Instant Run constructor chosen by the hash of the target constructor descriptor
    MessagingController$40(Object[] args, InstantReloadException e) {
        // Only one descriptor hash is accepted, and that case returns at once because there are no
        // instance fields to restore. Any other hash throws.
        String target = (String) args[1];
        switch (target.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()), "com/dordalor/mail/controller/MessagingController$40"));
        }
    }

    /**
     * The hash of methodName selects the Object method to call on instance. Booleans and ints are
     * boxed, and the void calls yield null.
     */
    public static Object access$super(MessagingController$40 instance, String methodName, Object... args) {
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/dordalor/mail/controller/MessagingController$40"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone pass through unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The declared return type exists only so callers can write throw rethrow$(...). The
        // method itself always throws.
        throw (T) thrown;
    }

    /**
     * Calls Object.toString directly for access$super.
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
