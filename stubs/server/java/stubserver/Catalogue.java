// Stand-in for the app's API server (not part of the app): the movie catalogue, read from
// stubs/server/resources/stubserver/catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists, search, details, contents and end points. Links in the data are written against "{base}",
 * which the server replaces with its own URL as the client reached it.
 */
final class Catalogue {
    static final int PER_PAGE = 6;

    /** The keys of Post (a list item). */
    private static final String[] POST_FIELDS = {"id", "type", "name", "title", "like_count", "picture",
            "tiny_desc", "dislike_count", "os_picture", "top_movie", "has_persian_dubbed", "has_merge_subtitle",
            "show_liked_percent", "legal_download_flag"};

    /** The keys of Details.Movie. */
    private static final String[] MOVIE_FIELDS = {"about", "age_color", "age_desc", "age_name", "country_code",
            "country_flag", "country_name", "date_real_publish", "dislike_count", "genre_names",
            "half_price_traffic", "has_english_dubbed", "has_english_subtitle", "has_merge_subtitle",
            "has_persian_dubbed", "has_persian_subtitle", "id", "imdb_point", "imdb_votes", "is_animation",
            "is_uptv_dubbed", "lang_code", "lang_name", "like_count", "name", "picture", "second_year_made",
            "show_liked_percent", "story", "time", "tiny_desc", "title", "top_movie", "type", "year_made",
            "legal_download_flag"};

    private final List<JsonObject> movies = new ArrayList<>();
    private final Map<Integer, JsonObject> genres = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> artists = new LinkedHashMap<>();
    private final JsonObject home;
    final JsonArray users;

