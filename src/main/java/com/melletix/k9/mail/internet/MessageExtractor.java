package com.melletix.k9.mail.internet;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

public final class MessageExtractor {
    private MessageExtractor() {
    }

    /**
     * The text of a text part, or null for another part or one whose content is not downloaded.
     *
     * @throws MessagingException when the stored text is not valid UTF-8
     */
    public static String getTextFromPart(Part part) throws MessagingException {
        if (!(part instanceof BodyPart) || !part.getMimeType().startsWith("text/")
                || ((BodyPart) part).getContent() == null) {
            return null;
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(((BodyPart) part).getContent())).toString();
        } catch (CharacterCodingException e) {
            throw new MessagingException("Unreadable text", e);
        }
    }
}
