// Part of the backend stand-in (see BackendServer): one request, its JSON body and who sent it.
package backend;

import com.google.gson.JsonArray;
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

    /** Envelope fields beside Data: the paging of a list reply. */
    final JsonObject extra = new JsonObject();

    /** The logged-in user the token names, or null. */
    JsonObject user() {
        return token == null ? null : backend.store.tokens.get(token);
    }

    /** The caller's staff record in the company the CompanyId header names, or null. */
    JsonObject staff() {
        JsonObject user = user();
        if (user == null) {
            return null;
        }
        for (JsonObject staff : backend.store.where(backend.store.table("Staff"), "UserId", user.get("UserId").getAsString())) {
            if (staff.get("CompanyId").getAsString().equals(companyId)) {
                return staff;
            }
        }
        return null;
    }

    /**
     * The page of rows the body asks for (PageIndex from 1, PageSize, 10 by default); the envelope
     * then carries PageIndex, PageSize, CountItems and CountPage. Past the end the page is empty.
     */
    JsonArray page(JsonArray rows) {
        int index = str("PageIndex").isEmpty() ? 1 : (int) Double.parseDouble(str("PageIndex"));
        int size = str("PageSize").isEmpty() ? 10 : (int) Double.parseDouble(str("PageSize"));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < rows.size() && i < index * size; i++) {
            page.add(rows.get(i));
        }
        extra.addProperty("PageIndex", index);
        extra.addProperty("PageSize", size);
        extra.addProperty("CountItems", rows.size());
        extra.addProperty("CountPage", (rows.size() + size - 1) / size);
        return page;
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
