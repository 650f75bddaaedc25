// Stand-in for the app's API server (can't be had here). A small HTTP server answering the paths
// that http.HttpUtil calls. The venue part is answered from api-data.json beside this file
// (places' banners, cards, spots, courses, venues with their bookings, events and cooperation
// entries), by the ids and filters in each request. The language services get plain answers
// computed from the request.
package server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String DATA = "stubs/server/api-data.json";
    private static final int PAGE_SIZE = 10;
    private static ApiServer running;
    private static HttpServer http;

    private final Map<String, Object> data;

    private ApiServer() throws IOException {
        data = LeanCloudServer.GSON.fromJson(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {
                }.getType());
    }

    /**
     * Starts the server on the port once per process.
     */
    public static synchronized void start(int port) throws IOException {
        if (running == null) {
            ApiServer server = new ApiServer();
            http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            running = server;
        }
    }

    /**
     * Stops the server, as when the API can't be reached; start() brings it back.
     */
    public static synchronized void stop() {
        if (running != null) {
            http.stop(0);
            running = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = LeanCloudServer.query(ex.getRequestURI().getRawQuery());
        Map<String, Object> body = "POST".equals(ex.getRequestMethod()) ? LeanCloudServer.GSON.fromJson(
                new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {
                }.getType()) : null;
        Object answer = path.startsWith("/venue/") ? venue(path.substring(7), q) : nlp(path, q, body);
        if (answer == null) {
            LeanCloudServer.send(ex, 404, Map.of("error", "No route " + path));
        } else {
            LeanCloudServer.send(ex, 200, answer);
        }
    }

    private Object venue(String name, Map<String, String> q) {
        String place = q.getOrDefault("placeId", "");
        String id = q.getOrDefault("id", "");
        switch (name) {
            case "banner":
                return Map.of("images", ((Map<?, ?>) data.get("banners")).containsKey(place)
                        ? ((Map<?, ?>) data.get("banners")).get(place) : "");
            case "cards":
                int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
                List<Map<String, Object>> cards = rows("cards", "placeId", place);
                int from = Math.min(cards.size(), (page - 1) * PAGE_SIZE);
                return Map.of("contentList", cards.subList(from, Math.min(cards.size(), from + PAGE_SIZE)));
            case "spots":
                return Map.of("list", rows("spots", "placeId", place));
            case "spotCards":
                List<Map<String, Object>> spotCards = new ArrayList<>();
                for (Map<String, Object> card : rows("cards", "placeId", place)) {
                    if (same(card.get("spotId"), q.get("spotId")) && same(card.get("card_type"), q.get("cardType"))) {
                        spotCards.add(card);
                    }
                }
                return Map.of("contentList", spotCards);
            case "card":
                Map<String, Object> card = row("cards", id);
                if (card == null) {
                    return Map.of("cards", List.of());
                }
                Map<String, Object> detail = new LinkedHashMap<>(Map.of("cards", List.of(card), "venues", card.get("venues")));
                detail.put("gym", gym(card));
                return detail;
            case "courses":
                return Map.of("contentList", rows("courses", "placeId", place));
            case "course":
                Map<String, Object> course = row("courses", id);
                return course == null ? Map.of() : Map.of("course", course);
            case "venues":
                return Map.of("contentList", rows("venues", "placeId", place));
            case "venue":
                Map<String, Object> venue = row("venues", id);
                if (venue == null) {
                    return Map.of();
                }
                LocalDate today = LocalDate.now();
                return Map.of("venue", venue, "count", Map.of(
                        "toDay", day(today, venue.get("leftToday")), "tomorrow", day(today.plusDays(1), venue.get("leftTomorrow"))));
            case "events":
                return Map.of("contentList", rows("events", "placeId", place));
            case "event":
                Map<String, Object> event = row("events", id);
                return event == null ? Map.of() : Map.of("activity", event, "gym", gym(event),
                        "list", event.get("prices"));
            case "cooperation":
                Map<String, Object> entry = row("cooperation", id);
                return entry == null ? Map.of() : Map.of("message", entry);
            default:
                return null;
        }
    }

    private static Object nlp(String path, Map<String, String> q, Map<String, Object> body) {
        String text = q.getOrDefault("text", "");
        switch (path) {
            case "/nlp/understanding":
                return Map.of("rc", text.isEmpty() ? 4 : 0, "text", text, "uid", q.getOrDefault("uid", ""),
                        "service", text.contains("天气") ? "weather" : "chat",
                        "answer", Map.of("text", text.isEmpty() ? "" : "已理解：" + text));
            case "/nlp/engine":
                return Map.of("name", "langid", "version", "1.0.0");
            case "/nlp/language":
                return Map.of("body", kind(text), "state", Map.of("code", 0, "ok", 1, "success", true));
            case "/nlp/languages":
                List<Object> results = new ArrayList<>();
                for (String line : text.split("\n")) {
                    if (!line.isEmpty()) {
                        results.add(kind(line));
                    }
                }
                return Map.of("body", Map.of("trackId", q.getOrDefault("trackId", ""), "results", results),
                        "state", Map.of("code", 0, "ok", 1, "success", true));
            case "/nlp/kbqa":
                return Map.of("service", "kbqa", "sid", q.getOrDefault("sid", ""), "text", text,
                        "rc", text.isEmpty() ? 4 : 0, "score", text.isEmpty() ? "0" : "1",
                        "answer", text.isEmpty() ? "" : "知识库未收录：" + text);
            case "/nlp/knowledge":
                int updated = 0;
                Object updates = body == null ? null : body.get("update");
                if (updates instanceof List) {
                    for (Object update : (List<?>) updates) {
                        Object content = ((Map<?, ?>) update).get("content");
                        updated += content instanceof List ? ((List<?>) content).size() : 0;
                    }
                }
                return Map.of("rc", 0, "sid", body == null || body.get("sid") == null ? "" : body.get("sid"), "updated", updated);
            case "/nlp/nlus":
                return Map.of("service", "nlus", "sid", q.getOrDefault("sid", ""), "text", text,
                        "rc", text.isEmpty() ? 4 : 0, "semantic", List.of(),
                        "answer", Map.of("type", "T", "text", text.isEmpty() ? "" : "已理解：" + text));
            case "/nlp/skill":
                return Map.of("op", q.getOrDefault("op", ""), "vendor", q.getOrDefault("vendor", ""),
                        "version", q.getOrDefault("version", ""), "name", q.getOrDefault("name", ""),
                        "rc", q.getOrDefault("op", "").isEmpty() ? 4 : 0,
                        "message", q.getOrDefault("op", "").isEmpty() ? "no op" : "ok");
            case "/nlp/utgc":
                String utgcText = body == null || body.get("text") == null ? "" : body.get("text").toString();
                return Map.of("rc", utgcText.isEmpty() ? 4 : 0, "text", utgcText);
            default:
                return null;
        }
    }

    private static Map<String, Object> kind(String text) {
        boolean chinese = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        return Map.of("text", text, "label", chinese ? "zh" : text.isEmpty() ? "" : "en",
                "desc", chinese ? "中文" : text.isEmpty() ? "" : "英文");
    }

    private static Map<String, Object> day(LocalDate date, Object left) {
        return Map.of("day", date.toString(), "week", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA),
                "count", left == null ? 0 : left);
    }

    private Object gym(Map<String, Object> row) {
        return ((Map<?, ?>) data.get("gyms")).get(String.valueOf(row.get("placeId")));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String table, String key, String value) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : (List<Map<String, Object>>) data.get(table)) {
            if (same(row.get(key), value)) {
                result.add(row);
            }
        }
        return result;
    }

    private Map<String, Object> row(String table, String id) {
        List<Map<String, Object>> rows = rows(table, "id", id);
        return rows.isEmpty() ? null : new LinkedHashMap<>(rows.get(0));
    }

    private static boolean same(Object value, String param) {
        return value != null && String.valueOf(value).equals(param);
    }
}
