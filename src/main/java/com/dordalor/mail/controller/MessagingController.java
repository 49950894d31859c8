package com.dordalor.mail.controller;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.K9;
import com.dordalor.mail.Preferences;
import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.LocalFolder;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.LocalStore;
import com.dordalor.mail.mailstore.LocalStore.PendingCommand;
import com.dordalor.mail.mailstore.MessageRemovalListener;
import com.dordalor.mail.search.LocalSearch;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.store.imap.ImapPusher;
import com.melletix.k9.mail.store.imap.ImapStore;
import com.melletix.k9.mail.transport.SmtpTransport;

/**
 * Does the app's mail work. Entry points queue a command and return; one worker thread runs the
 * commands in order and tells the listeners how they went. Work for the server that can wait is
 * kept as pending commands in the account's local store until it has run.
 */
public class MessagingController implements Runnable {
    private static final String TAG = "DordaLorMail";
    private static final String PENDING_COMMAND_SET_FLAG_BULK = "com.dordalor.mail.MessagingController.setFlagBulk";
    private static final String PENDING_COMMAND_EXPUNGE = "com.dordalor.mail.MessagingController.expunge";
    private static final String NOTIFICATION_CHANNEL = "mail";
    private static final int NOTIFICATION_NEW_MAIL = 1;
    private static final int NOTIFICATION_CERTIFICATE_ERROR = 2;
    private static final int NOTIFICATION_SENDING = 3;

    private static MessagingController sInstance;

    private final Context mApplication;
    private final Thread mThread;
    private final BlockingQueue<Command> mCommands = new LinkedBlockingQueue<>();
    private final Set<MessagingListener> mListeners = new CopyOnWriteArraySet<>();
    private final Set<String> mSuppressedMessages = ConcurrentHashMap.newKeySet();
    private final Map<String, ImapPusher> mPushers = new ConcurrentHashMap<>();

    /** The states that a listener which remembers a sync or a send goes through. */
    public enum MemorizingState {
        STARTED,
        FINISHED,
        FAILED
    }

    /** Does something to messages of one account and folder. */
    public interface MessageActor {
        void act(Account account, Folder folder, List<Message> messages);
    }

    private static class Command {
        final String description;
        final MessagingListener listener;
        final Runnable runnable;

        Command(String description, MessagingListener listener, Runnable runnable) {
            this.description = description;
            this.listener = listener;
            this.runnable = runnable;
        }
    }

