package com.melletix.k9.mail.store.imap;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.Store;

import jakarta.mail.AuthenticationFailedException;
import jakarta.mail.FolderNotFoundException;
import jakarta.mail.Session;

import org.eclipse.angus.mail.iap.ProtocolException;
import org.eclipse.angus.mail.imap.IMAPStore;

/**
 * An account's IMAP server, reached through Jakarta Mail. Each open folder has a connection of its
 * own.
 */
public class ImapStore extends Store {
    private final ServerSettings mServer;
    private final Session mSession;
    private IMAPStore mStore;

    public ImapStore(String uri) throws MessagingException {
        mServer = new ServerSettings(uri);
        Properties properties = new Properties();
        for (String protocol : new String[] {"imap", "imaps"}) {
            properties.put("mail." + protocol + ".connectiontimeout", "30000");
            properties.put("mail." + protocol + ".timeout", "60000");
        }
        mSession = Session.getInstance(properties);
    }

    Session getSession() {
        return mSession;
    }

    synchronized IMAPStore getConnectedStore() throws MessagingException {
        try {
            if (mStore == null || !mStore.isConnected()) {
                mStore = (IMAPStore) mSession.getStore(mServer.ssl ? "imaps" : "imap");
                mStore.connect(mServer.host, mServer.port, mServer.username, mServer.password);
            }
            return mStore;
        } catch (jakarta.mail.MessagingException e) {
            throw wrap(e);
        }
    }

    @Override
    public ImapFolder getFolder(String name) {
        return new ImapFolder(this, name);
    }

    @Override
    public List<ImapFolder> getPersonalNamespaces() throws MessagingException {
        List<ImapFolder> folders = new ArrayList<>();
        try {
            for (jakarta.mail.Folder folder : getConnectedStore().getDefaultFolder().list("*")) {
                if ((folder.getType() & jakarta.mail.Folder.HOLDS_MESSAGES) != 0) {
                    folders.add(getFolder(folder.getFullName()));
                }
            }
        } catch (jakarta.mail.MessagingException e) {
            throw wrap(e);
        }
        return folders;
    }

    /**
     * An {@link ImapException} with the server's text when the server refused the command; a
     * plain {@link MessagingException} for other failures.
     */
    static MessagingException wrap(jakarta.mail.MessagingException e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof ProtocolException && ((ProtocolException) cause).getResponse() != null) {
                return (MessagingException) new ImapException(e.getMessage(),
                        ((ProtocolException) cause).getResponse().getRest()).initCause(e);
            }
        }
        if (e instanceof AuthenticationFailedException || e instanceof FolderNotFoundException) {
            return (MessagingException) new ImapException(e.getMessage(), e.getMessage()).initCause(e);
        }
        return new MessagingException(e.getMessage(), e);
    }
}
