// Part of the backend stand-in (see BackendServer): the in-memory tables, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Store {
    final JsonObject seed;
    final JsonArray users;
    final JsonArray companies;
    /** token -> user */
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** slider puzzle id -> the x position it was cut at */
    final Map<String, Double> puzzles = new ConcurrentHashMap<>();
    /** SMS verification id -> {Phone, Code} */
    final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** QR contents confirmed by a logged-in user -> user id */
    final Map<String, String> scanLogins = new ConcurrentHashMap<>();
    /** pictures the app uploaded, by file name (served at /files/<name>) */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
        this.users = seed.getAsJsonArray("Users");
        this.companies = seed.getAsJsonArray("Companies");
    }

    /** A table of the seed by its name; one the seed lacks starts empty. */
    JsonArray table(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** The rows whose key holds the value. */
    List<JsonObject> where(JsonArray table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The menu URLs a role grants: each of its entries and every menu below one. */
    List<String> menus(String roleId) {
        JsonObject role = find(table("Roles"), "RoleId", roleId);
        return menus(role == null ? new JsonArray() : role.getAsJsonArray("Menus"));
    }

    /** The menu URLs that entries grant: each entry and every menu below one. */
    List<String> menus(JsonArray entries) {
        List<String> urls = new ArrayList<>();
        for (JsonElement menu : seed.getAsJsonArray("MenuList")) {
            for (JsonElement granted : entries) {
                String url = menu.getAsString();
                if (url.equals(granted.getAsString()) || url.startsWith(granted.getAsString() + "/")) {
                    urls.add(url);
                    break;
                }
            }
        }
        return urls;
    }

    JsonObject find(JsonArray table, String key, String value) {
        for (JsonElement row : table) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
