package com.dordalor.mail;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import com.dordalor.mail.controller.MessagingController;
import com.dordalor.mail.controller.MessagingListener;
import com.dordalor.mail.search.LocalSearch;
import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

/**
 * A GreenMail server on loopback for a test, with Alice's mailbox, and her account in the app
 * that Robolectric started.
 */
public class MailServer extends ExternalResource {
    public static final String EMAIL = "alice@example.com";

    public final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP_IMAP);

    @Override
    protected void before() {
        greenMail.start();
        greenMail.setUser(EMAIL, "alice", "secret");
    }

    @Override
    protected void after() {
        greenMail.stop();
    }

    /** Alice's account, saved, with this server as its IMAP and SMTP server. */
    public Account newAccount() {
        Account account = Preferences.getPreferences(RuntimeEnvironment.getApplication()).newAccount();
        account.setDescription("Alice");
        account.setStoreUri("imap://alice:secret@127.0.0.1:" + greenMail.getImap().getPort());
        account.setTransportUri("smtp://alice:secret@127.0.0.1:" + greenMail.getSmtp().getPort());
        account.save();
        return account;
    }

    /** Puts a file where the account's storage folder should be, so that its storage can't be used. */
    public static void makeStorageUnavailable(Account account) throws Exception {
        File folder = account.getDatabaseFile(RuntimeEnvironment.getApplication()).getParentFile();
        folder.delete();
        assertTrue(folder.createNewFile());
    }

    /** Alice's folder on the server, made when it is not there yet. */
    public MailFolder serverFolder(String name) throws Exception {
        ImapHostManager manager = greenMail.getManagers().getImapHostManager();
        GreenMailUser user = greenMail.getUserManager().getUserByEmail(EMAIL);
        MailFolder folder = manager.getFolder(user, name);
        return folder != null ? folder : manager.createMailbox(user, name);
    }

    /** Delivers a plain text message from Bob to Alice's Inbox. */
    public MimeMessage deliver(String subject, String text) throws Exception {
        return deliver(subject, text, null);
    }

    /** Delivers a plain text message from Bob to Alice's Inbox, in reply to another. */
    public MimeMessage deliver(String subject, String text, MimeMessage inReplyTo) throws Exception {
        MimeMessage message = GreenMailUtil.createTextEmail(EMAIL, "Bob <bob@example.com>", subject, text,
                greenMail.getSmtp().getServerSetup());
        message.saveChanges();
        if (inReplyTo != null) {
            message.setHeader("In-Reply-To", inReplyTo.getMessageID());
        }
        greenMail.getUserManager().getUserByEmail(EMAIL).deliver(message);
        return message;
    }

    /** The controller that the app made at its start. */
    public static MessagingController controller() {
        return MessagingController.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Synchronizes a folder and waits until it is done. */
    public static void sync(Account account, String folder) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        controller().synchronizeMailbox(account, folder, new MessagingListener() {
            @Override
            public void synchronizeMailboxFinished(Account account, String folder, int total, int newMessages) {
                done.countDown();
            }

            @Override
            public void synchronizeMailboxFailed(Account account, String folder, String message) {
                done.countDown();
            }
        }, null);
        await(done);
    }

    /** Waits until the controller has run all that was queued before. */
    public static void awaitQueue() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        controller().searchLocalMessages(new LocalSearch(), new MessagingListener() {
            @Override
            public void searchStats(AccountStats stats) {
                done.countDown();
            }
        });
        await(done);
    }

    /**
     * Waits until the pusher is active, then a moment more: it starts its IDLE just after it says so,
     * and GreenMail tells an IDLE only of what arrives once it has started.
     */
    public static void awaitPushing(CountDownLatch active) throws InterruptedException {
        await(active);
        Thread.sleep(1000);
    }

    public static void await(CountDownLatch latch) throws InterruptedException {
        assertTrue("timed out", latch.await(30, TimeUnit.SECONDS));
    }
}
