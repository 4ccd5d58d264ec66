// Part of the backend stand-in (see BackendServer): one request, its JSON body and who sent it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Call {
    final JsonObject body;
    final String companyId;
    private final BackendServer backend;
    private final String token;
    /** The reply's Message; the app shows it for the calls it reads whole. */
    String message = "成功";

    Call(BackendServer backend, String token, String companyId, JsonObject body) {
        this.backend = backend;
        this.token = token;
        this.companyId = companyId == null ? "" : companyId;
        this.body = body;
    }

    /** The logged-in user the token names, or null. */
    JsonObject user() {
        return token == null ? null : backend.store.tokens.get(token);
    }

    String str(String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Numbers come as JSON numbers or as strings, depending on the caller. */
    double number(String key) throws BackendServer.ApiException {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiException(400, "参数错误：" + key);
        }
    }
}
