package com.dordalor.mail.search;

import java.util.ArrayList;
import java.util.List;

/**
 * A search of stored mail: the accounts and folders to search (all when none is named), and
 * optionally a text that the subject or sender contains.
 */
public class LocalSearch {
    private final List<String> mAccountUuids = new ArrayList<>();
    private final List<String> mFolderNames = new ArrayList<>();
    private String mText;

    public void addAccountUuid(String uuid) {
        mAccountUuids.add(uuid);
    }

    public void addAllowedFolder(String folderName) {
        mFolderNames.add(folderName);
    }

    public void setText(String text) {
        mText = text;
    }

    public List<String> getAccountUuids() {
        return mAccountUuids;
    }

    public List<String> getFolderNames() {
        return mFolderNames;
    }

    public String getText() {
        return mText;
    }
}
