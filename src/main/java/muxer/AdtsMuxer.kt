/*
 * addTrack records the sample rate and channel count, start opens the file, each writeSampleData
 * prepends a header built from those values and the frame size, and stop closes the file. Calls
 * made before start or after stop write nothing.
 */
package muxer

import android.media.MediaCodec
import android.media.MediaFormat
import app.muxer.Muxer
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * Writes raw AAC-LC frames to a file at [path], each behind a 7-byte ADTS header (an .aac stream).
 */
class AdtsMuxer(private val path: String) : Muxer {

    private val sampleRates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

    private var output: FileOutputStream? = null
    private var rateIndex = 8
    private var channels = 1

    override fun addTrack(format: MediaFormat): Int {
        val rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        // A rate missing from the table falls back to index 8 (16000 Hz); for example, 44100 gives
        // index 4.
        rateIndex = sampleRates.indexOf(rate).takeIf { it >= 0 } ?: 8
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        return 0
    }

    override fun start() {
        output = FileOutputStream(path)
    }

    override fun writeSampleData(trackIndex: Int, byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        val out = output ?: return
        // Codec config buffers hold no audio frame and are skipped, as are empty buffers.
        if (bufferInfo.size <= 0 || bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) return
        // The length field also counts the 7 header bytes, so a 300-byte frame gives 307.
        val length = bufferInfo.size + 7
        // The 13-bit length fills the fourth to sixth bytes as its top 2, middle 8 and low 3 bits;
        // for example, 307 gives 0, 38 and 3 shifted up by 5.
        val header = byteArrayOf(
            0xFF.toByte(),
            0xF1.toByte(),
            ((1 shl 6) or (rateIndex shl 2) or (channels shr 2)).toByte(),
            (((channels and 3) shl 6) or (length shr 11)).toByte(),
            ((length shr 3) and 0xFF).toByte(),
            (((length and 7) shl 5) or 0x1F).toByte(),
            0xFC.toByte()
        )
        val frame = ByteArray(bufferInfo.size)
        byteBuffer.position(bufferInfo.offset)
        byteBuffer.get(frame)
        out.write(header)
        out.write(frame)
    }

    override fun stop() {
        output?.close()
        output = null
    }
}
