package com.dordalor.mail.controller;

import static com.dordalor.mail.MailServer.await;
import static com.dordalor.mail.MailServer.awaitQueue;
import static com.dordalor.mail.MailServer.controller;
import static com.dordalor.mail.MailServer.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dordalor.mail.Account;
import com.dordalor.mail.MailServer;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.search.LocalSearch;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message;

import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Store;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    @Rule
    public final MailServer server = new MailServer();

    private static LocalFolder local(Account account, String name) throws Exception {
        return account.getLocalStore().getFolder(name);
    }

    @Test
    public void remoteSearchStoresUpToTheLimitAndHandsBackTheRest() throws Exception {
        Account account = server.newAccount();
        account.setRemoteSearchNumResults(2);
        server.deliver("Report 1", "a");
        server.deliver("Lunch", "b");
        server.deliver("Report 2", "c");
        server.deliver("Report 3", "d");
        List<String> added = new ArrayList<>();
        List<Message> extra = new ArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        MessagingListener listener = new MessagingListener() {
            @Override
            public void remoteSearchAddMessage(String folder, Message message, int numDone, int numTotal) {
                added.add(message.getSubject());
            }

            @Override
            public void remoteSearchFinished(String folder, int numResults, int maxResults, List extraResults) {
                extra.addAll(extraResults);
                finished.countDown();
            }
        };
        controller().searchRemoteMessages(account.getUuid(), "INBOX", "report", null, null, listener);
        await(finished);
        assertEquals(List.of("Report 3", "Report 2"), added);
        assertEquals(1, extra.size());

        controller().loadSearchResults(account, "INBOX", extra, listener);
        awaitQueue();
        assertEquals("Report 1", added.get(2));
        assertEquals("Report 1", local(account, "INBOX").getMessage(extra.get(0).getUid()).getSubject());
    }

    @Test
    public void remoteSearchOfAFolderThatIsNotThereFails() throws Exception {
        Account account = server.newAccount();
        CountDownLatch failed = new CountDownLatch(1);
        controller().searchRemoteMessages(account.getUuid(), "Nowhere", "x", null, null, new MessagingListener() {
            @Override
            public void remoteSearchFailed(String folder, String error) {
                failed.countDown();
            }
        });
        await(failed);
    }

    @Test
    public void expungeRemovesDeletedMessagesOnTheServerAndLocally() throws Exception {
        Account account = server.newAccount();
        server.deliver("Keep", "1");
        server.deliver("Drop", "2");
        sync(account, "INBOX");
        server.serverFolder("INBOX").setFlags(new Flags(Flags.Flag.DELETED), true, 2, null, false);
        sync(account, "INBOX");
        controller().expunge(account, "INBOX");
        awaitQueue();
        assertEquals(1, server.serverFolder("INBOX").getMessageCount());
        assertEquals(1, local(account, "INBOX").getMessages().size());
        assertEquals(null, local(account, "INBOX").getMessage("2"));
    }

    private static void queueForSending(Account account, String to) throws Exception {
        Message message = new Message();
        message.setFrom(new Address(MailServer.EMAIL, "Alice"));
        message.setRecipients(Message.RecipientType.TO, new Address(to, null));
        message.setSubject("Minutes");
        byte[] text = "See you".getBytes(StandardCharsets.UTF_8);
        message.setParts(Collections.singletonList(new BodyPart("1", "text/plain", null, text.length, text)));
        local(account, account.getOutboxFolderName()).appendMessages(Collections.singletonList(message));
    }

    private static void send(Account account, CountDownLatch done, boolean[] failed) {
        controller().addListener(new MessagingListener() {
            @Override
            public void sendPendingMessagesCompleted(Account account) {
                done.countDown();
            }

            @Override
            public void sendPendingMessagesFailed(Account account) {
                failed[0] = true;
                done.countDown();
            }
        });
        controller().sendPendingMessages(account, null);
    }

    @Test
    public void sendMovesSentMessagesToSentLocallyAndOnTheServer() throws Exception {
        Account account = server.newAccount();
        queueForSending(account, "bob@example.com");
        CountDownLatch done = new CountDownLatch(1);
        boolean[] failed = new boolean[1];
        send(account, done, failed);
        await(done);
        assertFalse(failed[0]);
        assertEquals("Minutes", server.greenMail.getReceivedMessages()[0].getSubject());
        assertEquals(0, local(account, account.getOutboxFolderName()).getMessageCount());
        LocalMessage sent = local(account, "Sent").getMessages().get(0);
        assertEquals("1", sent.getUid());
        assertEquals(1, server.serverFolder("Sent").getMessageCount());
    }

    @Test
    public void messageTheServerRefusesStaysInTheOutbox() throws Exception {
        Account account = server.newAccount();
        account.setTransportUri("smtp://alice:wrong@127.0.0.1:" + server.greenMail.getSmtp().getPort());
        queueForSending(account, "bob@example.com");
        CountDownLatch done = new CountDownLatch(1);
        boolean[] failed = new boolean[1];
        send(account, done, failed);
        await(done);
        assertTrue(failed[0]);
        assertEquals(1, local(account, account.getOutboxFolderName()).getMessageCount());
    }

    @Test
    public void sendingForAnUnavailableAccountThrows() throws Exception {
        Account account = server.newAccount();
        MailServer.makeStorageUnavailable(account);
        assertThrows(UnavailableAccountException.class, () -> new MessagingController$20(controller(), account).run());
    }

    @Test
    public void copyShowsLocallyAndOnTheServerAndStaysOneCopyAfterSync() throws Exception {
        Account account = server.newAccount();
        server.serverFolder("Archive");
        server.deliver("Re: Lunch", "Yes", server.deliver("Lunch", "?"));
        server.deliver("Other", "!");
        sync(account, "INBOX");
        controller().copyMessages(account, "INBOX", Collections.singletonList(local(account, "INBOX").getMessage("3")),
                "Archive", null);
        controller().copyMessagesInThread(account, "INBOX",
                Collections.singletonList(local(account, "INBOX").getMessage("1")), "Archive");
        awaitQueue();
        assertEquals(3, server.serverFolder("Archive").getMessageCount());
        sync(account, "Archive");
        assertEquals(3, local(account, "Archive").getMessages().size());
        assertEquals(3, local(account, "INBOX").getMessages().size());
    }

    @Test
    public void deleteThreadsMovesThemToTrashWhereTheyAreDeletedForGood() throws Exception {
        Account account = server.newAccount();
        server.deliver("Re: Lunch", "Yes", server.deliver("Lunch", "?"));
        sync(account, "INBOX");
        CountDownLatch holding = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        controller().listFolders(account, false, new MessagingListener() {
            @Override
            public void listFoldersStarted(Account account) {
                holding.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        });
        await(holding);
        controller().deleteThreads(Collections.singletonList(local(account, "INBOX").getMessage("1")));
        LocalSearch search = new LocalSearch();
        search.addAccountUuid(account.getUuid());
        List<Object> found = new ArrayList<>();
        controller().searchLocalMessagesSynchronous(search, new MessagingListener() {
            @Override
            public void listLocalMessagesAddMessages(Account account, String folder, List messages) {
                found.addAll(messages);
            }
        });
        assertEquals(1, found.size());
        release.countDown();
        awaitQueue();
        assertEquals(0, local(account, "INBOX").getMessageCount());
        assertEquals(2, local(account, "Trash").getMessageCount());
        assertEquals(0, server.serverFolder("INBOX").getMessageCount());
        assertEquals(2, server.serverFolder("Trash").getMessageCount());

        CountDownLatch expunged = new CountDownLatch(1);
        controller().addListener(new MessagingListener() {
            @Override
            public void pendingCommandCompleted(Account account, String commandTitle) {
                if (commandTitle.endsWith("expunge")) {
                    expunged.countDown();
                }
            }
        });
        controller().deleteThreads(Collections.singletonList(local(account, "Trash").getMessages().get(0)));
        await(expunged);
        assertEquals(0, server.serverFolder("Trash").getMessageCount());
        assertTrue(local(account, "Trash").getMessages().isEmpty());
    }

    @Test
    public void pushStoresWhatArrivesFromTheAppsStart() throws Exception {
        Account account = server.newAccount();
        CountDownLatch active = new CountDownLatch(1);
        CountDownLatch stored = new CountDownLatch(1);
        int[] unread = new int[1];
        controller().addListener(new MessagingListener() {
            @Override
            public void setPushActive(Account account, String folderName, boolean enabled) {
                active.countDown();
            }

            @Override
            public void folderStatusChanged(Account account, String folderName, int unreadMessageCount) {
                unread[0] = unreadMessageCount;
                stored.countDown();
            }
        });
        RuntimeEnvironment.getApplication().onCreate();
        MailServer.awaitPushing(active);
        server.deliver("Pushed", "Now");
        await(stored);
        assertEquals(1, unread[0]);
        assertEquals("Pushed", local(account, "INBOX").getMessage("1").getSubject());
    }

    @Test
    public void pushSyncRemovesWhatAnotherClientExpungedAndTakesItsFlags() throws Exception {
        Account account = server.newAccount();
        server.deliver("One", "1");
        server.deliver("Two", "2");
        sync(account, "INBOX");
        CountDownLatch active = new CountDownLatch(1);
        CountDownLatch synced = new CountDownLatch(1);
        controller().addListener(new MessagingListener() {
            @Override
            public void setPushActive(Account account, String folderName, boolean enabled) {
                active.countDown();
            }

            @Override
            public void synchronizeMailboxFinished(Account account, String folder, int total, int newMessages) {
                synced.countDown();
            }
        });
        RuntimeEnvironment.getApplication().onCreate();
        MailServer.awaitPushing(active);
        Store other = server.greenMail.getImap().createStore();
        other.connect("alice", "secret");
        Folder inbox = other.getFolder("INBOX");
        inbox.open(Folder.READ_WRITE);
        inbox.getMessage(1).setFlag(Flags.Flag.FLAGGED, true);
        inbox.getMessage(2).setFlag(Flags.Flag.DELETED, true);
        inbox.close(true);
        other.close();
        await(synced);
        List<LocalMessage> left = local(account, "INBOX").getMessages();
        assertEquals(1, left.size());
        assertEquals("One", left.get(0).getSubject());
        assertTrue(left.get(0).isSet(Flag.FLAGGED));
    }
}
