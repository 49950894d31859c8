/*
 * Defines a class with no instance state. Its constructor takes an argument array and accepts only
 * one key in args[1]. Its static access$super runs one of seven Object methods on an instance,
 * picked by the hash of a name string. Errors are thrown on through rethrow$ unchanged, even when
 * they are checked exceptions.
 */
package com.dordalor.mail.preferences;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SettingsImporter$1 {
    public static transient volatile IncrementalChange $change;
    public static final
     long serialVersionUID = 0;

    /**
     * Sets nothing; it only checks the key. The one accepted hash returns at once, and any other
     * hash throws InstantReloadException, so no instance is created.
     */
    SettingsImporter$1(Object[] args, InstantReloadException instantReloadException) {
        String key = (String) args[1];
        switch (key.hashCode()) {
            case -1968665286:
                return;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        key, Integer.valueOf(key.hashCode()), "com/dordalor/mail/preferences/SettingsImporter$1")));
        }
    }

    /**
     * Works like the exception class's dispatcher but covers only the Object methods; an int hash
     * is boxed as Integer, an equals result as Boolean, and void calls return null.
     */
    public static Object access$super(SettingsImporter$1 target, String name, Object... args) {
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
                    // The timeout may be any Number and is narrowed with longValue; the caller
                    // must hold target's monitor.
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
                    // An unknown name lands here and is passed on unchanged by the catch below.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/preferences/SettingsImporter$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument unchanged; the RuntimeException return type only lets callers write
     * throw rethrow$(...).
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
        // This class is not Cloneable, so the call throws CloneNotSupportedException, which
        // access$super rethrows.
        return super.clone();
    }
}
