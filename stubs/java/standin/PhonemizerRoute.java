package standin;

import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the English phonemizer GET /ai/phonemizer?text= (IPhonemizerApi): answers
 * {"text":…, "phonemes":…}, the phonemes from plain letter-to-sound rules (digraphs first, then
 * one sound per letter) instead of a pronunciation dictionary; other characters pass unchanged.
 */
final class PhonemizerRoute {
    private static final String[][] DIGRAPHS = {
            {"th", "θ"}, {"sh", "ʃ"}, {"ch", "tʃ"}, {"ng", "ŋ"}, {"ph", "f"}, {"wh", "w"},
            {"ck", "k"}, {"ee", "iː"}, {"ea", "iː"}, {"oo", "uː"}, {"ou", "aʊ"}, {"ow", "oʊ"},
            {"ai", "eɪ"}, {"ay", "eɪ"}, {"oa", "oʊ"}, {"er", "ɚ"}, {"ar", "ɑːɹ"}, {"or", "ɔːɹ"}
    };
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
    private static final String[] SOUNDS = {
            "æ", "b", "k", "d", "ɛ", "f", "ɡ", "h", "ɪ", "dʒ", "k", "l", "m",
            "n", "ɑ", "p", "k", "ɹ", "s", "t", "ʌ", "v", "w", "ks", "i", "z"
    };

    private PhonemizerRoute() {
    }

    static MockResponse phonemizer(RecordedRequest request) {
        String text = StandInServer.query(request, "text");
        if (text == null) {
            return StandInServer.error(400, "text missing");
        }
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        body.addProperty("phonemes", phonemize(text.toLowerCase(Locale.ROOT)));
        return StandInServer.json(body);
    }

    /**
     * Digraphs are tried in table order at each position. So "ship" gives ʃ for "sh", then ɪ and
     * p: ʃɪp. Characters outside a-z, such as spaces, are copied as they are.
     */
    private static String phonemize(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        next:
        while (i < text.length()) {
            for (String[] digraph : DIGRAPHS) {
                if (text.startsWith(digraph[0], i)) {
                    out.append(digraph[1]);
                    i += 2;
                    continue next;
                }
            }
            char c = text.charAt(i++);
            int letter = LETTERS.indexOf(c);
            out.append(letter >= 0 ? SOUNDS[letter] : String.valueOf(c));
        }
        return out.toString();
    }
}
