package com.dordalor.mail.activity.misc;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attachment of a message being written: where its content is, its type, name and size.
 */
public class Attachment implements Parcelable {
    public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();

    public final Uri uri;
    public final String contentType;
    public final String name;
    public final long size;

    public Attachment(Uri uri, String contentType, String name, long size) {
        this.uri = uri;
        this.contentType = contentType;
        this.name = name;
        this.size = size;
    }

    /** Reads what {@link #writeToParcel} wrote, in the same order. */
    Attachment(Parcel in) {
        uri = Uri.CREATOR.createFromParcel(in);
        contentType = in.readString();
        name = in.readString();
        size = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Uri.writeToParcel(dest, uri);
        dest.writeString(contentType);
        dest.writeString(name);
        dest.writeLong(size);
    }
}
