package com.dordalor.mail.controller;

import static com.dordalor.mail.MailServer.await;
import static com.dordalor.mail.MailServer.awaitQueue;
import static com.dordalor.mail.MailServer.controller;
import static com.dordalor.mail.MailServer.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.MailServer;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.LocalStore;
import com.dordalor.mail.search.LocalSearch;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.internet.MessageExtractor;

import jakarta.mail.Flags;

@RunWith(RobolectricTestRunner.class)
public class MessagingControllerTest {
    @Rule
    public final MailServer server = new MailServer();

    @Test
    public void listFoldersCreatesTheServersFoldersLocally() throws Exception {
        Account account = server.newAccount();
        server.serverFolder("Archive");
        List<String> names = new ArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        controller().listFolders(account, true, new MessagingListener() {
            @Override
            public void listFolders(Account account, List folders) {
                for (Object folder : folders) {
                    names.add(((LocalFolder) folder).getName());
                }
            }

            @Override
            public void listFoldersFinished(Account account) {
                finished.countDown();
            }
        });
        await(finished);
        assertTrue(names.toString(), names.contains("INBOX") && names.contains("Archive"));
    }

    @Test
    public void searchFindsStoredMailBySubjectOrSenderAndCountsIt() throws Exception {
        Account account = server.newAccount();
        server.deliver("Lunch on Friday", "?");
        server.deliver("Minutes", "...");
        sync(account, "INBOX");
        LocalMessage lunch = account.getLocalStore().getFolder("INBOX").getMessage("1");
        lunch.getFolder().setFlags(Collections.singletonList(lunch), Collections.singleton(Flag.FLAGGED), true);
        LocalSearch search = new LocalSearch();
        search.addAccountUuid(account.getUuid());
        search.setText("lunch");
        List<String> subjects = new ArrayList<>();
        AccountStats[] stats = new AccountStats[1];
        CountDownLatch done = new CountDownLatch(1);
        controller().searchLocalMessages(search, new MessagingListener() {
            @Override
            public void listLocalMessagesAddMessages(Account account, String folder, List messages) {
                subjects.add(((LocalMessage) messages.get(0)).getSubject());
            }

            @Override
            public void searchStats(AccountStats accountStats) {
                stats[0] = accountStats;
                done.countDown();
            }
        });
        await(done);
        assertEquals(List.of("Lunch on Friday"), subjects);
        assertEquals(1, stats[0].unreadMessageCount);
        assertEquals(1, stats[0].flaggedMessageCount);
    }

    @Test
    public void setFlagChangesTheStoredMessageAndTheServer() throws Exception {
        Account account = server.newAccount();
        server.deliver("Hello", "Hi");
        sync(account, "INBOX");
        LocalMessage message = account.getLocalStore().getFolder("INBOX").getMessage("1");
        CountDownLatch sent = new CountDownLatch(1);
        controller().addListener(new MessagingListener() {
            @Override
            public void pendingCommandCompleted(Account account, String commandTitle) {
                sent.countDown();
            }
        });
        controller().setFlag(account, Collections.singletonList(message.getId()), Flag.FLAGGED, true);
        await(sent);
        assertTrue(account.getLocalStore().getFolder("INBOX").getMessage("1").isSet(Flag.FLAGGED));
        assertTrue(server.serverFolder("INBOX").getMessages().get(0).getFlags().contains(Flags.Flag.FLAGGED));
    }

    @Test
    public void setFlagForThreadsFlagsTheWholeThread() throws Exception {
        Account account = server.newAccount();
        server.deliver("Re: Lunch", "Yes", server.deliver("Lunch", "?"));
        sync(account, "INBOX");
        LocalFolder inbox = account.getLocalStore().getFolder("INBOX");
        assertEquals(inbox.getMessage("1").getThreadRoot(), inbox.getMessage("2").getThreadRoot());
        controller().setFlagForThreads(account, Collections.singletonList(inbox.getMessage("1").getThreadRoot()),
                Flag.SEEN, true);
        awaitQueue();
        assertEquals(0, inbox.getUnreadMessageCount());
    }

    @Test
    public void failedPendingCommandStaysQueuedUnlessItsFailureIsPermanent() throws Exception {
        Account account = server.newAccount();
        LocalStore store = account.getLocalStore();
        for (String folder : new String[] {"Nowhere", "INBOX"}) {
            LocalStore.PendingCommand command = new LocalStore.PendingCommand();
            command.command = "com.dordalor.mail.MessagingController.expunge";
            command.arguments = new String[] {folder};
            controller().queuePendingCommand(account, command);
        }
        server.greenMail.stop();
        controller().processPendingCommands(account);
        awaitQueue();
        assertEquals(2, store.getPendingCommands().size());

        server.greenMail.start();
        server.greenMail.setUser(MailServer.EMAIL, "alice", "secret");
        controller().processPendingCommands(account);
        awaitQueue();
        assertTrue(store.getPendingCommands().isEmpty());
    }

    @Test
    public void storageCommandsReportSizesAndEmptyTheStore() throws Exception {
        Account account = server.newAccount();
        server.deliver("Hello", "Hi");
        sync(account, "INBOX");
        account.setDisplayCount(7);
        List<long[]> sizes = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        MessagingListener listener = new MessagingListener() {
            @Override
            public void accountSizeChanged(Account account, long oldSize, long newSize) {
                sizes.add(new long[] {oldSize, newSize});
                done.countDown();
            }
        };
        controller().compact(account, listener);
        controller().clear(account, listener);
        controller().recreate(account, listener);
        await(done);
        assertEquals(3, sizes.size());
        assertTrue(sizes.get(0)[0] > 0);
        LocalFolder inbox = account.getLocalStore().getFolder("INBOX");
        assertEquals(0, inbox.getMessageCount());
        assertEquals(7, inbox.getVisibleLimit());
    }

    @Test
    public void unavailableStorageMakesCompactThrow() throws Exception {
        Account account = server.newAccount();
        MailServer.makeStorageUnavailable(account);
        assertThrows(UnavailableAccountException.class,
                () -> new MessagingController$36(controller(), account, null).run());
    }

    @Test
    public void addErrorMessageStoresTheErrorWithItsStackTrace() throws Exception {
        Account account = server.newAccount();
        controller().addErrorMessage(account, null, new IllegalStateException("disk on fire"));
        LocalFolder errors = account.getLocalStore().getFolder(account.getErrorFolderName());
        LocalMessage error = errors.getMessages().get(0);
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.BODY);
        errors.fetch(Collections.singletonList(error), fp, null);
        assertEquals("Error: disk on fire", error.getSubject());
        assertTrue(MessageExtractor.getTextFromPart(error.getParts().get(0)).contains("at com.dordalor.mail"));
        assertNull(errors.getStatus());
    }
}
