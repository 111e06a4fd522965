package standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the Aliyun NLS services: the token service (GET /?Action=CreateToken&…, signed by
 * app.tokens.AliTokenProvider) hands out a token made from the request, and the TTS service
 * (GET /stream/v1/tts?text=…&sample_rate=…&volume=…) answers a WAV of tones computed from the text
 * (see {@link ToneCodec}).
 */
final class AliyunRoute {
    private static final long TOKEN_SECONDS = 24 * 3600;

    private AliyunRoute() {
    }

    /** {"ErrMsg":"","Token":{"Id":…,"UserId":…,"ExpireTime":seconds}}, or 400 with ErrMsg. */
    static MockResponse createToken(RecordedRequest request) throws Exception {
        String keyId = StandInServer.query(request, "AccessKeyId");
        JsonObject body = new JsonObject();
        if (!"CreateToken".equals(StandInServer.query(request, "Action")) || keyId == null
                || StandInServer.query(request, "Signature") == null) {
            body.addProperty("ErrMsg", "Action=CreateToken, AccessKeyId and Signature are required");
            return StandInServer.json(400, body);
        }
        // The Signature is only required, never checked; Aliyun's token service verifies it with
        // the key's secret.
        String digest = sha1(keyId + StandInServer.query(request, "SignatureNonce") + StandInServer.query(request, "Timestamp"));
        JsonObject token = new JsonObject();
        token.addProperty("Id", digest.substring(0, 32));
        token.addProperty("UserId", String.valueOf(new BigInteger(sha1(keyId).substring(0, 12), 16)));
        token.addProperty("ExpireTime", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        body.addProperty("ErrMsg", "");
        body.add("Token", token);
        return StandInServer.json(body);
    }

    /** audio/wav of the text's tones at sample_rate (default 16000) and volume (0..100, default 50). */
    static MockResponse tts(RecordedRequest request) {
        // No appkey or token is required here, though Aliyun's TTS rejects requests without them.
        String text = StandInServer.query(request, "text");
        if (text == null || text.isEmpty()) {
            return StandInServer.error(400, "text is required");
        }
        int sampleRate = intQuery(request, "sample_rate", 16000);
        short[] samples = ToneCodec.encode(text, sampleRate, intQuery(request, "volume", 50));
        return new MockResponse().setHeader("Content-Type", "audio/wav")
                .setBody(new Buffer().write(ToneCodec.wav(samples, sampleRate)));
    }

    private static int intQuery(RecordedRequest request, String name, int fallback) {
        String value = StandInServer.query(request, name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    static String sha1(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, d));
    }
}
