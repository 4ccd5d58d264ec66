// Stand-in for the app's backend server, which cannot be had: a small HTTP server on 127.0.0.1 that
// keeps its tables in memory, seeded from stubs/backend/seed.json. Every call is a POST of a JSON
// body to /<method>; replies use the app's envelope {"Code","Message","Description","Data"} with
// Code 200 for success and 401 for a missing or unknown token. The video platform's methods (the
// app's host 2, see MonitoringEndpoints) are GETs answered bare; pictures the app uploaded are
// served at GET /files/<name>.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One backend method: returns the Data of the reply, or throws ApiException. */
    interface Endpoint {
        Object handle(Call call) throws ApiException;
    }

    /** A failure reply: its code and the message the app shows. */
    static class ApiException extends Exception {
        final int code;

        ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Store store;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> publicEndpoints = new HashSet<>();
    private final Set<String> bareEndpoints = new HashSet<>();

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        LoginEndpoints.register(this);
        BusinessEndpoints.register(this);
        MonitoringEndpoints.register(this);
        DriverEndpoints.register(this);
        CarEndpoints.register(this);
        MyEndpoints.register(this);
        OrderEndpoints.register(this);
        AlarmEndpoints.register(this);
        WorkbenchEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::serveFile);
        server.start();
    }

    public static BackendServer start(int port, String seedFile) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        return new BackendServer(new Store(JsonParser.parseString(seed).getAsJsonObject()), port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** An unused SMS code sent to the phone: there is no SMS gateway, so the code is read here (and in the log). */
    public String sentSmsCode(String phone) {
        String code = null;
        for (String[] sent : store.smsCodes.values()) {
            if (sent[0].equals(phone)) {
                code = sent[1];
            }
        }
        return code;
    }

    /** Points PostMQTTConfig at the MQTT broker that is running. */
    public void useMqttBroker(String host, int port) {
        JsonObject mqtt = store.seed.getAsJsonObject("Mqtt");
        mqtt.addProperty("MqttTcpHost", host);
        mqtt.addProperty("MqttTcpPort", port);
    }

    void add(String name, boolean needsLogin, Endpoint endpoint) {
        endpoints.put(name, endpoint);
        if (!needsLogin) {
            publicEndpoints.add(name);
        }
    }

    /**
     * A method of the video platform (the app's host 2): a GET whose query parameters arrive as the
     * body, answered bare (its own JSON, or image bytes), without the envelope or the app's login.
     */
    void addBare(String name, Endpoint endpoint) {
        add(name, false, endpoint);
        bareEndpoints.add(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = readBody(exchange.getRequestBody());
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            Call call = new Call(this, exchange.getRequestHeaders().getFirst("Token"),
                    exchange.getRequestHeaders().getFirst("CompanyId"), body);
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                throw new ApiException(404, "接口不存在：" + name);
            }
            if (!publicEndpoints.contains(name) && call.user() == null) {
                throw new ApiException(401, "登录已失效，请重新登录");
            }
            Object data = endpoint.handle(call);
            if (bareEndpoints.contains(name)) {
                System.out.println("backend: " + name + " (video platform)");
                send(exchange, data instanceof byte[] ? (byte[]) data : GSON.toJson(data).getBytes(StandardCharsets.UTF_8),
                        data instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
                return;
            }
            reply.addProperty("Code", 200);
            reply.addProperty("Message", call.message);
            reply.add("Data", GSON.toJsonTree(data));
            for (String key : call.extra.keySet()) {
                reply.add(key, call.extra.get(key));
            }
        } catch (ApiException e) {
            reply.addProperty("Code", e.code);
            reply.addProperty("Message", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("Code", 500);
            reply.addProperty("Message", "服务器错误：" + e);
        }
        System.out.println("backend: " + name + " -> " + reply.get("Code") + " " + reply.get("Message"));
        send(exchange, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET /files/<name>: a picture the app uploaded (Store.files). */
    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] bytes = store.files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** java backend.BackendServer [port] [seed file] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : "stubs/backend/seed.json";
        BackendServer backend = start(port, seed);
        System.out.println("backend: listening on 127.0.0.1:" + backend.getPort());
    }
}
