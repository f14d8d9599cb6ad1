// Stand-in for the app's API server (not part of the app). It serves, on 127.0.0.1, every endpoint the
// app calls under /api/: sign-in and sign-up, the user's account, the update check and the catalogue.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start it from a test with {@code StubServer server = StubServer.start(0)} and point the app at
 * {@code server.baseUrl()} (system property telterio.api.url); or standalone with {@link #main}.
 */
public final class StubServer {
    private static final String API = "/api/";
    private static final Pattern MOVIE = Pattern.compile("movie/(\\d+)(/contents)?");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Accounts accounts = new Accounts();
    private final Catalogue catalogue;
    private final Map<String, Integer> failures = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService workers;
    private volatile JsonObject versionInfo = versionInfo(1, "", false, false, Collections.emptyMap());

    private StubServer(int port) throws IOException {
        catalogue = Catalogue.load();
        for (JsonElement e : catalogue.users) { // a ready account for e-mail sign-in
            JsonObject user = e.getAsJsonObject();
            accounts.addUser(Json.str(user, "name"), Json.str(user, "phone"), Json.str(user, "email"), Json.str(user, "password"));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext(API, this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** The last code "sent by SMS" to this phone (as given to auth/attempt), or null. */
    public String lastCode(String phone) {
        return accounts.lastCode(phone);
    }

    /**
     * Makes util/app-version-info report a newer version (version_found=true). links maps each link's
     * type (the button text) to its URL, in order.
     */
    public void setNewVersion(int version, String description, boolean forceUpdate, Map<String, String> links) {
        versionInfo = versionInfo(version, description, forceUpdate, true, links);
    }

    /** Back to the default: no newer version, so the app opens no update dialog. */
    public void clearNewVersion() {
        versionInfo = versionInfo(1, "", false, false, Collections.emptyMap());
    }

    /** The next request to this path (e.g. "movies" or "auth/attempt", no query) gets HTTP 500; once per call. */
    public void failNext(String path) {
        synchronized (failures) {
            failures.merge(path.replaceFirst("^/?(api/)?", ""), 1, Integer::sum);
        }
    }

    /**
     * While on, file downloads (files/...mp4) send 256 bytes per 100 ms and hold back their last
     * piece until it is off again: a download that stays running, to pause or watch.
     */
    public void slowFiles(boolean on) {
        Media.slowFiles = on;
    }

    /** Standalone: java stubserver.StubServer [port]; prints the base URL and runs until killed. */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private static JsonObject versionInfo(int version, String description, boolean forceUpdate, boolean found,
                                          Map<String, String> links) {
        JsonObject info = new JsonObject();
        info.addProperty("version", version);
        info.addProperty("description", description);
        info.addProperty("force_update", forceUpdate);
        info.addProperty("version_found", found);
        JsonArray list = new JsonArray();
        links.forEach((type, link) -> {
            JsonObject item = new JsonObject();
            item.addProperty("link", link);
            item.addProperty("type", type);
            list.add(item);
        });
        info.add("links", list);
        return info;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        int status = 200;
        JsonObject reply;
        try {
            if (takeFailure(path)) {
                status = 500;
                reply = Json.fail("The server had a problem. Try again.");
            } else if (exchange.getRequestMethod().matches("GET|HEAD") && Media.serve(exchange, path, catalogue)) {
                log(exchange, exchange.getResponseCode());
                return;
            } else {
                reply = route(exchange, path);
                if (reply == null) {
                    status = 404;
                    reply = Json.fail("Not found: " + exchange.getRequestMethod() + " " + path);
                }
            }
        } catch (JsonParseException e) {
            status = 400;
            reply = Json.fail("The request could not be read.");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Json.fail("Server error: " + e);
        }
        // links and pictures point back at this server, by the address the client used
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + API;
        byte[] body = gson.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        log(exchange, status);
    }

    /** The wrapped reply of an API endpoint, or null when method and path name none. */
    private JsonObject route(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestMethod().equals("POST")) {
            JsonObject body = body(exchange);
            switch (path) {
                case "auth/attempt":
                    return accounts.attempt(body);
                case "auth/verify":
                    return accounts.verify(body);
                case "auth/secondary-login":
                    return accounts.emailLogin(body);
                case "auth/register":
                    return accounts.register(body);
                case "user/manage-account":
                    return accounts.manageAccount(token(exchange), body);
                case "contents/end-points":
                    return catalogue.endPoint(body);
                default:
                    return null;
            }
        }
        if (!exchange.getRequestMethod().equals("GET")) {
            return null;
        }
        switch (path) {
            case "user/basic-info":
                return accounts.basicInfo(token(exchange));
            case "util/app-version-info":
                return "1".equals(query.get("os")) ? Json.ok(versionInfo) : Json.fail("Unknown platform.");
            case "mobile-app/home-page":
                return catalogue.homePage();
            case "categories":
                return catalogue.categories();
            case "search":
                return catalogue.search(query.getOrDefault("keyword", ""), Catalogue.toInt(query.getOrDefault("page", "1")));
            default:
                break;
        }
        Matcher movie = MOVIE.matcher(path);
        if (movie.matches()) {
            int id = Integer.parseInt(movie.group(1));
            return movie.group(2) == null ? catalogue.details(id) : catalogue.contents(id);
        }
        return catalogue.list(path, query);
    }

    private boolean takeFailure(String path) {
        synchronized (failures) {
            Integer left = failures.get(path);
            if (left == null) {
                return false;
            }
            if (left == 1) {
                failures.remove(path);
            } else {
                failures.put(path, left - 1);
            }
            return true;
        }
    }

    /** The token of "Authorization: Bearer TOKEN", or "". */
    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (text.isBlank()) {
            return new JsonObject();
        }
        JsonElement body = JsonParser.parseString(text);
        if (!body.isJsonObject()) {
            throw new JsonParseException("not an object");
        }
        return body.getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void log(HttpExchange exchange, int status) {
        System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }
}
