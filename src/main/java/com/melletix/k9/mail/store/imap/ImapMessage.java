package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.Message;

/**
 * A message of an IMAP folder, found by its uid.
 */
public class ImapMessage extends Message {
    ImapMessage(String uid, ImapFolder folder) {
        mUid = uid;
        mFolder = folder;
    }
}
