/*
 * Declares the sink that encoders write to; MuxerExt writes one MP4 file for two encoders through
 * it.
 */
package app.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Where an encoder writes its encoded samples: add the track once its output format is known,
 * start, write, stop.
 */
public interface Muxer {
    int addTrack(MediaFormat format);

    void start();

    void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo);

    void stop();
}
