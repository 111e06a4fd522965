/*
 * Runs one synchronous encode: PCM bytes go into an AAC-LC MediaCodec encoder in buffer-sized
 * chunks, and its output is written through a MediaMuxer into an MPEG-4 file. Feeding input and
 * draining output take turns in one loop, each dequeue waiting at most 10 ms, until the encoder
 * flags end of stream. The muxer track is added once the encoder's output format is known. The
 * finally block stops and releases the codec and the muxer even when encoding fails.
 */
package audio

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.FileInputStream

/**
 * Encodes a 16-bit PCM file into AAC in an MPEG-4 (.m4a) file.
 */
object AudioConverter {

    private const val TIMEOUT_US = 10_000L

    @JvmStatic
    fun convert(pcmPath: String, outPath: String, bitRate: Int, sampleRate: Int, channels: Int) {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        // Asks for 16 KiB input buffers; each chunk that is read is sized to the buffer's actual
        // remaining space.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024)
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        // Any earlier output file is removed before the muxer opens the path.
        File(outPath).delete()
        val muxer = MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // 16-bit samples take 2 bytes each, so 16000 Hz mono gives 32000 bytes per second.
        val bytesPerSecond = sampleRate * channels * 2L
        var track = -1
        try {
            FileInputStream(pcmPath).use { input ->
                val info = MediaCodec.BufferInfo()
                var readBytes = 0L
                var inputDone = false
                var outputDone = false
                while (!outputDone) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val inBuffer = codec.getInputBuffer(inIndex)!!
                            inBuffer.clear()
                            val chunk = ByteArray(inBuffer.remaining())
                            val n = input.read(chunk)
                            // The timestamp comes from the bytes queued so far: after 48000 bytes
                            // at 32000 bytes per second, pts is 1500000 us.
                            val pts = readBytes * 1_000_000L / bytesPerSecond
                            // read gives -1 at end of file; an empty buffer flagged END_OF_STREAM
                            // then tells the encoder to flush.
                            if (n <= 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                inBuffer.put(chunk, 0, n)
                                codec.queueInputBuffer(inIndex, 0, n, pts, 0)
                                readBytes += n
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    // A track can be added only once, when the format first becomes known; any
                    // later format change is ignored.
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && track < 0) {
                        track = muxer.addTrack(codec.outputFormat)
                        muxer.start()
                    } else if (outIndex >= 0) {
                        val outBuffer = codec.getOutputBuffer(outIndex)!!
                        // Covers a data buffer that arrives before any format-changed signal.
                        if (track < 0) {
                            track = muxer.addTrack(codec.outputFormat)
                            muxer.start()
                        }
                        // Codec-config buffers are not written as samples; the muxer takes that
                        // setup data from the track format.
                        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                            outBuffer.position(info.offset)
                            outBuffer.limit(info.offset + info.size)
                            muxer.writeSampleData(track, outBuffer, info)
                        }
                        codec.releaseOutputBuffer(outIndex, false)
                        outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    }
                }
            }
        } finally {
            codec.stop()
            codec.release()
            // Only a started muxer may be stopped, and the muxer starts only once a track has been
            // added.
            if (track >= 0) {
                muxer.stop()
            }
            muxer.release()
        }
    }
}
