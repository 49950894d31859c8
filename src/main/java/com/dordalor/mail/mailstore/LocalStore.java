/*
 * Holds one account's SQLite database and the queries that reach across folders. Opening runs the
 * schema statements, which create missing tables and leave existing ones, and turns any SQLite
 * failure into an UnavailableStorageException. Folders are handed out as new LocalFolder objects
 * by name, and loadMessages is the shared reader that turns joined messages and folders rows into
 * LocalMessage objects for this class and for the folders. Pending commands are queued as rows
 * with JSON arguments, read back in insertion order and deleted by row id once done.
 */
package com.dordalor.mail.mailstore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dordalor.mail.Account;
import com.dordalor.mail.search.LocalSearch;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message.RecipientType;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Store;

/**
 * An account's local storage: one SQLite database holding its folders, messages, their parts and
 * the commands that wait for the server.
 */
public class LocalStore extends Store {
    static final String MESSAGE_COLUMNS = "messages.id, uid, subject, sender_list, to_list, cc_list, bcc_list, "
            + "date, message_id, in_reply_to, references_list, mime_type, flags, thread_root, folders.name";

    /**
     * Each statement uses IF NOT EXISTS, so running them on an existing database changes nothing.
     * UNIQUE (folder_id, uid) allows a uid once per folder, and the unique folder name makes
     * lookups by name return at most one row.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS folders (id INTEGER PRIMARY KEY, name TEXT UNIQUE, visible_limit INTEGER, "
                + "status TEXT, last_push INTEGER)",
        "CREATE TABLE IF NOT EXISTS messages (id INTEGER PRIMARY KEY, folder_id INTEGER, uid TEXT, subject TEXT, "
                + "sender_list TEXT, to_list TEXT, cc_list TEXT, bcc_list TEXT, date INTEGER, message_id TEXT, "
                + "in_reply_to TEXT, references_list TEXT, mime_type TEXT, flags TEXT, thread_root INTEGER, "
                + "UNIQUE (folder_id, uid))",
        "CREATE TABLE IF NOT EXISTS parts (id INTEGER PRIMARY KEY, message_id INTEGER, part_id TEXT, "
                + "mime_type TEXT, file_name TEXT, size INTEGER, content BLOB)",
        "CREATE TABLE IF NOT EXISTS pending_commands (id INTEGER PRIMARY KEY, command TEXT, arguments TEXT)"
    };

    private final Account mAccount;
    private final Context mContext;
    /**
     * Replaced by recreate(); reads go through the synchronized getDatabase so they get the
     * current handle.
     */
    private SQLiteDatabase mDb;

    /**
     * A command for the server, kept until it has run.
     */
    public static class PendingCommand {
        /**
         * Row id in pending_commands, set when the command is added or loaded; -1 for a command
         * never stored.
         */
        private long mId = -1;
        public String command;
        public String[] arguments;

        @Override
        public String toString() {
            return command + Arrays.toString(arguments);
        }
    }

    public LocalStore(Account account, Context context) throws UnavailableStorageException {
        mAccount = account;
        mContext = context;
        open();
    }

    private void open() throws UnavailableStorageException {
        try {
            if (!mAccount.isAvailable(mContext)) {
                // Thrown here so that a missing storage folder takes the same path as a failing
                // open below.
                throw new SQLiteException("No storage folder for " + mAccount.getDatabaseFile(mContext));
            }
            // Opens the file, creating it when absent.
            mDb = SQLiteDatabase.openOrCreateDatabase(mAccount.getDatabaseFile(mContext), null);
            for (String statement : SCHEMA) {
                mDb.execSQL(statement);
            }
        } catch (SQLiteException e) {
            // The caller sees storage as unavailable whichever step failed, with the SQLite error
            // as the cause.
            throw new UnavailableStorageException("Storage of account " + mAccount.getDescription()
                    + " is not available", e);
        }
    }

    synchronized SQLiteDatabase getDatabase() {
        return mDb;
    }

    public Account getAccount() {
        return mAccount;
    }

    @Override
    public LocalFolder getFolder(String name) {
        // Each call returns a new object that has not touched the database yet; its row is made on
        // first use.
        return new LocalFolder(this, name);
    }

