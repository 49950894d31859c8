package com.dordalor.mail;

import java.io.File;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordalor.mail.mailstore.LocalStore;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.store.imap.ImapStore;
import com.melletix.k9.mail.transport.SmtpTransport;

/**
 * A mail account: its server settings, special folders and local storage.
 */
public class Account implements BaseAccount {
    private final Preferences mPreferences;
    private final String mUuid;
    private String mDescription;
    private String mStoreUri;
    private String mTransportUri;
    private int mDisplayCount;
    private int mRemoteSearchNumResults;
    private final String mInboxFolderName;
    private final String mOutboxFolderName;
    private final String mSentFolderName;
    private final String mTrashFolderName;
    private final String mErrorFolderName;
    private boolean mRingNotified;
    private LocalStore mLocalStore;
    private ImapStore mRemoteStore;

    Account(Preferences preferences, String uuid) {
        mPreferences = preferences;
        mUuid = uuid;
        SharedPreferences storage = preferences.getStorage();
        mDescription = storage.getString(uuid + ".description", null);
        mStoreUri = storage.getString(uuid + ".storeUri", null);
        mTransportUri = storage.getString(uuid + ".transportUri", null);
        mDisplayCount = storage.getInt(uuid + ".displayCount", 25);
        mRemoteSearchNumResults = storage.getInt(uuid + ".remoteSearchNumResults", 25);
        mInboxFolderName = storage.getString(uuid + ".inboxFolderName", "INBOX");
        mOutboxFolderName = storage.getString(uuid + ".outboxFolderName", "Outbox");
        mSentFolderName = storage.getString(uuid + ".sentFolderName", "Sent");
        mTrashFolderName = storage.getString(uuid + ".trashFolderName", "Trash");
        mErrorFolderName = storage.getString(uuid + ".errorFolderName", "Errors");
    }

    /** Writes the account's settings to the app's preferences and lists it with the saved ones. */
    public synchronized void save() {
        mPreferences.getStorage().edit()
                .putString(mUuid + ".description", mDescription)
                .putString(mUuid + ".storeUri", mStoreUri)
                .putString(mUuid + ".transportUri", mTransportUri)
                .putInt(mUuid + ".displayCount", mDisplayCount)
                .putInt(mUuid + ".remoteSearchNumResults", mRemoteSearchNumResults)
                .putString(mUuid + ".inboxFolderName", mInboxFolderName)
                .putString(mUuid + ".outboxFolderName", mOutboxFolderName)
                .putString(mUuid + ".sentFolderName", mSentFolderName)
                .putString(mUuid + ".trashFolderName", mTrashFolderName)
                .putString(mUuid + ".errorFolderName", mErrorFolderName)
                .apply();
        mPreferences.addToSaved(mUuid);
    }

    @Override
    public String getUuid() {
        return mUuid;
    }

    @Override
    public synchronized String getDescription() {
        return mDescription;
    }

    public synchronized void setDescription(String description) {
        mDescription = description;
    }

    /** As imap://user:password@host:port, or imap+ssl:// for TLS. */
    public synchronized void setStoreUri(String storeUri) {
        mStoreUri = storeUri;
        mRemoteStore = null;
    }

    /** As smtp://user:password@host:port, or smtp+ssl:// for TLS. */
    public synchronized void setTransportUri(String transportUri) {
        mTransportUri = transportUri;
    }

    /** How many messages of a folder are kept locally. */
    public synchronized int getDisplayCount() {
        return mDisplayCount;
    }

    public synchronized void setDisplayCount(int displayCount) {
        mDisplayCount = displayCount;
    }

    /** How many results of a server search are stored at once. */
    public synchronized int getRemoteSearchNumResults() {
        return mRemoteSearchNumResults;
    }

    public synchronized void setRemoteSearchNumResults(int remoteSearchNumResults) {
        mRemoteSearchNumResults = remoteSearchNumResults;
    }

    public String getInboxFolderName() {
        return mInboxFolderName;
    }

    /** A local folder: what waits to be sent. */
    public String getOutboxFolderName() {
        return mOutboxFolderName;
    }

    public String getSentFolderName() {
        return mSentFolderName;
    }

    public String getTrashFolderName() {
        return mTrashFolderName;
    }

    /** A local folder: the errors that the app met. */
    public String getErrorFolderName() {
        return mErrorFolderName;
    }

    /** Whether the new-mail notification has rung since the last push or sync started. */
    public synchronized boolean isRingNotified() {
        return mRingNotified;
    }

    public synchronized void setRingNotified(boolean ringNotified) {
        mRingNotified = ringNotified;
    }

    /** The file of the account's database. */
    public File getDatabaseFile(Context context) {
        return context.getDatabasePath(mUuid + ".db");
    }

    /** Whether the account's storage can be used: its folder is there or can be made. */
    public boolean isAvailable(Context context) {
        File folder = getDatabaseFile(context).getParentFile();
        return folder.isDirectory() || folder.mkdirs();
    }

    public synchronized LocalStore getLocalStore() throws MessagingException {
        if (mLocalStore == null) {
            mLocalStore = new LocalStore(this, mPreferences.getContext());
        }
        return mLocalStore;
    }

    public synchronized Store getRemoteStore() throws MessagingException {
        if (mRemoteStore == null) {
            mRemoteStore = new ImapStore(mStoreUri);
        }
        return mRemoteStore;
    }

    public synchronized SmtpTransport getTransport() throws MessagingException {
        return new SmtpTransport(mTransportUri);
    }

    @Override
    public String toString() {
        return mDescription;
    }
}
