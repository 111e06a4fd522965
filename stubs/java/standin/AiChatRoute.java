package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the AI chat server (ai.openai.OpenAiApi): POST /ai/chat answers one chat completion,
 * POST /ai/chatGPTStream streams the same answer as chat-completion chunks over server-sent events.
 * The answer is a plain explanation built from the text of the request's last message.
 */
final class AiChatRoute {
    private AiChatRoute() {
    }

    /** {"choices":[{"index":0,"message":{"role":"assistant","content":…},"finish_reason":"stop"}]} */
    static MockResponse chat(RecordedRequest request) {
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", answer(lastMessage(request)));
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        return StandInServer.json(completion("chat.completion", choice));
    }

    /** Events {"choices":[{"index":0,"delta":{"role"?,"content":…}}]}, one per word of the answer. */
    static MockResponse chatStream(RecordedRequest request) {
        String answer = answer(lastMessage(request));
        List<JsonObject> events = new ArrayList<>();
        int start = 0;
        while (start < answer.length()) {
            int space = answer.indexOf(' ', start);
            int end = space < 0 ? answer.length() : space + 1;
            JsonObject delta = new JsonObject();
            if (start == 0) {
                delta.addProperty("role", "assistant");
            }
            delta.addProperty("content", answer.substring(start, end));
            JsonObject choice = new JsonObject();
            choice.addProperty("index", 0);
            choice.add("delta", delta);
            events.add(completion("chat.completion.chunk", choice));
            start = end;
        }
        // No chunk here carries a finish_reason, unlike an OpenAI stream, whose last chunk reports
        // stop.
        return StandInServer.eventStream(events);
    }

    private static JsonObject completion(String object, JsonObject choice) {
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject body = new JsonObject();
        body.addProperty("id", "chatcmpl-" + Long.toHexString(System.nanoTime()));
        body.addProperty("object", object);
        body.addProperty("created", System.currentTimeMillis() / 1000);
        // Fixed here; a chat completion normally names the model that answered.
        body.addProperty("model", "stand-in");
        body.add("choices", choices);
        return body;
    }

    private static String lastMessage(RecordedRequest request) {
        JsonArray messages = StandInServer.bodyJson(request).getAsJsonArray("messages");
        if (messages == null || messages.size() == 0) {
            return "";
        }
        JsonElement content = messages.get(messages.size() - 1).getAsJsonObject().get("content");
        return content == null || content.isJsonNull() ? "" : content.getAsString();
    }

    /** Explains the text after a leading prompt ("…: text"): its words and characters. */
    static String answer(String message) {
        int colon = Math.max(message.indexOf(": "), message.indexOf('：'));
        String text = (colon >= 0 ? message.substring(colon + 1) : message).trim();
        if (text.isEmpty()) {
            return "There is nothing to explain.";
        }
        String[] words = text.split("\\s+");
        int characters = text.codePointCount(0, text.length());
        if (words.length > 1) {
            return "\"" + text + "\" is made of " + words.length + " words (" + String.join(", ", words) + "), "
                    + characters + " characters in all.";
        }
        List<String> letters = new ArrayList<>();
        text.codePoints().forEach(c -> letters.add(new String(Character.toChars(c))));
        return "\"" + text + "\" is one word of " + characters + " characters: " + String.join(", ", letters) + ".";
    }
}
