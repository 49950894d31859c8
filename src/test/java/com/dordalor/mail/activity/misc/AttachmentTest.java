package com.dordalor.mail.activity.misc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.net.Uri;
import android.os.Parcel;

@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    @Test
    public void readsBackWhatItWroteToAParcel() {
        Parcel parcel = Parcel.obtain();
        new Attachment(Uri.parse("content://files/7"), "image/png", "photo.png", 1234).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Attachment attachment = Attachment.CREATOR.createFromParcel(parcel);
        assertEquals(Uri.parse("content://files/7"), attachment.uri);
        assertEquals("image/png", attachment.contentType);
        assertEquals("photo.png", attachment.name);
        assertEquals(1234, attachment.size);
    }
}
