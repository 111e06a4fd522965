/*
 * Plays synthesized speech or local audio through one lazily created ExoPlayer while keeping its
 * own eight-value state machine beside the player's. The public start, pause and stop methods hand
 * their work to worker. start always runs stopInner before startInner, so a new request first
 * tears down the old one. ExoPlayer listener callbacks move the state to COMPLETED or ERROR, and
 * every change goes through setState, which notifies stateListener and dispatches the stored
 * callbacks. All media loads through TtsCacheSourceFactory's disk cache, which preCacheWord fills
 * ahead of playback under the same keys.
 */
package app.speech

import android.net.Uri
import androidx.annotation.IntDef
import app.ui.Logger
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.solravio.lib.base.BaseApp
import java.io.File
import coroutine.CoroutineLauncher

/**
 * Exo 音频播放器
 */
object ExoSpeaker : Player.Listener {
    private const val TAG = "ExoSpeaker"
    private val worker = scope.Logger.create(TAG)
    /**
     * Created by the first start and reused by every later one; stopInner only stops and clears
     * its items.
     */
    private var mediaPlayer: ExoPlayer? = null
    /**
     * startInner sets these for the current request, and setState reads them when the matching
     * transition happens.
     */
    private var onStart: (() -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var onStop: (() -> Unit)? = null
    /**
     * setState calls this with the new state first and the previous state second.
     */
    private var stateListener: ((state: Int, stateLast: Int) -> Unit)? = null

    /**
     * startInner, stopInner and pauseInner choose their actions from this field rather than from
     * ExoPlayer's own playback state.
     */
    private var state = STATE_IDLE

    /**
     * INITIALIZED, PREPARED and STOPPED last only within one startInner or stopInner call, which
     * move straight on to the next state.
     */
    const val STATE_IDLE = 0
    const val STATE_INITIALIZED = 1
    const val STATE_PREPARED = 2
    const val STATE_STARTED = 3
    const val STATE_PAUSED = 4
    const val STATE_COMPLETED = 5
    const val STATE_STOPPED = 6
    const val STATE_ERROR = 7

    @IntDef(STATE_IDLE, STATE_INITIALIZED, STATE_PREPARED, STATE_STARTED, STATE_PAUSED, STATE_COMPLETED, STATE_STOPPED, STATE_ERROR)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayerStateDef

    /**
     * stopInner leaves state at IDLE from every state it handles, so startInner then takes its
     * playing branch; calling start while STARTED gives STARTED → STOPPED → IDLE → INITIALIZED →
     * PREPARED → STARTED.
     */
    fun start(
        uri: Uri, speed: Float = 1.0f,
        onStart: (() -> Unit)? = null, onComplete: (() -> Unit)? = null, onStop: (() -> Unit)? = null,
    ) {
        worker.runWithScope {
            stopInner()
            if (mediaPlayer == null) {
                createPlayer()
            }
            startInner(uri, speed, onStart, onComplete, onStop)
        }
    }

    fun start(
        file: File, speed: Float = 1.0f,
        onStart: (() -> Unit)? = null, onComplete: (() -> Unit)? = null, onStop: (() -> Unit)? = null,
    ) {
        start(Uri.fromFile(file), speed, onStart, onComplete, onStop)
    }

    private fun startInner(
        uri: Uri, speed: Float = 1.0f,
        onStart: (() -> Unit)? = null, onComplete: (() -> Unit)? = null, onStop: (() -> Unit)? = null,
    ) {
        Logger.d(TAG, "startInner(), uri = $uri, speed = $speed, onStart = $onStart, onComplete = $onComplete, onStop = $onStop")
        // These are stored after stopInner has run, so the STOPPED transition fires the previous
        // request's onStop, and the STARTED transition below fires this request's onStart.
        this.onStart = onStart
        this.onComplete = onComplete
        this.onStop = onStop
        try {
            // The media item and speed are applied even when the when branch below only logs.
            mediaPlayer?.setMediaItem(MediaItem.fromUri(uri))
            mediaPlayer?.setPlaybackSpeed(speed)
            when (state) {
                STATE_IDLE, STATE_INITIALIZED -> {
                    setState(STATE_INITIALIZED)
                    Logger.d(TAG, "mediaPlayer.prepare()")
                    // prepare() does not wait for loading, so PREPARED and STARTED are set right
                    // after the calls, not when ExoPlayer reports READY.
                    mediaPlayer?.prepare()
                    setState(STATE_PREPARED)
                    mediaPlayer?.repeatMode = Player.REPEAT_MODE_OFF

                    // 从头开始播放
                    Logger.d(TAG, "mediaPlayer.seekTo(0)")
                    mediaPlayer?.seekTo(0)

                    Logger.d(TAG, "mediaPlayer.play()")
                    mediaPlayer?.play()
                    setState(STATE_STARTED)
                }

                else -> {
                    Logger.w(TAG, "${stateName(state)} => PLAYER_STATE_INITIALIZED")
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so state stays at whatever step it had
            // reached.
            Logger.e(TAG, e)
        }
    }

    /**
     * 播放器状态变更回调
     */
    override fun onPlaybackStateChanged(state: Int) {
        // Only ENDED changes state; the COMPLETED transition fires onComplete, and the next start
        // or stop tears the player down from there.
        when (state) {
            Player.STATE_ENDED -> {
                Logger.d(TAG, "onPlaybackStateChanged, STATE_ENDED Received!")
                setState(STATE_COMPLETED)
            }

            Player.STATE_IDLE, Player.STATE_BUFFERING, Player.STATE_READY -> {
                Logger.d(TAG, "onPlaybackStateChanged, state = $state")
            }
        }
    }

    /**
     * 停止播放
     * 先停止(stop)音频播放，再回收资源(clearMediaItems)。
     */
    private fun stopInner() {
        Logger.d(TAG, "stop()")
        when (state) {
            // An active or finished player is stopped first, which fires onStop through STOPPED,
            // and then cleared back to IDLE.
            STATE_PREPARED, STATE_STARTED, STATE_PAUSED, STATE_COMPLETED -> {
                Logger.d(TAG, "mediaPlayer.stop()")
                mediaPlayer?.stop()
                setState(STATE_STOPPED)

                Logger.d(TAG, "mediaPlayer.clearMediaItems()")
                mediaPlayer?.clearMediaItems()
                setState(STATE_IDLE)
            }

            // After an error the items are only cleared, so onStop does not fire on this path.
            STATE_ERROR -> {
                Logger.d(TAG, "mediaPlayer.clearMediaItems()")
                mediaPlayer?.clearMediaItems()
                setState(STATE_IDLE)
            }

            else -> {
                // IDLE and INITIALIZED need no teardown.
                Logger.w(TAG, "${stateName(state)} => PLAYER_STATE_STOPPED， But did nothing...")
            }
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        setState(STATE_ERROR)
        Logger.e(TAG, error)
    }

    /**
     * 错误处理
     */
    override fun onPlayerError(error: PlaybackException) {
        // Both this method and onPlayerErrorChanged set ERROR, so stopInner will only clear items
        // on the next start or stop.
        setState(STATE_ERROR)
        Logger.e(TAG, error)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        if (events.contains(Player.EVENT_PLAYER_ERROR)) {
            // Logs the player's current error whenever the batch of events includes one.
            Logger.e(TAG, mediaPlayer?.playerError)
        }
    }

    private fun createPlayer() {
        val factory = TtsCacheSourceFactory.instance
        // Every media item loads through the caching data source, so playback and preCacheWord
        // share one disk cache.
        val source = ProgressiveMediaSource.Factory(factory)
        val loadControl = DefaultLoadControl()
        // 语音内容类型，不自动处理音频焦点
        val audioAttr = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build()
        val player = ExoPlayer.Builder(BaseApp.get()).setMediaSourceFactory(source).setLoadControl(loadControl).setAudioAttributes(audioAttr, false).build()
        // Registering this object lets the playback and error callbacks drive setState.
        player.addListener(this)
        Logger.d(TAG, "mediaPlayer.new()")
        mediaPlayer = player
    }

    private fun pauseInner() {
        Logger.d(TAG, "pause()")
        // Only a STARTED player is paused; any other state is logged and left unchanged.
        when (state) {
            STATE_STARTED -> {
                Logger.d(TAG, "mediaPlayer.pause()")
                mediaPlayer?.pause()
                setState(STATE_PAUSED)
            }

            else -> Logger.w(TAG, "${stateName(state)} => PLAYER_STATE_STARTED")
        }
    }

    /**
     * Builds the data sources that serve audio from the disk cache first and fetch from upstream
     * otherwise.
     */
    class TtsCacheSourceFactory private constructor() : DataSource.Factory {
        companion object {
            private const val CACHE_DIR_NAME = "exo_tts_cache"
            /**
             * 100 × 1024 × 1024 = 104,857,600 bytes. Once the total goes above that, the least
             * recently used entries are evicted.
             */
            private const val CACHE_SIZE_BYTES = 100L * 1024L * 1024L // 100MB
            /**
             * CacheDataSink splits each cached stream into files of at most 2,097,152 bytes, so a
             * 5 MB response is stored as three files.
             */
            private const val FRAGMENT_SIZE_BYTES = 2L * 1024 * 1024 // 2MB

            /**
             * SimpleCache locks its directory, so one lazily created instance is shared by all
             * data sources and by preCacheWord.
             */
            private val cache by lazy {
                SimpleCache(
                    File(BaseApp.get().cacheDir, CACHE_DIR_NAME),
                    LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                    StandaloneDatabaseProvider(BaseApp.get())
                )
            }

            /**
             * Keys TTS requests by their synthesis parameters, so query parameters outside these
             * seven do not split the cache.
             */
            private fun buildCacheKey(dataSpec: DataSpec): String {
                val uri = dataSpec.uri
                val text = uri.getQueryParameter("text")
                val voice = uri.getQueryParameter("voice")
                val format = uri.getQueryParameter("format")
                val sample = uri.getQueryParameter("sample_rate")
                val volume = uri.getQueryParameter("volume")
                val speed = uri.getQueryParameter("speech_rate")
                val rate = uri.getQueryParameter("pitch_rate")
                // With text=hi&voice=a only, the key is
                // "text:hi-voice:a-format:null-sample_rate:null-volume:null-speech_rate:null-pitch_rate:null",
                // because absent values append as "null".
                val key = if (text.isNullOrEmpty()) {
                    uri.toString()
                } else {
                    buildString {
                        append("text").append(":").append(text).append("-")
                        append("voice").append(":").append(voice).append("-")
                        append("format").append(":").append(format).append("-")
                        append("sample_rate").append(":").append(sample).append("-")
                        append("volume").append(":").append(volume).append("-")
                        append("speech_rate").append(":").append(speed).append("-")
                        append("pitch_rate").append(":").append(rate)
                    }
                }
                Logger.d(TAG, "cachedKeyFactory, uri = $uri")
                Logger.d(TAG, "cachedKeyFactory, key = $key")
                return key
            }

            /**
             * Wrapped in a CacheKeyFactory so CacheDataSource and CacheWriter compute the same key
             * for the same URI.
             */
            private val cacheKeyFactory by lazy {
                CacheKeyFactory {
                    buildCacheKey(it)
                }
            }

            val instance: TtsCacheSourceFactory by lazy { TtsCacheSourceFactory() }
        }

        /**
         * 监听缓存事件
         */
        class CacheKeyEventListener : CacheDataSource.EventListener {
            /**
             * Both callbacks only log; they report bytes served from the cache and the reason a
             * request skipped the cache.
             */
            override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                Logger.d(TAG, "cacheSizeBytes = $cacheSizeBytes, cachedBytesRead = $cachedBytesRead")
            }

            override fun onCacheIgnored(@CacheDataSource.CacheIgnoredReason reason: Int) {
                Logger.d(TAG, "onCacheIgnored -> reason = $reason")
            }
        }

        override fun createDataSource(): DataSource {
            // Reads go to the cache through FileDataSource, and misses go upstream through
            // DefaultDataSource, which passes schemes it does not handle itself, such as http, to
            // the TtsDataSource instance. BLOCK_ON_CACHE waits while another writer holds the same
            // key, and IGNORE_CACHE_ON_ERROR falls back to upstream when a cache read fails.
            return CacheDataSource(
                cache,
                DefaultDataSource(
                    BaseApp.get(), TtsDataSource.Factory().createDataSource()
                ),
                FileDataSource(),
                CacheDataSink(cache, FRAGMENT_SIZE_BYTES),
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                CacheKeyEventListener(),
                cacheKeyFactory
            )
        }
    }

    /**
     * 预加载单字发音
     */
    fun preCacheWord(uri: Uri) {
        // This uses launch rather than runWithScope. CacheWriter.cache() blocks until the whole uri
        // is stored under the same key that playback uses, so a later start() with an equal key
        // reads from the cache.
        worker.launch {
            try {
                // CacheWriter needs a CacheDataSource, and createDataSource returns one, so the
                // cast holds.
                val dataSource = TtsCacheSourceFactory.instance.createDataSource() as CacheDataSource
                val dataSpec = DataSpec(uri)
                val progress = CacheWriter.ProgressListener { requestLength, bytesCached, newBytesCached ->
                    Logger.d(TAG, "preCacheWord, requestLength = $requestLength, bytesCached = $bytesCached, newBytesCached = $newBytesCached")
                }
                // Passing null as the buffer lets CacheWriter allocate its own.
                val cacheWriter = CacheWriter(dataSource, dataSpec, null, progress)
                cacheWriter.cache() // 触发下载缓存
            } catch (e: Exception) {
                // Failures are only logged and not retried, so a later start loads that URI from
                // upstream.
                Logger.e(TAG, e)
            }
        }
    }

    private fun setState(state: Int) {
        // this.state is only updated at the end, so the listener and the log both see the old
        // state still in place.
        stateListener?.invoke(state, this.state)
        Logger.d(TAG, "${stateName(this.state)} ==> ${stateName(state)}")
        when (state) {
            // The callbacks are dispatched through CoroutineLauncher.launch instead of being invoked
            // inline. The callback fields are read when setState runs, so each launched block
            // fires the callback that was current at that transition.
            STATE_STARTED -> onStart.let { cb -> CoroutineLauncher.launch { Logger.d(TAG, "onStart() = $cb call");cb?.invoke() } }
            STATE_COMPLETED -> onComplete.let { cb -> CoroutineLauncher.launch { Logger.d(TAG, "onComplete() = $cb call");cb?.invoke() } }
            STATE_STOPPED -> onStop.let { cb -> CoroutineLauncher.launch { Logger.d(TAG, "onStop() = $cb call");cb?.invoke() } }
        }
        this.state = state
    }

    /**
     * Used only for log text; any value outside the eight constants maps to "UNKNOWN".
     */
    fun stateName(state: Int): String {
        return when (state) {
            STATE_IDLE -> "PLAYER_STATE_IDLE"
            STATE_INITIALIZED -> "PLAYER_STATE_INITIALIZED"
            STATE_PREPARED -> "PLAYER_STATE_PREPARED"
            STATE_STARTED -> "PLAYER_STATE_STARTED"
            STATE_PAUSED -> "PLAYER_STATE_PAUSED"
            STATE_COMPLETED -> "PLAYER_STATE_COMPLETED"
            STATE_STOPPED -> "PLAYER_STATE_STOPPED"
            STATE_ERROR -> "PLAYER_STATE_ERROR"
            else -> "UNKNOWN"
        }
    }

    fun pause() {
        // Has an effect only while STARTED.
        worker.runWithScope { pauseInner() }
    }

    fun stop() {
        // Runs the same teardown that start runs first, so onStop fires only from PREPARED,
        // STARTED, PAUSED or COMPLETED.
        worker.runWithScope { stopInner() }
    }
}
