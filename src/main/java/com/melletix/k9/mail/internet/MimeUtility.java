package com.melletix.k9.mail.internet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BodyPart;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.Message.RecipientType;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

import jakarta.activation.DataHandler;
import jakarta.mail.Multipart;
import jakarta.mail.Session;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;

/**
 * Reads and writes messages as MIME, handing the format itself on to Jakarta Mail.
 */
public final class MimeUtility {
    private MimeUtility() {
    }

    /**
     * The part itself when it has the type, else the first of a message's parts that has it, or
     * null.
     */
    public static Part findFirstPartByMimeType(Part part, String mimeType) {
        if (part instanceof Message) {
            for (BodyPart bodyPart : ((Message) part).getParts()) {
                if (bodyPart.getMimeType().equalsIgnoreCase(mimeType)) {
                    return bodyPart;
                }
            }
            return null;
        }
        return part.getMimeType().equalsIgnoreCase(mimeType) ? part : null;
    }

    /**
     * Copies subject, addresses, date, the ids that thread a message and its content type.
     */
    public static void readEnvelope(MimeMessage source, Message target) throws jakarta.mail.MessagingException {
        target.setSubject(source.getSubject());
        target.setFrom(Address.fromInternet(source.getFrom()));
        target.setRecipients(RecipientType.TO, Address.fromInternet(source.getRecipients(MimeMessage.RecipientType.TO)));
        target.setRecipients(RecipientType.CC, Address.fromInternet(source.getRecipients(MimeMessage.RecipientType.CC)));
        target.setRecipients(RecipientType.BCC, Address.fromInternet(source.getRecipients(MimeMessage.RecipientType.BCC)));
        target.setSentDate(source.getSentDate());
        target.setMessageId(source.getMessageID());
        target.setInReplyTo(source.getHeader("In-Reply-To", " "));
        target.setReferences(source.getHeader("References", " "));
        target.setMimeType(baseType(source.getContentType()));
    }

    /**
     * The leaf parts of a MIME entity, numbered as IMAP sections ("1", "2.1"), with their content
     * when asked for.
     */
    public static List<BodyPart> readParts(jakarta.mail.Part source, boolean withContent)
            throws jakarta.mail.MessagingException, IOException {
        List<BodyPart> parts = new ArrayList<>();
        readParts(source, "", withContent, parts);
        return parts;
    }

    private static void readParts(jakarta.mail.Part source, String prefix, boolean withContent, List<BodyPart> parts)
            throws jakarta.mail.MessagingException, IOException {
        if (source.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) source.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                readParts(multipart.getBodyPart(i), prefix.isEmpty() ? String.valueOf(i + 1) : prefix + "." + (i + 1),
                        withContent, parts);
            }
        } else {
            parts.add(new BodyPart(prefix.isEmpty() ? "1" : prefix, baseType(source.getContentType()),
                    source.getFileName(), source.getSize(), withContent ? readContent(source) : null));
        }
    }

    /** The decoded content of a leaf part; text as UTF-8. */
    public static byte[] readContent(jakarta.mail.Part source) throws jakarta.mail.MessagingException, IOException {
        if (source.isMimeType("text/*")) {
            return source.getContent().toString().getBytes(StandardCharsets.UTF_8);
        }
        try (InputStream in = source.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The part of a MIME entity with this IMAP section number. */
    public static jakarta.mail.Part findPart(jakarta.mail.Part root, String partId)
            throws jakarta.mail.MessagingException, IOException {
        jakarta.mail.Part part = root;
        for (String index : partId.split("\\.")) {
            if (!part.isMimeType("multipart/*")) {
                return part;
            }
            part = ((Multipart) part.getContent()).getBodyPart(Integer.parseInt(index) - 1);
        }
        return part;
    }

    /**
     * The message as MIME, keeping its Message-ID; parts without content are left out.
     */
    public static MimeMessage toMimeMessage(Message message, Session session) throws MessagingException {
        try {
            MimeMessage mime = new MimeMessage(session) {
                @Override
                protected void updateMessageID() throws jakarta.mail.MessagingException {
                    if (getHeader("Message-ID") == null) {
                        super.updateMessageID();
                    }
                }
            };
            mime.addFrom(Address.toInternet(message.getFrom()));
            mime.setRecipients(MimeMessage.RecipientType.TO, Address.toInternet(message.getRecipients(RecipientType.TO)));
            mime.setRecipients(MimeMessage.RecipientType.CC, Address.toInternet(message.getRecipients(RecipientType.CC)));
            mime.setRecipients(MimeMessage.RecipientType.BCC, Address.toInternet(message.getRecipients(RecipientType.BCC)));
            mime.setSubject(message.getSubject(), "UTF-8");
            mime.setSentDate(message.getSentDate());
            mime.setHeader("Message-ID", message.getMessageId());
            mime.setHeader("In-Reply-To", message.getInReplyTo());
            mime.setHeader("References", message.getReferences());
            MimeMultipart multipart = new MimeMultipart();
            for (BodyPart part : message.getParts()) {
                if (part.getContent() != null) {
                    MimeBodyPart mimePart = new MimeBodyPart();
                    writeContent(mimePart, part);
                    multipart.addBodyPart(mimePart);
                }
            }
            if (multipart.getCount() == 1 && message.getParts().get(0).getFileName() == null) {
                writeContent(mime, message.getParts().get(0));
            } else {
                mime.setContent(multipart);
            }
            mime.saveChanges();
            return mime;
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Unable to write message", e);
        }
    }

    private static void writeContent(jakarta.mail.internet.MimePart target, BodyPart part)
            throws jakarta.mail.MessagingException {
        if (part.getMimeType().startsWith("text/")) {
            target.setText(new String(part.getContent(), StandardCharsets.UTF_8), "UTF-8",
                    part.getMimeType().substring("text/".length()));
        } else {
            target.setDataHandler(new DataHandler(new ByteArrayDataSource(part.getContent(), part.getMimeType())));
        }
        if (part.getFileName() != null) {
            target.setFileName(part.getFileName());
        }
    }

    private static String baseType(String contentType) throws jakarta.mail.MessagingException {
        return contentType == null ? "text/plain" : new ContentType(contentType).getBaseType().toLowerCase(Locale.ROOT);
    }
}