    /** The controller of the app, made with the worker thread on the first call. */
    public static synchronized MessagingController getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.mApplication != application) {
            if (sInstance != null) {
                sInstance.mThread.interrupt();
            }
            sInstance = new MessagingController(application);
        }
        return sInstance;
    }

    private MessagingController(Context application) {
        mApplication = application;
        mThread = new Thread(this, "MessagingController");
        mThread.setDaemon(true);
        mThread.start();
    }

    @Override
    public void run() {
        while (true) {
            Command command;
            try {
                command = mCommands.take();
            } catch (InterruptedException e) {
                return;
            }
            if (K9.DEBUG) {
                Log.d(TAG, "Running command '" + command.description + "'");
            }
            try {
                command.runnable.run();
            } catch (Exception e) {
                Log.e(TAG, "Error running command '" + command.description + "'", e);
            }
            if (command.listener != null) {
                command.listener.controllerCommandCompleted(!mCommands.isEmpty());
            }
        }
    }

    private void putBackground(String description, MessagingListener listener, Runnable runnable) {
        mCommands.add(new Command(description, listener, runnable));
    }

    public void addListener(MessagingListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(MessagingListener listener) {
        mListeners.remove(listener);
    }

    public Set<MessagingListener> getListeners() {
        return mListeners;
    }

    /** The added listeners and this one. */
    public Set<MessagingListener> getListeners(MessagingListener listener) {
        if (listener == null) {
            return mListeners;
        }
        Set<MessagingListener> listeners = new HashSet<>(mListeners);
        listeners.add(listener);
        return listeners;
    }

    // Accessors that the command classes call.

    public static void access$100(MessagingController controller, Folder folder) {
        controller.closeFolder(folder);
    }

    public static boolean access$200(MessagingController controller, LocalMessage message) {
        return controller.isMessageSuppressed(message);
    }

    public static void access$300(MessagingController controller, Account account, String folder,
            MessagingListener listener, Folder providedRemoteFolder) {
        controller.synchronizeMailboxSynchronous(account, folder, listener, providedRemoteFolder);
    }

    public static Context access$700(MessagingController controller) {
        return controller.mApplication;
    }

    public static void access$1300(MessagingController controller, Account account, LocalMessage message) {
        controller.markMessageAsReadOnView(account, message);
    }

    public static void access$1400(MessagingController controller, Account account) {
        controller.notifyWhileSending(account);
    }

    public static void access$1500(MessagingController controller, Account account) {
        controller.notifyWhileSendingDone(account);
    }

    public static void access$1600(MessagingController controller, Account account, String srcFolder,
            List<? extends Message> messages, String destFolder, boolean isCopy, MessagingListener listener) {
        controller.moveOrCopyMessageSynchronous(account, srcFolder, messages, destFolder, isCopy, listener);
    }

    public static void access$1700(MessagingController controller, Account account, String folder) {
        controller.expungeSynchronous(account, folder);
    }

    public static void access$1800(MessagingController controller, Account account, List<? extends Message> messages) {
        controller.suppressMessages(account, messages);
    }

    public static void access$1900(MessagingController controller, String description, MessagingListener listener,
            Runnable runnable) {
        controller.putBackground(description, listener, runnable);
    }

    public static int access$2600(MessagingController controller, Account account, Folder remoteFolder,
            LocalFolder localFolder, List<? extends Message> messages, boolean flagSyncOnly) throws MessagingException {
        return controller.downloadMessages(account, remoteFolder, localFolder, messages, flagSyncOnly);
    }

    public static String access$2700(MessagingController controller, Throwable throwable) {
        return controller.getRootCauseMessage(throwable);
    }

    private void closeFolder(Folder folder) {
        if (folder != null) {
            folder.close();
        }
    }

    private String getRootCauseMessage(Throwable throwable) {
        Throwable root = throwable;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root.getMessage();
    }

    private static String suppressionKey(Message message) {
        LocalFolder folder = ((LocalMessage) message).getFolder();
        return folder.getAccount().getUuid() + ":" + folder.getName() + ":" + message.getUid();
    }

    /** Hides the messages from local searches until their deletion has run. */
    private void suppressMessages(Account account, List<? extends Message> messages) {
        for (Message message : messages) {
            mSuppressedMessages.add(suppressionKey(message));
        }
    }

    private void unsuppressMessages(List<? extends Message> messages) {
        for (Message message : messages) {
            mSuppressedMessages.remove(suppressionKey(message));
        }
    }

    private boolean isMessageSuppressed(LocalMessage message) {
        return mSuppressedMessages.contains(suppressionKey(message));
    }

    // Folders

    public void listFolders(Account account, boolean refreshRemote, MessagingListener listener) {
        putBackground("listFolders", listener, new MessagingController$2(this, account, refreshRemote, listener));
    }

    /**
     * Lists the account's local folders, creating the server's folders locally first when asked to
     * or when there are none yet.
     */
    public void listFoldersSynchronous(Account account, boolean refreshRemote, MessagingListener listener) {
        for (MessagingListener l : getListeners(listener)) {
            l.listFoldersStarted(account);
        }
        try {
            LocalStore localStore = account.getLocalStore();
            if (refreshRemote || localStore.getPersonalNamespaces().isEmpty()) {
                for (Folder remoteFolder : account.getRemoteStore().getPersonalNamespaces()) {
                    localStore.getFolder(remoteFolder.getName()).create();
                }
            }
            List<LocalFolder> folders = localStore.getPersonalNamespaces();
            for (MessagingListener l : getListeners(listener)) {
                l.listFolders(account, folders);
            }
        } catch (Exception e) {
            for (MessagingListener l : getListeners(listener)) {
                l.listFoldersFailed(account, e.getMessage());
            }
            addErrorMessage(account, null, e);
            return;
        }
        for (MessagingListener l : getListeners(listener)) {
            l.listFoldersFinished(account);
        }
    }

    // Searches

    public void searchLocalMessages(LocalSearch search, MessagingListener listener) {
        putBackground("searchLocalMessages", listener, new MessagingController$4(this, search, listener));
    }

    /**
     * Searches the stored mail of the search's accounts (all when it names none); each match goes
     * to the listener, and the counts of all of them to searchStats.
     */
    public void searchLocalMessagesSynchronous(LocalSearch search, MessagingListener listener) {
        Preferences preferences = Preferences.getPreferences(mApplication);
        List<Account> accounts = new ArrayList<>();
        if (search.getAccountUuids().isEmpty()) {
            accounts.addAll(preferences.getAccounts());
        }
        for (String uuid : search.getAccountUuids()) {
            if (preferences.getAccount(uuid) != null) {
                accounts.add(preferences.getAccount(uuid));
            }
        }
        AccountStats stats = new AccountStats();
        for (Account account : accounts) {
            try {
                account.getLocalStore().searchForMessages(new MessagingController$5(this, stats, listener, account), search);
            } catch (MessagingException e) {
                addErrorMessage(account, null, e);
            }
        }
        for (MessagingListener l : getListeners(listener)) {
            l.searchStats(stats);
        }
    }

    public void searchRemoteMessages(String acctUuid, String folderName, String query, Set<Flag> requiredFlags,
            Set<Flag> forbiddenFlags, MessagingListener listener) {
        putBackground("searchRemoteMessages", null, new MessagingController$6(this, acctUuid, folderName, query,
                requiredFlags, forbiddenFlags, listener));
    }

    /**
     * Searches a folder on the server and stores up to the account's result limit of what it
     * finds; the rest is handed back as extra results.
     */
    public void searchRemoteMessagesSynchronous(String acctUuid, String folderName, String query,
            Set<Flag> requiredFlags, Set<Flag> forbiddenFlags, MessagingListener listener) {
        Account account = Preferences.getPreferences(mApplication).getAccount(acctUuid);
        for (MessagingListener l : getListeners(listener)) {
            l.remoteSearchStarted(folderName);
        }
        int limit = account.getRemoteSearchNumResults();
        int numResults = 0;
        List<Message> extraResults = new ArrayList<>();
        Folder remoteFolder = null;
        try {
            remoteFolder = account.getRemoteStore().getFolder(folderName);
            remoteFolder.open(Folder.OPEN_MODE_RW);
            List<Message> messages = new ArrayList<>(remoteFolder.search(query, requiredFlags, forbiddenFlags));
            numResults = messages.size();
            for (MessagingListener l : getListeners(listener)) {
                l.remoteSearchServerQueryComplete(folderName, numResults, limit);
            }
            if (limit > 0 && numResults > limit) {
                extraResults = new ArrayList<>(messages.subList(limit, numResults));
                messages = messages.subList(0, limit);
            }
            loadSearchResultsSynchronous(messages, account.getLocalStore().getFolder(folderName), remoteFolder, listener);
        } catch (Exception e) {
            for (MessagingListener l : getListeners(listener)) {
                l.remoteSearchFailed(folderName, e.getMessage());
            }
            addErrorMessage(account, null, e);
        } finally {
            for (MessagingListener l : getListeners(listener)) {
                l.remoteSearchFinished(folderName, numResults, limit, extraResults);
            }
            closeFolder(remoteFolder);
        }
    }

    public void loadSearchResults(Account account, String folderName, List<Message> messages,
            MessagingListener listener) {
        putBackground("loadSearchResults", listener, new MessagingController$7(this, listener, account, folderName, messages));
    }

    /**
     * Stores the server's messages locally where they are not yet, reporting each; closes the
     * server folder when done.
     */
    public void loadSearchResultsSynchronous(List<Message> messages, LocalFolder localFolder, Folder remoteFolder,
            MessagingListener listener) throws MessagingException {
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.FLAGS);
        fp.add(FetchProfile.Item.ENVELOPE);
        fp.add(FetchProfile.Item.STRUCTURE);
        try {
            int done = 0;
            for (Message message : messages) {
                LocalMessage localMessage = localFolder.getMessage(message.getUid());
                if (localMessage == null) {
                    remoteFolder.fetch(Collections.singletonList(message), fp, null);
                    localFolder.appendMessages(Collections.singletonList(message));
                    localMessage = localFolder.getMessage(message.getUid());
                }
                done++;
                for (MessagingListener l : getListeners(listener)) {
                    l.remoteSearchAddMessage(remoteFolder.getName(), localMessage, done, messages.size());
                }
            }
        } finally {
            closeFolder(remoteFolder);
        }
    }

    // Synchronization

    public void synchronizeMailbox(Account account, String folder, MessagingListener listener,
            Folder providedRemoteFolder) {
        putBackground("synchronizeMailbox", listener, new MessagingController$8(this, account, folder, listener,
                providedRemoteFolder));
    }

    /**
     * Runs the pending commands, then brings the local folder in line with the server's: new
     * messages stored up to the visible limit, flags updated, messages gone from the server or
     * past the limit removed.
     */
    private void synchronizeMailboxSynchronous(Account account, String folder, MessagingListener listener,
            Folder providedRemoteFolder) {
        for (MessagingListener l : getListeners(listener)) {
            l.synchronizeMailboxStarted(account, folder);
        }
        Folder remoteFolder = null;
        LocalFolder localFolder = null;
        try {
            try {
                processPendingCommandsSynchronous(account);
            } catch (Exception e) {
                Log.e(TAG, "Failure processing pending commands before sync", e);
                addErrorMessage(account, null, e);
            }
            localFolder = account.getLocalStore().getFolder(folder);
            localFolder.open(Folder.OPEN_MODE_RW);
            remoteFolder = providedRemoteFolder != null ? providedRemoteFolder : account.getRemoteStore().getFolder(folder);
            remoteFolder.open(Folder.OPEN_MODE_RW);
            int remoteMessageCount = remoteFolder.getMessageCount();
            List<? extends Message> remoteMessages = remoteMessageCount == 0 ? new ArrayList<Message>()
                    : remoteFolder.getMessages(Math.max(1, remoteMessageCount - localFolder.getVisibleLimit() + 1),
                            remoteMessageCount);
            Set<String> remoteUids = new HashSet<>();
            for (Message message : remoteMessages) {
                remoteUids.add(message.getUid());
            }
            MessageRemovalListener removalListener = new MessagingController$9(this, account, folder);
            for (LocalMessage message : localFolder.getMessages()) {
                if (!message.getUid().startsWith(LocalFolder.LOCAL_UID_PREFIX) && !remoteUids.contains(message.getUid())) {
                    localFolder.destroyMessages(Collections.singletonList(message));
                    removalListener.messageRemoved(message);
                }
            }
            int newMessages = downloadMessages(account, remoteFolder, localFolder, remoteMessages, false);
            localFolder.purgeToVisibleLimit(removalListener);
            localFolder.setStatus(null);
            for (MessagingListener l : getListeners(listener)) {
                l.synchronizeMailboxFinished(account, folder, remoteMessageCount, newMessages);
            }
        } catch (Exception e) {
            String rootMessage = getRootCauseMessage(e);
            Log.e(TAG, "synchronizeMailbox", e);
            try {
                if (localFolder != null) {
                    localFolder.setStatus(rootMessage);
                }
            } catch (Exception se) {
                Log.e(TAG, "Could not set last checked on folder " + folder, se);
            }
            for (MessagingListener l : getListeners(listener)) {
                l.synchronizeMailboxFailed(account, folder, rootMessage);
            }
            notifyUserIfCertificateProblem(mApplication, e, account, true);
            addErrorMessage(account, null, e);
        } finally {
            if (providedRemoteFolder == null) {
                closeFolder(remoteFolder);
            }
            closeFolder(localFolder);
        }
    }

    /**
     * Stores the server's messages that are not stored yet (unless only flags are to be synced)
     * and updates the flags of those that are; new unread mail is notified.
     *
     * @return how many messages were new
     */
    private int downloadMessages(Account account, Folder remoteFolder, LocalFolder localFolder,
            List<? extends Message> messages, boolean flagSyncOnly) throws MessagingException {
        String folder = remoteFolder.getName();
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.FLAGS);
        remoteFolder.fetch(messages, fp, null);
        List<Message> unsynced = new ArrayList<>();
        for (Message message : messages) {
            LocalMessage localMessage = localFolder.getMessage(message.getUid());
            if (localMessage == null) {
                if (!flagSyncOnly) {
                    unsynced.add(message);
                }
                continue;
            }
            boolean changed = false;
            for (Flag flag : EnumSet.of(Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.DELETED)) {
                if (localMessage.isSet(flag) != message.isSet(flag)) {
                    localFolder.setFlags(Collections.singletonList(localMessage), Collections.singleton(flag), message.isSet(flag));
                    changed = true;
                }
            }
            if (changed) {
                for (MessagingListener l : getListeners()) {
                    l.synchronizeMailboxAddOrUpdateMessage(account, folder, localMessage);
                }
            }
        }
        fp.add(FetchProfile.Item.ENVELOPE);
        fp.add(FetchProfile.Item.STRUCTURE);
        remoteFolder.fetch(unsynced, fp, null);
        List<LocalMessage> newUnread = new ArrayList<>();
        for (Message message : unsynced) {
            localFolder.appendMessages(Collections.singletonList(message));
            LocalMessage localMessage = localFolder.getMessage(message.getUid());
            if (!localMessage.isSet(Flag.SEEN)) {
                newUnread.add(localMessage);
            }
            for (MessagingListener l : getListeners()) {
                l.synchronizeMailboxNewMessage(account, folder, localMessage);
            }
        }
        if (!newUnread.isEmpty()) {
            notifyAccount(account, newUnread);
        }
        return unsynced.size();
    }

    // Flags and pending commands

    public void setFlag(Account account, List<Long> messageIds, Flag flag, boolean newState) {
        putBackground("setFlag", null, new MessagingController$15(this, account, messageIds, flag, newState));
    }

    public void setFlagForThreads(Account account, List<Long> threadRootIds, Flag flag, boolean newState) {
        putBackground("setFlagForThreads", null, new MessagingController$16(this, account, threadRootIds, flag, newState));
    }

    /**
     * Changes the flag of the stored messages with these ids (or of the threads with these roots)
     * at once, and queues the same change for the server.
     */
    public void setFlagSynchronous(Account account, List<Long> ids, Flag flag, boolean newState,
            boolean threadedList) {
        try {
            LocalStore localStore = account.getLocalStore();
            localStore.setFlag(ids, flag, newState, threadedList);
            for (Map.Entry<String, List<String>> entry : localStore.getFolderUidsMap(ids, threadedList).entrySet()) {
                queueSetFlag(account, entry.getKey(), Boolean.toString(newState), flag.toString(),
                        entry.getValue().toArray(new String[0]));
            }
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
        }
    }

    private void queueSetFlag(Account account, String folderName, String newState, String flag, String[] uids) {
        putBackground("queueSetFlag " + folderName, null, new MessagingController$13(this, uids, folderName, newState,
                flag, account));
    }

    private void queueExpunge(Account account, String folderName) {
        putBackground("queueExpunge " + folderName, null, new MessagingController$14(this, folderName, account));
    }

    public void queuePendingCommand(Account account, PendingCommand command) {
        try {
            account.getLocalStore().addPendingCommand(command);
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
            throw new UnavailableAccountException(e);
        }
    }

    public void processPendingCommands(Account account) {
        putBackground("processPendingCommands", null, () -> {
            try {
                processPendingCommandsSynchronous(account);
            } catch (MessagingException e) {
                Log.e(TAG, "processPendingCommands", e);
                addErrorMessage(account, null, e);
            }
        });
    }

    /**
     * Runs the account's pending commands in order. A command that fails stops the run and stays
     * for the next one, unless its failure is permanent.
     */
    public void processPendingCommandsSynchronous(Account account) throws MessagingException {
        LocalStore localStore = account.getLocalStore();
        for (MessagingListener l : getListeners()) {
            l.pendingCommandsProcessing(account);
        }
        try {
            for (PendingCommand command : localStore.getPendingCommands()) {
                for (MessagingListener l : getListeners()) {
                    l.pendingCommandStarted(account, command.command);
                }
                try {
                    if (PENDING_COMMAND_SET_FLAG_BULK.equals(command.command)) {
                        processPendingSetFlag(account, command.arguments);
                    } else if (PENDING_COMMAND_EXPUNGE.equals(command.command)) {
                        expungeFolder(account, command.arguments[0]);
                    }
                } catch (MessagingException e) {
                    if (!e.isPermanentFailure()) {
                        throw e;
                    }
                    addErrorMessage(account, null, e);
                }
                localStore.removePendingCommand(command);
                for (MessagingListener l : getListeners()) {
                    l.pendingCommandCompleted(account, command.command);
                }
            }
        } finally {
            for (MessagingListener l : getListeners()) {
                l.pendingCommandsFinished(account);
            }
        }
    }

    /** Arguments: folder, new state, flag, then the uids. */
    private void processPendingSetFlag(Account account, String[] arguments) throws MessagingException {
        Folder remoteFolder = account.getRemoteStore().getFolder(arguments[0]);
        try {
            remoteFolder.open(Folder.OPEN_MODE_RW);
            List<Message> messages = new ArrayList<>();
            for (int i = 3; i < arguments.length; i++) {
                Message message = remoteFolder.getMessage(arguments[i]);
                if (message != null) {
                    messages.add(message);
                }
            }
            remoteFolder.setFlags(messages, Collections.singleton(Flag.valueOf(arguments[2])),
                    Boolean.parseBoolean(arguments[1]));
        } finally {
            closeFolder(remoteFolder);
        }
    }

    public void expunge(Account account, String folder) {
        putBackground("expunge", null, new MessagingController$28(this, account, folder));
    }

    private void expungeSynchronous(Account account, String folder) {
        try {
            expungeFolder(account, folder);
        } catch (MessagingException e) {
            Log.e(TAG, "expunge", e);
            addErrorMessage(account, null, e);
        }
    }

    /** Removes the folder's DELETED messages on the server and locally. */
    private void expungeFolder(Account account, String folder) throws MessagingException {
        Folder remoteFolder = account.getRemoteStore().getFolder(folder);
        try {
            remoteFolder.open(Folder.OPEN_MODE_RW);
            remoteFolder.expunge();
        } finally {
            closeFolder(remoteFolder);
        }
        account.getLocalStore().getFolder(folder).expunge();
    }

    // Viewing

    public void loadMessageForView(Account account, String folder, String uid, MessagingListener listener) {
        putBackground("loadMessageForView", listener, new MessagingController$18(this, account, folder, uid, listener));
    }

    public void loadMessageForViewRemote(Account account, String folder, String uid, MessagingListener listener) {
        putBackground("loadMessageForViewRemote", listener, new MessagingController$17(this, account, folder, uid,
                listener));
    }

    /**
     * Downloads a message's content from the server, stores it and reports headers, body and
     * finished.
     *
     * @return false when it failed (reported with loadMessageForViewFailed)
     */
    public boolean loadMessageForViewRemoteSynchronous(Account account, String folder, String uid,
            MessagingListener listener, boolean force, boolean loadPartialFromSearch) {
        Folder remoteFolder = null;
        try {
            LocalFolder localFolder = account.getLocalStore().getFolder(folder);
            remoteFolder = account.getRemoteStore().getFolder(folder);
            remoteFolder.open(Folder.OPEN_MODE_RW);
            Message remoteMessage = remoteFolder.getMessage(uid);
            if (remoteMessage == null) {
                throw new MessagingException("Message not found on the server: folder=" + folder + ", uid=" + uid, true);
            }
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.FLAGS);
            fp.add(FetchProfile.Item.ENVELOPE);
            fp.add(FetchProfile.Item.BODY);
            remoteFolder.fetch(Collections.singletonList(remoteMessage), fp, null);
            remoteMessage.setFlag(Flag.X_DOWNLOADED_FULL, true);
            localFolder.appendMessages(Collections.singletonList(remoteMessage));
            LocalMessage message = localFolder.getMessage(uid);
            localFolder.fetch(Collections.singletonList(message), fp, null);
            for (MessagingListener l : getListeners(listener)) {
                l.loadMessageForViewHeadersAvailable(account, folder, uid, message);
            }
            for (MessagingListener l : getListeners(listener)) {
                l.loadMessageForViewBodyAvailable(account, folder, uid, message);
            }
            for (MessagingListener l : getListeners(listener)) {
                l.loadMessageForViewFinished(account, folder, uid, message);
            }
            return true;
        } catch (Exception e) {
            for (MessagingListener l : getListeners(listener)) {
                l.loadMessageForViewFailed(account, folder, uid, e);
            }
            notifyUserIfCertificateProblem(mApplication, e, account, true);
            addErrorMessage(account, null, e);
            return false;
        } finally {
            closeFolder(remoteFolder);
        }
    }

    private void markMessageAsReadOnView(Account account, LocalMessage message) {
        if (!message.isSet(Flag.SEEN)) {
            message.setFlag(Flag.SEEN, true);
            setFlagSynchronous(account, Collections.singletonList(message.getId()), Flag.SEEN, true, false);
        }
    }

    public void loadAttachment(Account account, LocalMessage message, Part part, MessagingListener listener) {
        putBackground("loadAttachment", listener, new MessagingController$19(this, message, account, part, listener));
    }

    /** Loads the message and offers it to the apps that share text. */
    public void sendAlternate(Context context, Account account, LocalMessage message) {
        loadMessageForView(account, message.getFolder().getName(), message.getUid(),
                new MessagingController$32(this, context));
    }

    // Sending

    public void sendPendingMessages(Account account, MessagingListener listener) {
        putBackground("sendPendingMessages", listener, new MessagingController$20(this, account));
    }

    /** Whether the account's Outbox holds messages. */
    public boolean messagesPendingSend(Account account) {
        try {
            return account.getLocalStore().getFolder(account.getOutboxFolderName()).getMessageCount() > 0;
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
            return false;
        }
    }

    /**
     * Sends the messages of the Outbox; each one sent moves to the Sent folder, locally and on the
     * server, and one that fails stays.
     */
    public void sendPendingMessagesSynchronous(Account account) {
        Exception lastFailure = null;
        try {
            LocalStore localStore = account.getLocalStore();
            LocalFolder outbox = localStore.getFolder(account.getOutboxFolderName());
            LocalFolder sent = localStore.getFolder(account.getSentFolderName());
            List<LocalMessage> messages = outbox.getMessages();
            for (MessagingListener l : getListeners()) {
                l.sendPendingMessagesStarted(account);
            }
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.BODY);
            outbox.fetch(messages, fp, null);
            SmtpTransport transport = account.getTransport();
            for (LocalMessage message : messages) {
                try {
                    transport.sendMessage(message);
                } catch (MessagingException e) {
                    Log.e(TAG, "Failed to send message " + message.getUid(), e);
                    notifyUserIfCertificateProblem(mApplication, e, account, false);
                    lastFailure = e;
                    continue;
                }
                outbox.setFlags(Collections.singletonList(message), Collections.singleton(Flag.SEEN), true);
                LocalMessage sentMessage = sent.getMessage(outbox.moveMessages(Collections.singletonList(message), sent)
                        .get(message.getUid()));
                appendToServer(account, sent, sentMessage);
            }
        } catch (Exception e) {
            lastFailure = e;
        }
        if (lastFailure == null) {
            for (MessagingListener l : getListeners()) {
                l.sendPendingMessagesCompleted(account);
            }
        } else {
            for (MessagingListener l : getListeners()) {
                l.sendPendingMessagesFailed(account);
            }
            addErrorMessage(account, null, lastFailure);
        }
    }

    /** Stores a local message in the server's folder of the same name, and takes the server's uid. */
    private void appendToServer(Account account, LocalFolder localFolder, LocalMessage message) {
        Folder remoteFolder = null;
        try {
            remoteFolder = account.getRemoteStore().getFolder(localFolder.getName());
            if (!remoteFolder.exists()) {
                remoteFolder.create();
            }
            FetchProfile fp = new FetchProfile();
            fp.add(FetchProfile.Item.BODY);
            localFolder.fetch(Collections.singletonList(message), fp, null);
            String localUid = message.getUid();
            String newUid = remoteFolder.appendMessages(Collections.singletonList(message)).get(localUid);
            if (newUid != null) {
                localFolder.changeUid(message, newUid);
            }
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
        } finally {
            closeFolder(remoteFolder);
        }
    }

    // Copying and deleting

    public void copyMessages(Account account, String srcFolder, List<? extends Message> messages, String destFolder,
            MessagingListener listener) {
        putBackground("copyMessages", null, new MessagingController$26(this, account, srcFolder, messages, destFolder,
                listener));
    }

    public void copyMessagesInThread(Account account, String srcFolder, List<? extends Message> messages,
            String destFolder) {
        putBackground("copyMessagesInThread", null, new MessagingController$27(this, account, messages, srcFolder,
                destFolder));
    }

    /** The stored messages of the threads that these messages are in. */
    public List<Message> collectMessagesInThreads(Account account, List<? extends Message> messages)
            throws MessagingException {
        List<Message> messagesInThreads = new ArrayList<>();
        Set<Long> threadRoots = new HashSet<>();
        for (Message message : messages) {
            LocalMessage localMessage = (LocalMessage) message;
            if (threadRoots.add(localMessage.getThreadRoot())) {
                messagesInThreads.addAll(localMessage.getFolder().getMessagesInThread(localMessage.getThreadRoot()));
            }
        }
        return messagesInThreads;
    }

    /**
     * Copies or moves the messages locally at once, then on the server; the local copies take the
     * server's uids, or go until the next sync brings them where the server gives none.
     */
    private void moveOrCopyMessageSynchronous(Account account, String srcFolder, List<? extends Message> messages,
            String destFolder, boolean isCopy, MessagingListener listener) {
        Folder remoteSrcFolder = null;
        Folder remoteDestFolder = null;
        try {
            LocalStore localStore = account.getLocalStore();
            LocalFolder localSrcFolder = localStore.getFolder(srcFolder);
            LocalFolder localDestFolder = localStore.getFolder(destFolder);
            List<Message> onServer = new ArrayList<>();
            for (Message message : messages) {
                if (!message.getUid().startsWith(LocalFolder.LOCAL_UID_PREFIX)) {
                    onServer.add(message);
                }
            }
            Map<String, String> localUids = isCopy ? localSrcFolder.copyMessages(messages, localDestFolder)
                    : localSrcFolder.moveMessages(messages, localDestFolder);
            if (onServer.isEmpty()) {
                return;
            }
            remoteSrcFolder = account.getRemoteStore().getFolder(srcFolder);
            remoteDestFolder = account.getRemoteStore().getFolder(destFolder);
            if (!remoteDestFolder.exists()) {
                remoteDestFolder.create();
            }
            Map<String, String> remoteUids = isCopy ? remoteSrcFolder.copyMessages(onServer, remoteDestFolder)
                    : remoteSrcFolder.moveMessages(onServer, remoteDestFolder);
            for (Map.Entry<String, String> entry : remoteUids.entrySet()) {
                LocalMessage localCopy = localDestFolder.getMessage(localUids.get(entry.getKey()));
                String newUid = entry.getValue();
                if (localCopy == null) {
                    continue;
                }
                if (newUid == null || localDestFolder.getMessage(newUid) != null) {
                    localDestFolder.destroyMessages(Collections.singletonList(localCopy));
                } else {
                    localDestFolder.changeUid(localCopy, newUid);
                    for (MessagingListener l : getListeners(listener)) {
                        l.messageUidChanged(account, destFolder, localUids.get(entry.getKey()), newUid);
                    }
                }
            }
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
        } finally {
            closeFolder(remoteSrcFolder);
            closeFolder(remoteDestFolder);
        }
    }

    public void deleteThreads(List<LocalMessage> messages) {
        actOnMessages(messages, new MessagingController$29(this, messages));
    }

    /** Hands the messages to the actor grouped by account and folder. */
    private void actOnMessages(List<LocalMessage> messages, MessageActor actor) {
        Map<String, List<Message>> groups = new LinkedHashMap<>();
        for (LocalMessage message : messages) {
            LocalFolder folder = message.getFolder();
            groups.computeIfAbsent(folder.getAccount().getUuid() + ":" + folder.getName(), key -> new ArrayList<>())
                    .add(message);
        }
        for (List<Message> group : groups.values()) {
            LocalFolder folder = ((LocalMessage) group.get(0)).getFolder();
            actor.act(folder.getAccount(), folder, group);
        }
    }

    /**
     * Moves the messages' whole threads to the Trash folder; in Trash they are deleted for good.
     */
    public void deleteThreadsSynchronous(Account account, String folderName, List<Message> messages) {
        try {
            List<Message> messagesToDelete = collectMessagesInThreads(account, messages);
            if (folderName.equals(account.getTrashFolderName())) {
                List<Long> ids = new ArrayList<>();
                for (Message message : messagesToDelete) {
                    ids.add(((LocalMessage) message).getId());
                }
                setFlagSynchronous(account, ids, Flag.DELETED, true, false);
                queueExpunge(account, folderName);
            } else {
                moveOrCopyMessageSynchronous(account, folderName, messagesToDelete, account.getTrashFolderName(), false,
                        null);
            }
        } catch (MessagingException e) {
            addErrorMessage(account, null, e);
        } finally {
            unsuppressMessages(messages);
        }
    }

    // Storage

    public void compact(Account account, MessagingListener ml) {
        putBackground("compact:" + account.getDescription(), ml, new MessagingController$36(this, account, ml));
    }

    public void clear(Account account, MessagingListener ml) {
        putBackground("clear:" + account.getDescription(), ml, new MessagingController$37(this, account, ml));
    }

    public void recreate(Account account, MessagingListener ml) {
        putBackground("recreate:" + account.getDescription(), ml, new MessagingController$38(this, account, ml));
    }

    // Push

    /**
     * Watches the account's Inbox on the server and stores what arrives there; a pusher that ran
     * for the account before is stopped.
     */
    public void setupPushing(Account account) {
        ImapPusher previous = mPushers.remove(account.getUuid());
        if (previous != null) {
            previous.stop();
        }
        try {
            ImapPusher pusher = new ImapPusher((ImapStore) account.getRemoteStore(), account.getInboxFolderName(),
                    new MessagingControllerPushReceiver(account, this));
            mPushers.put(account.getUuid(), pusher);
            pusher.start();
        } catch (MessagingException e) {
            Log.e(TAG, "Could not set up pushing for " + account.getDescription(), e);
            addErrorMessage(account, null, e);
        }
    }

    /** Stores what the pusher brought, waiting until it is done. */
    public void messagesArrived(Account account, Folder remoteFolder, List<Message> messages, boolean flagSyncOnly) {
        CountDownLatch latch = new CountDownLatch(1);
        putBackground("Push messageArrived of account " + account.getDescription() + ", folder " + remoteFolder.getName(),
                null, new MessagingController$39(this, account, remoteFolder, messages, flagSyncOnly, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.e(TAG, "Interrupted while awaiting latch release", e);
        }
    }

    // Errors and notifications

    /**
     * Stores a message holding the error and its stack trace in the account's local error folder.
     */
    public void addErrorMessage(Account account, String subject, Throwable t) {
        if (t == null) {
            return;
        }
        try {
            StringWriter stackTrace = new StringWriter();
            t.printStackTrace(new PrintWriter(stackTrace));
            byte[] text = stackTrace.toString().getBytes(StandardCharsets.UTF_8);
            Message message = new Message();
            message.setSubject(subject != null ? subject : mApplication.getString(R.string.error_message_subject,
                    getRootCauseMessage(t)));
            message.setSentDate(new Date());
            message.setParts(Collections.singletonList(new BodyPart("1", "text/plain", null, text.length, text)));
            message.setFlag(Flag.X_DOWNLOADED_FULL, true);
            account.getLocalStore().getFolder(account.getErrorFolderName()).appendMessages(Collections.singletonList(message));
        } catch (Throwable e) {
            Log.e(TAG, "Could not save error message to " + account.getErrorFolderName(), e);
        }
    }

    private NotificationManager notificationManager() {
        NotificationManager manager = (NotificationManager) mApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                mApplication.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        return manager;
    }

    private Notification.Builder notification(String title, String text) {
        return new Notification.Builder(mApplication, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notify_new_mail)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * Posts the account's new-mail notification. It rings once until the account's ring state is
     * reset; what the lock screen shows follows K9's setting.
     */
    private void notifyAccount(Account account, List<LocalMessage> newUnread) {
        String title = mApplication.getString(R.string.notification_new_messages, newUnread.size(), account.getDescription());
        List<String> senderList = new ArrayList<>();
        for (LocalMessage message : newUnread) {
            for (Address from : message.getFrom()) {
                senderList.add(from.getPersonal() != null ? from.getPersonal() : from.getAddress());
            }
        }
        String senders = String.join(", ", senderList);
        LocalMessage latest = newUnread.get(newUnread.size() - 1);
        Notification.Builder builder = notification(title, senders + ": " + latest.getSubject())
                .setNumber(newUnread.size())
                .setOnlyAlertOnce(account.isRingNotified());
        account.setRingNotified(true);
        switch (MessagingController$40.$SwitchMap$com$dordalor$mail$K9$LockScreenNotificationVisibility[
                K9.getLockScreenNotificationVisibility().ordinal()]) {
            case 1:
                builder.setVisibility(Notification.VISIBILITY_SECRET);
                break;
            case 2:
                builder.setVisibility(Notification.VISIBILITY_PRIVATE);
                break;
            case 3:
                builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                        .setPublicVersion(notification(title, senders).build());
                break;
            case 4:
                builder.setVisibility(Notification.VISIBILITY_PUBLIC);
                break;
            case 5:
                builder.setVisibility(Notification.VISIBILITY_PRIVATE)
                        .setPublicVersion(notification(title, null).build());
                break;
            default:
                break;
        }
        notificationManager().notify(account.getUuid(), NOTIFICATION_NEW_MAIL, builder.build());
    }

    /** Removes the account's new-mail notification. */
    public void notifyAccountCancel(Context context, Account account) {
        notificationManager().cancel(account.getUuid(), NOTIFICATION_NEW_MAIL);
    }

    /** Posts a notification when the failure comes from a server certificate that was not trusted. */
    public void notifyUserIfCertificateProblem(Context context, Exception exception, Account account,
            boolean incoming) {
        for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof CertificateException) {
                notificationManager().notify(account.getUuid(), NOTIFICATION_CERTIFICATE_ERROR,
                        notification(context.getString(R.string.notification_certificate_error_title, account.getDescription()),
                                context.getString(incoming ? R.string.notification_certificate_error_incoming
                                        : R.string.notification_certificate_error_outgoing)).build());
                return;
            }
        }
    }

    private void notifyWhileSending(Account account) {
        notificationManager().notify(account.getUuid(), NOTIFICATION_SENDING,
                notification(mApplication.getString(R.string.notification_sending, account.getDescription()), null)
                        .setOngoing(true).build());
    }

    private void notifyWhileSendingDone(Account account) {
        notificationManager().cancel(account.getUuid(), NOTIFICATION_SENDING);
    }
}
