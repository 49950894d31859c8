package com.melletix.k9.mail;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

/**
 * A mail address with an optional personal name.
 */
public class Address {
    private final String mAddress;
    private final String mPersonal;

    public Address(String address, String personal) {
        mAddress = address;
        mPersonal = personal;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPersonal() {
        return mPersonal;
    }

    /**
     * As a mail client shows it: "Personal Name <user@host>", or the bare address.
     */
    @Override
    public String toString() {
        return mPersonal == null || mPersonal.isEmpty() ? mAddress : mPersonal + " <" + mAddress + ">";
    }

    /**
     * The addresses of a header value; none for null or an empty value.
     */
    public static Address[] parse(String addressList) {
        if (addressList == null || addressList.isEmpty()) {
            return new Address[0];
        }
        try {
            return fromInternet(InternetAddress.parseHeader(addressList, false));
        } catch (AddressException e) {
            return new Address[0];
        }
    }

    /**
     * The addresses as one header value that {@link #parse} reads back.
     */
    public static String pack(Address[] addresses) {
        return addresses.length == 0 ? null : InternetAddress.toUnicodeString(toInternet(addresses));
    }

    public static Address[] fromInternet(jakarta.mail.Address[] addresses) {
        List<Address> result = new ArrayList<>();
        if (addresses != null) {
            for (jakarta.mail.Address address : addresses) {
                if (address instanceof InternetAddress) {
                    InternetAddress internet = (InternetAddress) address;
                    result.add(new Address(internet.getAddress(), internet.getPersonal()));
                }
            }
        }
        return result.toArray(new Address[0]);
    }

    public static InternetAddress[] toInternet(Address[] addresses) {
        InternetAddress[] result = new InternetAddress[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            try {
                result[i] = new InternetAddress(addresses[i].mAddress, addresses[i].mPersonal, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }
}
