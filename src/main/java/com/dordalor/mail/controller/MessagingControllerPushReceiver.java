/*
 * Bridges push events from an account's pusher to the MessagingController, always with the account
 * fixed at construction. New messages are passed straight on, a folder sync blocks the calling
 * thread until it ends, and push on/off state goes to every registered listener.
 */
package com.dordalor.mail.controller;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import android.util.Log;

import com.dordalor.mail.Account;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.PushReceiver;

/**
 * What an account's pusher tells goes to the controller; each call waits until the controller has
 * done it.
 */
public class MessagingControllerPushReceiver implements PushReceiver {
    final Account account;
    final MessagingController controller;

    public MessagingControllerPushReceiver(Account account, MessagingController controller) {
        this.account = account;
        this.controller = controller;
    }

    @Override
    public void messagesArrived(Folder folder, List<Message> messages) {
        controller.messagesArrived(account, folder, messages, false);
    }

    @Override
    public void syncFolder(Folder folder) {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch is local and reaches only the listener built here, so only that listener can
        // release the await below.
        controller.synchronizeMailbox(account, folder.getName(), new MessagingControllerPushReceiver$1(this, latch), folder);
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Await throws when the thread is interrupted; the method then logs and returns
            // without waiting any further for the sync.
            Log.e("DordaLorMail", "Interrupted while awaiting latch release", e);
        }
    }

    @Override
    public void setPushActive(String folderName, boolean enabled) {
        for (MessagingListener l : controller.getListeners()) {
            l.setPushActive(account, folderName, enabled);
        }
    }
}
