/*
 * Streams an audio track through MediaExtractor and a MediaCodec decoder in one loop. Compressed
 * samples go in and decoded PCM comes out until the decoder flags end of stream. Each output
 * buffer is turned into floats at once and passed to onSamples, so no more than one chunk is held.
 * Codec and extractor are released before onDecode runs, and any exception skips both onDecode and
 * onText.
 */
package app.audio.aac

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File
import java.nio.ByteOrder

/**
 * Decodes an audio file (.m4a/.mp3) to 16-bit PCM and feeds it to a recognizer as float samples in
 * [-1, 1), chunk by chunk; then asks for the text and hands it on.
 */
object FileAsrRunner {

    /**
     * Each dequeue of an input or output buffer waits up to 10 ms before the loop moves on.
     */
    private const val TIMEOUT_US = 10_000L

    /**
     * [onSamples] gets each decoded chunk (mono, the file's rate); [onDecode] is called after all
     * samples were fed and returns the text, which goes to [onText].
     */
    suspend fun decodeFile(
        file: File,
        onSamples: (FloatArray) -> Unit,
        onDecode: suspend () -> String,
        onText: (String) -> Unit
    ) {
        val extractor = MediaExtractor()
        extractor.setDataSource(file.absolutePath)
        try {
            // Takes the first track whose MIME type starts with audio/, so a video track listed
            // before it is skipped.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IllegalArgumentException("No audio track in $file")
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            // A format without a channel count is treated as mono.
            val channels = if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 1
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(format, null, null, 0)
            codec.start()
            try {
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                var outputDone = false
                while (!outputDone) {
                    // After end of stream has been queued, the loop only drains output.
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                            // readSampleData returns a negative size when no samples remain. An
                            // empty buffer flagged end of stream then tells the decoder to flush
                            // what it holds.
                            if (size < 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    // A negative index means no buffer yet or a format change; it is ignored and
                    // the loop tries again.
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (outIndex >= 0) {
                        val out = codec.getOutputBuffer(outIndex)!!
                        // Position and limit narrow the buffer to the bytes this output actually
                        // holds.
                        out.position(info.offset)
                        out.limit(info.offset + info.size)
                        val pcm = out.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                        // Example: stereo output of 4096 bytes is 2048 shorts, which is 1024
                        // frames, each read at index it*2. Dividing by 32768 maps -32768 to -1.0
                        // and 32767 to about 0.99997.
                        val frames = pcm.remaining() / channels
                        if (frames > 0) {
                            // Mono: the first channel of each frame.
                            onSamples(FloatArray(frames) { pcm.get(it * channels) / 32768.0f })
                        }
                        // The buffer is handed back only after its samples have been copied into
                        // the FloatArray.
                        codec.releaseOutputBuffer(outIndex, false)
                        // Only the end-of-stream flag on an output buffer ends the loop, so
                        // samples still inside the decoder after input ends are drained first.
                        outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    }
                }
            } finally {
                codec.stop()
                codec.release()
            }
        } finally {
            extractor.release()
        }
        // Runs after both finally blocks, so text is requested only after decoding has finished
        // without an exception.
        onText(onDecode())
    }
}
