/*
 * Reads and writes the server choice and app flags through SPDefaultHelper, with no caching here.
 * Each server getter and setter pair uses one fixed key string, so a rename must change both
 * methods together.
 */
package com.lanmemex.power_lms.utils;

import com.lanmemex.power_lms.app.SPDefaultHelper;

/**
 * The chosen server ("v2", "v4" or "v4_ym" with the last IP, port or domain) and app flags, kept in
 * the default preferences.
 */
public class AppPreferenceSetting {

    public static String getSelectIP() {
        return SPDefaultHelper.getString("select_ip");
    }

    /**
     * Saves only the type; the last IP, port and domain stay as they were, and the text is not
     * checked against the known server names.
     */
    public static void setSelectIP(String type) {
        SPDefaultHelper.saveString("select_ip", type);
    }

    public static String getLastServerIP() {
        return SPDefaultHelper.getString("last_server_ip");
    }

    public static void setLastServerIP(String ip) {
        SPDefaultHelper.saveString("last_server_ip", ip);
    }

    public static String getLastServerPort() {
        return SPDefaultHelper.getString("last_server_port");
    }

    public static void setLastServerPort(String port) {
        SPDefaultHelper.saveString("last_server_port", port);
    }

    public static String getLastServerDomainName() {
        return SPDefaultHelper.getString("last_server_domain");
    }

    public static void setLastServerDomainName(String domain) {
        SPDefaultHelper.saveString("last_server_domain", domain);
    }

    /**
     * key is chosen by the caller and shares the store with the fixed server keys, so a flag must
     * not reuse one of them.
     */
    public static boolean getBooleanValue(String key) {
        return SPDefaultHelper.getBoolean(key);
    }

    public static void setBooleanValue(String key, boolean value) {
        SPDefaultHelper.saveBoolean(key, value);
    }
}
