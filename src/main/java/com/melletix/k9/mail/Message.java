package com.melletix.k9.mail;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A mail message: its uid in a folder, its flags, its envelope and its leaf parts.
 */
public class Message implements Part {
    public enum RecipientType {
        TO, CC, BCC
    }

    protected String mUid;
    protected Folder mFolder;
    private final Set<Flag> mFlags = EnumSet.noneOf(Flag.class);
    private String mSubject;
    private Address[] mFrom = new Address[0];
    private Address[] mTo = new Address[0];
    private Address[] mCc = new Address[0];
    private Address[] mBcc = new Address[0];
    private Date mSentDate;
    private String mMessageId;
    private String mInReplyTo;
    private String mReferences;
    private String mMimeType = "text/plain";
    private List<BodyPart> mParts = new ArrayList<>();

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public Folder getFolder() {
        return mFolder;
    }

    public boolean isSet(Flag flag) {
        return mFlags.contains(flag);
    }

    /**
     * Changes the flag on this object only; folders store it.
     */
    public void setFlag(Flag flag, boolean set) {
        if (set) {
            mFlags.add(flag);
        } else {
            mFlags.remove(flag);
        }
    }

    public Set<Flag> getFlags() {
        return mFlags;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public Address[] getFrom() {
        return mFrom;
    }

    public void setFrom(Address... from) {
        mFrom = from;
    }

    public Address[] getRecipients(RecipientType type) {
        switch (type) {
            case TO:
                return mTo;
            case CC:
                return mCc;
            default:
                return mBcc;
        }
    }

    public void setRecipients(RecipientType type, Address... addresses) {
        switch (type) {
            case TO:
                mTo = addresses;
                break;
            case CC:
                mCc = addresses;
                break;
            default:
                mBcc = addresses;
        }
    }

    public Date getSentDate() {
        return mSentDate;
    }

    public void setSentDate(Date sentDate) {
        mSentDate = sentDate;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public String getInReplyTo() {
        return mInReplyTo;
    }

    public void setInReplyTo(String inReplyTo) {
        mInReplyTo = inReplyTo;
    }

    /** The References header: message ids separated by white space. */
    public String getReferences() {
        return mReferences;
    }

    public void setReferences(String references) {
        mReferences = references;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    /** The leaf parts, texts and attachments, in the order the message has them. */
    public List<BodyPart> getParts() {
        return mParts;
    }

    public void setParts(List<BodyPart> parts) {
        mParts = parts;
    }
}
