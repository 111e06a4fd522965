package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Stand-in for the speech servers: the Whisper ASR websocket /api/ai/asr
 * (app.asr.stream.WhisperAsrOperator; binary whisper.WhisperReq frames in, whisper.WhisperRsp
 * frames out, coded here by hand) recognizes the tones of {@link ToneCodec} in the audio received,
 * and the VITS TTS event stream POST /ai/vTts (jalvomex.JalvoMex, JSON {"text":…}) answers one
 * event of tone samples per sentence of the text.
 */
final class SpeechRoute {
    private static final Pattern SENTENCE = Pattern.compile("[^.,?!;。，？！；]+[.,?!;。，？！；]*");
    private static final int VITS_SAMPLE_RATE = 22050;

    private SpeechRoute() {
    }

    static MockResponse whisperAsr(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private final List<Integer> samples = new ArrayList<>();
            private int sampleRate = 16000;

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                try {
                    onRequest(webSocket, CodedInputStream.newInstance(bytes.toByteArray()));
                } catch (IOException e) {
                    webSocket.close(1003, "bad WhisperReq: " + e.getMessage());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            /**
             * WhisperReq: 1 in_stream (repeated int32 PCM16), 2 sampling_rate, 7 sentence_end,
             * 8 request_end; other fields are skipped. The text of the audio since the last sentence
             * end is answered at the next sentence or request end.
             */
            private void onRequest(WebSocket webSocket, CodedInputStream in) throws IOException {
                boolean sentenceEnd = false;
                boolean requestEnd = false;
                // Field 1 is read both packed, as a length-delimited run up to a pushed limit, and
                // unpacked, one value per tag.
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    int field = WireFormat.getTagFieldNumber(tag);
                    if (field == 1 && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                        int limit = in.pushLimit(in.readRawVarint32());
                        while (in.getBytesUntilLimit() > 0) {
                            samples.add(in.readInt32());
                        }
                        in.popLimit(limit);
                    } else if (field == 1) {
                        samples.add(in.readInt32());
                    } else if (field == 2) {
                        int rate = in.readInt32();
                        sampleRate = rate > 0 ? rate : sampleRate;
                    } else if (field == 7) {
                        sentenceEnd = in.readBool();
                    } else if (field == 8) {
                        requestEnd = in.readBool();
                    } else {
                        in.skipField(tag);
                    }
                }
                // Samples pile up across frames in the listener, so audio sent in several messages
                // is decoded together at the first end flag. The closing frame, with response_end
                // and no text, follows any text frame.
                if ((sentenceEnd || requestEnd) && !samples.isEmpty()) {
                    short[] pcm = new short[samples.size()];
                    for (int i = 0; i < pcm.length; i++) {
                        pcm[i] = (short) (int) samples.get(i);
                    }
                    samples.clear();
                    webSocket.send(whisperRsp(ToneCodec.decode(pcm, sampleRate), false));
                }
                if (requestEnd) {
                    webSocket.send(whisperRsp("", true));
                }
            }
        });
    }

    /** WhisperRsp: 1 out_text, 2 response_end. */
    private static ByteString whisperRsp(String text, boolean end) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (!text.isEmpty()) {
            out.writeString(1, text);
        }
        if (end) {
            out.writeBool(2, true);
        }
        out.flush();
        return ByteString.of(bytes.toByteArray());
    }

    /** Events {"event":"data","out_text":sentence,"sampling_rate":22050,"out_stream":[PCM16…]}. */
    static MockResponse vitsTts(RecordedRequest request) {
        JsonElement text = StandInServer.bodyJson(request).get("text");
        List<JsonObject> events = new ArrayList<>();
        // The pattern splits after the listed punctuation and keeps it with its sentence. So "Hi.
        // Good morning!" gives two events, "Hi." and "Good morning!". Blank pieces are skipped.
        Matcher sentences = SENTENCE.matcher(text == null || text.isJsonNull() ? "" : text.getAsString());
        while (sentences.find()) {
            String sentence = sentences.group().trim();
            if (sentence.isEmpty()) {
                continue;
            }
            JsonArray stream = new JsonArray();
            for (short s : ToneCodec.encode(sentence, VITS_SAMPLE_RATE, 50)) {
                stream.add(s);
            }
            JsonObject event = new JsonObject();
            event.addProperty("event", "data");
            event.addProperty("out_text", sentence);
            event.addProperty("sampling_rate", VITS_SAMPLE_RATE);
            event.add("out_stream", stream);
            events.add(event);
        }
        return StandInServer.eventStream(events);
    }
}
