/*
 * Maps one named mail folder onto rows of an account database: a folders row holds its settings,
 * messages rows hold envelopes and a packed flag string, and parts rows hold each message's MIME
 * parts. Nearly every method first calls id(), which opens the folder and creates its folders row
 * on first use; exists() only looks. Reads go through the store's shared loader with a condition
 * on this folder's id, while writes go straight to the database. Flags are stored as a
 * comma-wrapped string such as ",SEEN,DELETED," so that SQL LIKE patterns can select by flag.
 */
package com.dordalor.mail.mailstore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dordalor.mail.Account;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Message.RecipientType;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

/**
 * A folder in an account's database. Opening it makes its row when there is none yet.
 */
public class LocalFolder extends Folder {
    /** Starts the uid of a message that the server does not have yet. */
    public static final String LOCAL_UID_PREFIX = "K9LOCAL:";

    private final LocalStore mStore;
    private final String mName;
    /**
     * Row id of this folder in the folders table, or -1 while the folder is closed; open() sets it
     * and close() puts it back.
     */
    private long mFolderId = -1;

    LocalFolder(LocalStore store, String name) {
        mStore = store;
        mName = name;
    }

    @Override
    public synchronized void open(int mode) {
        // Already open, so the row id is known and no query is needed.
        if (mFolderId != -1) {
            return;
        }
        String[] name = {mName};
        // Looks the folder up by name; the name column is unique, so at most one row comes back.
        try (Cursor cursor = db().rawQuery("SELECT id FROM folders WHERE name = ?", name)) {
            if (cursor.moveToFirst()) {
                mFolderId = cursor.getLong(0);
                return;
            }
        }
        // No row yet: one is inserted now with the account's display count as its visible limit,
        // so opening a folder for the first time creates it.
        ContentValues values = new ContentValues();
        values.put("name", mName);
        values.put("visible_limit", mStore.getAccount().getDisplayCount());
        mFolderId = db().insert("folders", null, values);
    }

    @Override
    public synchronized void close() {
        // Only forgets the row id; the next id() call reopens the folder and queries its row
        // again.
        mFolderId = -1;
    }

    /**
     * Every folder query uses this, so a closed folder reopens itself and a folder without a row
     * gets one before the query runs.
     */
    private synchronized String id() {
        open(OPEN_MODE_RW);
        return Long.toString(mFolderId);
    }

    private SQLiteDatabase db() {
        return mStore.getDatabase();
    }

    @Override
    public String getName() {
        return mName;
    }

    public Account getAccount() {
        return mStore.getAccount();
    }