    static Catalogue load() throws IOException {
        try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.json")) {
            if (in == null) {
                throw new IOException("stubserver/catalogue.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Catalogue(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
    }

    private Catalogue(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("genres")) {
            genres.put(Json.num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("artists")) {
            artists.put(Json.num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        JsonObject defaults = data.getAsJsonObject("movie_defaults");
        for (JsonElement e : data.getAsJsonArray("movies")) {
            JsonObject movie = defaults.deepCopy();
            e.getAsJsonObject().entrySet().forEach(field -> movie.add(field.getKey(), field.getValue()));
            int id = Json.num(movie, "id");
            if (!movie.has("picture")) {
                movie.addProperty("picture", "{base}images/poster-" + id + ".png");
            }
            movie.addProperty("country_flag", "{base}images/flag-" + Json.str(movie, "country_code").toLowerCase(Locale.ROOT) + ".png");
            List<String> names = new ArrayList<>();
            for (int genre : ints(movie.getAsJsonArray("genres"))) {
                names.add(Json.str(genres.get(genre), "title"));
            }
            movie.addProperty("genre_names", String.join(", ", names));
            for (String field : MOVIE_FIELDS) {
                if (!movie.has(field)) {
                    throw new IllegalStateException("catalogue.json: movie " + id + " has no " + field);
                }
            }
            movies.add(movie);
        }
        home = data.getAsJsonObject("home");
        users = data.getAsJsonArray("users");
    }

    /** GET mobile-app/home-page -> HomePage {bold_movies: [Post], groups: [PostGroup], secondary_groups: [Genre]}. */
    JsonObject homePage() {
        JsonObject page = new JsonObject();
        page.add("bold_movies", posts(byIds(home.getAsJsonArray("bold_movies"))));
        JsonArray groups = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("groups")) {
            JsonObject group = new JsonObject();
            group.addProperty("id", Json.num(e.getAsJsonObject(), "id"));
            group.addProperty("title", Json.str(e.getAsJsonObject(), "title"));
            group.add("movies", posts(byIds(e.getAsJsonObject().getAsJsonArray("movies"))));
            groups.add(group);
        }
        page.add("groups", groups);
        JsonArray secondary = new JsonArray();
        for (int id : ints(home.getAsJsonArray("secondary_groups"))) {
            secondary.add(genres.get(id));
        }
        page.add("secondary_groups", secondary);
        return Json.ok(page);
    }

    /** GET categories -> GroupList {groups: [Genre]}. */
    JsonObject categories() {
        JsonArray groups = new JsonArray();
        genres.values().forEach(groups::add);
        JsonObject list = new JsonObject();
        list.add("groups", groups);
        return Json.ok(list);
    }

    /**
     * GET {path}?page=N&amp;key=value... -> Page. The id key names a genre on the two group-movies paths and a
     * home-page group on mobile-app/home-page-group-movies. Returns null for a path that is not a list.
     */
    JsonObject list(String path, Map<String, String> query) {
        String id = query.getOrDefault("id", "");
        List<JsonObject> found = new ArrayList<>();
        switch (path) {
            case "movies":
                found.addAll(movies);
                break;
            case "secondary-group-movies":
            case "master-group-movies":
                if (!genres.containsKey(toInt(id))) {
                    return Json.fail("This group was not found.");
                }
                for (JsonObject movie : movies) {
                    if (ints(movie.getAsJsonArray("genres")).contains(toInt(id))) {
                        found.add(movie);
                    }
                }
                break;
            case "mobile-app/home-page-group-movies":
                for (JsonElement group : home.getAsJsonArray("groups")) {
                    if (id.equals(Json.str(group.getAsJsonObject(), "id"))) {
                        found.addAll(byIds(group.getAsJsonObject().getAsJsonArray("movies")));
                    }
                }
                if (found.isEmpty()) {
                    return Json.fail("This group was not found.");
                }
                break;
            default:
                return null;
        }
        found.removeIf(movie -> !matches(movie, query, path.equals("movies")));
        return Json.ok(page(found, toInt(query.getOrDefault("page", "1"))));
    }

    /** The query keys of Query.Builder; 1 asks for a flag, 2 for its absence (iranian, animation). */
    private boolean matches(JsonObject movie, Map<String, String> query, boolean idIsMovie) {
        for (Map.Entry<String, String> entry : query.entrySet()) {
            int value = toInt(entry.getValue());
            boolean ok;
            switch (entry.getKey()) {
                case "id":
                    ok = !idIsMovie || Json.num(movie, "id") == value;
                    break;
                case "type":
                    ok = Json.num(movie, "type") == value;
                    break;
                case "genre":
                    ok = ints(movie.getAsJsonArray("genres")).contains(value);
                    break;
                case "year": {
                    int from = Json.num(movie, "year_made");
                    ok = from <= value && value <= Math.max(from, Json.num(movie, "second_year_made"));
                    break;
                }
                case "top_movie":
                    ok = flag(Json.bool(movie, "top_movie"), value);
                    break;
                case "iranian":
                    ok = flag(Json.str(movie, "country_code").equals("IR"), value);
                    break;
                case "animation":
                    ok = flag(Json.bool(movie, "is_animation"), value);
                    break;
                case "persian":
                    ok = flag(Json.str(movie, "lang_code").equals("fa"), value);
                    break;
                case "persian_dubbed":
                    ok = flag(Json.bool(movie, "has_persian_dubbed"), value);
                    break;
                case "persian_subtitle":
                    ok = flag(Json.bool(movie, "has_persian_subtitle"), value);
                    break;
                default: // page, and keys the catalogue doesn't know
                    ok = true;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean flag(boolean has, int wanted) {
        return wanted == 1 ? has : wanted != 2 || !has;
    }

    /** GET search?keyword=... -> Page of the titles that contain the keyword (any case). */
    JsonObject search(String keyword, int page) {
        String wanted = keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject movie : movies) {
            if (!wanted.isEmpty() && Json.str(movie, "title").toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(movie);
            }
        }
        return Json.ok(page(found, page));
    }

    /** GET movie/{id} -> Details {movie, artists, related, properties}. */
    JsonObject details(int id) {
        JsonObject movie = movie(id);
        if (movie == null) {
            return Json.fail("This title was not found.");
        }
        JsonArray cast = new JsonArray();
        for (int artistId : ints(movie.getAsJsonArray("artists"))) {
            JsonObject artist = artists.get(artistId);
            JsonObject credit = new JsonObject();
            credit.addProperty("id", id * 1000 + artistId); // the credit, artist_id the person
            credit.addProperty("name", Json.str(artist, "name"));
            credit.addProperty("artist_id", artistId);
            credit.add("avatar", artist.get("avatar"));
            credit.addProperty("artist_type", Json.num(artist, "artist_type"));
            credit.addProperty("uniq_name", Json.str(artist, "uniq_name"));
            cast.add(credit);
        }
        JsonArray related = new JsonArray();
        for (JsonObject other : movies) {
            List<Integer> shared = ints(other.getAsJsonArray("genres"));
            shared.retainAll(ints(movie.getAsJsonArray("genres")));
            if (other != movie && Json.num(other, "type") == Json.num(movie, "type") && !shared.isEmpty()
                    && related.size() < PER_PAGE) {
                related.add(pick(other, MOVIE_FIELDS));
            }
        }
        JsonArray properties = new JsonArray();
        for (JsonElement e : movie.getAsJsonArray("properties")) {
            JsonObject property = new JsonObject();
            property.addProperty("id", id * 100 + properties.size() + 1);
            property.addProperty("key", Json.str(e.getAsJsonObject(), "key"));
            property.addProperty("value", Json.str(e.getAsJsonObject(), "value"));
            property.addProperty("bold", Json.bool(e.getAsJsonObject(), "bold"));
            property.addProperty("is_pass_info", Json.bool(e.getAsJsonObject(), "is_pass_info"));
            properties.add(property);
        }
        JsonObject details = new JsonObject();
        details.add("movie", pick(movie, MOVIE_FIELDS));
        details.add("artists", cast);
        details.add("related", related);
        details.add("properties", properties);
        return Json.ok(details);
    }

    /** GET movie/{id}/contents -> ContentResponse {movie_id, movie_name, movie_title, movie_picture, contents}. */
    JsonObject contents(int id) {
        JsonObject movie = movie(id);
        if (movie == null) {
            return Json.fail("This title was not found.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("movie_id", id);
        response.addProperty("movie_name", Json.str(movie, "name"));
        response.addProperty("movie_title", Json.str(movie, "title"));
        response.addProperty("movie_picture", Json.str(movie, "picture"));
        response.add("contents", contentsOut(movie.getAsJsonArray("contents")));
        return Json.ok(response);
    }

    /** Content {id, type, title, open_browser_flag, content_childs, group_childs, tiny_desc}: one tab or group. */
    private static JsonArray contentsOut(JsonArray contents) {
        JsonArray out = new JsonArray();
        for (JsonElement e : contents) {
            JsonObject content = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.num(content, "id"));
            o.addProperty("type", Json.str(content, "type"));
            o.addProperty("title", Json.str(content, "title"));
            o.add("open_browser_flag", content.has("open_browser_flag") ? content.get("open_browser_flag") : JsonNull.INSTANCE);
            JsonArray children = null;
            if (content.has("content_childs")) {
                children = new JsonArray();
                for (JsonElement c : content.getAsJsonArray("content_childs")) {
                    JsonObject child = c.getAsJsonObject();
                    JsonObject item = new JsonObject(); // Child {id, price, type, title, guide_info, childs}
                    item.addProperty("id", Json.num(child, "id"));
                    item.addProperty("price", Json.num(child, "price"));
                    item.addProperty("type", Json.str(child, "type"));
                    item.addProperty("title", Json.str(child, "title"));
                    item.add("guide_info", child.has("guide_info") ? child.get("guide_info") : JsonNull.INSTANCE);
                    item.add("childs", JsonNull.INSTANCE);
                    children.add(item);
                }
            }
            o.add("content_childs", children == null ? JsonNull.INSTANCE : children);
            o.add("group_childs", content.has("group_childs") ? contentsOut(content.getAsJsonArray("group_childs")) : JsonNull.INSTANCE);
            o.add("tiny_desc", content.has("tiny_desc") ? content.get("tiny_desc") : JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    /**
     * POST contents/end-points {movie_id, handle_id, ep_type} -> EndPoint {link, is_file, subtitle, browser_tag}:
     * a browser link (https, browser_tag), a file this server serves (is_file) or a stream playlist.
     * An item with a price above 0 is refused.
     */
    JsonObject endPoint(JsonObject body) {
        int movieId = Json.num(body, "movie_id");
        int handleId = Json.num(body, "handle_id");
        JsonObject movie = movie(movieId);
        String[] group = new String[1];
        JsonObject child = movie == null ? null : find(movie.getAsJsonArray("contents"), handleId, false, group);
        if (child == null || !Json.str(child, "type").equals(Json.str(body, "ep_type"))) {
            return Json.fail("This item is not available.");
        }
        if (Json.num(child, "price") > 0) {
            return Json.fail("Buy this title to download it."); // no purchase can be made here: every priced item is unpaid
        }
        JsonObject endPoint = new JsonObject();
        String kind = kind(child);
        if (kind.equals("browser")) {
            endPoint.addProperty("link", Json.str(child, "browser_url"));
        } else if (kind.equals("file")) {
            endPoint.addProperty("link", "{base}files/" + movieId + "-" + handleId + ".mp4");
        } else {
            endPoint.addProperty("link", "{base}streams/" + movieId + "-" + handleId + "/index.m3u8");
        }
        endPoint.addProperty("is_file", !kind.equals("stream"));
        String title = Json.str(child, "title");
        endPoint.addProperty("subtitle", group[0] == null ? title : group[0] + " - " + title);
        endPoint.addProperty("browser_tag", kind.equals("browser"));
        return Json.ok(endPoint);
    }

    /** "browser" (has an external browser_url), "file" (a download this server serves) or "stream". */
    static String kind(JsonObject child) {
        return child.has("browser_url") ? "browser" : Json.str(child, "type").equals("file") ? "file" : "stream";
    }

    /** The item (Child) with this id in a movie's contents, or null. */
    JsonObject child(int movieId, int childId) {
        JsonObject movie = movie(movieId);
        return movie == null ? null : find(movie.getAsJsonArray("contents"), childId, false, new String[1]);
    }

    /** Finds a Child in the tabs and their groups; group[0] gets the title of the group (season) that holds it. */
    private static JsonObject find(JsonArray contents, int childId, boolean inGroup, String[] group) {
        for (JsonElement e : contents) {
            JsonObject content = e.getAsJsonObject();
            if (content.has("content_childs")) {
                for (JsonElement c : content.getAsJsonArray("content_childs")) {
                    if (Json.num(c.getAsJsonObject(), "id") == childId) {
                        group[0] = inGroup ? Json.str(content, "title") : null;
                        return c.getAsJsonObject();
                    }
                }
            }
            if (content.has("group_childs")) {
                JsonObject found = find(content.getAsJsonArray("group_childs"), childId, true, group);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject movie(int id) {
        for (JsonObject movie : movies) {
            if (Json.num(movie, "id") == id) {
                return movie;
            }
        }
        return null;
    }

    /** Page {per_page, last_page, count_in_page, current_page, items_in_page}. */
    private static JsonObject page(List<JsonObject> found, int current) {
        int page = Math.max(current, 1);
        int from = Math.min((page - 1) * PER_PAGE, found.size());
        List<JsonObject> items = found.subList(from, Math.min(from + PER_PAGE, found.size()));
        JsonObject o = new JsonObject();
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("last_page", Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE));
        o.addProperty("count_in_page", items.size());
        o.addProperty("current_page", page);
        o.add("items_in_page", posts(items));
        return o;
    }

    private static JsonArray posts(List<JsonObject> movies) {
        JsonArray posts = new JsonArray();
        for (JsonObject movie : movies) {
            posts.add(pick(movie, POST_FIELDS));
        }
        return posts;
    }

    private static JsonObject pick(JsonObject movie, String[] fields) {
        JsonObject o = new JsonObject();
        for (String field : fields) {
            o.add(field, movie.has(field) ? movie.get(field) : JsonNull.INSTANCE);
        }
        return o;
    }

    private List<JsonObject> byIds(JsonArray ids) {
        List<JsonObject> found = new ArrayList<>();
        for (int id : ints(ids)) {
            found.add(movie(id));
        }
        return found;
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsInt());
        }
        return list;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
