package com.melletix.k9.mail.store.imap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MimeUtility;

import jakarta.mail.Flags;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.search.AndTerm;
import jakarta.mail.search.BodyTerm;
import jakarta.mail.search.FlagTerm;
import jakarta.mail.search.FromStringTerm;
import jakarta.mail.search.OrTerm;
import jakarta.mail.search.SearchTerm;
import jakarta.mail.search.SubjectTerm;

import org.eclipse.angus.mail.imap.AppendUID;
import org.eclipse.angus.mail.imap.IMAPFolder;

/**
 * A folder on the IMAP server. Messages are found by uid; a command that the server refuses
 * throws {@link ImapException}.
 */
public class ImapFolder extends Folder {
    private final ImapStore mStore;
    private final String mName;
    private IMAPFolder mFolder;

    ImapFolder(ImapStore store, String name) {
        mStore = store;
        mName = name;
    }

    @Override
    public synchronized void open(int mode) throws MessagingException {
        if (mFolder != null && mFolder.isOpen()) {
            return;
        }
        try {
            mFolder = (IMAPFolder) mStore.getConnectedStore().getFolder(mName);
            mFolder.open(mode == OPEN_MODE_RO ? jakarta.mail.Folder.READ_ONLY : jakarta.mail.Folder.READ_WRITE);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public synchronized void close() {
        try {
            if (mFolder != null && mFolder.isOpen()) {
                mFolder.close(false);
            }
        } catch (jakarta.mail.MessagingException e) {
            // The connection is gone already.
        }
    }

    /** The open Jakarta Mail folder. */
    synchronized IMAPFolder getImapFolder() throws MessagingException {
        open(OPEN_MODE_RW);
        return mFolder;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public boolean exists() throws MessagingException {
        try {
            return mStore.getConnectedStore().getFolder(mName).exists();
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public boolean create() throws MessagingException {
        try {
            return mStore.getConnectedStore().getFolder(mName).create(jakarta.mail.Folder.HOLDS_MESSAGES);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public int getMessageCount() throws MessagingException {
        try {
            return getImapFolder().getMessageCount();
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public Message getMessage(String uid) throws MessagingException {
        return findMessage(uid) == null ? null : new ImapMessage(uid, this);
    }

    private MimeMessage findMessage(String uid) throws MessagingException {
        try {
            return (MimeMessage) getImapFolder().getMessageByUID(Long.parseLong(uid));
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public List<ImapMessage> getMessages(int start, int end) throws MessagingException {
        try {
            return toMessages(getImapFolder().getMessages(start, end));
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    /** Messages with their uids set, leaving out those that the server expunged while the folder is open. */
    List<ImapMessage> toMessages(jakarta.mail.Message[] found) throws jakarta.mail.MessagingException {
        jakarta.mail.FetchProfile fp = new jakarta.mail.FetchProfile();
        fp.add(UIDFolder.FetchProfileItem.UID);
        mFolder.fetch(found, fp);
        List<ImapMessage> messages = new ArrayList<>();
        for (jakarta.mail.Message message : found) {
            if (!message.isExpunged()) {
                messages.add(new ImapMessage(Long.toString(mFolder.getUID(message)), this));
            }
        }
        return messages;
    }

    @Override
    public void fetch(List<? extends Message> messages, FetchProfile fp, MessageRetrievalListener listener)
            throws MessagingException {
        try {
            jakarta.mail.FetchProfile prefetch = new jakarta.mail.FetchProfile();
            prefetch.add(jakarta.mail.FetchProfile.Item.FLAGS);
            if (fp.contains(FetchProfile.Item.ENVELOPE)) {
                prefetch.add(jakarta.mail.FetchProfile.Item.ENVELOPE);
                prefetch.add("References");
                prefetch.add("In-Reply-To");
            }
            if (fp.contains(FetchProfile.Item.STRUCTURE) || fp.contains(FetchProfile.Item.BODY)) {
                prefetch.add(jakarta.mail.FetchProfile.Item.CONTENT_INFO);
            }
            getImapFolder().fetch(byUid(messages, false), prefetch);
            for (int i = 0; i < messages.size(); i++) {
                Message message = messages.get(i);
                if (listener != null) {
                    listener.messageStarted(message.getUid(), i, messages.size());
                }
                MimeMessage source = findMessage(message.getUid());
                if (source == null) {
                    continue;
                }
                if (fp.contains(FetchProfile.Item.FLAGS)) {
                    for (Flag flag : Flag.values()) {
                        Flags.Flag imapFlag = toImapFlag(flag);
                        message.setFlag(flag, imapFlag == null ? message.isSet(flag) : source.isSet(imapFlag));
                    }
                }
                if (fp.contains(FetchProfile.Item.ENVELOPE)) {
                    MimeUtility.readEnvelope(source, message);
                }
                if (fp.contains(FetchProfile.Item.STRUCTURE) || fp.contains(FetchProfile.Item.BODY)) {
                    message.setParts(MimeUtility.readParts(source, fp.contains(FetchProfile.Item.BODY)));
                }
                if (listener != null) {
                    listener.messageFinished(message, i, messages.size());
                }
            }
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        } catch (IOException e) {
            throw new MessagingException("Unable to read message", e);
        }
    }

    @Override
    public void fetchPart(Message message, Part part, MessageRetrievalListener listener) throws MessagingException {
        BodyPart bodyPart = (BodyPart) part;
        try {
            bodyPart.setContent(MimeUtility.readContent(MimeUtility.findPart(findMessage(message.getUid()),
                    bodyPart.getPartId())));
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        } catch (IOException e) {
            throw new MessagingException("Unable to read part " + bodyPart.getPartId(), e);
        }
        if (listener != null) {
            listener.messageFinished(message, 0, 1);
        }
    }

    @Override
    public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) throws MessagingException {
        try {
            getImapFolder().setFlags(byUid(messages, false), toImapFlags(flags), value);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
        MimeMessage[] mimeMessages = new MimeMessage[messages.size()];
        try {
            for (int i = 0; i < mimeMessages.length; i++) {
                mimeMessages[i] = MimeUtility.toMimeMessage(messages.get(i), mStore.getSession());
                mimeMessages[i].setFlags(toImapFlags(messages.get(i).getFlags()), true);
            }
            IMAPFolder folder = (IMAPFolder) mStore.getConnectedStore().getFolder(mName);
            return uidMap(messages, folder.appendUIDMessages(mimeMessages), true);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public Map<String, String> copyMessages(List<? extends Message> messages, Folder folder) throws MessagingException {
        try {
            return uidMap(messages, getImapFolder().copyUIDMessages(byUid(messages, true),
                    mStore.getConnectedStore().getFolder(folder.getName())), false);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public Map<String, String> moveMessages(List<? extends Message> messages, Folder folder) throws MessagingException {
        try {
            return uidMap(messages, getImapFolder().moveUIDMessages(byUid(messages, true),
                    mStore.getConnectedStore().getFolder(folder.getName())), false);
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    /** Maps each message's uid to the uid the server gave it, and sets it when asked. */
    private static Map<String, String> uidMap(List<? extends Message> messages, AppendUID[] newUids, boolean setUid) {
        Map<String, String> uidMap = new LinkedHashMap<>();
        for (int i = 0; i < messages.size(); i++) {
            String newUid = newUids == null || newUids[i] == null ? null : Long.toString(newUids[i].uid);
            uidMap.put(messages.get(i).getUid(), newUid);
            if (setUid) {
                messages.get(i).setUid(newUid);
            }
        }
        return uidMap;
    }

    @Override
    public void expunge() throws MessagingException {
        try {
            getImapFolder().expunge();
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    @Override
    public List<ImapMessage> search(String query, Set<Flag> requiredFlags, Set<Flag> forbiddenFlags)
            throws MessagingException {
        SearchTerm term = new OrTerm(new SearchTerm[] {new SubjectTerm(query), new FromStringTerm(query), new BodyTerm(query)});
        if (requiredFlags != null && !requiredFlags.isEmpty()) {
            term = new AndTerm(term, new FlagTerm(toImapFlags(requiredFlags), true));
        }
        if (forbiddenFlags != null) {
            for (Flag flag : forbiddenFlags) {
                term = new AndTerm(term, new FlagTerm(toImapFlags(Collections.singleton(flag)), false));
            }
        }
        try {
            List<ImapMessage> found = toMessages(getImapFolder().search(term));
            Collections.reverse(found);
            return found;
        } catch (jakarta.mail.MessagingException e) {
            throw ImapStore.wrap(e);
        }
    }

    /**
     * The server's messages with the uids of these, leaving out those it does not have, or
     * failing on them when all are required.
     */
    private jakarta.mail.Message[] byUid(List<? extends Message> messages, boolean required)
            throws MessagingException, jakarta.mail.MessagingException {
        List<jakarta.mail.Message> found = new ArrayList<>();
        for (Message message : messages) {
            jakarta.mail.Message imapMessage = getImapFolder().getMessageByUID(Long.parseLong(message.getUid()));
            if (imapMessage != null) {
                found.add(imapMessage);
            } else if (required) {
                throw new MessagingException("No message " + message.getUid() + " in " + mName, true);
            }
        }
        return found.toArray(new jakarta.mail.Message[0]);
    }

    private static Flags toImapFlags(Set<Flag> flags) {
        Flags imapFlags = new Flags();
        for (Flag flag : flags) {
            if (toImapFlag(flag) != null) {
                imapFlags.add(toImapFlag(flag));
            }
        }
        return imapFlags;
    }

    /** The server's flag, or null for a flag kept only locally. */
    private static Flags.Flag toImapFlag(Flag flag) {
        switch (flag) {
            case DELETED:
                return Flags.Flag.DELETED;
            case SEEN:
                return Flags.Flag.SEEN;
            case ANSWERED:
                return Flags.Flag.ANSWERED;
            case FLAGGED:
                return Flags.Flag.FLAGGED;
            default:
                return null;
        }
    }
}
