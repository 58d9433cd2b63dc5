// Stand-in for the app's own backend (HttpParams.BASE_URL, every path of API_/http/ApiInterface) and for
// the two Google web APIs the app calls: Places autocomplete (modal/PlaceApi) and geocoding
// (Utils/fetchLatLongFromService). HTTPS on 127.0.0.1 with the self-signed certificate whose public part
// is res/raw/projectdemo_app; the images that learn.json names ("{base}img/...") on a second port of
// 127.0.0.1 over plain HTTP, as the app's image loaders (Glide, Picasso) trust only the platform's
// certificates. Data files (learn.json, places.json, localhost.p12) are read from
// stubs/server/ under the working directory, or from the directory in -Dcircadian.serverData.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves JSON built from data files and from memory. start loads learn.json, places.json and the
 * key store, and sets imageBase from the image port before either server starts. It then hands
 * every request to handle, which routes on the method plus the path with its outer slashes
 * trimmed. Any RuntimeException thrown by a route becomes a 400 answer carrying its message. Trail
 * records, tokens, feedback and counts live only in concurrent collections for the life of the
 * process. sendLearn and share replace {base} with imageBase in the text they send.
 */
public class StandInServer {

    /** Password of localhost.p12; this is a test stand-in. */
    static final char[] PASSWORD = "standin".toCharArray();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final JsonObject learn;
    final JsonArray places;
    final Map<String, Map<String, Object>> trails = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> tokens = new ConcurrentHashMap<>();
    final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    final Map<String, Integer> counts = new ConcurrentHashMap<>();
    /** The image port's address, put for "{base}" in learn.json's image URLs. */
    String imageBase;

