// Stand-in for the app's API server (not part of the app): the response wrapper and small JSON readers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Every reply is {"ok", "msg", "need_login", "data"}; request fields arrive in snake_case. */
final class Json {
    private Json() {
    }

    static JsonObject ok(String msg, JsonElement data) {
        return wrap(true, msg, false, data);
    }

    static JsonObject ok(JsonElement data) {
        return ok("", data);
    }

    static JsonObject fail(String msg) {
        return wrap(false, msg, false, JsonNull.INSTANCE);
    }

    static JsonObject needLogin() {
        return wrap(false, "Please sign in first.", true, JsonNull.INSTANCE);
    }

    private static JsonObject wrap(boolean ok, String msg, boolean needLogin, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", ok);
        reply.addProperty("msg", msg);
        reply.addProperty("need_login", needLogin);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    /** The string at key, or "" when it is missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The number at key, or 0 when it is missing, null or not a number. */
    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
