package standin;

import java.io.IOException;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import ui.VitsProto;

/**
 * Stand-in for the streaming VITS TTS websocket /api/ai/tts (unnamed.VitsOperator): each binary
 * vits.VitsReq frame with text is answered by one vits.VitsRsp holding the text and its
 * {@link ToneCodec} tones as PCM16 at 22050 Hz; the request with request_end is answered by a
 * VitsRsp with response_end, after which the client closes.
 */
final class VitsTtsRoute {
    private static final int SAMPLE_RATE = 22050;

    private VitsTtsRoute() {
    }

    static MockResponse tts(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                VitsProto.VitsReq req;
                try {
                    req = VitsProto.VitsReq.parseFrom(bytes.toByteArray());
                } catch (IOException e) {
                    webSocket.close(1003, "bad VitsReq: " + e.getMessage());
                    return;
                }
                if (!req.getText().isEmpty()) {
                    VitsProto.VitsRsp.Builder rsp = VitsProto.VitsRsp.newBuilder()
                            .setOutText(req.getText())
                            .setSamplingRate(SAMPLE_RATE);
                    for (short s : ToneCodec.encode(req.getText(), SAMPLE_RATE, 50)) {
                        rsp.addOutStream(s);
                    }
                    webSocket.send(ByteString.of(rsp.build().toByteArray()));
                }
                if (req.getRequestEnd()) {
                    webSocket.send(ByteString.of(VitsProto.VitsRsp.newBuilder().setResponseEnd(true).build().toByteArray()));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        });
    }
}
