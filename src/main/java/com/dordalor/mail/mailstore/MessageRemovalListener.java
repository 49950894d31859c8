package com.dordalor.mail.mailstore;

import com.melletix.k9.mail.Message;

/**
 * Told of each message that a folder removes.
 */
public interface MessageRemovalListener {
    void messageRemoved(Message message);
}
