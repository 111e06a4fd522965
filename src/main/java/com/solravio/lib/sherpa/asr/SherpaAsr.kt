/*
 * Keeps one process-wide recognizer in this object and drives it three ways. init runs initAsr on
 * GScope, which downloads the model zip, unzips it, builds the Sherpa instance and posts InitEvent
 * codes on flowBus, while modelLoaded, initializing and errorRet record the outcome and
 * initializing keeps two loads from overlapping. startPcmRecorderAsr feeds microphone buffers to
 * the recognizer and reports text through callbacks, and asrFile decodes a file and emits its text
 * as a flow. Both reset the shared recognizer before feeding it, and decodeMutex keeps decoding
 * calls from running at the same time.
 */
package com.solravio.lib.sherpa.asr

import android.content.Context
import app.audio.aac.FileAsrRunner
import app.audio.aac.RxPcmRecorder
import app.exception.GException
import app.ui.DeviceUtil
import app.ui.Logger
import app.ui.ZipUtils
import download2.DownloadProgress
import download2.GDownloader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.melbetor.flowbus.FlowBus
import scope.GScope
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * On-device speech recognition (Sherpa). The model is a zip downloaded into the model folder and
 * unzipped next to it.
 */
object SherpaAsr {
    /**
     * Stays null until a load succeeds; every load path reuses it once set.
     */
    var sherpa: Sherpa? = null
    var modelLoaded = false
    var initializing = false
    /**
     * Set by onInitError and cleared when a new initAsr attempt starts.
     */
    var errorRet: GException? = null

    /** Init progress: [InitEvent] codes 0-3 download, 4-6 unzip, 7-9 load. */
    val flowBus = FlowBus()

    /**
     * [event]: 0 download start, 1 progress, 2 download failed, 3 downloaded, 4 unzip start,
     * 5 unzipped, 6 unzip failed, 7 load start, 8 loaded, 9 load failed.
     */
    data class InitEvent(
        val event: Int,
        val downloadLength: Int = 0,
        val contentLength: Int = 0,
        val error: GException? = null
    )

    /** [event]: 0 recognized ([text]), 1 not an .m4a/.mp3 file, 2 file missing. */
    data class ASREvent(val event: Int, val text: String? = null, val error: Throwable? = null)

    /**
     * Serializes decode and getText, because each recorder buffer launches its own decoding
     * coroutine.
     */
    private val decodeMutex = Mutex()
    /**
     * Only one recording is held; startPcmRecorderAsr stops the previous one first.
     */
    private var recorder: RxPcmRecorder? = null
    private var recorderDisposable: Disposable? = null

    fun isModelLoaded() = modelLoaded

    fun isInitializing() = initializing

    /** Downloads (when needed), unzips and loads the model; progress is posted on [flowBus]. */
    fun init(context: Context) {
        // Returns at once; initAsr itself returns early when the model is loaded or a load is
        // running.
        GScope.launch {
            initAsr(context)
        }
    }

    /** Starts loading again after a failure; the files of the failed attempt are reused when complete. */
    fun retryLoadModels(context: Context) {
        init(context)
    }

    /**
     * Loads the model when it is already downloaded and unzipped; downloads nothing, so a first
     * start without the model leaves recognition unloaded.
     */
    fun initWithoutDownload(context: Context) {
        // Returns while loaded or loading, leaving a running load to finish.
        if (modelLoaded || initializing) {
            return
        }
        val outDir = DeviceUtil.getModelDir()
        val zipFile = File(outDir, "asr_model_1.1.0.zip")
        val targetDir = File(outDir, "asr_model_1.1.0")
        // Needs both the zip and a completed unzip; if either is absent nothing is loaded.
        if (!zipFile.exists() || !ZipUtils.isUnzipped(zipFile.absolutePath, targetDir.absolutePath)) {
            Logger.i("SherpaAsr", "Sherpa model not downloaded yet")
            return
        }
        // Set before launching, so a second call made before the coroutine runs returns at the
        // check above.
        initializing = true
        GScope.launch {
            try {
                if (sherpa == null) {
                    sherpa = Sherpa.get(context, targetDir.absolutePath)
                }
                modelLoaded = sherpa != null
            } finally {
                // Cleared in finally, so a failing Sherpa.get still lets a later call try again.
                initializing = false
            }
        }
    }