    @Override
    public boolean exists() {
        // Unlike the other queries this does not call id(), so checking a missing folder does not
        // create it.
        try (Cursor cursor = db().rawQuery("SELECT id FROM folders WHERE name = ?", new String[] {mName})) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public boolean create() {
        // Opening inserts the row when it is missing, so this reports true whether or not the
        // folder existed already.
        open(OPEN_MODE_RW);
        return true;
    }

    @Override
    public int getMessageCount() {
        // Each flag name sits between commas, so "%,DELETED,%" matches the whole name DELETED and
        // not a longer name that merely contains it.
        return count("flags NOT LIKE ?", "%," + Flag.DELETED + ",%");
    }

    public int getUnreadMessageCount() {
        // Unread means neither DELETED nor SEEN; both patterns must fail to match for a message to
        // count.
        return count("flags NOT LIKE ? AND flags NOT LIKE ?", "%," + Flag.DELETED + ",%", "%," + Flag.SEEN + ",%");
    }

    private int count(String where, String... args) {
        // The folder id goes first because the query puts "folder_id = ?" before the caller's
        // condition; for the unread count the arguments become [id, "%,DELETED,%", "%,SEEN,%"].
        String[] all = new String[args.length + 1];
        all[0] = id();
        System.arraycopy(args, 0, all, 1, args.length);
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM messages WHERE folder_id = ? AND " + where, all)) {
            // COUNT(*) yields exactly one row, so moving to it needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public int getVisibleLimit() {
        // Reads this folder's row; the value comes from row creation or from setVisibleLimit.
        return (int) longColumn("visible_limit");
    }

    public void setVisibleLimit(int visibleLimit) {
        ContentValues values = new ContentValues();
        values.put("visible_limit", visibleLimit);
        update(values);
    }

    /** The error of the last sync or push, or null when it went well. */
    public String getStatus() {
        try (Cursor cursor = db().rawQuery("SELECT status FROM folders WHERE id = ?", new String[] {id()})) {
            // id() makes sure the row exists, so the first row is there; a status never set reads
            // back as null.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    public void setStatus(String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        update(values);
    }

    public long getLastPush() {
        return longColumn("last_push");
    }

    public void setLastPush(long lastPush) {
        ContentValues values = new ContentValues();
        values.put("last_push", lastPush);
        update(values);
    }

    private long longColumn(String column) {
        // The column name goes into the SQL text rather than being bound, so callers pass only
        // column names of the folders table.
        try (Cursor cursor = db().rawQuery("SELECT " + column + " FROM folders WHERE id = ?", new String[] {id()})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private void update(ContentValues values) {
        // Updates only this folder's row, found by its id.
        db().update("folders", values, "id = ?", new String[] {id()});
    }

    @Override
    public LocalMessage getMessage(String uid) {
        List<LocalMessage> messages = mStore.loadMessages("folder_id = ? AND uid = ?", new String[] {id(), uid}, "messages.id");
        // The schema makes uid unique within a folder, so at most one message matches.
        return messages.isEmpty() ? null : messages.get(0);
    }

    /** The messages that are not DELETED, newest first. */
    public List<LocalMessage> getMessages() {
        // Ordering by row id after date puts messages with the same date, or with no date, in a
        // fixed order.
        return mStore.loadMessages("folder_id = ? AND flags NOT LIKE ?", new String[] {id(), "%," + Flag.DELETED + ",%"},
                "date DESC, messages.id DESC");
    }

    @Override
    public List<LocalMessage> getMessages(int start, int end) {
        // start and end are 1-based and inclusive, oldest first: start 1 and end 10 give LIMIT 10
        // OFFSET 0, start 11 and end 20 give LIMIT 10 OFFSET 10.
        return mStore.loadMessages("folder_id = ? AND flags NOT LIKE ?", new String[] {id(), "%," + Flag.DELETED + ",%"},
                "date, messages.id LIMIT " + (end - start + 1) + " OFFSET " + (start - 1));
    }

    /** The messages of this folder in the thread with this root. */
    public List<LocalMessage> getMessagesInThread(long threadRoot) {
        // Unlike the other lists this includes messages flagged DELETED.
        return mStore.loadMessages("folder_id = ? AND thread_root = ?", new String[] {id(), Long.toString(threadRoot)},
                "date, messages.id");
    }

    /**
     * Loads the parts of the messages for STRUCTURE, with their content for BODY.
     */
    @Override
    public void fetch(List<? extends Message> messages, FetchProfile fp, MessageRetrievalListener listener) {
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            // Only BODY or STRUCTURE replaces a message's parts; for other profiles the message
            // keeps the parts it had.
            if (fp.contains(FetchProfile.Item.BODY) || fp.contains(FetchProfile.Item.STRUCTURE)) {
                List<BodyPart> parts = new ArrayList<>();
                // Ordering by row id returns parts in the order they were inserted; each message
                // must be a LocalMessage, since its row id selects the parts.
                try (Cursor cursor = db().rawQuery("SELECT part_id, mime_type, file_name, size, content FROM parts "
                        + "WHERE message_id = ? ORDER BY id", new String[] {Long.toString(((LocalMessage) message).getId())})) {
                    while (cursor.moveToNext()) {
                        // Content is read only for BODY; for STRUCTURE alone each part gets its
                        // id, type, file name and size with null content.
                        parts.add(new BodyPart(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                                cursor.getLong(3), fp.contains(FetchProfile.Item.BODY) ? cursor.getBlob(4) : null));
                    }
                }
                message.setParts(parts);
            }
            // The listener hears of every message, fetched or not, with its index and the total,
            // e.g. 0 of 3, 1 of 3, 2 of 3.
            if (listener != null) {
                listener.messageFinished(message, i, messages.size());
            }
        }
    }

    @Override
    public void fetchPart(Message message, Part part, MessageRetrievalListener listener) {
        try (Cursor cursor = db().rawQuery("SELECT content FROM parts WHERE message_id = ? AND part_id = ?",
                new String[] {Long.toString(((LocalMessage) message).getId()), ((BodyPart) part).getPartId()})) {
            // When no part row matches, the part keeps whatever content it had.
            if (cursor.moveToFirst()) {
                ((BodyPart) part).setContent(cursor.getBlob(0));
            }
        }
    }

    /**
     * Stores the part's content with the message, so that it reads back with it.
     */
    public void addPartToMessage(LocalMessage message, Part part) {
        BodyPart bodyPart = (BodyPart) part;
        ContentValues values = new ContentValues();
        values.put("content", bodyPart.getContent());
        String[] where = {Long.toString(message.getId()), bodyPart.getPartId()};
        // Updating first keeps an existing part's type, name and size; only when no row matched is
        // the whole part inserted.
        if (db().update("parts", values, "message_id = ? AND part_id = ?", where) == 0) {
            insertPart(message.getId(), bodyPart);
        }
    }

    private void insertPart(long messageId, BodyPart part) {
        ContentValues values = new ContentValues();
        values.put("message_id", messageId);
        values.put("part_id", part.getPartId());
        values.put("mime_type", part.getMimeType());
        values.put("file_name", part.getFileName());
        values.put("size", part.getSize());
        values.put("content", part.getContent());
        db().insert("parts", null, values);
    }

    @Override
    public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) {
        for (Message message : messages) {
            // A message of another type is matched by uid in this folder; one with no stored copy
            // is skipped and its flags stay unchanged.
            LocalMessage stored = message instanceof LocalMessage ? (LocalMessage) message : getMessage(message.getUid());
            if (stored == null) {
                continue;
            }
            for (Flag flag : flags) {
                stored.setFlag(flag, value);
                // Both objects change, so the caller sees the new flags and the stored copy holds
                // the complete set to write.
                message.setFlag(flag, value);
            }
            ContentValues values = new ContentValues();
            // The whole flag set is rewritten, not only the flags that changed.
            values.put("flags", packFlags(stored.getFlags()));
            db().update("messages", values, "id = ?", new String[] {Long.toString(stored.getId())});
        }
    }

    /**
     * Packs {SEEN, FLAGGED} as ",SEEN,FLAGGED," and an empty set as ","; the outer commas let LIKE
     * patterns match whole names and let the loader split the string back.
     */
    private static String packFlags(Set<Flag> flags) {
        StringBuilder packed = new StringBuilder(",");
        for (Flag flag : flags) {
            packed.append(flag).append(',');
        }
        return packed.toString();
    }

    /**
     * Stores the messages, or updates those whose uid is stored already: envelope and flags, and
     * the parts when the message has any. A message without a uid gets a local one.
     */
    @Override
    public Map<String, String> appendMessages(List<? extends Message> messages) {
        Map<String, String> uidMap = new HashMap<>();
        SQLiteDatabase db = db();
        // One transaction covers all messages, so a failure part way through stores none of them.
        db.beginTransaction();
        try {
            for (Message message : messages) {
                if (message.getUid() == null) {
                    // A random uid with the local prefix marks the message as not yet on the
                    // server; the store recognises such uids by that prefix.
                    message.setUid(LOCAL_UID_PREFIX + UUID.randomUUID());
                }
                // Each uid maps to itself, so the caller learns any generated uid, which is also
                // set on the passed message.
                uidMap.put(message.getUid(), message.getUid());
                // Looked up by uid in this folder: a hit updates that row, a miss inserts a new
                // one.
                LocalMessage stored = getMessage(message.getUid());
                ContentValues values = new ContentValues();
                values.put("folder_id", id());
                values.put("uid", message.getUid());
                values.put("subject", message.getSubject());
                values.put("sender_list", Address.pack(message.getFrom()));
                values.put("to_list", Address.pack(message.getRecipients(RecipientType.TO)));
                values.put("cc_list", Address.pack(message.getRecipients(RecipientType.CC)));
                values.put("bcc_list", Address.pack(message.getRecipients(RecipientType.BCC)));
                // A missing sent date is stored as NULL, which the loader reads back as no date.
                values.put("date", message.getSentDate() == null ? null : message.getSentDate().getTime());
                values.put("message_id", message.getMessageId());
                values.put("in_reply_to", message.getInReplyTo());
                values.put("references_list", message.getReferences());
                values.put("mime_type", message.getMimeType());
                values.put("flags", packFlags(message.getFlags()));
                long id;
                if (stored == null) {
                    id = db.insert("messages", null, values);
                    // The thread root is found after the insert because the new row's own id is
                    // the fallback root when no stored message is referenced.
                    long threadRoot = findThreadRoot(message, id);
                    // Clearing reuses the object for a second update that sets only thread_root.
                    values.clear();
                    values.put("thread_root", threadRoot);
                    db.update("messages", values, "id = ?", new String[] {Long.toString(id)});
                    String messageId = message.getMessageId();
                    // Without a Message-ID nothing can refer to this message, so there are no
                    // earlier replies to gather.
                    if (messageId != null && !messageId.isEmpty()) {
                        // Replies stored before this message join its thread, with the threads they are in.
                        db.execSQL("UPDATE messages SET thread_root = ? WHERE folder_id = ? AND thread_root IN "
                                + "(SELECT thread_root FROM messages WHERE folder_id = ? AND id != ? "
                                + "AND (instr(in_reply_to, ?) > 0 OR instr(references_list, ?) > 0))",
                                new Object[] {threadRoot, id(), id(), id, messageId, messageId});
                    }
                } else {
                    // An existing row keeps its id and thread root; envelope and flags are
                    // overwritten.
                    id = stored.getId();
                    db.update("messages", values, "id = ?", new String[] {Long.toString(id)});
                }
                // A message without parts leaves the stored parts as they are; one with parts
                // replaces them all, so no part is stored twice.
                if (!message.getParts().isEmpty()) {
                    db.delete("parts", "message_id = ?", new String[] {Long.toString(id)});
                    for (BodyPart part : message.getParts()) {
                        insertPart(id, part);
                    }
                }
            }
            // Marking success before endTransaction is what commits; without it everything since
            // beginTransaction is rolled back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return uidMap;
    }

    /**
     * The thread root of a stored message that this one replies to or refers to, or its own id.
     */
    private long findThreadRoot(Message message, long id) {
        // In-Reply-To comes first, so a stored message it answers directly wins; for in-reply-to
        // "<a@x>" and references "<r@x> <a@x>" the ids tried are "<a@x>", "<r@x>", "<a@x>".
        String ids = (message.getInReplyTo() == null ? "" : message.getInReplyTo()) + " "
                + (message.getReferences() == null ? "" : message.getReferences());
        // With both headers missing the string is one space, which trims to "" and splits into a
        // single empty item that is skipped, so the own id is returned.
        for (String messageId : ids.trim().split("\\s+")) {
            if (messageId.isEmpty()) {
                continue;
            }
            // Only this folder is searched, and the new row itself is left out, since its own
            // Message-ID could appear in its headers.
            try (Cursor cursor = db().rawQuery("SELECT thread_root FROM messages WHERE folder_id = ? AND message_id = ? "
                    + "AND id != ?", new String[] {id(), messageId, Long.toString(id)})) {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            }
        }
        return id;
    }

    /**
     * Stores copies of the messages, with their content, in the other local folder under local
     * uids.
     */
    @Override
    public Map<String, String> copyMessages(List<? extends Message> messages, Folder folder) {
        Map<String, String> uidMap = new LinkedHashMap<>();
        for (Message message : messages) {
            // Only messages stored in this folder are copied; others are skipped and get no entry
            // in the returned map.
            LocalMessage stored = getMessage(message.getUid());
            if (stored == null) {
                continue;
            }
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.BODY);
            // Fetching BODY loads every part with content, so appendMessages in the target stores
            // the parts as well.
            fetch(Collections.singletonList(stored), fp, null);
            // A null uid makes the target give the copy a new local uid; only the freshly loaded
            // copy changes, not the caller's message.
            stored.setUid(null);
            ((LocalFolder) folder).appendMessages(Collections.singletonList(stored));
            // Maps the source uid to the copy's new local uid, in input order.
            uidMap.put(message.getUid(), stored.getUid());
        }
        return uidMap;
    }

    @Override
    public Map<String, String> moveMessages(List<? extends Message> messages, Folder folder) {
        // Copies are stored before the originals are destroyed.
        Map<String, String> uidMap = copyMessages(messages, folder);
        // Messages this folder does not hold are skipped by both calls.
        destroyMessages(messages);
        return uidMap;
    }

    /** Removes the messages flagged DELETED. */
    @Override
    public void expunge() {
        // Loads the messages whose flag string contains DELETED and removes them with their parts.
        destroyMessages(mStore.loadMessages("folder_id = ? AND flags LIKE ?", new String[] {id(), "%," + Flag.DELETED + ",%"},
                "messages.id"));
    }

    /** Removes the messages and their parts. */
    public void destroyMessages(List<? extends Message> messages) {
        for (Message message : messages) {
            LocalMessage stored = getMessage(message.getUid());
            if (stored != null) {
                // Parts are deleted by the message's row id before the message row itself.
                db().delete("parts", "message_id = ?", new String[] {Long.toString(stored.getId())});
                db().delete("messages", "id = ?", new String[] {Long.toString(stored.getId())});
            }
        }
    }

    public void changeUid(LocalMessage message, String newUid) {
        ContentValues values = new ContentValues();
        values.put("uid", newUid);
        // Only the uid column changes; row id and thread root stay, and the object gets the same
        // uid.
        db().update("messages", values, "id = ?", new String[] {Long.toString(message.getId())});
        message.setUid(newUid);
    }

    /**
     * Removes the messages past the visible limit, oldest first, telling the listener of each.
     */
    public void purgeToVisibleLimit(MessageRemovalListener listener) {
        // getMessages is newest first and leaves out DELETED ones, so the first visible-limit
        // entries are kept and the rest removed.
        List<LocalMessage> messages = getMessages();
        // Math.min keeps the start inside the list: with a limit of 25 and 30 messages entries 25
        // to 29 go; with 10 messages the sublist is empty.
        for (LocalMessage message : messages.subList(Math.min(getVisibleLimit(), messages.size()), messages.size())) {
            // The loop walks the loaded list, not the database, so deleting rows here does not
            // disturb it.
            destroyMessages(Collections.singletonList(message));
            listener.messageRemoved(message);
        }
    }

    @Override
    public List<LocalMessage> search(String query, Set<Flag> requiredFlags, Set<Flag> forbiddenFlags) {
        List<LocalMessage> found = new ArrayList<>();
        // Search runs in memory over every message not flagged DELETED, newest first.
        for (LocalMessage message : getMessages()) {
            String text = message.getSubject() + " " + Address.pack(message.getFrom());
            // Matches a case-insensitive substring of the subject plus packed sender; a null flag
            // set sets no condition on flags.
            if (text.toLowerCase().contains(query.toLowerCase())
                    && (requiredFlags == null || message.getFlags().containsAll(requiredFlags))
                    && (forbiddenFlags == null || Collections.disjoint(message.getFlags(), forbiddenFlags))) {
                found.add(message);
            }
        }
        return found;
    }
}
