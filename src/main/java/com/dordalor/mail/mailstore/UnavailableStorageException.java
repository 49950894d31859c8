/*
 * Wraps a storage failure's message and cause as a MessagingException, so handlers of that type
 * also catch it.
 */
package com.dordalor.mail.mailstore;

import com.melletix.k9.mail.MessagingException;

/**
 * The account's storage can't be used.
 */
public class UnavailableStorageException extends MessagingException {
    private static final long serialVersionUID = 1L;

    public UnavailableStorageException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
