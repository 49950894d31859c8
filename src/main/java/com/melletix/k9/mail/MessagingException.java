package com.melletix.k9.mail;

/**
 * A failure of the mail library: the server, the network or the local storage. A permanent
 * failure will not go away by trying the same thing again.
 */
public class MessagingException extends Exception {
    private static final long serialVersionUID = -1L;

    private final boolean mPermanentFailure;

    public MessagingException(String message) {
        this(message, false);
    }

    public MessagingException(String message, boolean permanentFailure) {
        super(message);
        mPermanentFailure = permanentFailure;
    }

    public MessagingException(String message, Throwable throwable) {
        this(message, false, throwable);
    }

    public MessagingException(String message, boolean permanentFailure, Throwable throwable) {
        super(message, throwable);
        mPermanentFailure = permanentFailure;
    }

    public boolean isPermanentFailure() {
        return mPermanentFailure;
    }
}