    /**
     * Records from the microphone and recognizes while recording; [onText] gets the text so far.
     * [onErr] codes: 0 model not loaded, 2 recorder error, 3 model still loading.
     */
    fun startPcmRecorderAsr(onText: ((String) -> Unit)?, onErr: ((GException) -> Unit)?) {
        if (!modelLoaded) {
            // Fails at once through onErr instead of recording: code 3 while a load runs, 0
            // otherwise.
            onErr?.invoke(GException(if (initializing) 3 else 0))
            return
        }
        // Stops and disposes an earlier recording so two recorders never feed the recognizer.
        stopPcmRecorderAsr()
        val pcmRecorder = RxPcmRecorder().also { recorder = it }
        // Recorder errors become GException code 2 unless already a GException, which
        // startPcmRecorderAsr4 relies on when it casts.
        recorderDisposable = pcmRecorder
            .onErrorResumeNext(Function<Throwable, Observable<Pair<ShortArray, Int>>> { e ->
                Observable.error(e as? GException ?: GException(2, e))
            })
            .doOnSubscribe(startPcmRecorderAsr2)
            .subscribe(startPcmRecorderAsr3(onText), startPcmRecorderAsr4(onErr))
        // Started after subscribing, so the reset in doOnSubscribe happens before recording
        // begins.
        pcmRecorder.start()
    }

    fun stopPcmRecorderAsr() {
        // Both fields are nulled, so a repeated call does nothing.
        recorder?.stop()
        recorder = null
        recorderDisposable?.dispose()
        recorderDisposable = null
    }

    /** Recognizes a recorded .m4a/.mp3 file; emits one [ASREvent] and ends. */
    fun asrFile(file: File): Flow<ASREvent> = callbackFlow {
        // asrFile1 runs as the flow's producer and closes the channel itself.
        asrFile1(file)
    }

    /** Decodes what is ready and returns the text recognized since the last reset. */
    suspend fun decodeAndGetText(): String = decodeMutex.withLock {
        // With no recognizer the result is empty, which recognizeAndReport drops.
        val recognizer = sherpa ?: return@withLock ""
        // Every ready chunk is decoded before reading, so the text covers all samples accepted so
        // far.
        while (recognizer.isReady()) {
            recognizer.decode()
        }
        recognizer.getText()
    }

    /**
     * 最小单元加载
     */
    internal suspend fun CoroutineScope.initAsr(context: Context) {
        // Re-post InitEvent(8) so a late caller still sees completion. A concurrent call returns
        // silently.
        if (modelLoaded) {
            flowBus.post(InitEvent(8))
            return
        } else if (initializing) {
            return
        }
        // Set before downloading so overlapping calls return early. The error from any earlier attempt
        // is cleared.
        initializing = true
        errorRet = null
        // A mutable holder, so onDownloadEnd can restart the timer and each log line times one
        // stage.
        val time = Ref.LongRef().also {
            it.element = System.currentTimeMillis()
        }

        val outDir = DeviceUtil.getModelDir()
        // initWithoutDownload and onDownloadEnd look for the zip under this same name in the model
        // folder.
        val outFileName = "asr_model_1.1.0.zip"
        // onCompletion also gets any download error, and catch handles exceptions from both stages.
        GDownloader.download("https://models.example/download/asr_model_1.1.0", outDir, outFileName)
            .buffer()
            .onEach { b ->
                handleInitProgress(b)
            }.onCompletion { e1 ->
                onDownloadEnd(time,outDir,outFileName,context,e1)
            }.catch { e1 ->
                onInitError(e1)
            }.collect()
    }

