/*
 * Base listener for controller events whose every callback has an empty body, so an instance can
 * be registered as it is and each event returns at once. A subclass overrides only the events it
 * needs, and the rest stay no-ops. Callbacks are plain methods, so each runs on the thread of
 * whoever calls it; in the shown code setPushActive is reached from
 * MessagingControllerPushReceiver.
 */
package com.dordalor.mail.controller;

import java.util.List;

import android.content.Context;

import com.dordalor.mail.Account;
import com.dordalor.mail.AccountStats;
import com.dordalor.mail.BaseAccount;
import com.dordalor.mail.mailstore.LocalMessage;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Part;

/**
 * Told of what the controller does. Every callback does nothing here; a listener overrides those
 * it wants.
 */
public class MessagingListener {
    public void accountSizeChanged(Account account, long oldSize, long newSize) {
    }

    /**
     * Takes BaseAccount rather than the Account used by the other callbacks, so an override cannot
     * assume it holds an Account without checking.
     */
    public void accountStatusChanged(BaseAccount account, AccountStats stats) {
    }

    /**
     * The three check-mail callbacks also receive a Context, unlike the other account callbacks.
     */
    public void checkMailFailed(Context context, Account account, String reason) {
    }

    public void checkMailFinished(Context context, Account account) {
    }

    public void checkMailStarted(Context context, Account account) {
    }

    public void controllerCommandCompleted(boolean moreCommandsToRun) {
    }

    public void emptyTrashCompleted(Account account) {
    }

    public void enableProgressIndicator(boolean enable) {
    }

    public void folderStatusChanged(Account account, String folderName, int unreadMessageCount) {
    }

    /**
     * The list is raw, so its element type is not fixed here and an override must cast each
     * element.
     */
    public void listFolders(Account account, List folders) {
    }

    public void listFoldersFailed(Account account, String message) {
    }

    public void listFoldersFinished(Account account) {
    }

    public void listFoldersStarted(Account account) {
    }

    /**
     * Raw list like listFolders; the element type is not stated, so overrides cast.
     */
    public void listLocalMessagesAddMessages(Account account, String folder, List messages) {
    }

    public void listLocalMessagesFailed(Account account, String folder, String message) {
    }

    public void listLocalMessagesFinished(Account account, String folder) {
    }

    public void listLocalMessagesRemoveMessage(Account account, String folder, Message message) {
    }

    public void listLocalMessagesStarted(Account account, String folder) {
    }

    public void listLocalMessagesUpdateMessage(Account account, String folder, Message message) {
    }

    public void loadAttachmentFailed(Account account, Message message, Part part, String reason) {
    }

    public void loadAttachmentFinished(Account account, Message message, Part part) {
    }

    public void loadMessageForViewBodyAvailable(Account account, String folder, String uid, Message message) {
    }

    /**
     * The only failure callback that receives the Throwable itself; the others get a String or
     * nothing beyond the account.
     */
    public void loadMessageForViewFailed(Account account, String folder, String uid, Throwable t) {
    }

    /**
     * Receives a LocalMessage, narrower than the Message given to the other loadMessageForView
     * callbacks, so an override needs no cast for it.
     */
    public void loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
    }

    public void loadMessageForViewHeadersAvailable(Account account, String folder, String uid, Message message) {
    }

    public void loadMessageForViewStarted(Account account, String folder, String uid) {
    }

    public void messageDeleted(Account account, String folder, Message message) {
    }

    public void messageUidChanged(Account account, String folder, String oldUid, String newUid) {
    }

    /**
     * Takes no arguments, so an override has no account, folder or message to act on.
     */
    public void messageViewFinished() {
    }

    public void pendingCommandCompleted(Account account, String commandTitle) {
    }

    public void pendingCommandStarted(Account account, String commandTitle) {
    }

    public void pendingCommandsFinished(Account account) {
    }

    public void pendingCommandsProcessing(Account account) {
    }

    public void remoteSearchAddMessage(String folder, Message message, int numDone, int numTotal) {
    }

    public void remoteSearchFailed(String folder, String error) {
    }

    /**
     * extraResults is a raw List, so its element type is left to the override to cast.
     */
    public void remoteSearchFinished(String folder, int numResults, int maxResults, List extraResults) {
    }

    public void remoteSearchServerQueryComplete(String folderName, int numResults, int maxResults) {
    }

    public void remoteSearchStarted(String folder) {
    }

    public void searchStats(AccountStats stats) {
    }

    public void sendPendingMessagesCompleted(Account account) {
    }

    public void sendPendingMessagesFailed(Account account) {
    }

    public void sendPendingMessagesStarted(Account account) {
    }

    /**
     * MessagingControllerPushReceiver.setPushActive calls this once for each listener returned by
     * controller.getListeners(), with its own account, on the thread that called the receiver.
     */
    public void setPushActive(Account account, String folderName, boolean enabled) {
    }

    public void synchronizeMailboxAddOrUpdateMessage(Account account, String folder, Message message) {
    }

    public void synchronizeMailboxFailed(Account account, String folder, String message) {
    }

    public void synchronizeMailboxFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
    }

    /**
     * Shares its parameter list with synchronizeMailboxFinished; the two are separate methods, so
     * overriding one leaves the other empty.
     */
    public void synchronizeMailboxHeadersFinished(Account account, String folder, int totalMessagesInMailbox, int numNewMessages) {
    }

    public void synchronizeMailboxHeadersProgress(Account account, String folder, int completed, int total) {
    }

    public void synchronizeMailboxHeadersStarted(Account account, String folder) {
    }

    public void synchronizeMailboxNewMessage(Account account, String folder, Message message) {
    }

    public void synchronizeMailboxProgress(Account account, String folder, int completed, int total) {
    }

    public void synchronizeMailboxRemovedMessage(Account account, String folder, Message message) {
    }

    public void synchronizeMailboxStarted(Account account, String folder) {
    }

    /**
     * Like messageViewFinished, carries no arguments; the empty body here makes it a no-op unless
     * overridden.
     */
    public void systemStatusChanged() {
    }
}
