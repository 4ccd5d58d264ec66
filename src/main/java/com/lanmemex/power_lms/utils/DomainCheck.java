package com.lanmemex.power_lms.utils;

import java.util.regex.Pattern;

/**
 * Checks for the server entry: a port number, and a domain with an optional http(s) scheme, port
 * and path.
 */
public class DomainCheck {
    private static final Pattern DOMAIN = Pattern.compile(
            "^(https?://)?([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}(:\\d{1,5})?(/.*)?$");

    public static boolean isNetPort(int port) {
        return port > 0 && port <= 65535;
    }

    public static boolean domainCheckLegal(String domain) {
        return DOMAIN.matcher(domain).matches();
    }
}
