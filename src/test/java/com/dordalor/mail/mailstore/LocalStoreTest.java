package com.dordalor.mail.mailstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dordalor.mail.Account;
import com.dordalor.mail.Preferences;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.internet.MessageExtractor;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    private LocalStore store;
    private LocalFolder inbox;

    @Before
    public void setUp() throws Exception {
        Account account = Preferences.getPreferences(RuntimeEnvironment.getApplication()).newAccount();
        store = account.getLocalStore();
        inbox = store.getFolder("INBOX");
    }

    static Message message(String messageId, String inReplyTo, String subject, String text, long date) {
        Message message = new Message();
        message.setMessageId(messageId);
        message.setInReplyTo(inReplyTo);
        message.setSubject(subject);
        message.setFrom(new Address("bob@example.com", "Bob"));
        message.setSentDate(new Date(date));
        byte[] content = text.getBytes(StandardCharsets.UTF_8);
        message.setParts(new ArrayList<>(Collections.singletonList(new BodyPart("1", "text/plain", null, content.length, content))));
        return message;
    }

    @Test
    public void appendedMessageReadsBackWithEnvelopeFlagsAndText() throws Exception {
        Message message = message("<1@example.com>", null, "Lunch", "At noon?", 1000);
        message.setFlag(Flag.FLAGGED, true);
        inbox.appendMessages(Collections.singletonList(message));

        LocalMessage stored = inbox.getMessage(message.getUid());
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.BODY);
        inbox.fetch(Collections.singletonList(stored), fp, null);
        assertEquals("Lunch", stored.getSubject());
        assertEquals("Bob <bob@example.com>", stored.getFrom()[0].toString());
        assertTrue(stored.isSet(Flag.FLAGGED));
        assertEquals("At noon?", MessageExtractor.getTextFromPart(stored.getParts().get(0)));
    }

    @Test
    public void replyJoinsItsParentsThread() throws Exception {
        inbox.appendMessages(List.of(message("<1@example.com>", null, "Lunch", "?", 1000),
                message("<2@example.com>", "<1@example.com>", "Re: Lunch", "Yes", 2000),
                message("<3@example.com>", null, "Other", "!", 3000)));
        List<LocalMessage> messages = inbox.getMessages();
        assertEquals(messages.get(2).getThreadRoot(), messages.get(1).getThreadRoot());
        assertNotEquals(messages.get(2).getThreadRoot(), messages.get(0).getThreadRoot());
        assertEquals(2, inbox.getMessagesInThread(messages.get(2).getThreadRoot()).size());

        LocalFolder archive = store.getFolder("Archive");
        archive.appendMessages(List.of(message("<2@example.com>", "<1@example.com>", "Re: Lunch", "Yes", 2000),
                message("<1@example.com>", null, "Lunch", "?", 1000),
                message("<3@example.com>", null, "Other", "!", 3000)));
        messages = archive.getMessages();
        assertEquals(messages.get(2).getThreadRoot(), messages.get(1).getThreadRoot());
        assertEquals(2, archive.getMessagesInThread(messages.get(2).getThreadRoot()).size());
    }

    @Test
    public void purgePastTheVisibleLimitReportsWhatItRemoves() throws Exception {
        inbox.appendMessages(List.of(message("<1@example.com>", null, "Old", "", 1000),
                message("<2@example.com>", null, "New", "", 2000)));
        inbox.setVisibleLimit(1);
        List<String> removed = new ArrayList<>();
        inbox.purgeToVisibleLimit(message -> removed.add(message.getSubject()));
        assertEquals(List.of("Old"), removed);
        assertEquals(1, inbox.getMessageCount());
    }

    @Test
    public void clearAndCompactChangeTheSize() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20000; i++) {
            text.append("text ");
        }
        inbox.appendMessages(Collections.singletonList(message("<1@example.com>", null, "Big", text.toString(), 1000)));
        long full = store.getSize();
        store.clear();
        store.compact();
        assertTrue(store.getSize() < full);
        assertEquals(0, inbox.getMessageCount());
        assertTrue(inbox.exists());
    }

    @Test
    public void pendingCommandsKeepTheirOrderAndArguments() throws Exception {
        for (String name : new String[] {"first", "second"}) {
            LocalStore.PendingCommand command = new LocalStore.PendingCommand();
            command.command = name;
            command.arguments = new String[] {"INBOX", name, "x,\"y\""};
            store.addPendingCommand(command);
        }
        List<LocalStore.PendingCommand> commands = store.getPendingCommands();
        assertEquals("first", commands.get(0).command);
        assertArrayEquals(new String[] {"INBOX", "second", "x,\"y\""}, commands.get(1).arguments);
        store.removePendingCommand(commands.get(0));
        assertEquals("second", store.getPendingCommands().get(0).command);
    }
}
