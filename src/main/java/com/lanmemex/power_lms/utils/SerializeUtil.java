/*
 * Thin Gson wrappers that convert objects to JSON and back, creating a fresh Gson on every call.
 */
package com.lanmemex.power_lms.utils;

import com.google.gson.Gson;

public class SerializeUtil {

    public static <T> T deSerialize(String json, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static String serialize(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
