/*
 * Owns one AudioRecord and one capture thread. A volatile flag, set by start and cleared by pause,
 * drives the read loop. The AudioRecord survives pause and stop and is reused by the next start;
 * release drops it, so the next start builds a new one. Subclasses can override onAudioBuffer and
 * onStopped instead of setting the listeners.
 */
package app.audio.aac

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import app.ui.Logger

/**
 * Captures 16-bit mono PCM from the microphone on its own thread and hands each buffer read to
 * [onAudioBuffer] (by default the [onData] listener). [stop] ends the capture and then calls
 * [onStopped]; [release] frees the microphone. Needs the RECORD_AUDIO permission; without it, or
 * without a microphone, [onError] is called and nothing is captured.
 */
open class PcmRecorder {

    companion object {
        private const val TAG = "PcmRecorder"

        /**
         * 16 kHz mono at 16 bits means one second of audio is 32000 bytes.
         */
        val sampleRate: Int = 16000
        val channels: Int = 1
        val bitRate: Int = 64000

        /** AudioFormat.ENCODING_PCM_16BIT, which is also the number of bytes per sample. */
        val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT

        /** The smallest capture buffer the device accepts, in bytes. */
        val minBufferSize: Int
            get() = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, audioFormat)
    }

    var onData: ((ShortArray, Int) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var onStopped: (() -> Unit)? = null

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null

    @Volatile
    private var capturing = false

    private var released = false

    /** True after [release] until the next [start]. */
    fun isReleased(): Boolean = released

    /** Samples per buffer handed to [onAudioBuffer]. */
    fun getBufferSize(): Int = maxOf(minBufferSize, 2048) / 2

    @SuppressLint("MissingPermission")
    fun start() {
        // Calling start again while capturing does nothing.
        if (capturing) return
        released = false
        try {
            // Reuses the record kept since the last pause. The capture buffer is getBufferSize()
            // samples times 2 bytes.
            val record = audioRecord ?: AudioRecord(
                MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, audioFormat, getBufferSize() * 2
            ).also { audioRecord = it }
            check(record.state == AudioRecord.STATE_INITIALIZED) { "AudioRecord not initialized" }
            record.startRecording()
            // Set before the thread starts, so its loop does not exit at once.
            capturing = true
            thread = Thread({ capture(record) }, TAG).apply { start() }
        } catch (e: Exception) {
            Logger.e(TAG, e)
            // Drops a record that failed, so the next start builds a fresh one.
            audioRecord?.release()
            audioRecord = null
            onError?.invoke(e)
        }
    }

    /**
     * The same array is refilled on every read, so a listener that keeps samples must copy them
     * before returning.
     */
    private fun capture(record: AudioRecord) {
        // getBufferSize turns bytes into 16-bit samples with a 2048-byte floor. A minimum of 3840
        // bytes gives 1920 samples; 1280 bytes, or a negative error code, gives 1024.
        val buffer = ShortArray(getBufferSize())
        while (capturing) {
            val count = record.read(buffer, 0, buffer.size)
            // A read of 0 samples is skipped. A negative count is an error code and ends the loop.
            if (count > 0) {
                onAudioBuffer(buffer, count)
            } else if (count < 0) {
                capturing = false
                // Runs on the capture thread.
                onError?.invoke(IllegalStateException("AudioRecord.read error $count"))
            }
        }
    }

    open fun onAudioBuffer(buffer: ShortArray, count: Int) {
        onData?.invoke(buffer, count)
    }

    /** Stops capturing; the microphone stays held until [release] or the next [start]. */
    fun pause() {
        // Must be called from a thread other than the capture thread, because join waits for that
        // thread to end. Clearing the flag makes the loop exit after its current read.
        capturing = false
        thread?.join()
        thread = null
        // The record is stopped only after the thread has ended, so no read runs on a stopped
        // record.
        audioRecord?.stop()
    }

    fun stop() {
        // Example: stop after a read error finds capturing already false, so onStopped is not
        // called; a second stop skips it too.
        val wasCapturing = capturing
        pause()
        if (wasCapturing) onStopped()
    }

    open fun onStopped() {
        onStopped?.invoke()
    }

    fun release() {
        pause()
        audioRecord?.release()
        audioRecord = null
        released = true
    }
}
