/*
 * Streams network audio for the player over the shared OkHttp client. open() sends one GET, with a
 * Range header when only a slice is wanted, checks the reply, skips ahead when the server sent the
 * whole body, and records how many bytes remain. read() then pulls from the body stream and counts
 * that number down, and close() releases the response. The BaseDataSource callbacks come in pairs:
 * open() calls transferInitializing and transferStarted, and close() calls transferEnded only
 * after an open that succeeded.
 */
package app.speech

import android.net.Uri
import app.ui.OkHttpProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

/**
 * HTTP data source for the player's network audio (TTS and phonetic urls), fetched through the
 * app's one OkHttpClient ([OkHttpProvider]).
 */
class TtsDataSource : BaseDataSource(true) {
    private var response: Response? = null
    private var stream: InputStream? = null
    private var uri: Uri? = null
    /**
     * Bytes still to hand out, or C.LENGTH_UNSET when the length is unknown; read() reports end of
     * input once this reaches 0.
     */
    private var bytesRemaining = C.LENGTH_UNSET.toLong()
    /**
     * Set only at the end of a successful open(), so close() calls transferEnded once and never
     * after a failed open.
     */
    private var opened = false

    class Factory : DataSource.Factory {
        /**
         * Each player request gets a fresh instance, because one instance holds the state of a
         * single open/close cycle.
         */
        override fun createDataSource(): DataSource = TtsDataSource()
    }

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        val builder = Request.Builder().url(dataSpec.uri.toString())
        // A Range header is sent only for a slice. For example, position 100 with length 50 gives
        // bytes=100-149, and position 100 with no length gives the open-ended bytes=100-.
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            builder.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val rsp = try {
            OkHttpProvider.client().newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        response = rsp
        val body = rsp.body
        if (!rsp.isSuccessful || body == null) {
            // The error body is read before the response is closed so it can travel in the
            // exception.
            val bytes = body?.bytes() ?: ByteArray(0)
            rsp.close()
            throw HttpDataSource.InvalidResponseCodeException(rsp.code, rsp.message, null, rsp.headers.toMultimap(), dataSpec, bytes)
        }
        val input = body.byteStream()
        // A server that ignores the range answers 200 with the whole body: skip to the position.
        if (rsp.code == 200 && dataSpec.position > 0) {
            var skip = dataSpec.position
            // skip() may move fewer bytes than asked, so the loop repeats; a result of 0 or less
            // means the body ended before the position was reached.
            while (skip > 0) {
                val n = input.skip(skip)
                if (n <= 0) {
                    rsp.close()
                    throw HttpDataSource.HttpDataSourceException(dataSpec, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
                }
                skip -= n
            }
        }
        stream = input
        val contentLength = body.contentLength()
        // A requested length wins. An unknown body length leaves the count unset. A 200 reply
        // carries the whole resource, so the skipped prefix is subtracted: a 1000-byte body read
        // from position 100 leaves 900. A 206 body already starts at the position.
        bytesRemaining = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            contentLength < 0 -> C.LENGTH_UNSET.toLong()
            rsp.code == 200 -> contentLength - dataSpec.position
            else -> contentLength
        }
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        // Never asks for more than remains, so a ranged read stops exactly at its length.
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = stream!!.read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun close() {
        response?.close()
        response = null
        stream = null
        uri = null
        if (opened) {
            opened = false
            transferEnded()
        }
    }
}
