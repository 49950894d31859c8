package com.dordalor.mail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's accounts, kept in its SharedPreferences. One instance per app.
 */
public class Preferences {
    private static final String ACCOUNT_UUIDS = "accountUuids";

    private static Preferences sInstance;

    private final Context mContext;
    private final SharedPreferences mStorage;
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();

    public static synchronized Preferences getPreferences(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new Preferences(app);
        }
        return sInstance;
    }

    private Preferences(Context context) {
        mContext = context;
        mStorage = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        for (String uuid : mStorage.getString(ACCOUNT_UUIDS, "").split(",")) {
            if (!uuid.isEmpty()) {
                mAccounts.put(uuid, new Account(this, uuid));
            }
        }
    }

    /** The saved accounts, in the order they were made. */
    public synchronized List<Account> getAccounts() {
        List<Account> saved = new ArrayList<>();
        for (String uuid : mStorage.getString(ACCOUNT_UUIDS, "").split(",")) {
            if (mAccounts.containsKey(uuid)) {
                saved.add(mAccounts.get(uuid));
            }
        }
        return saved;
    }

    /** The account with this uuid, or null. */
    public synchronized Account getAccount(String uuid) {
        return mAccounts.get(uuid);
    }

    /** A new account with a new uuid; it is kept once it is saved. */
    public synchronized Account newAccount() {
        Account account = new Account(this, UUID.randomUUID().toString());
        mAccounts.put(account.getUuid(), account);
        return account;
    }

    synchronized void addToSaved(String uuid) {
        String uuids = mStorage.getString(ACCOUNT_UUIDS, "");
        if (!("," + uuids + ",").contains("," + uuid + ",")) {
            mStorage.edit().putString(ACCOUNT_UUIDS, uuids.isEmpty() ? uuid : uuids + "," + uuid).apply();
        }
    }

    Context getContext() {
        return mContext;
    }

    SharedPreferences getStorage() {
        return mStorage;
    }
}
