/*
 * Stand-in for a video encoder's input Surface (Robolectric's codec has none). createInputSurface
 * gives a valid Surface, and signalEndOfInputStream ends the stream as a device encoder does, so
 * the end-of-stream buffer comes out; Robolectric's pass-through codec does the rest. Frames drawn
 * into the Surface are not encoded.
 */
package standin.device;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class StandInVideoEncoder extends ShadowMediaCodec {
    @RealObject
    private MediaCodec codec;

    @Implementation
    protected Surface createInputSurface() {
        return new Surface(new SurfaceTexture(0));
    }

    @Implementation
    protected void signalEndOfInputStream() {
        // Waits for a free input buffer, where a device encoder ends Surface input without one.
        codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
}
