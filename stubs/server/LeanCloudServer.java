// Stand-in for the LeanCloud backend (a hosted server that can't be had here). A small HTTP server
// speaking the REST calls the LeanCloud SDK makes for what the app uses: query a class by equality
// (`where`), create, update and get objects, and upload files (file token, upload, callback) and
// serve them back. Objects are kept per class in memory; leancloud-seed.json beside this file
// holds the rows present at start (the `app` row read by the splash screen).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Keeps every row only in memory, so after stop() a later start() builds a new instance that holds
 * just the seed rows again, whereas the hosted service keeps saved objects across an outage.
 */
public class LeanCloudServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String SEED = "stubs/server/leancloud-seed.json";
    private static LeanCloudServer running;
    private static HttpServer http;

    private final Map<String, List<Map<String, Object>>> classes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String base;

    private LeanCloudServer(int port) {
        base = "http://localhost:" + port;
    }

    /**
     * Starts the server on the port once per process and returns it.
     */
    public static synchronized LeanCloudServer start(int port) throws IOException {
        if (running == null) {
            LeanCloudServer server = new LeanCloudServer(port);
            server.reset();
            http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            running = server;
        }
        return running;
    }

    /**
     * Stops the server, as when the backend can't be reached; start() brings it back.
     */
    public static synchronized void stop() {
        if (running != null) {
            http.stop(0);
            running = null;
        }
    }

    /**
     * Drops everything stored and loads the seed rows again.
     */
    public synchronized void reset() throws IOException {
        classes.clear();
        files.clear();
        Map<String, List<Map<String, Object>>> seed = GSON.fromJson(
                new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {
                }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> row : e.getValue()) {
                create(e.getKey(), row);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String[] path = ex.getRequestURI().getPath().split("/");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.length == 4 && "classes".equals(path[2]) && "GET".equals(method)) {
                send(ex, 200, Map.of("results", find(path[3], query.get("where"))));
            } else if (path.length == 4 && "classes".equals(path[2]) && "POST".equals(method)) {
                Map<String, Object> row = create(path[3], json(body));
                send(ex, 201, "true".equals(query.get("fetchWhenSave")) ? row
                        : Map.of("objectId", row.get("objectId"), "createdAt", row.get("createdAt")));
            } else if (path.length == 5 && "classes".equals(path[2])) {
                Map<String, Object> row = get(path[3], path[4]);
                if (row == null) {
                    send(ex, 404, Map.of("code", 101, "error", "Object not found."));
                } else if ("PUT".equals(method)) {
                    synchronized (this) {
                        apply(row, json(body));
                        row.put("updatedAt", now());
                    }
                    send(ex, 200, "true".equals(query.get("fetchWhenSave")) ? row
                            : Map.of("objectId", row.get("objectId"), "updatedAt", row.get("updatedAt")));
                } else {
                    send(ex, 200, row);
                }
            } else if (path.length == 3 && "fileTokens".equals(path[2])) {
                Map<String, Object> file = json(body);
                String key = UUID.randomUUID().toString().replace("-", "") + "-" + file.getOrDefault("name", "file");
                file.put("url", base + "/files/" + key);
                Map<String, Object> row = create("_File", file);
                send(ex, 200, Map.of("objectId", row.get("objectId"), "token", key, "bucket", "local",
                        "provider", "s3", "upload_url", base + "/upload/" + key, "url", file.get("url")));
            } else if (path.length == 3 && "fileCallback".equals(path[2])) {
                send(ex, 200, Map.of());
            } else if (path.length == 3 && "upload".equals(path[1]) && "PUT".equals(method)) {
                files.put(path[2], body);
                send(ex, 200, Map.of());
            } else if (path.length == 3 && "files".equals(path[1]) && files.containsKey(path[2])) {
                byte[] data = files.get(path[2]);
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            } else {
                send(ex, 404, Map.of("code", 404, "error", "No route " + method + " " + ex.getRequestURI().getPath()));
            }
        } catch (RuntimeException e) {
            send(ex, 400, Map.of("code", 107, "error", String.valueOf(e.getMessage())));
        }
    }

    private synchronized List<Map<String, Object>> find(String className, String where) {
        Map<String, Object> conditions = where == null ? Map.of() : json(where.getBytes(StandardCharsets.UTF_8));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : classes.getOrDefault(className, List.of())) {
            boolean match = true;
            for (Map.Entry<String, Object> c : conditions.entrySet()) {
                // Values are compared by their string forms, so a where value of 1 matches a
                // stored "1", unlike the service, which tells types apart. An operator object such
                // as {"$gt":5} is compared as text rather than applied. Only the where parameter
                // is read, so limit, order, skip and keys are ignored.
                match &= Objects.equals(String.valueOf(row.get(c.getKey())), String.valueOf(c.getValue()));
            }
            if (match) {
                result.add(row);
            }
        }
        return result;
    }

    private synchronized Map<String, Object> get(String className, String objectId) {
        for (Map<String, Object> row : classes.getOrDefault(className, List.of())) {
            if (objectId.equals(row.get("objectId"))) {
                return row;
            }
        }
        return null;
    }

    private synchronized Map<String, Object> create(String className, Map<String, Object> fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        apply(row, fields);
        row.put("objectId", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        row.put("createdAt", now());
        row.put("updatedAt", row.get("createdAt"));
        classes.computeIfAbsent(className, k -> new ArrayList<>()).add(row);
        return row;
    }

    /**
     * Plain values are set; {"__op":"Delete"} removes a field and {"__op":"Increment"} adds to it.
     */
    @SuppressWarnings("unchecked")
    private static void apply(Map<String, Object> row, Map<String, Object> fields) {
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            Object value = f.getValue();
            if (value instanceof Map && ((Map<String, Object>) value).containsKey("__op")) {
                Map<String, Object> op = (Map<String, Object>) value;
                if ("Delete".equals(op.get("__op"))) {
                    row.remove(f.getKey());
                } else if ("Increment".equals(op.get("__op"))) {
                    // The old value and the amount are both cut to long, so an increment of 0.5
                    // adds 0, whereas the service keeps fractional numbers.
                    long old = row.get(f.getKey()) instanceof Number ? ((Number) row.get(f.getKey())).longValue() : 0;
                    row.put(f.getKey(), old + ((Number) op.get("amount")).longValue());
                } else {
                    // Any other op, such as Add, AddUnique or Remove, sets the field to the op's
                    // value entry instead of changing an array as the service does. Those ops
                    // carry no value entry, so the field becomes null.
                    row.put(f.getKey(), op.get("value"));
                }
            } else {
                row.put(f.getKey(), value);
            }
        }
    }

    private static Map<String, Object> json(byte[] body) {
        Map<String, Object> map = GSON.fromJson(new String(body, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());
        return map == null ? new LinkedHashMap<>() : map;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] data = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
