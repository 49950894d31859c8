package com.melletix.k9.mail;

import java.util.ArrayList;

/**
 * What a fetch loads for each message.
 */
public class FetchProfile extends ArrayList<FetchProfile.Item> {
    private static final long serialVersionUID = 1L;

    public enum Item {
        /** The message's flags. */
        FLAGS,
        /** Subject, sender, recipients, date and the ids that thread it. */
        ENVELOPE,
        /** The message's parts, without their content. */
        STRUCTURE,
        /** The message's parts with their content. */
        BODY
    }
}
