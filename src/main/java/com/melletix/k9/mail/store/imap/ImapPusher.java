package com.melletix.k9.mail.store.imap;

import java.util.ArrayList;
import java.util.List;

import android.util.Log;

import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.PushReceiver;

import jakarta.mail.UIDFolder;

import org.eclipse.angus.mail.imap.IMAPFolder;

/**
 * Watches one folder with IMAP IDLE on a thread of its own, until stopped: new messages go to the
 * receiver as they arrive, and any other change asks it for a sync of the folder.
 */
public class ImapPusher implements Runnable {
    private final ImapFolder mFolder;
    private final PushReceiver mReceiver;
    private volatile boolean mStopped;

    public ImapPusher(ImapStore store, String folderName, PushReceiver receiver) {
        mFolder = store.getFolder(folderName);
        mReceiver = receiver;
    }

    public void start() {
        Thread thread = new Thread(this, "ImapPusher " + mFolder.getName());
        thread.setDaemon(true);
        thread.start();
    }

    /** Ends the IDLE and the thread. */
    public void stop() {
        mStopped = true;
        mFolder.close();
    }

    @Override
    public void run() {
        try {
            IMAPFolder folder = mFolder.getImapFolder();
            long uidNext = folder.getUIDNext();
            mReceiver.setPushActive(mFolder.getName(), true);
            while (!mStopped) {
                folder.idle(true);
                if (mStopped) {
                    break;
                }
                List<Message> arrived = new ArrayList<>();
                for (ImapMessage message : mFolder.toMessages(folder.getMessagesByUID(uidNext, UIDFolder.MAXUID))) {
                    if (Long.parseLong(message.getUid()) >= uidNext) {
                        arrived.add(message);
                        uidNext = Long.parseLong(message.getUid()) + 1;
                    }
                }
                if (arrived.isEmpty()) {
                    mReceiver.syncFolder(mFolder);
                } else {
                    mReceiver.messagesArrived(mFolder, arrived);
                }
            }
        } catch (Exception e) {
            if (!mStopped) {
                Log.e("DordaLorMail", "Push of " + mFolder.getName() + " failed", e);
            }
        } finally {
            mFolder.close();
            mReceiver.setPushActive(mFolder.getName(), false);
        }
    }
}
