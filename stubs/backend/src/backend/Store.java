// Part of the backend stand-in (see BackendServer): the in-memory tables, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    Store(JsonObject seed) {
        this.seed = seed;
        this.users = seed.getAsJsonArray("Users");
        this.companies = seed.getAsJsonArray("Companies");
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
