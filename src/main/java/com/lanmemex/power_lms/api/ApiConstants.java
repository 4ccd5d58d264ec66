package com.lanmemex.power_lms.api;

/**
 * Server addresses. NETEAST_HOST is the business backend chosen in ServerDialog (restored from
 * the saved choice at start); setting HOST_CHANGE makes Api rebuild its services once.
 */
public class ApiConstants {
    public static String NETEAST_HOST = "http://localhost/";
    public static boolean HOST_CHANGE = false;
}
