/*
 * Records microphone PCM and encodes it to AAC through a MediaCodec, writing the encoded frames to
 * the given muxer. PcmRecorder data callbacks copy each buffer and post it to a worker, whose
 * tasks feed the codec and drain its output, so the codec, the timeline fields and the recording
 * flag are driven from worker tasks. The first drained output format adds the audio track and
 * starts the muxer. stopRecord posts a null buffer that signals end of stream; when the drain sees
 * the end-of-stream flag it stops the codec, finishes or stops the muxer and runs the stop
 * callback. Callers must use prepare, then startRecord, then stopRecord, and finally release.
 */
package app.audio.aac;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.NoSuchElementException;

import app.media.MediaCodecExtKt;
import app.ui.Logger;

import app.muxer.Muxer;
import app.muxer.MuxerExt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PCM -> AAC 编码器:
 *
 * 使用时需要注意顺序:
 * 1. new AacEncoder(...)
 *
 * 2. prepare()
 *
 * 3. startRecord()
 *
 * 4. stopRecord(...)
 */
public final class AacEncoder implements Recorder {

    /**
     * recorder:
     *      负责采集 PCM，并将原始帧回调给上层
     *
     *      +------------------+                +------------------+
     *      |   worker         |                | recorder         |
     *      |   - Thread       |---- start() -->|   - Thread       |
     *      +------------------+                +------------------+
     *                 ^                               |
     *                 |<-------- onData(PCM data) ----|
     *
     *
     * worker:
     *      负责执行启动/停止录音编码的任务线程, recorder 采集的 PCM 在这里交给 MediaCodec 编码, 编码结果写入 muxer
     *
     * */

    private final static String TAG = "GAudioEncoder";
    // 没有轨道标识
    private final static int NO_TRACK = -1;
    // AAC编码
    private final static String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    // 每秒的微秒数
    public final static long MICROS_PER_SECOND = 1_000_000L;

    @NotNull
    public static final Companion Companion = new Companion();


    /* 构造函数参数; muxer 既可以是普通封装器也可以是 MuxerExt */
    @NotNull
    private final Muxer muxer;

    /* =========================
       MediaCodec & PCM
       ========================= */
    @Nullable
    private MediaCodec codec;
    @Nullable
    private PcmRecorder recorder;

    /* =========================
       Worker-managed state
       ========================= */
    @Nullable
    private scope.Logger worker;

    /* =========================
       Encoder state snapshot
       ========================= */

    // 音频轨道索引
    private int audioTrack = NO_TRACK;
    /**
     * Gates encodePcm: the startRecord task sets it, and it is cleared once the end-of-stream
     * buffer is drained. While it is false, posted PCM tasks return without touching the codec.
     */
    private boolean recording;

    /* =========================
       Timeline
       ========================= */
    private long firstTimestampUs;
    /**
     * Last timestamp handed to the muxer, used as a floor so output timestamps never go backwards.
     */
    private long lastTimestampUs;
    /**
     * Input presentation time for the next enqueued buffer, derived from the total PCM bytes
     * queued so far rather than from wall-clock time.
     */
    private long ptsUs;
    /**
     * Running byte total of all PCM queued since construction; only encodePcm changes it.
     */
    private long pcmBytesWritten;

    /* =========================
       Recorder
       ========================= */

    private int sampleRate;
    private int channelCount;
    private int bitRate;
    private int maxInputSize;
    /**
     * Used twice in encodePcm: once to turn a sample count into bytes, and again to turn bytes
     * back into frames.
     */
    private int bytesPerSample;

    /**
     * Capture settings are read once here; configureCodec and the pts formula use these copies.
     */
    public AacEncoder(@NotNull Muxer mediaMuxer) {
        this.muxer = mediaMuxer;

        sampleRate = PcmRecorder.Companion.getSampleRate();
        channelCount = PcmRecorder.Companion.getChannels();
        bitRate = PcmRecorder.Companion.getBitRate();
        maxInputSize = PcmRecorder.Companion.getMinBufferSize();
        bytesPerSample = PcmRecorder.Companion.getAudioFormat();
    }

