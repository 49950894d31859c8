/*
 * Defines a checked exception whose four public constructors pass a message and/or cause straight
 * to Exception. It also has a second path: a package-private constructor that reads a key string
 * from an argument array, chooses a message with messageFor and then possibly a cause. A static
 * access$super runs one of the Throwable or Object superclass methods on a given instance, picked
 * by the hash of a name string. Every failure on these paths leaves through rethrow$, which throws
 * the original throwable unchanged, even when it is checked.
 */
package com.dordalor.mail.preferences;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class SettingsImportExportException extends Exception {
    /**
     * Static and volatile, so one value is shared by all instances and a write from one thread is
     * visible to others.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Fixed so that serialized instances stay readable; changing it makes older serialized forms
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6042736634079588513L;

    public SettingsImportExportException() {
        super();
    }

    SettingsImportExportException(Object[] args, InstantReloadException switchingException) {
        // The constructor named by args[1] is rebuilt as Exception(String) plus initCause for the variants taking a cause
        super(messageFor(args));
        String key = (String) args[1];
        // Only the hash of args[1] is compared, so any string with an equal hash takes the same
        // branch.
        switch (key.hashCode()) {
            case -849338830:
            case 570863955:
                // For these keys the cause sits right after the key, at args[2], and messageFor
                // derived the message from it.
                initCause((Throwable) args[2]);
                break;
            case 1137090920:
            case 1409617481:
                // For these keys args[2] is the message and the cause follows at args[3].
                initCause((Throwable) args[3]);
                break;
            // Keys not known to messageFor already threw before super returned, so this branch
            // only handles known keys without a cause.
            default:
                break;
        }
    }

    public SettingsImportExportException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SettingsImportExportException(Throwable throwable) {
        super(throwable);
    }

    public SettingsImportExportException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Runs before the superclass constructor, because Java allows no statement ahead of
     * super(...), so the message must come from a static helper.
     */
    private static String messageFor(Object[] args) {
        String key = (String) args[1];
        switch (key.hashCode()) {
            case -849338830:
            case 570863955: {
                Throwable throwable = (Throwable) args[2];
                // Matches Exception(Throwable): a cause of new IOException("disk full") yields the
                // message "java.io.IOException: disk full", and a null cause yields null.
                return throwable == null ? null : throwable.toString();
            }
            case 261441955:
            case 1339810786:
                // These keys build an exception with no message.
                return null;
            case 1081503917:
            case 1137090920:
            case 1409617481:
            case 1459132716:
                return (String) args[2];
            default:
                // An unknown key aborts construction with an InstantReloadException naming the
                // key, its hash and this class.
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        key, Integer.valueOf(key.hashCode()),
                        "com/dordalor/mail/preferences/SettingsImportExportException")));
        }
    }

    /**
     * Picks a superclass method by name.hashCode(), calls its private super$ wrapper on target,
     * boxes an int or boolean result and returns null for void methods.
     */
    public static Object access$super(SettingsImportExportException target, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number is accepted and narrowed with longValue, so Integer 500 waits 500
                    // ms; the caller must hold target's monitor or IllegalMonitorStateException is
                    // thrown.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -947073615:
                    target.super$printStackTrace();
                    result = null;
                    break;
                case -926732344:
                    result = target.super$getMessage();
                    break;
                case -900819737:
                    target.super$setStackTrace((StackTraceElement[]) args[0]);
                    result = null;
                    break;
                case -796114471:
                    target.super$addSuppressed((Throwable) args[0]);
                    result = null;
                    break;
                case -600859878:
                    result = target.super$initCause((Throwable) args[0]);
                    break;
                case -192100763:
                    result = target.super$getSuppressed();
                    break;
                case -98975329:
                    result = target.super$getCause();
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 485227564:
                    target.super$printStackTrace((PrintWriter) args[0]);
                    result = null;
                    break;
                case 1083380861:
                    result = target.super$getStackTrace();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1405970615:
                    result = target.super$getLocalizedMessage();
                    break;
                case 1575049727:
                    target.super$printStackTrace((PrintStream) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1821098161:
                    result = target.super$fillInStackTrace();
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // An unknown name throws here and is rethrown unchanged by the catch below.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/dordalor/mail/preferences/SettingsImportExportException"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone, and ClassCastException from a wrong
            // argument type, all leave as they were thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so callers need no throws clause; the
     * cast is erased and the throwable escapes as is. The RuntimeException return type lets
     * callers write throw rethrow$(...), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ wrappers exist because super.method() can only be written inside this class; the
     * static access$super reaches them through target.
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

    private void super$printStackTrace() {
        super.printStackTrace();
    }

    private String super$getMessage() {
        return super.getMessage();
    }

    private void super$setStackTrace(StackTraceElement[] stackTrace) {
        super.setStackTrace(stackTrace);
    }

    private void super$addSuppressed(Throwable exception) {
        super.addSuppressed(exception);
    }

    private Throwable super$initCause(Throwable cause) {
        return super.initCause(cause);
    }

    private Throwable[] super$getSuppressed() {
        return super.getSuppressed();
    }

    private Throwable super$getCause() {
        return super.getCause();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$printStackTrace(PrintWriter writer) {
        super.printStackTrace(writer);
    }

    private StackTraceElement[] super$getStackTrace() {
        return super.getStackTrace();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private String super$getLocalizedMessage() {
        return super.getLocalizedMessage();
    }

    private void super$printStackTrace(PrintStream stream) {
        super.printStackTrace(stream);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Throwable super$fillInStackTrace() {
        return super.fillInStackTrace();
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Neither this class nor Throwable implements Cloneable, so this throws
        // CloneNotSupportedException.
        return super.clone();
    }
}
