/*
 * Mutable settings object for the encoding pipeline: video size, frame rate, bitrate, scale,
 * buffer count, key-frame interval, MIME type and output path. Every field is public and also has
 * plain accessors that store any value without checks. EncoderPipeline reads outputPath once in
 * its constructor and hands the whole object to its video encoder, so values should be set before
 * the pipeline is built.
 */
package app.encode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CodecConfig {
    /**
     * These constants repeat the field defaults below, but the fields are initialised with
     * literals, so changing a constant does not change a new instance's default.
     */
    public static final float DEFAULT_SCALE = 1.0F;
    public static final int DEFAULT_FRAME_RATE = 30;
    public static final int DEFAULT_WIDTH = 720;
    public static final int DEFAULT_HEIGHT = 960;
    /**
     * 8388608 equals 8 × 1024 × 1024.
     */
    public static final int DEFAULT_BITRATE = 8388608;
    public static final int DEFAULT_BUFFER_COUNT = 1;

    @NotNull
    public static final Companion DEFAULT = new Companion(null);
    @NotNull
    public String mimeType = "";
    public int bitrate = 8388608;
    public int bufferCount = 1;
    public int frameRate = 30;
    public int height = 960;
    @NotNull
    public String outputPath = "";
    public float scale = 1.0f;
    public int width = 720;
    /** Seconds between key frames of the video stream. */
    public int iFrameInterval = 1;

    public CodecConfig() {
    }

    /**
     * iFrameInterval has a getter but no setter; only the public field can change it.
     */
    public final int getIFrameInterval() {
        return iFrameInterval;
    }

    public final int getBitrate() {
        return bitrate;
    }

    public final int getBufferCount() {
        return bufferCount;
    }

    public final int getFrameRate() {
        return frameRate;
    }

    public final int getHeight() {
        return height;
    }

    public final float getScale() {
        return scale;
    }

    public final int getWidth() {
        return width;
    }

    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public final void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public final void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    @NotNull
    public final String getOutputPath() {
        return this.outputPath;
    }

    public final void setOutputPath(@NotNull String str) {
        this.outputPath = str;
    }

    public final void setMimeType(@NotNull String str) {
        this.mimeType = str;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
