/*
 * Wraps an IMAP failure, passing the message and true up to MessagingException and keeping a
 * separate alert text that callers read back through getAlertText.
 */
package com.melletix.k9.mail.store.imap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.melletix.k9.mail.MessagingException;

/**
 * Exception raised for IMAP errors.
 */

public class ImapException extends MessagingException {
        public static transient volatile IncrementalChange $change;

        private static final long serialVersionUID = 3725007182205882394L;

        /**
         * Stored as given, without a null check, so it may be null.
         */
        private final String mAlertText;

        public ImapException(final String message, final String alertText) {
            super(message, true);
            mAlertText = alertText;
        }

        public String getAlertText() {
            return mAlertText;
        }
}
