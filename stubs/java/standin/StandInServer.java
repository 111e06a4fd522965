package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the servers the app calls, which cannot be reached here (AI chat, the Aliyun token
 * and TTS services, the ASR model download, the speech websocket and SSE services, WeChat OAuth):
 * one local MockWebServer on a free loopback port. Each request path is answered by the route
 * registered for it in {@link #ROUTES}; a new route is one route file plus one line there.
 * {@link #start()} sets the system property {@code dictation.server}, through which
 * {@code app.ui.OkHttpProvider} sends every request of the app here, keeping path and query.
 */
public final class StandInServer {
    public static final String SERVER_PROPERTY = "dictation.server";

    /** Answers one request to the path it is registered for. */
    public interface Route {
        MockResponse serve(RecordedRequest request) throws Exception;
    }

    /** Path (without query) to route. */
    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("/ai/chat", AiChatRoute::chat);
        ROUTES.put("/ai/chatGPTStream", AiChatRoute::chatStream);
        // All hosts the app calls share this one path table, so a request to "/" on any of them
        // reaches createToken.
        ROUTES.put("/", AliyunRoute::createToken);
        ROUTES.put("/stream/v1/tts", AliyunRoute::tts);
        ROUTES.put("/download/asr_model_1.1.0", ModelDownloadRoute::model);
        ROUTES.put("/api/ai/asr", SpeechRoute::whisperAsr);
        ROUTES.put("/ai/vTts", SpeechRoute::vitsTts);
        ROUTES.put("/api/ai/tts", VitsTtsRoute::tts);
        ROUTES.put("/ai/phonemizer", PhonemizerRoute::phonemizer);
        ROUTES.put("/sns/oauth2/access_token", WeChatRoute::accessToken);
        ROUTES.put("/sns/userinfo", WeChatRoute::userInfo);
        ROUTES.put("/api/word/info", WordInfoRoute::wordInfo);
        ROUTES.put("/api/translate", TranslateRoute::translate);
        ROUTES.put("/word/query", SyncRoute::query);
        ROUTES.put("/word/push", SyncRoute::push);
    }

    static final Gson GSON = new Gson();

    private static MockWebServer server;

    private StandInServer() {
    }

    /** Starts the server on a free loopback port (once per JVM) and returns its base URL. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            MockWebServer s = new MockWebServer();
            s.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return route(request);
                }
            });
            s.start(InetAddress.getLoopbackAddress(), port);
            server = s;
        }
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort();
        System.setProperty(SERVER_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
            System.clearProperty(SERVER_PROPERTY);
        }
    }

    /** Runs the server alone: {@code java standin.StandInServer [port]}, until the process ends. */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stop();
            } catch (IOException ignored) {
            }
        }));
        System.out.println("stand-in server at " + url);
        Thread.currentThread().join();
    }

    private static MockResponse route(RecordedRequest request) {
        Route route = ROUTES.get(request.getRequestUrl().encodedPath());
        if (route == null) {
            // A path with no route gets a 404 with a JSON error body, whatever server the request
            // was meant for.
            return error(404, "no stand-in route for " + request.getPath());
        }
        try {
            return route.serve(request);
        } catch (Exception e) {
            return error(500, String.valueOf(e));
        }
    }

    // Helpers shared by the routes

    static String query(RecordedRequest request, String name) {
        return request.getRequestUrl().queryParameter(name);
    }

    static JsonObject bodyJson(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse json(Object body) {
        return json(200, body);
    }

    static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(code, body);
    }

    /** A server-sent event stream with one {@code data:} event per JSON object. */
    static MockResponse eventStream(Iterable<?> events) {
        StringBuilder sb = new StringBuilder();
        for (Object event : events) {
            sb.append("data: ").append(GSON.toJson(event)).append("\n\n");
        }
        return new MockResponse().setHeader("Content-Type", "text/event-stream")
                .setHeader("Cache-Control", "no-cache")
                .setBody(sb.toString());
    }
}
