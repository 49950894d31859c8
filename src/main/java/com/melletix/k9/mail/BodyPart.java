package com.melletix.k9.mail;

/**
 * A leaf part of a message: a text or an attachment. Its content is the decoded bytes (text in
 * UTF-8), or null while it has not been downloaded.
 */
public class BodyPart implements Part {
    private final String mPartId;
    private final String mMimeType;
    private final String mFileName;
    private final long mSize;
    private byte[] mContent;

    /**
     * @param partId the part's IMAP section, as "1" or "2.1"
     */
    public BodyPart(String partId, String mimeType, String fileName, long size, byte[] content) {
        mPartId = partId;
        mMimeType = mimeType;
        mFileName = fileName;
        mSize = size;
        mContent = content;
    }

    public String getPartId() {
        return mPartId;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    public String getFileName() {
        return mFileName;
    }

    public long getSize() {
        return mSize;
    }

    public byte[] getContent() {
        return mContent;
    }

    public void setContent(byte[] content) {
        mContent = content;
    }
}
