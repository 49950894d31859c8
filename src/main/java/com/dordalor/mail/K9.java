package com.dordalor.mail;

import android.app.Application;

import com.dordalor.mail.controller.MessagingController;

/**
 * The app: its global settings, and its start, which creates the controller and starts pushing
 * for the saved accounts.
 */
public class K9 extends Application {
    /** Turns on debug logging. */
    public static boolean DEBUG = false;

    /**
     * What the new-mail notification shows on the lock screen.
     */
    public enum LockScreenNotificationVisibility {
        EVERYTHING,
        SENDERS,
        MESSAGE_COUNT,
        APP_NAME,
        NOTHING
    }

    private static LockScreenNotificationVisibility sLockScreenNotificationVisibility =
            LockScreenNotificationVisibility.MESSAGE_COUNT;

    public static LockScreenNotificationVisibility getLockScreenNotificationVisibility() {
        return sLockScreenNotificationVisibility;
    }

    public static void setLockScreenNotificationVisibility(LockScreenNotificationVisibility visibility) {
        sLockScreenNotificationVisibility = visibility;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MessagingController controller = MessagingController.getInstance(this);
        for (Account account : Preferences.getPreferences(this).getAccounts()) {
            controller.setupPushing(account);
        }
    }
}
