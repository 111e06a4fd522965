package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the translation server (translate.TranslateApi): GET /api/translate?q=…&from=&to=
 * answers a Youdao-style result (app.translate.TranslateResult) built from the query: phonetics
 * spelled from its letters, one explanation, one translation and one web phrase. A query that is
 * not made of letters answers errorCode "302" with no result, as a failed translation.
 */
final class TranslateRoute {
    private TranslateRoute() {
    }

    static MockResponse translate(RecordedRequest request) {
        String q = StandInServer.query(request, "q");
        q = q == null ? "" : q.trim();
        JsonObject body = new JsonObject();
        body.addProperty("query", q);
        body.addProperty("l", StandInServer.query(request, "from") + "2" + StandInServer.query(request, "to"));
        if (q.isEmpty() || !q.matches("[A-Za-z' -]+")) {
            body.addProperty("errorCode", q.isEmpty() ? "113" : "302");
            return StandInServer.json(body);
        }
        // The answer is the same whatever the from and to values, apart from the l field, while
        // Youdao translates for the language pair asked.
        String lower = q.toLowerCase(Locale.ROOT);
        JsonObject basic = new JsonObject();
        basic.addProperty("phonetic", lower);
        basic.addProperty("uk-phonetic", lower.replace("a", "ɑː"));
        basic.addProperty("us-phonetic", lower.replace("a", "æ"));
        basic.addProperty("uk-speech", "https://api.example/stream/v1/tts?voice=uk&text=" + lower.replace(' ', '+'));
        basic.addProperty("us-speech", "https://api.example/stream/v1/tts?voice=us&text=" + lower.replace(' ', '+'));
        JsonArray explains = new JsonArray();
        explains.add("n. " + lower + " (" + lower.length() + " letters)");
        basic.add("explains", explains);
        body.add("basic", basic);
        JsonArray translation = new JsonArray();
        translation.add("「" + q + "」");
        body.add("translation", translation);
        JsonObject web = new JsonObject();
        web.addProperty("key", lower + " it");
        JsonArray values = new JsonArray();
        values.add("「" + lower + "」一下");
        web.add("value", values);
        JsonArray webs = new JsonArray();
        webs.add(web);
        body.add("web", webs);
        JsonArray phrase = new JsonArray();
        phrase.add(lower);
        body.add("returnPhrase", phrase);
        body.addProperty("errorCode", "0");
        return StandInServer.json(body);
    }
}