    @Override
    public List<LocalFolder> getPersonalNamespaces() {
        List<LocalFolder> folders = new ArrayList<>();
        // Sorted by name; only folders that already have a row are listed.
        try (Cursor cursor = getDatabase().rawQuery("SELECT name FROM folders ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                folders.add(getFolder(cursor.getString(0)));
            }
        }
        return folders;
    }

    /** Bytes of the database file. */
    public long getSize() {
        return mAccount.getDatabaseFile(mContext).length();
    }

    public void compact() {
        // VACUUM rewrites the database file, which can shrink it after many deletions, as getSize
        // then shows.
        getDatabase().execSQL("VACUUM");
    }

    /** Removes all messages; the folders stay. */
    public void clear() {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // Parts and messages go in one transaction, so a failure leaves both as they were;
            // folders and pending commands are kept.
            db.delete("parts", null, null);
            db.delete("messages", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Rebuilds the database empty. */
    public synchronized void recreate() throws UnavailableStorageException {
        // Closing first releases the file so it can be deleted; open() then builds an empty
        // database with the schema, and later getDatabase calls get the new handle.
        mDb.close();
        SQLiteDatabase.deleteDatabase(mAccount.getDatabaseFile(mContext));
        open();
    }

    public void resetVisibleLimits(int visibleLimit) {
        ContentValues values = new ContentValues();
        values.put("visible_limit", visibleLimit);
        // With no where clause every folder row gets the same limit.
        getDatabase().update("folders", values, null, null);
    }

    public void addPendingCommand(PendingCommand command) {
        ContentValues values = new ContentValues();
        values.put("command", command.command);
        // The arguments are stored as a JSON array string, e.g. {"a", "b"} becomes ["a","b"], and
        // parsed back by getPendingCommands.
        values.put("arguments", new JSONArray(Arrays.asList(command.arguments)).toString());
        // The new row id is kept on the command so removePendingCommand can delete exactly this
        // row.
        command.mId = getDatabase().insert("pending_commands", null, values);
    }

    /** The commands that wait, in the order they were added. */
    public List<PendingCommand> getPendingCommands() throws MessagingException {
        List<PendingCommand> commands = new ArrayList<>();
        // Row ids grow with each insert, so ordering by id gives the order of addition.
        try (Cursor cursor = getDatabase().rawQuery("SELECT id, command, arguments FROM pending_commands ORDER BY id",
                null)) {
            while (cursor.moveToNext()) {
                PendingCommand command = new PendingCommand();
                command.mId = cursor.getLong(0);
                command.command = cursor.getString(1);
                JSONArray arguments = new JSONArray(cursor.getString(2));
                command.arguments = new String[arguments.length()];
                for (int i = 0; i < arguments.length(); i++) {
                    command.arguments[i] = arguments.getString(i);
                }
                commands.add(command);
            }
        } catch (JSONException e) {
            // One unreadable arguments column fails the whole load rather than dropping only that
            // command.
            throw new MessagingException("Unreadable pending command", e);
        }
        return commands;
    }

    public void removePendingCommand(PendingCommand command) {
        // A command never stored has id -1, which matches no row, so nothing is deleted.
        getDatabase().delete("pending_commands", "id = ?", new String[] {Long.toString(command.mId)});
    }

    /**
     * The stored messages that the search finds in this account, newest first, each told to the
     * listener.
     */
    public List<LocalMessage> searchForMessages(MessageRetrievalListener<LocalMessage> listener, LocalSearch search) {
        // Messages flagged DELETED are excluded in every search; later conditions are joined with
        // AND, and args are added in the same order as their placeholders.
        StringBuilder where = new StringBuilder("flags NOT LIKE ?");
        List<String> args = new ArrayList<>();
        args.add("%," + Flag.DELETED + ",%");
        if (!search.getFolderNames().isEmpty()) {
            where.append(" AND folders.name IN (?");
            // One placeholder per folder name: three names give "folders.name IN (?, ?, ?)".
            for (int i = 1; i < search.getFolderNames().size(); i++) {
                where.append(", ?");
            }
            where.append(")");
            args.addAll(search.getFolderNames());
        }
        if (search.getText() != null) {
            where.append(" AND (instr(lower(subject), lower(?)) > 0 OR instr(lower(sender_list), lower(?)) > 0)");
            // The text is bound twice, for the subject test and the sender test; lower() on both
            // sides makes the match case-insensitive.
            args.add(search.getText());
            args.add(search.getText());
        }
        // Results span all folders of the account, newest first.
        List<LocalMessage> messages = loadMessages(where.toString(), args.toArray(new String[0]), "date DESC");
        for (int i = 0; i < messages.size(); i++) {
            // The listener is told after the whole list is loaded, with each message's index and
            // the total.
            if (listener != null) {
                listener.messageFinished(messages.get(i), i, messages.size());
            }
        }
        return messages;
    }

    /**
     * Changes a flag of the messages with these ids, or of the whole threads with these roots.
     */
    public void setFlag(List<Long> ids, Flag flag, boolean newState, boolean threads) throws MessagingException {
        for (LocalMessage message : getMessages(ids, threads)) {
            // Each message goes through its own folder, which rewrites that message's stored flag
            // string.
            message.getFolder().setFlags(Collections.singletonList(message), Collections.singleton(flag), newState);
        }
    }

    /**
     * The uids of the messages with these ids, or in the threads with these roots, by folder name.
     */
    public Map<String, List<String>> getFolderUidsMap(List<Long> ids, boolean threads) {
        Map<String, List<String>> folderUids = new LinkedHashMap<>();
        for (LocalMessage message : getMessages(ids, threads)) {
            // Messages with a local uid are not on the server and are left out.
            if (!message.getUid().startsWith(LocalFolder.LOCAL_UID_PREFIX)) {
                // Uids are grouped by folder name, with folders in the order their first message
                // appears.
                folderUids.computeIfAbsent(message.getFolder().getName(), name -> new ArrayList<>()).add(message.getUid());
            }
        }
        return folderUids;
    }

    private List<LocalMessage> getMessages(List<Long> ids, boolean threads) {
        List<LocalMessage> messages = new ArrayList<>();
        for (Long id : ids) {
            // One query per id; with threads true the id is matched as a thread root, so every
            // message of that thread returns. Overlapping ids can return a message more than once.
            messages.addAll(loadMessages((threads ? "thread_root" : "messages.id") + " = ?",
                    new String[] {Long.toString(id)}, "messages.id"));
        }
        return messages;
    }

    /**
     * The messages that match a condition on the messages and folders tables, with their envelope
     * and flags.
     */
    List<LocalMessage> loadMessages(String where, String[] args, String orderBy) {
        List<LocalMessage> messages = new ArrayList<>();
        Map<String, LocalFolder> folders = new HashMap<>();
        // The where clause and orderBy go into the SQL text and only args are bound; the join
        // leaves out messages whose folder row is gone.
        try (Cursor cursor = getDatabase().rawQuery("SELECT " + MESSAGE_COLUMNS
                + " FROM messages JOIN folders ON folders.id = messages.folder_id WHERE " + where
                + " ORDER BY " + orderBy, args)) {
            while (cursor.moveToNext()) {
                // Index 14 is folders.name; one LocalFolder is made per name within this call, so
                // messages of the same folder share it.
                LocalFolder folder = folders.computeIfAbsent(cursor.getString(14), this::getFolder);
                // Indexes follow MESSAGE_COLUMNS: 0 row id, 1 uid, 13 thread root.
                LocalMessage message = new LocalMessage(folder, cursor.getString(1), cursor.getLong(0), cursor.getLong(13));
                message.setSubject(cursor.getString(2));
                message.setFrom(Address.parse(cursor.getString(3)));
                message.setRecipients(RecipientType.TO, Address.parse(cursor.getString(4)));
                message.setRecipients(RecipientType.CC, Address.parse(cursor.getString(5)));
                message.setRecipients(RecipientType.BCC, Address.parse(cursor.getString(6)));
                // A NULL date becomes a null sent date instead of a date at time zero.
                message.setSentDate(cursor.isNull(7) ? null : new Date(cursor.getLong(7)));
                message.setMessageId(cursor.getString(8));
                message.setInReplyTo(cursor.getString(9));
                message.setReferences(cursor.getString(10));
                message.setMimeType(cursor.getString(11));
                // Splitting ",SEEN,FLAGGED," gives "", "SEEN" and "FLAGGED", since split drops
                // trailing empty items; the leading empty item is skipped below.
                for (String flag : cursor.getString(12).split(",")) {
                    if (!flag.isEmpty()) {
                        message.setFlag(Flag.valueOf(flag), true);
                    }
                }
                messages.add(message);
            }
        }
        return messages;
    }
}
