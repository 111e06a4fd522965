/*
 * Stand-in for the device's AAC encoder (Robolectric's codec list is empty, and its codecs' input
 * buffers hold 512 bytes): the codec list names one, which the camera's video recorder looks up
 * for its sound track, and its buffers hold 16 KiB, the largest input size the app asks for.
 * Samples pass through it unencoded, as through Robolectric's other codecs.
 */
package standin.device;

import android.media.MediaCodecList;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@Implements(MediaCodecList.class)
public class StandInCodecList extends ShadowMediaCodecList {
    @Implementation
    protected static int native_getCodecCount() {
        if (ShadowMediaCodecList.native_getCodecCount() == 0) {
            // Only 44100 Hz mono is advertised, where a device's AAC encoder lists ranges of
            // sample rates and channel counts.
            ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(16 * 1024, 16 * 1024, (in, out) -> out.put(in)));
            addCodec(MediaCodecInfoBuilder.newBuilder().setName("standin.aac.encoder").setIsEncoder(true)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                            .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)).build())
                    .build());
        }
        return ShadowMediaCodecList.native_getCodecCount();
    }
}
