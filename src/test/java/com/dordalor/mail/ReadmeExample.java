package com.dordalor.mail;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dordalor.mail.controller.MessagingController;
import com.dordalor.mail.controller.MessagingListener;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.search.LocalSearch;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.internet.MessageExtractor;

/**
 * The README's example: what the app's screens would do, against a GreenMail server on loopback.
 * Run it with: mvn -q test -Dtest=ReadmeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    @Rule
    public final MailServer server = new MailServer();

    @Test
    public void run() throws Exception {
        // Robolectric has started the app (K9); save Alice's account and give her some mail.
        Account account = server.newAccount();
        server.deliver("Welcome", "Hello Alice");
        MessagingController controller = MessagingController.getInstance(RuntimeEnvironment.getApplication());
        CountDownLatch pushing = new CountDownLatch(1);
        CountDownLatch pushed = new CountDownLatch(1);
        MessagingListener printer = new MessagingListener() {
            @Override
            public void listFolders(Account account, List folders) {
                for (Object folder : folders) {
                    System.out.println("Folder: " + ((LocalFolder) folder).getName());
                }
            }

            @Override
            public void synchronizeMailboxFinished(Account account, String folder, int total, int newMessages) {
                System.out.println("Synced " + folder + ": " + total + " messages, " + newMessages + " new");
            }

            @Override
            public void listLocalMessagesAddMessages(Account account, String folder, List messages) {
                System.out.println("Found: " + ((Message) messages.get(0)).getSubject());
            }

            @Override
            public void loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
                try {
                    System.out.println("Text: " + MessageExtractor.getTextFromPart(message.getParts().get(0)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void sendPendingMessagesCompleted(Account account) {
                System.out.println("Sent the Outbox");
            }

            @Override
            public void setPushActive(Account account, String folderName, boolean enabled) {
                pushing.countDown();
            }

            @Override
            public void folderStatusChanged(Account account, String folderName, int unreadMessageCount) {
                System.out.println("Pushed to " + folderName + ": " + unreadMessageCount + " unread");
                pushed.countDown();
            }
        };
        controller.addListener(printer);
        controller.listFolders(account, true, null);
        controller.synchronizeMailbox(account, "INBOX", null, null);
        MailServer.awaitQueue();

        LocalSearch search = new LocalSearch();
        search.setText("welcome");
        controller.searchLocalMessages(search, printer);
        LocalMessage welcome = account.getLocalStore().getFolder("INBOX").getMessage("1");
        controller.setFlag(account, Collections.singletonList(welcome.getId()), Flag.FLAGGED, true);
        controller.loadMessageForView(account, "INBOX", "1", null);
        MailServer.awaitQueue();

        Message reply = new Message();
        reply.setFrom(new Address(MailServer.EMAIL, "Alice"));
        reply.setRecipients(Message.RecipientType.TO, new Address("bob@example.com", "Bob"));
        reply.setSubject("Re: Welcome");
        byte[] text = "Thanks!".getBytes(StandardCharsets.UTF_8);
        reply.setParts(Collections.singletonList(new BodyPart("1", "text/plain", null, text.length, text)));
        account.getLocalStore().getFolder(account.getOutboxFolderName()).appendMessages(Collections.singletonList(reply));
        controller.sendPendingMessages(account, null);
        MailServer.awaitQueue();

        controller.setupPushing(account);
        MailServer.awaitPushing(pushing);
        server.deliver("Pushed", "Right away");
        MailServer.await(pushed);
        System.out.println("Flagged on the server: "
                + server.serverFolder("INBOX").getMessages().get(0).getFlags().contains(jakarta.mail.Flags.Flag.FLAGGED));
    }
}
