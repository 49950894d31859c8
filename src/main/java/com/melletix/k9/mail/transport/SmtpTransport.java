package com.melletix.k9.mail.transport;

import java.util.Properties;

import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.internet.MimeUtility;

import jakarta.mail.SendFailedException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends messages over SMTP, handing the protocol on to Jakarta Mail.
 */
public class SmtpTransport {
    private final ServerSettings mServer;
    private final Session mSession;

    public SmtpTransport(String uri) throws MessagingException {
        mServer = new ServerSettings(uri);
        Properties properties = new Properties();
        properties.put("mail.smtp.auth", Boolean.toString(mServer.password != null));
        properties.put("mail.smtp.connectiontimeout", "30000");
        properties.put("mail.smtp.timeout", "60000");
        mSession = Session.getInstance(properties);
    }

    /**
     * Sends the message to all its recipients; a message that the server refuses is a permanent
     * failure.
     */
    public void sendMessage(Message message) throws MessagingException {
        MimeMessage mime = MimeUtility.toMimeMessage(message, mSession);
        try (Transport transport = mSession.getTransport(mServer.ssl ? "smtps" : "smtp")) {
            transport.connect(mServer.host, mServer.port, mServer.username, mServer.password);
            transport.sendMessage(mime, mime.getAllRecipients());
        } catch (SendFailedException e) {
            throw new MessagingException(e.getMessage(), true, e);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException(e.getMessage(), e);
        }
    }
}
