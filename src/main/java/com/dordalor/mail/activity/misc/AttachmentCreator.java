package com.dordalor.mail.activity.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Creates {@link Attachment} instances from a {@link Parcel}.
 */
public final class AttachmentCreator implements Parcelable.Creator<Attachment> {
        public static transient volatile IncrementalChange $change;

        public static final long serialVersionUID = 0L;

        @Override
        public Attachment createFromParcel(Parcel parcel) {
            // The static field is read once into a local, so a swap during the call cannot change
            // the result between the null check and the dispatch.
            IncrementalChange $change = AttachmentCreator.$change;
            // Hand the call to a hot-swapped implementation when one is installed
            if ($change != null) {
                return (Attachment) $change._access$dispatch(
                        "createFromParcel.(Landroid/os/Parcel;)Lcom/dordalor/mail/activity/misc/Attachment;",
                        new Object[]{this, parcel});
            }

            // Each call builds a new Attachment; it must read the parcel in the same order the
            // Attachment wrote it.
            return new Attachment(parcel);
        }

        @Override
        public Attachment[] newArray(int size) {
            IncrementalChange $change = AttachmentCreator.$change;
            // Hand the call to a hot-swapped implementation when one is installed
            if ($change != null) {
                return (Attachment[]) $change._access$dispatch(
                        "newArray.(I)[Lcom/dordalor/mail/activity/misc/Attachment;",
                        new Object[]{this, size});
            }

            // The slots start as null; a negative size throws NegativeArraySizeException.
            return new Attachment[size];
        }
}
