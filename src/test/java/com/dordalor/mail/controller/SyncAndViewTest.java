package com.dordalor.mail.controller;

import static com.dordalor.mail.MailServer.await;
import static com.dordalor.mail.MailServer.awaitQueue;
import static com.dordalor.mail.MailServer.controller;
import static com.dordalor.mail.MailServer.sync;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dordalor.mail.Account;
import com.dordalor.mail.K9;
import com.dordalor.mail.MailServer;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MessageExtractor;

import jakarta.mail.Flags;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

@RunWith(RobolectricTestRunner.class)
public class SyncAndViewTest {
    @Rule
    public final MailServer server = new MailServer();

    @After
    public void resetLockScreenSetting() {
        K9.setLockScreenNotificationVisibility(K9.LockScreenNotificationVisibility.MESSAGE_COUNT);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static LocalMessage stored(Account account, String uid) throws Exception {
        return account.getLocalStore().getFolder("INBOX").getMessage(uid);
    }

    @Test
    public void syncStoresNewMailUpdatesFlagsRemovesWhatIsGoneAndNotifies() throws Exception {
        Account account = server.newAccount();
        K9.setLockScreenNotificationVisibility(K9.LockScreenNotificationVisibility.NOTHING);
        server.deliver("One", "1");
        server.deliver("Two", "2");
        int[] finished = new int[2];
        List<String> removed = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        controller().synchronizeMailbox(account, "INBOX", new MessagingListener() {
            @Override
            public void synchronizeMailboxFinished(Account account, String folder, int total, int newMessages) {
                finished[0] = total;
                finished[1] = newMessages;
                done.countDown();
            }
        }, null);
        await(done);
        assertArrayEquals(new int[] {2, 2}, finished);
        assertEquals(1, notifications().size());
        assertEquals(Notification.VISIBILITY_SECRET, notifications().get(0).visibility);

        var inbox = server.serverFolder("INBOX");
        inbox.setFlags(new Flags(Flags.Flag.SEEN), true, 2, null, false);
        inbox.setFlags(new Flags(Flags.Flag.DELETED), true, 1, null, false);
        inbox.expunge();
        controller().addListener(new MessagingListener() {
            @Override
            public void synchronizeMailboxRemovedMessage(Account account, String folder, Message message) {
                removed.add(message.getSubject());
            }
        });
        sync(account, "INBOX");
        assertEquals(List.of("One"), removed);
        assertTrue(stored(account, "2").isSet(Flag.SEEN));
        assertNull(account.getLocalStore().getFolder("INBOX").getStatus());
    }

    @Test
    public void syncKeepsNoMoreThanTheVisibleLimit() throws Exception {
        Account account = server.newAccount();
        account.setDisplayCount(1);
        server.deliver("Old", "1");
        server.deliver("New", "2");
        sync(account, "INBOX");
        List<LocalMessage> messages = account.getLocalStore().getFolder("INBOX").getMessages();
        assertEquals(1, messages.size());
        assertEquals("New", messages.get(0).getSubject());
    }

    @Test
    public void syncWithRefusedLoginFailsAndSetsTheFolderStatus() throws Exception {
        Account account = server.newAccount();
        account.setStoreUri("imap://alice:wrong@127.0.0.1:" + server.greenMail.getImap().getPort());
        String[] failure = new String[1];
        CountDownLatch failed = new CountDownLatch(1);
        controller().synchronizeMailbox(account, "INBOX", new MessagingListener() {
            @Override
            public void synchronizeMailboxFailed(Account account, String folder, String message) {
                failure[0] = message;
                failed.countDown();
            }
        }, null);
        await(failed);
        assertNotNull(failure[0]);
        assertEquals(failure[0], account.getLocalStore().getFolder("INBOX").getStatus());
    }

    /** Waits for the view of a message; returns its text, or null when it failed. */
    private static String view(Account account, String uid, boolean remote) throws Exception {
        String[] text = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        MessagingListener listener = new MessagingListener() {
            @Override
            public void loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
                try {
                    text[0] = MessageExtractor.getTextFromPart(message.getParts().get(0));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                done.countDown();
            }

            @Override
            public void loadMessageForViewFailed(Account account, String folder, String uid, Throwable t) {
                done.countDown();
            }
        };
        if (remote) {
            controller().loadMessageForViewRemote(account, "INBOX", uid, listener);
        } else {
            controller().loadMessageForView(account, "INBOX", uid, listener);
        }
        await(done);
        return text[0];
    }

    @Test
    public void viewDownloadsOnceThenServesLocallyAndMarksSeen() throws Exception {
        Account account = server.newAccount();
        server.deliver("Hello", "How are you?");
        sync(account, "INBOX");
        assertEquals("How are you?", view(account, "1", false));
        assertTrue(stored(account, "1").isSet(Flag.X_DOWNLOADED_FULL));
        server.greenMail.stop();
        assertEquals("How are you?", view(account, "1", false));
        awaitQueue();
        assertTrue(stored(account, "1").isSet(Flag.SEEN));
    }

    @Test
    public void viewOfAMessageThatIsNotStoredFails() throws Exception {
        Account account = server.newAccount();
        assertNull(view(account, "42", false));
    }

    @Test
    public void viewFromTheServerStoresTheContent() throws Exception {
        Account account = server.newAccount();
        server.deliver("Hello", "From the server");
        assertEquals("From the server", view(account, "1", true));
        assertTrue(stored(account, "1").isSet(Flag.X_DOWNLOADED_FULL));
        assertNull(view(account, "2", true));
    }

    @Test
    public void loadAttachmentStoresThePartWithTheMessage() throws Exception {
        Account account = server.newAccount();
        MimeMessage mime = new MimeMessage(Session.getInstance(new java.util.Properties()));
        mime.setFrom("bob@example.com");
        mime.setSubject("Report");
        MimeBodyPart text = new MimeBodyPart();
        text.setText("See attached");
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.setContent(new byte[] {1, 2, 3}, "application/octet-stream");
        attachment.setFileName("report.bin");
        mime.setContent(new MimeMultipart(text, attachment));
        mime.saveChanges();
        server.greenMail.getUserManager().getUserByEmail(MailServer.EMAIL).deliver(mime);
        sync(account, "INBOX");
        LocalMessage message = stored(account, "1");
        LocalFolder inbox = message.getFolder();
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.BODY);
        inbox.fetch(Collections.singletonList(message), fp, null);
        BodyPart part = message.getParts().get(1);
        assertEquals("report.bin", part.getFileName());
        assertNull(part.getContent());

        CountDownLatch done = new CountDownLatch(1);
        controller().loadAttachment(account, message, part, new MessagingListener() {
            @Override
            public void loadAttachmentFinished(Account account, Message message, Part part) {
                done.countDown();
            }
        });
        await(done);
        inbox.fetch(Collections.singletonList(message), fp, null);
        assertArrayEquals(new byte[] {1, 2, 3}, message.getParts().get(1).getContent());
    }

    @Test
    public void sendAlternateOpensTheShareChooser() throws Exception {
        Account account = server.newAccount();
        server.deliver("Hello", "Share me");
        sync(account, "INBOX");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller().sendAlternate(activity, account, stored(account, "1"));
        awaitQueue();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share message via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Share me", send.getStringExtra(Intent.EXTRA_TEXT).trim());
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(send.getStringArrayExtra("com.dordalor.mail.intent.extra.SENDER")[0].isEmpty());
    }
}
