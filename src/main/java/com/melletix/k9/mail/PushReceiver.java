package com.melletix.k9.mail;

import java.util.List;

/**
 * What a pusher tells of the folder that it watches.
 */
public interface PushReceiver {
    /** New messages arrived in the folder; only their uids are set. */
    void messagesArrived(Folder folder, List<Message> messages);

    /** Messages changed or went away: the folder needs a full sync. */
    void syncFolder(Folder folder);

    void setPushActive(String folderName, boolean enabled);
}
