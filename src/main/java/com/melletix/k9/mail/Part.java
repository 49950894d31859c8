package com.melletix.k9.mail;

/**
 * A MIME entity: a whole message, or one of its {@link BodyPart}s.
 */
public interface Part {
    /** The content type without parameters, in lower case, as "text/plain". */
    String getMimeType();
}