    // 停止采集，在 worker 线程中送入结束标志，编码结束后回调 callback
    @Override
    public void stopRecord(@Nullable Function0<Unit> callback) {
        // Capture stops on the caller's thread, but the end-of-stream signal is posted to the
        // worker so it queues behind PCM tasks that were already posted.
        if (null != recorder) {
            recorder.stop();
        }

        if (null != worker) {
            worker.post(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Stored before encodePcm(null) so the drain callback that sees the
                    // end-of-stream flag can find and invoke it.
                    stopCallback = callback;
                    encodePcm(null, 0);
                    recording = false;
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * 首次拿到编码输出格式时添加音频轨道并启动 muxer
     */
    private void startMuxer(Muxer muxer, MediaFormat format) {
        // The track is added only for the first output format; later format callbacks leave the
        // track and muxer untouched.
        if (audioTrack == NO_TRACK) {
            // 添加音频轨道
            MuxerExt wrapper = muxer instanceof MuxerExt ? (MuxerExt) muxer : null;
            if (wrapper != null) {
                // Track id 1 here matches the finish(1) call made at end of stream.
                audioTrack = wrapper.addTrack(format, 1);
            } else {
                audioTrack = muxer.addTrack(format);
            }
            muxer.start();
        }
    }

    /**
     * 将 Codec 给出的 pts 转换为相对首帧的单调时间
     */
    private long applyTimestamp(MediaCodec.BufferInfo info) {
        long timeStamp = getPresentationTimeUs(info);
        info.presentationTimeUs = timeStamp;
        this.lastTimestampUs = timeStamp;
        return timeStamp;
    }

    /**
     * 准备编码器、录音器和工作线程
     */
    @Override
    public void prepare() throws IOException {
        // Releasing any earlier codec lets prepare be called again; audioTrack is reset so the new
        // codec's format adds a fresh track.
        if (null != codec) {
            codec.release();
        }
        codec = null;
        audioTrack = NO_TRACK;
        worker = scope.Logger.create(TAG + "_PcmEncoder");

        // Failures are logged and rethrown. A codec that was already configured stays in the field
        // until release.
        try {
            configureCodec();
            startCapture();
        } catch (Exception e) {
            Logger.error(TAG, e);
            throw e;
        }
    }

    // 外部调用
    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void startRecord() {
        // Without a prior prepare the worker is null and this call does nothing.
        if (null != worker) {
            worker.post(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // PCM tasks from the recorder are posted to this same worker, so they queue
                    // behind this task, which also starts the codec.
                    if (null != recorder) {
                        recorder.start();
                    }
                    if (null != codec) {
                        codec.start();
                    }
                    recording = true;
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private void configureCodec() throws IOException {
        // 使用系统 audio/mp4a-latm 编码器
        MediaCodecInfo codecInfo = findEncoder(MIME_TYPE);
        if (null == codecInfo) {
            throw new RuntimeException("Unable to find an appropriate codec for " + MIME_TYPE);
        }
        Logger.info(TAG, "selected codec: " + codecInfo.getName());
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // A count of 2 selects the stereo mask; any other value selects mono.
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        // Input buffer capacity is taken from the recorder's minimum buffer size.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);

        codec = MediaCodec.createEncoderByType(MIME_TYPE);
        if (null != codec) {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
    }

    private void startCapture() {
        recorder = new PcmRecorder();

        recorder.setOnError((what) -> {
            Logger.debug(TAG, "onError() what = " + what);
            return Unit.INSTANCE;
        });
        recorder.setOnStopped(() -> {
            Logger.debug(TAG, "onRecordStop()");
            return Unit.INSTANCE;
        });
        recorder.setOnData((buffer, count) -> {
            Logger.debug(TAG, "onRecording() => count = " + count);
            // The copy gives the posted task its own samples whatever the recorder later does with
            // its buffer; count, not the array length, tells encodePcm how many are valid.
            short[] pcmData = Arrays.copyOf(buffer, buffer.length);

            if (null != worker) {
                worker.post(new EncodeTask(this, pcmData, count));
            }
            return Unit.INSTANCE;
        });
    }

    @Nullable
    private Function0<Unit> stopCallback;

    // pcmData 为 null 表示输入结束
    private void encodePcm(short[] pcmData, int amountSamples) {
        // Tasks that run before startRecord's task or after end of stream are dropped here.
        if (!recording) {
            return;
        }

        boolean endOfStream = (pcmData == null);

        Logger.debug(TAG, "endOfStream = " + endOfStream);

        if (null != codec) {
            // ptsUs still holds the time of this buffer's first sample, because it is advanced
            // only afterwards; for the null end-of-stream call it is the time just past the last
            // sample.
            MediaCodecExtKt.enqueueInputSamples(codec, pcmData, amountSamples, ptsUs);
        }

        if (null != pcmData) {
            // The sample count from the recorder's callback is converted to bytes, since the formula
            // divides it as a byte total.
            pcmBytesWritten += (long) amountSamples * bytesPerSample;
            // Integer division runs left to right. With, say, count 1024, bytesPerSample 2,
            // channelCount 2 and sampleRate 44100: 2048 bytes / 2 / 2 = 512 frames, then 512 *
            // 1000000 / 44100 = 11609 µs.
            ptsUs = pcmBytesWritten / channelCount
                    / bytesPerSample * MICROS_PER_SECOND
                    / sampleRate;
        }

        // A local reference is captured for the anonymous callbacks below, which need an
        // effectively final variable.
        MediaCodec codec = this.codec;
        if (codec == null) {
            return;
        }
        if (null != codec) {
            MediaCodecExtKt.drainOutputBuffers(codec, endOfStream, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Called with the codec's output format; startMuxer acts only the first time.
                    startMuxer(muxer, codec.getOutputFormat());
                    return Unit.INSTANCE;
                }
            }, new Function2<ByteBuffer, MediaCodec.BufferInfo, Unit>() {
                @Override
                // 编码回调，编码数据从 AacEncoder 传给 muxer
                public Unit invoke(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
                    // Codec-config buffers are not written as samples; the muxer receives that
                    // data through the format passed to addTrack.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        Logger.info(TAG, "drain: BUFFER_FLAG_CODEC_CONFIG");
                    } else if (bufferInfo.size != 0) {

                        Logger.info(TAG, "drain: writeSampleData");

                        // The codec's pts is replaced with the rebased, non-decreasing value
                        // before writing.
                        applyTimestamp(bufferInfo);
                        muxer.writeSampleData(audioTrack, byteBuffer, bufferInfo);
                    }

                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Logger.debug(TAG, "drain: MediaCodec.BUFFER_FLAG_END_OF_STREAM");
                        recording = false;
                        MediaCodec current = AacEncoder.this.codec;
                        if (null != current) {
                            // The codec is only stopped here; release() frees it.
                            current.stop();
                        }
                        // A MuxerExt is only told that track 1 is done, not stopped; a plain
                        // muxer is stopped here.
                        if (muxer instanceof MuxerExt) {
                            ((MuxerExt) muxer).finish(1);
                        } else {
                            muxer.stop();
                        }
                        // Runs inside the drain callback on the worker, after the muxer has been
                        // finished or stopped.
                        if (null != stopCallback) {
                            stopCallback.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, true);
        }
    }

    private long getPresentationTimeUs(MediaCodec.BufferInfo info) {
        // A first pts of 0 leaves firstTimestampUs at 0, so the next buffer is rebased again: pts
        // 0 gives 0, pts 23219 resets the base and also gives 0, and pts 46439 gives 23220.
        if (firstTimestampUs <= 0) {
            firstTimestampUs = info.presentationTimeUs;
        }

        long calculateTimestamp = info.presentationTimeUs - firstTimestampUs;
        // A pts earlier than the base is clamped to 0 rather than going negative.
        if (calculateTimestamp < 0) {
            calculateTimestamp = 0;
        }
        Logger.info(TAG, "getPresentationTimeUs: "
                + info.presentationTimeUs
                + ", presentationTimeUs - " + ptsUs
                + ", timeStamp - " + calculateTimestamp
                + ", last timeStamp: " + lastTimestampUs
        );

        // Keeps output monotonic: with last 23220 and a computed 20000, 23220 is returned again.
        if (calculateTimestamp < lastTimestampUs) {
            calculateTimestamp = lastTimestampUs;
        }

        lastTimestampUs = calculateTimestamp;
        return calculateTimestamp;
    }

    @Override
    public void release() {
        // Fields are nulled after each release, so a repeated call has nothing left to release.
        if (null != recorder) {
            recorder.release();
        }
        recorder = null;

        if (null != codec) {
            codec.release();
        }
        codec = null;

        if (null != worker) {
            worker.quit();
        }
        worker = null;
    }

    /**
     * 查找指定 MIME 的编码器.
     *
     * @param mimeType 目标编码格式.
     * @return 找到的编码器.
     * @throws NoSuchElementException 不存在匹配的编码器时抛出.
     */
    private MediaCodecInfo findEncoder(String mimeType) {
        // ALL_CODECS lists every codec on the device; the first encoder whose supported types
        // match the MIME, ignoring case, is chosen.
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (!codecInfo.isEncoder()) {
                continue;
            }
            for (String type : codecInfo.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }
        // The method throws instead of returning null when no encoder matches.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Holds one copied PCM buffer and its valid sample count for a single worker task. It keeps an
     * explicit reference to the encoder it feeds.
     */
    private class EncodeTask implements Function0<Unit> {

        private final AacEncoder encoder;

        private final int count;
        private final short[] buffer;

        public EncodeTask(final AacEncoder encoder, final short[] buffer, final int count) {
            this.encoder = encoder;
            this.buffer = buffer;
            this.count = count;
        }

        @Override
        public Unit invoke() {
            encoder.encodePcm(buffer, count);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

}
