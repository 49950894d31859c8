/*
 * Runs ImapStore and ImapPusher against the local mail server that the MailServer rule provides
 * for each test. One test expects refused commands and a refused login to surface as
 * ImapException. The other uses latches to follow ImapPusher from start, through a delivered
 * message, to stop.
 */
package com.melletix.k9.mail.store.imap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dordalor.mail.MailServer;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.PushReceiver;

@RunWith(RobolectricTestRunner.class)
public class ImapStoreTest {
    @Rule
    public final MailServer server = new MailServer();

    private ImapStore store(String password) throws Exception {
        // Builds an imap URI for user alice with the given password, on the port of the server's
        // IMAP service.
        return new ImapStore("imap://alice:" + password + "@127.0.0.1:" + server.greenMail.getImap().getPort());
    }

    @Test
    public void refusedCommandsGiveImapException() throws Exception {
        // "secret" is the password the push test uses, so this failure comes from opening a
        // missing folder. "wrong" makes the store itself fail.
        assertThrows(ImapException.class, () -> store("secret").getFolder("Nowhere").open(Folder.OPEN_MODE_RW));
        assertThrows(ImapException.class, () -> store("wrong").getPersonalNamespaces());
    }

    @Test
    public void pusherReportsDeliveredMessageAndStopsWhenTold() throws Exception {
        CountDownLatch active = new CountDownLatch(1);
        CountDownLatch arrived = new CountDownLatch(1);
        CountDownLatch inactive = new CountDownLatch(1);
        // A one-element array, because the anonymous receiver can only capture effectively final
        // locals.
        String[] uid = new String[1];
        ImapPusher pusher = new ImapPusher(store("secret"), "INBOX", new PushReceiver() {
            @Override
            public void messagesArrived(Folder folder, List<Message> messages) {
                uid[0] = messages.get(0).getUid();
                arrived.countDown();
            }

            @Override
            public void syncFolder(Folder folder) {
            }

            @Override
            public void setPushActive(String folderName, boolean enabled) {
                (enabled ? active : inactive).countDown();
            }
        });
        pusher.start();
        // Delivers only after the pusher reports active, so the message arrives while push is
        // running.
        MailServer.awaitPushing(active);
        server.deliver("Hello", "Pushed");
        MailServer.await(arrived);
        // The delivered message is expected to carry UID 1, the first in the folder.
        assertEquals("1", uid[0]);
        pusher.stop();
        // stop() must end in setPushActive(false), which releases this latch.
        MailServer.await(inactive);
    }
}