    StandInServer(Path dir) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve("learn.json"))) {
            learn = JsonParser.parseReader(r).getAsJsonObject();
        }
        try (Reader r = Files.newBufferedReader(dir.resolve("places.json"))) {
            places = JsonParser.parseReader(r).getAsJsonArray();
        }
    }

    public static void main(String[] args) throws Exception {
        int imagePort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443, imagePort);
        System.out.println("stand-in server on https://localhost:" + server.getAddress().getPort() + "/, images on http://localhost:" + imagePort + "/img/");
    }

    /** Starts the server on 127.0.0.1 and its images on a free port; port 0 takes a free port (read it from getAddress()). */
    public static HttpsServer start(int port) throws Exception {
        return start(port, 0);
    }

    /** Starts the server on 127.0.0.1, port over HTTPS and imagePort (plain HTTP, images only); 0 takes a free port. */
    public static HttpsServer start(int port, int imagePort) throws Exception {
        Path dir = Paths.get(System.getProperty("circadian.serverData", "stubs/server"));
        StandInServer state = new StandInServer(dir);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("localhost.p12"))) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", state::handle);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", imagePort), 0);
        images.setExecutor(server.getExecutor());
        images.createContext("/", state::image);
        state.imageBase = "http://localhost:" + images.getAddress().getPort() + "/";
        images.start();
        server.start();
        return server;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            boolean post = "POST".equals(ex.getRequestMethod());
            Map<String, String> f = post ? form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            String base = imageBase;
            if (post && path.equals("rhythm_data")) {
                rhythmData(ex, f);
            } else if (post && path.equals("trail")) {
                trail(ex, f);
            } else if (!post && path.startsWith("trailLog/")) {
                Map<String, Object> rec = trails.get(path.substring("trailLog/".length()));
                send(ex, 200, rec == null ? Map.of("status", false) : Map.of("status", true, "data", List.of(rec)));
            } else if (post && path.equals("store_token")) {
                tokens.put(f.getOrDefault("device_id", ""), f);
                send(ex, 200, Map.of("status", true));
            } else if (post && path.equals("feedback")) {
                boolean ok = !f.getOrDefault("feedbackText", "").isBlank();
                if (ok) {
                    feedback.add(f);
                }
                send(ex, 200, Map.of("status", ok));
            } else if (post && path.equals("count")) {
                int n = counts.merge(f.getOrDefault("external_id", ""), 1, Integer::sum);
                send(ex, 200, Map.of("status", true, "count", n));
            } else if (post && path.equals("share")) {
                share(ex, f, base);
            } else if (!post && path.equals("learn")) {
                sendLearn(ex, learn.getAsJsonArray("internal_content"), learn.getAsJsonArray("external_content"), base);
            } else if (!post && path.equals("allTags")) {
                Set<String> tags = new TreeSet<>();
                collectTags(learn, tags);
                send(ex, 200, Map.of("status", true, "tags",
                        tags.stream().map(t -> Map.of("tag_name", t)).collect(Collectors.toList())));
            } else if (post && path.equals("search")) {
                search(ex, f, base);
            } else if (!post && path.equals("maps/api/place/autocomplete/json")) {
                // Only the input parameter is read, so a request with no key or a wrong key still
                // gets results here, while Google's web service answers such a request with
                // REQUEST_DENIED.
                autocomplete(ex, q.getOrDefault("input", ""));
            } else if (!post && path.equals("maps/api/geocode/json")) {
                geocode(ex, q);
            } else {
                send(ex, 404, Map.of("status", false, "message", "no such endpoint: " + ex.getRequestMethod() + " /" + path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, Map.of("status", false, "message", String.valueOf(e.getMessage())));
        }
    }

    // ---- rhythm_data ------------------------------------------------------------------------------

    void rhythmData(HttpExchange ex, Map<String, String> f) throws IOException {
        double lat = Double.parseDouble(f.get("latitude"));
        double lng = Double.parseDouble(f.get("longitude"));
        double tzo = Double.parseDouble(f.get("tzo"));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || Math.abs(tzo) > 14) {
            throw new IllegalArgumentException("latitude, longitude or tzo out of range");
        }
        send(ex, 200, new SolarTimes(lat, lng, tzo).rhythmData(calendarDay(f.get("date"))));
    }

    /** The calendar day of a Date.toString() text: "Tue Mar 05 10:12:33 GMT+13:00 2024" (zone ignored). */
    static LocalDate calendarDay(String date) {
        String[] t = date.trim().split("\\s+");
        for (Month m : t.length < 4 ? new Month[0] : Month.values()) {
            if (m.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(t[1])) {
                return LocalDate.of(Integer.parseInt(t[t.length - 1]), m, Integer.parseInt(t[2]));
            }
        }
        throw new IllegalArgumentException("date is not in Date.toString() form: " + date);
    }

    // ---- trail ------------------------------------------------------------------------------------

    void trail(HttpExchange ex, Map<String, String> f) throws IOException {
        String token = f.get("deviceToken");
        if (token == null || token.isEmpty()) {
            send(ex, 400, Map.of("status", false, "message", "deviceToken missing"));
            return;
        }
        Map<String, Object> rec = trails.computeIfAbsent(token, k -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("installation_date", null);
            r.put("created_date", ISO.format(Instant.now()));
            r.put("subscription_type", null);
            r.put("subscription_date", null);
            r.put("expiration_date", null);
            r.put("transaction_id", null);
            return r;
        });
        synchronized (rec) {
            if (rec.get("installation_date") == null && f.containsKey("installation_date")) {
                rec.put("installation_date", f.get("installation_date"));
            }
            for (String k : new String[]{"subscription_type", "transaction_id", "subscription_date", "expiration_date"}) {
                if (f.containsKey(k)) {
                    rec.put(k, f.get(k));
                }
            }
        }
        send(ex, 200, Map.of("status", true));
    }

    // ---- learn, search, share ------------------------------------------------------------------------

    void search(HttpExchange ex, Map<String, String> f, String base) throws IOException {
        JsonArray internal = new JsonArray(), external = new JsonArray();
        String title = f.get("title");
        Set<String> wanted = new TreeSet<>();
        if (f.containsKey("tagName")) {
            for (String t : f.get("tagName").split(",")) {
                if (!t.isBlank()) {
                    wanted.add(t.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        for (JsonElement r : learn.getAsJsonArray("internal_content")) {
            List<JsonObject> parts = new ArrayList<>();
            parts.add(r.getAsJsonObject());
            for (String list : new String[]{"sub_category", "content"}) {
                r.getAsJsonObject().getAsJsonArray(list).forEach(e -> parts.add(e.getAsJsonObject()));
            }
            if (parts.stream().anyMatch(o -> matches(o, title, wanted, "name", "intro_text"))) {
                internal.add(r);
            }
        }
        for (JsonElement e : learn.getAsJsonArray("external_content")) {
            if (matches(e.getAsJsonObject(), title, wanted, "text")) {
                external.add(e);
            }
        }
        sendLearn(ex, internal, external, base);
    }

    /** Title: case-insensitive text match in one of {@code fields}; tags: any tag in common. */
    static boolean matches(JsonObject o, String title, Set<String> tags, String... fields) {
        if (title != null) {
            String t = title.trim().toLowerCase(Locale.ROOT);
            return Arrays.stream(fields).anyMatch(k -> o.has(k) && o.get(k).getAsString().toLowerCase(Locale.ROOT).contains(t));
        }
        if (!o.has("tags")) {
            return false;
        }
        for (JsonElement t : o.getAsJsonArray("tags")) {
            if (tags.contains(t.getAsString().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** Sends a LearnModal-shaped body; the "tags" keys of the data file are left out. */
    void sendLearn(HttpExchange ex, JsonArray internal, JsonArray external, String base) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", internal.size() + external.size() + " items");
        out.add("internal_content", internal);
        out.add("external_content", external);
        JsonElement body = withoutTags(out);
        sendText(ex, 200, "application/json", GSON.toJson(body).replace("{base}", base));
    }

    static JsonElement withoutTags(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(en -> !en.getKey().equals("tags"))
                    .forEach(en -> o.add(en.getKey(), withoutTags(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withoutTags(x)));
            return a;
        }
        return e;
    }

    static void collectTags(JsonElement e, Set<String> into) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> {
                if (en.getKey().equals("tags")) {
                    en.getValue().getAsJsonArray().forEach(t -> into.add(t.getAsString()));
                } else {
                    collectTags(en.getValue(), into);
                }
            });
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collectTags(x, into));
        }
    }

    /** share_text names the learn item (learn_id) and quotes the fact (dyn_id) with its source. */
    void share(HttpExchange ex, Map<String, String> f, String base) throws IOException {
        String dynId = f.getOrDefault("dyn_id", ""), learnId = f.getOrDefault("learn_id", "");
        JsonObject dyn = null, owner = null, item = null;
        for (JsonElement r : learn.getAsJsonArray("internal_content")) {
            List<JsonObject> pages = new ArrayList<>();
            pages.add(r.getAsJsonObject());
            for (String list : new String[]{"sub_category", "content"}) {
                r.getAsJsonObject().getAsJsonArray(list).forEach(e -> pages.add(e.getAsJsonObject()));
            }
            for (JsonObject p : pages) {
                if (p.get("id").getAsString().equals(learnId)) {
                    item = p;
                }
                if (p.has("dyn")) {
                    for (JsonElement d : p.getAsJsonArray("dyn")) {
                        if (d.getAsJsonObject().get("id").getAsString().equals(dynId)) {
                            dyn = d.getAsJsonObject();
                            owner = p;
                        }
                    }
                }
            }
        }
        if (dyn == null) {
            send(ex, 404, Map.of("status", false, "message", "no fact with dyn_id " + dynId));
            return;
        }
        JsonObject page = item != null ? item : owner;
        String text = "<b>" + page.get("name").getAsString() + "</b><br>" + dyn.get("text").getAsString()
                + "<br>Source: " + dyn.get("website").getAsString();
        send(ex, 200, Map.of("share_text", text, "share_image", owner.get("image_url").getAsString().replace("{base}", base)));
    }

    /** The image port: GET img/NAME.png, a plain 64x64 PNG whose colour comes from the file name (images named in learn.json). */
    void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if (!"GET".equals(ex.getRequestMethod()) || !path.matches("img/[\\w-]+\\.png")) {
            send(ex, 404, Map.of("status", false, "message", "no such image: /" + path));
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        sendBytes(ex, 200, "image/png", png.toByteArray());
    }

    // ---- Google Places autocomplete and geocoding, from places.json -------------------------------------

    void autocomplete(HttpExchange ex, String input) throws IOException {
        String in = input.trim().toLowerCase(Locale.ROOT);
        List<Object> predictions = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            // Every place whose description contains the input anywhere matches, in file order,
            // and place_id is the place's name. Google's predictions instead carry opaque place
            // ids, are ranked from its own data and include further fields beyond description and
            // terms.
            if (!in.isEmpty() && description(p).toLowerCase(Locale.ROOT).contains(in)) {
                List<Object> terms = new ArrayList<>();
                int offset = 0;
                for (String t : description(p).split(", ")) {
                    terms.add(Map.of("offset", offset, "value", t));
                    offset += t.length() + 2;
                }
                predictions.add(Map.of("description", description(p), "place_id", p.get("name").getAsString(), "terms", terms));
            }
        }
        send(ex, 200, Map.of("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions));
    }

    /** address= : the place whose name the text starts with; latlng= : the nearest place within 100 km. */
    void geocode(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject found = null;
        if (q.containsKey("address")) {
            // Only the text before the first comma is compared, as a whole and ignoring case, with
            // each place name, and a later equal name replaces an earlier one. Google's geocoder
            // instead parses a free-form address against its own map data.
            String first = q.get("address").split(",")[0].trim();
            for (JsonElement e : places) {
                if (e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(first)) {
                    found = e.getAsJsonObject();
                }
            }
        } else if (q.containsKey("latlng")) {
            String[] ll = q.get("latlng").split(",");
            // Only places listed in places.json within 100 km can match, and a point farther from
            // all of them gets ZERO_RESULTS here, while Google's reverse geocoding looks the point
            // up in its own map data.
            double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim()), best = 100;
            for (JsonElement e : places) {
                JsonObject p = e.getAsJsonObject();
                double km = distanceKm(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
                if (km <= best) {
                    best = km;
                    found = p;
                }
            }
        }
        if (found == null) {
            send(ex, 200, Map.of("status", "ZERO_RESULTS", "results", List.of()));
            return;
        }
        List<Object> components = List.of(
                component(found.get("name").getAsString(), found.get("name").getAsString(), "locality"),
                component(found.get("region").getAsString(), found.get("region").getAsString(), "administrative_area_level_1"),
                component(found.get("country").getAsString(), found.get("country_code").getAsString(), "country"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("formatted_address", description(found));
        result.put("address_components", components);
        result.put("geometry", Map.of("location", Map.of("lat", found.get("lat").getAsDouble(), "lng", found.get("lng").getAsDouble())));
        result.put("place_id", found.get("name").getAsString());
        // Not in Google's geocoding answer (its Places details have it): the place's UTC offset now, in minutes.
        result.put("utc_offset", ZoneId.of(found.get("time_zone").getAsString()).getRules().getOffset(Instant.now()).getTotalSeconds() / 60);
        send(ex, 200, Map.of("status", "OK", "results", List.of(result)));
    }

    static Map<String, Object> component(String longName, String shortName, String type) {
        return Map.of("long_name", longName, "short_name", shortName, "types", List.of(type, "political"));
    }

    static String description(JsonObject p) {
        return p.get("name").getAsString() + ", " + p.get("region").getAsString() + ", " + p.get("country").getAsString();
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---- plumbing -------------------------------------------------------------------------------------

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        sendText(ex, code, "application/json", GSON.toJson(body));
    }

    static void sendText(HttpExchange ex, int code, String type, String body) throws IOException {
        sendBytes(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
