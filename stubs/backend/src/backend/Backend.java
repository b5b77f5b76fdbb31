/*
 * The backend stand-in: a small HTTP server of this project's own (JDK com.sun.net.httpserver)
 * that answers the app's endpoints on 127.0.0.1 with the {"code", "msg", "data"} envelope, from
 * in-memory state seeded from the JSON files in stubs/backend/data. It replaces the real
 * transport-management backend, which can't be had here.
 *
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=backend.Backend -Dexec.classpathScope=test
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** The port that the app's setting (string resource http_url) names. */
    public static final int PORT = 18080;

    /** One endpoint: answers the data of a successful reply, or throws Fail. */
    public interface Route {
        Object handle(Call call) throws IOException;
    }

    /** A refused request: the reply carries this message and a code other than success. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** What a route gets of a request. */
    public static class Call {
        public String method;
        /** The path's segments after the endpoint name, e.g. the code in order/<code>. */
        public String[] rest;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String deviceId;
        /** The message of a successful reply, when a route sets one. */
        public String msg = "操作成功";
        Backend backend;

        public String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("缺少参数" + name);
            }
            return value;
        }

        /** The signed-in driver, known by the "deviceId" header that sign-in gave the device. */
        public JsonObject driver() {
            JsonObject driver = backend.find("drivers", "deviceId", deviceId);
            if (driver == null) {
                throw new Fail("请先登录");
            }
            return driver;
        }
    }

    final Path data;
    final String base;
    final HttpServer server;
    final Map<String, Route> routes = new HashMap<>();
    /** The seeded tables, by data file name. */
    final Map<String, JsonArray> tables = new ConcurrentHashMap<>();
    /** Files the backend holds (uploads and the data folder's files), by name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Settings of the stand-in (data/settings.json). */
    public JsonObject settings;

    public Backend(int port, Path data) throws IOException {
        this.data = data;
        this.base = "http://127.0.0.1:" + port + "/";
        for (Path file : Files.newDirectoryStream(data, "*.json")) {
            String name = file.getFileName().toString().replace(".json", "");
            JsonElement element = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            if (element.isJsonArray()) {
                tables.put(name, element.getAsJsonArray());
            } else if (name.equals("settings")) {
                settings = element.getAsJsonObject();
            }
        }
        Path seeded = data.resolve("files");
        if (Files.isDirectory(seeded)) {
            for (Path file : Files.newDirectoryStream(seeded)) {
                files.put(file.getFileName().toString(), Files.readAllBytes(file));
            }
        }
        Routes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new Backend(PORT, Paths.get(args.length > 0 ? args[0] : "stubs/backend/data"));
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + "/");
    }

    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The address at which a held file is served. */
    public String fileUrl(String name) {
        return base + "files/" + name;
    }

    /** The name of a held file from its address, or null when the backend doesn't hold it. */
    public String heldFile(String url) {
        if (url == null || !url.startsWith(base + "files/")) {
            return null;
        }
        String name = url.substring((base + "files/").length());
        return files.containsKey(name) ? name : null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            if (path[0].equals("files") && path.length == 2 && files.containsKey(path[1])) {
                send(exchange, HttpURLConnection.HTTP_OK, "application/octet-stream", files.get(path[1]));
                return;
            }
            // The web pages the app opens at the base address, from the data folder's pages (a
            // folder's index.html for the folder).
            Path page = data.resolve("pages").resolve(exchange.getRequestURI().getPath().replaceAll("^/+", "")).normalize();
            if (Files.isDirectory(page)) {
                page = page.resolve("index.html");
            }
            if (page.startsWith(data.resolve("pages")) && Files.isRegularFile(page)) {
                send(exchange, HttpURLConnection.HTTP_OK, "text/html;charset=utf-8", Files.readAllBytes(page));
                return;
            }
            // A path that is no file, page or endpoint is not found (HTTP 404, as a download sees it).
            Route route = routes.get(path[0]);
            JsonObject reply = new JsonObject();
            int status = HttpURLConnection.HTTP_OK;
            if (route == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                reply.addProperty("code", 404);
                reply.addProperty("msg", "接口不存在");
            } else {
                Call call = read(exchange, path);
                try {
                    Object result;
                    synchronized (this) {
                        result = route.handle(call);
                    }
                    reply.addProperty("code", 200);
                    reply.addProperty("msg", call.msg);
                    reply.add("data", new Gson().toJsonTree(result));
                } catch (Fail fail) {
                    reply.addProperty("code", 500);
                    reply.addProperty("msg", fail.getMessage());
                }
            }
            send(exchange, status, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_INTERNAL_ERROR, -1);
            exchange.close();
        }
    }

    private Call read(HttpExchange exchange, String[] path) throws IOException {
        Call call = new Call();
        call.backend = this;
        call.method = exchange.getRequestMethod();
        call.rest = java.util.Arrays.copyOfRange(path, 1, path.length);
        call.deviceId = exchange.getRequestHeaders().getFirst("deviceId");
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        return call;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