    /**
     * Maps download state to init event: 0→0, 1→1, 2→3, 3→2.
     */
    private suspend fun handleInitProgress(b: DownloadProgress) {
        when (b.state) {
            // 下载开始
            0 -> {
                flowBus.post(InitEvent(0))
                Logger.d("SherpaAsr", "Sherpa download start, content length = ${b.contentLength}")
            }
            // 下载中
            1 -> {
                // Lengths narrow to Int, so counts are exact only below 2^31 bytes.
                flowBus.post(InitEvent(1, b.currentLength.toInt(), b.contentLength.toInt()), false)
                Logger.d("SherpaAsr", "Sherpa download progress, ${b.currentLength} / ${b.contentLength}")
            }
            // 下载完成
            2 -> {
                // Progress and this event, like 4, 5 and 7 later, are posted with the extra false
                // argument; start, failure and finish events use the one-argument post.
                flowBus.post(InitEvent(3), false)
            }
            // 下载失败
            3 -> {
                flowBus.post(InitEvent(2))
                // Throwing ends the flow, so onDownloadEnd and onInitError both see this failure.
                throw GException(0, b.exception)
            }
            else -> {
                Logger.d("SherpaAsr", "EVENT_OTHER")
            }
        }
    }

    /**
     * Runs when the download ends. Stages post unzip events 4→5 (6 on failure), then load events 7→8
     * (9 on failure).
     */
    private suspend fun onDownloadEnd(
        time: Ref.LongRef,
        outDir: File,
        outFileName: String,
        context: Context,
        e1: Throwable?
    ) {
        Logger.d("SherpaAsr", "Sherpa download end, cost time = ${(System.currentTimeMillis() - time.element)}")
        if (e1 != null) {
            // Rethrown so a download error skips unzip and reaches catch, which records it in
            // errorRet.
            throw GException(0, e1 as? Exception)
        }
        //执行模型解压
        time.element = System.currentTimeMillis()
        Logger.d("SherpaAsr", "Sherpa unzip models start")
        val zipFileObj = File(outDir, outFileName)
        // A zip under 100 MiB (104,857,600 bytes) counts as incomplete.
        if (!zipFileObj.exists() || zipFileObj.length() < 100L * 1024 * 1024) {
            // An incomplete zip reports event 2 and code 0, the same as a failed download, not an
            // unzip code.
            flowBus.post(InitEvent(2))
            throw GException(0)
        }
        flowBus.post(InitEvent(4), false)
        val targetDir = File(outDir, "asr_model_1.1.0")

        try {
            // Unzip is skipped when already extracted, so a repeat init reuses the files.
            if (ZipUtils.isUnzipped(zipFileObj.absolutePath, targetDir.absolutePath).not()) {
                ZipUtils.unzip(zipFileObj, targetDir)
            }
        } catch (e: Exception) {
            flowBus.post(InitEvent(6))
            // Failure codes by stage: 0 download, 1 unzip, 4 load.
            throw GException(1, e)
        }
        flowBus.post(InitEvent(5), false)
        Logger.d(
            "SherpaAsr",
            "Sherpa unzip models finish, cost time = ${(System.currentTimeMillis() - time.element)}"
        )
        //解压完成后，再进行初始化
        time.element = System.currentTimeMillis()
        Logger.d("SherpaAsr", "Sherpa init start")
        // On failure, the zip and extracted files are both removed, so the next init downloads again.
        if (ZipUtils.isUnzipped(zipFileObj.absolutePath, targetDir.absolutePath)) {
            flowBus.post(InitEvent(7), false)
            try {
                // An existing sherpa instance is kept and not rebuilt.
                if (sherpa == null) {
                    sherpa = Sherpa.get(context, targetDir.absolutePath)
                }
                modelLoaded = sherpa != null
            } catch (e: Exception) {
                flowBus.post(InitEvent(9))
                throw GException(4)
            }
            // Reached only when Sherpa.get returned without throwing.
            flowBus.post(InitEvent(8))
            Logger.d(
                "SherpaAsr",
                "Sherpa init finish, cost time = ${(System.currentTimeMillis() - time.element)}"
            )
            // Only success clears the flag here; every throw above reaches onInitError, which clears
            // it.
            initializing = false
        } else {
            Logger.i("SherpaAsr", "Sherpa unzip error")
            if (zipFileObj.exists()) {
                // deleteRecursively also removes a folder with everything under it.
                zipFileObj.deleteRecursively()
            }
            if (targetDir.exists()) {
                targetDir.deleteRecursively()
            }
            flowBus.post(InitEvent(6))
            throw GException(1)
        }
    }

