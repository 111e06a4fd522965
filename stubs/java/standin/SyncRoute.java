package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the word sync API (app.api.ApiClient), keeping each account's words in memory.
 * The account is the WeChat user of the access token (handed out by WeChatRoute).
 * GET /word/query?token=…&start=…&end=… answers {code, count, data} with the words whose addedAt
 * lies in [start, end); POST /word/push {token, insert, update, delete} applies the three lists,
 * a word being the same one when text, type, source and day of addedAt match.
 * An unknown token answers code 2.
 */
final class SyncRoute {
    /** openid to that account's words. */
    private static final Map<String, List<JsonObject>> WORDS = new ConcurrentHashMap<>();

    private SyncRoute() {
    }

    static MockResponse query(RecordedRequest request) {
        String openid = WeChatRoute.openIdOf(StandInServer.query(request, "token"));
        if (openid == null) {
            return reply(2, "invalid token", 0, null);
        }
        long start = Long.parseLong(StandInServer.query(request, "start"));
        long end = Long.parseLong(StandInServer.query(request, "end"));
        JsonArray data = new JsonArray();
        List<JsonObject> words = words(openid);
        synchronized (words) {
            for (JsonObject w : words) {
                long addedAt = w.get("addedAt").getAsLong();
                if (addedAt >= start && addedAt < end) {
                    data.add(w);
                }
            }
        }
        return reply(0, null, data.size(), data);
    }

    /**
     * Applies delete, then update, then insert. An insert first removes any word that counts as
     * the same, so re-inserting replaces instead of duplicating. count adds one per delete that
     * removed anything, per replaced word and per insert.
     */
    static MockResponse push(RecordedRequest request) {
        JsonObject body = StandInServer.bodyJson(request);
        String openid = WeChatRoute.openIdOf(body.has("token") ? body.get("token").getAsString() : null);
        if (openid == null) {
            return reply(2, "invalid token", 0, null);
        }
        int count = 0;
        List<JsonObject> words = words(openid);
        synchronized (words) {
            for (JsonElement e : list(body, "delete")) {
                count += words.removeIf(w -> same(w, e.getAsJsonObject())) ? 1 : 0;
            }
            for (JsonElement e : list(body, "update")) {
                JsonObject word = e.getAsJsonObject();
                for (int i = 0; i < words.size(); i++) {
                    if (same(words.get(i), word)) {
                        words.set(i, word);
                        count++;
                    }
                }
            }
            for (JsonElement e : list(body, "insert")) {
                JsonObject word = e.getAsJsonObject();
                words.removeIf(w -> same(w, word));
                words.add(word);
                count++;
            }
        }
        return reply(0, null, count, null);
    }

    private static List<JsonObject> words(String openid) {
        return WORDS.computeIfAbsent(openid, k -> new ArrayList<>());
    }

    private static JsonArray list(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new JsonArray();
    }

    private static boolean same(JsonObject a, JsonObject b) {
        return Objects.equals(str(a, "text"), str(b, "text"))
                && Objects.equals(str(a, "type"), str(b, "type"))
                && Objects.equals(str(a, "source"), str(b, "source"))
                && day(a) == day(b);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /**
     * Builds year × 1000 + day of year in the default time zone, so two addedAt values on the same
     * local day compare equal. A missing addedAt counts as time 0.
     */
    private static long day(JsonObject o) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(o.has("addedAt") ? o.get("addedAt").getAsLong() : 0);
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }

    private static MockResponse reply(int code, String message, int count, JsonArray data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        if (message != null) {
            body.addProperty("message", message);
        }
        body.addProperty("count", count);
        body.add("data", data == null ? new JsonArray() : data);
        return StandInServer.json(body);
    }
}
