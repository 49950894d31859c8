package com.dordalor.mail.mailstore;

import com.melletix.k9.mail.Message;

/**
 * A message stored in an account's database.
 */
public class LocalMessage extends Message {
    private final long mId;
    private final long mThreadRoot;

    LocalMessage(LocalFolder folder, String uid, long id, long threadRoot) {
        mFolder = folder;
        mUid = uid;
        mId = id;
        mThreadRoot = threadRoot;
    }

    /** The message's row id. */
    public long getId() {
        return mId;
    }

    /** The row id of the first message of its thread. */
    public long getThreadRoot() {
        return mThreadRoot;
    }

    @Override
    public LocalFolder getFolder() {
        return (LocalFolder) mFolder;
    }
}
