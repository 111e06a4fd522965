/*
 * Builds the whole file in one little-endian buffer, the 44-byte RIFF header followed by one short
 * per sample. It then writes the buffer at once, creating parent directories and replacing any
 * existing file.
 */
package com.solravio.lib.vits.tts.utils

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object WaveUtil {

    /** Writes mono float samples (-1..1, clipped) as a 16-bit PCM WAV file at [path]. */
    fun writeWav(samples: FloatArray, sampleRate: Int, path: String) {
        val dataSize = samples.size * 2
        val buffer = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(sampleRate).putInt(sampleRate * 2).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(dataSize)
        for (sample in samples) {
            // Scales by 32767 and truncates toward zero, so 0.5 becomes 16383 and anything above 1
            // becomes 32767.
            buffer.putShort((sample.coerceIn(-1f, 1f) * Short.MAX_VALUE).toInt().toShort())
        }
        File(path).apply { parentFile?.mkdirs() }.writeBytes(buffer.array())
    }
}
