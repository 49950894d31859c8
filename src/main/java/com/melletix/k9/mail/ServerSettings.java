package com.melletix.k9.mail;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * A server as an account's URI names it: scheme://user:password@host:port, where a scheme such as
 * imap+ssl or smtp+tls asks for TLS.
 */
public class ServerSettings {
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final boolean ssl;

    public ServerSettings(String uri) throws MessagingException {
        try {
            URI parsed = new URI(uri);
            host = parsed.getHost();
            port = parsed.getPort();
            ssl = parsed.getScheme().contains("+");
            String userInfo = parsed.getRawUserInfo() == null ? "" : parsed.getRawUserInfo();
            int colon = userInfo.indexOf(':');
            username = decode(colon < 0 ? userInfo : userInfo.substring(0, colon));
            password = colon < 0 ? null : decode(userInfo.substring(colon + 1));
        } catch (URISyntaxException | NullPointerException e) {
            throw new MessagingException("Invalid server URI " + uri, true, e);
        }
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