    /**
     * Clears initializing so a later initAsr can retry. Errors other than GException leave errorRet
     * null.
     */
    private suspend fun onInitError(e1: Throwable) {
            initializing = false
        errorRet = e1 as? GException
        // Only a GException with a realCause gets that cause logged and printed.
        errorRet?.let {
            //查看Cause错误，方便分析定位
            it.realCause?.let { realCause ->
                Logger.e(realCause)
                realCause.printStackTrace()
            }
        }
        }

    private suspend fun recognizeAndReport(onText: ((String) -> Unit)?) {
        // Runs in a fresh coroutine per buffer; the mutex in decodeAndGetText keeps these runs one
        // at a time.
        val text = decodeAndGetText()
        // Empty results are dropped, so onText only receives non-empty text.
        if (text.isNotEmpty()) {
            //文本输出
            Logger.i("SherpaAsr", "Sherpa.text = $text")
            onText?.invoke(text)
        }
    }

    /**
     * Resets sherpa each time it fires, discarding previously accepted samples.
     */
    private val startPcmRecorderAsr2 = Consumer<Disposable> {
        sherpa?.reset()
    }

    private fun startPcmRecorderAsr3(onText: ((String) -> Unit)?) = Consumer<Pair<ShortArray, Int>> { (buffer, count) ->
        Logger.d("SherpaAsr", "buffer received. count = $count")
        // Converts the first count 16-bit samples to [-1, 1); 16384 becomes 0.5.
        val samples = FloatArray(count) { buffer[it] / 32768.0f }
        sherpa?.acceptSamples(samples)
        // Samples are accepted right away; decoding and reporting are launched on GScope so the
        // consumer returns without waiting.
        GScope.launch {
            recognizeAndReport(onText)
        }
    }

    private fun startPcmRecorderAsr4(onErr: ((GException) -> Unit)?) = Consumer<Throwable> {
        // Only GException errors reach onErr; any other Throwable fails the cast.
        onErr?.invoke(it as GException)
    }

    /**
     * Only .m4a and .mp3 names pass; any other file reports ASREvent(1) and closes the channel.
     */
    private suspend fun ProducerScope<ASREvent>.asrFile1(file: File) {
        if (!file.exists()) {
            // A file that does not exist gives code 2 and ends the flow; trySend never suspends.
            trySend(ASREvent(2))
            close()
            return
        }

        if (!file.name.endsWith(".m4a") && !file.name.endsWith(".mp3")) {
            trySend(ASREvent(1))
            close()
            awaitClose()
            return
        }

        // Reset before feeding so earlier samples don't carry into this file.
        sherpa?.reset()
        // decodeFile gets three steps: push decoded samples into the recognizer, decode through
        // decodeAndGetText, and send each result as ASREvent(0).
        FileAsrRunner.decodeFile(
            file, { samples -> sherpa?.acceptSamples(samples) },
            { decodeAndGetText() },
            { text ->
                Logger.i("文件识别中:", "text = $text")
                trySend(ASREvent(0, text))
            })
        // Closed once decodeFile returns, which ends the flow for the collector.
        close()
        awaitClose()
    }
}
