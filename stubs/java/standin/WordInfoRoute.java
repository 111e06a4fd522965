package standin;

import com.google.gson.JsonObject;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the word-info server (cloud.WordCloudApi): GET /api/word/info?word=… answers
 * {"pinyin","explain","example","jin"} for a Chinese word. The pinyin comes from pinyin4j with
 * tone marks, one syllable per character; explanation, example and near words are plain texts
 * built from the word.
 */
final class WordInfoRoute {
    private WordInfoRoute() {
    }

    static MockResponse wordInfo(RecordedRequest request) throws BadHanyuPinyinOutputFormatCombination {
        String word = StandInServer.query(request, "word");
        if (word == null || word.trim().isEmpty()) {
            return StandInServer.error(400, "word is missing");
        }
        word = word.trim();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        List<String> syllables = new ArrayList<>();
        List<String> characters = new ArrayList<>();
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            characters.add(String.valueOf(c));
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // pinyin4j gives no reading for a character that is not Chinese, which then stands as
            // itself; for a character with several readings, only the first is taken, whatever the
            // word.
            syllables.add(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        JsonObject body = new JsonObject();
        body.addProperty("word", word);
        body.addProperty("pinyin", String.join(" ", syllables));
        body.addProperty("explain", "「" + word + "」：由" + String.join("、", characters) + "共" + characters.size() + "个字组成。");
        body.addProperty("example", "我会写「" + word + "」。");
        body.addProperty("jin", String.join("、", characters));
        return StandInServer.json(body);
    }
}
