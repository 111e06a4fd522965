package standin;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Stand-in for the VITS TTS websocket /api/ai/tts (unnamed.VitsOperator; binary vits.VitsReq
 * frames in, vits.VitsRsp frames out, coded here by hand): each request's text is answered with
 * one response carrying that text and its {@link ToneCodec} audio at 22050 Hz; the request end is
 * answered with a response end.
 */
final class VitsTtsRoute {
    private static final int SAMPLE_RATE = 22050;

    private VitsTtsRoute() {
    }

    static MockResponse tts(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                try {
                    onRequest(webSocket, CodedInputStream.newInstance(bytes.toByteArray()));
                } catch (IOException e) {
                    webSocket.close(1003, "bad VitsReq: " + e.getMessage());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        });
    }

    /** VitsReq: 1 text, 2 request_end; other fields are skipped. */
    private static void onRequest(WebSocket webSocket, CodedInputStream in) throws IOException {
        String text = "";
        boolean requestEnd = false;
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int field = WireFormat.getTagFieldNumber(tag);
            if (field == 1) {
                text = in.readString();
            } else if (field == 2) {
                requestEnd = in.readBool();
            } else {
                in.skipField(tag);
            }
        }
        if (!text.trim().isEmpty()) {
            webSocket.send(vitsRsp(text, ToneCodec.encode(text.trim(), SAMPLE_RATE, 50), false));
        }
        if (requestEnd) {
            webSocket.send(vitsRsp("", new short[0], true));
        }
    }

    /** VitsRsp: 1 out_text, 2 out_stream (packed int32 PCM16), 3 sampling_rate, 4 response_end. */
    private static ByteString vitsRsp(String text, short[] samples, boolean end) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (!text.isEmpty()) {
            out.writeString(1, text);
        }
        if (samples.length > 0) {
            int size = 0;
            for (short s : samples) {
                size += CodedOutputStream.computeInt32SizeNoTag(s);
            }
            out.writeTag(2, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(size);
            for (short s : samples) {
                out.writeInt32NoTag(s);
            }
            out.writeInt32(3, SAMPLE_RATE);
        }
        if (end) {
            out.writeBool(4, true);
        }
        out.flush();
        return ByteString.of(bytes.toByteArray());
    }
}
