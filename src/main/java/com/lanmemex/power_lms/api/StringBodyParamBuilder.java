/*
 * Collects fields through chained add calls, turning each value into a JSON element in one shared
 * JsonObject. build then writes that object with the builder's own Gson as a UTF-8 JSON request
 * body. The Gson picked by the factory decides two things: how plain objects are turned into trees
 * in add, and whether null members survive in build.
 */
package com.lanmemex.power_lms.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects request fields into one JSON object and builds the POST body. create2() keeps null
 * values in the body; create() leaves them out.
 */
public class StringBodyParamBuilder {
    /**
     * Content type put on every body built here; it is parsed once for the whole class.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Keeps fields in insertion order; build does not clear it, so a second build sends the same
     * fields again.
     */
    private final JsonObject params = new JsonObject();
    private final Gson gson;

    /**
     * Private, so every builder comes from one of the two factories with its Gson already chosen.
     */
    private StringBodyParamBuilder(Gson gson) {
        this.gson = gson;
    }

    public static StringBodyParamBuilder create() {
        return new StringBodyParamBuilder(new Gson());
    }

    public static StringBodyParamBuilder create2() {
        return new StringBodyParamBuilder(new GsonBuilder().serializeNulls().create());
    }

    /** A later add with the same key replaces the earlier value. */
    public StringBodyParamBuilder add(String key, Object value) {
        JsonElement element;
        // A null still becomes a JsonNull member, so the key stays in params; only build's Gson
        // decides whether it is written.
        if (value == null) {
            element = JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            element = (JsonElement) value;
        } else if (value instanceof Number) {
            element = new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            element = new JsonPrimitive((Boolean) value);
        } else if (value instanceof String) {
            element = new JsonPrimitive((String) value);
        } else {
            element = gson.toJsonTree(value);
        }
        params.add(key, element);
        return this;
    }

    public RequestBody build() {
        // For example add("Phone","138").add("Id",null) gives {"Phone":"138"} from create() and
        // {"Phone":"138","Id":null} from create2().
        return RequestBody.create(JSON, gson.toJson(params));
    }
}
