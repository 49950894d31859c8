package com.melletix.k9.mail;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mail folder, on a server or stored locally. Messages are found by uid.
 */
public abstract class Folder {
    public static final int OPEN_MODE_RW = 0;
    public static final int OPEN_MODE_RO = 1;

    public abstract void open(int mode) throws MessagingException;

    /** Closes the folder; a folder that is not open is left as it is. */
    public abstract void close();

    public abstract String getName();

    public abstract boolean exists() throws MessagingException;

    public abstract boolean create() throws MessagingException;

    public abstract int getMessageCount() throws MessagingException;

    /** The message with this uid, or null. */
    public abstract Message getMessage(String uid) throws MessagingException;

    /**
     * The messages numbered start to end, oldest first, counting from 1; only their uids are set.
     */
    public abstract List<? extends Message> getMessages(int start, int end) throws MessagingException;

    /** Loads what the profile names into the messages, telling the listener of each. */
    public abstract void fetch(List<? extends Message> messages, FetchProfile fp,
            MessageRetrievalListener listener) throws MessagingException;

    /** Loads the content of one part of a message into the part. */
    public abstract void fetchPart(Message message, Part part, MessageRetrievalListener listener)
            throws MessagingException;

    public abstract void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value)
            throws MessagingException;

    /**
     * Stores the messages in this folder and sets their new uids.
     *
     * @return the uid each message had before, mapped to its new uid
     */
    public abstract Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException;

    /**
     * @return the uid of each message copied, mapped to the copy's uid where it is known
     */
    public abstract Map<String, String> copyMessages(List<? extends Message> messages, Folder folder)
            throws MessagingException;

    /**
     * @return the uid of each message moved, mapped to its uid in the other folder where it is known
     */
    public abstract Map<String, String> moveMessages(List<? extends Message> messages, Folder folder)
            throws MessagingException;

    /** Removes the messages flagged DELETED. */
    public abstract void expunge() throws MessagingException;

    /**
     * The messages whose subject, sender or text contain the query, with all required flags and
     * none of the forbidden ones, newest first; only their uids are set.
     */
    public abstract List<? extends Message> search(String query, Set<Flag> requiredFlags, Set<Flag> forbiddenFlags)
            throws MessagingException;
}
