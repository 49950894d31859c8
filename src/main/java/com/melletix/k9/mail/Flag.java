package com.melletix.k9.mail;

/**
 * Flags of a message. The plain ones are kept on the server too; the X_ ones only locally, to
 * tell how much of a message is stored.
 */
public enum Flag {
    DELETED,
    SEEN,
    ANSWERED,
    FLAGGED,
    /** All of the message's content is stored locally. */
    X_DOWNLOADED_FULL,
    /** Part of the message's content is stored locally. */
    X_DOWNLOADED_PARTIAL
}
