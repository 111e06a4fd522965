/*
 * A recorder lifecycle: prepare, startRecord, stopRecord with an optional completion callback,
 * release, and an isRecording query. RecorderDefaults supplies the default-argument form of
 * stopRecord.
 */
package app.audio.aac;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

public interface Recorder {
    public void prepare() throws IOException;

    public void startRecord();

    public void stopRecord(@Nullable Function0<Unit> callback);

    public void release();

    public boolean isRecording();

    public static final class RecorderDefaults {
        /**
         * The 1 bit of i means the callback was omitted, so null is passed. A non-null object
         * marks a super call, which is rejected.
         */
        public static void stopRecord(Recorder recorder, Function0 function0, int i, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopRecord");
            }
            if ((i & 1) != 0) {
                function0 = null;
            }

            recorder.stopRecord(function0);
        }
    }
}
