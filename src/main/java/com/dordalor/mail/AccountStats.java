package com.dordalor.mail;

/**
 * Size and message counts of an account or of a search.
 */
public class AccountStats {
    /** Bytes of storage used. */
    public long size = -1;
    public int unreadMessageCount;
    public int flaggedMessageCount;
}
