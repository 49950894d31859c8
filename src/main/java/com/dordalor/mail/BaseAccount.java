package com.dordalor.mail;

/**
 * What every kind of account that the app shows has.
 */
public interface BaseAccount {
    String getUuid();

    String getDescription();
}
