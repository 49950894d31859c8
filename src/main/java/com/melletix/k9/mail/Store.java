package com.melletix.k9.mail;

import java.util.List;

/**
 * Where an account's folders are kept: its server, or its local storage.
 */
public abstract class Store {
    public abstract Folder getFolder(String name);

    /** The folders that the store holds. */
    public abstract List<? extends Folder> getPersonalNamespaces() throws MessagingException;
}
