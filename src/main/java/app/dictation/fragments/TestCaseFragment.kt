/*
 * Test screen that drives speech synthesis and recognition from one layout. While the record view
 * is held, a PCM recorder streams sample chunks; these are grouped in fours, merged, wrapped as
 * Whisper requests and passed through WhisperAsrOperator, and each recognized text replaces the
 * ASR input field. Both buttons read the TTS input text. One plays it through a local Vits model
 * that is created on first use; the other sends a VitsReq through VitsOperator and plays each
 * response with RxAudioTrackOperator. The shared isBusy flag keeps the two synthesis paths from
 * overlapping.
 */
package app.dictation.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.aac.PcmRecorder
import app.audio.aac.RxPcmRecorder
import app.binding2.TtsAsrSettingsBinding
import app.config2.BaseFragment
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import app.asr.stream.WhisperAsrOperator
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.base.BaseApp
import com.solravio.lib.vits.tts.RxAudioTrackOperator
import com.solravio.lib.vits.tts.Vits
import ui.ext.ViewExtKt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import scope.GScope
import ui.VitsProto
import ui.WhisperProto
import unnamed.VitsOperator

class TestCaseFragment : BaseFragment() {
    /**
     * Created once on the first local synthesis and reused by later clicks.
     */
    private var vits: Vits? = null
    /**
     * Set when either synthesis path starts; cleared by that path's end, completion or error
     * callback, so clicks in between are ignored.
     */
    private var isBusy = false

    private var binding: TtsAsrSettingsBinding? = null
    /**
     * Throws if read before onCreateView has assigned binding.
     */
    private val b get() = binding!!

    /**
     * Replaced on each press, so the release callback stops only the most recent recorder.
     */
    private var recorder: RxPcmRecorder? = null

    @SuppressLint("CheckResult")
    override fun initView(root: View) {
        (activity as? BaseActivity)?.apply {
            setSupportActionBar(b.toolbar)
            setTitle(R.string.title_test_case)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            b.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        b.local.setOnClickListener { onRecordClick(it) }
        b.remote.setOnClickListener { onSynthesizeClick(it) }

        // The first lambda runs on touch down and the second on release, so one hold gives one
        // recording.
        ViewExtKt.setOnTouchStateListener(b.record, {
            recorder = RxPcmRecorder().apply {
                // The recorder is an RxJava 2 source, taken into this RxJava 3 chain as a publisher.
                Flowable.fromPublisher(toFlowable(io.reactivex.BackpressureStrategy.BUFFER))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { GToast.showLong(activity, "开始录音") }
                    .buffer(4)
                    // merge the buffered chunks into one sample array
                    .map {
                        // Total sample count of the group, e.g. four chunks of 1024 samples give
                        // 4096, which sizes the merged array.
                        val sz = it.sumOf { e -> e.second }
                        val all = ShortArray(sz)
                        var idx = 0
                        it.forEach {
                            it.first.forEach { all[idx++] = it }
                        }
                        // idx counts the samples actually copied, and it is returned with the
                        // merged array.
                        Pair(all, idx)
                    }
                    .doOnComplete { GToast.showLong(activity, "录音结束") }
                    .map {
                        // One request per group of four chunks, so recognition runs on successive
                        // pieces of the recording rather than on the whole clip at once.
                        WhisperProto.WhisperReq.newBuilder()
                            .setSamplingRate(PcmRecorder.sampleRate)
                            .setLanguage("zh")
                            .addAllInStream(it.first.map { it.toInt() })
                            .build()
                    }
                    .lift(WhisperAsrOperator())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { Logger.info(TAG, "Whisper rx call completed") }
                    .subscribe({
                        Logger.info(TAG, "Whisper rx call onNext, rsp = ${it.outText}")
                        // Each response overwrites the field rather than appending, so only the
                        // latest text stays visible.
                        b.asrInput.setText(it.outText)
                    }, {
                        Logger.error(it)
                    })
            }
            // This callback runs on press: it builds a new recorder and starts it right away; the
            // one below, on release, stops the current one.
            recorder?.start()
        }, {
            // Stopping the recorder ends its stream, which fires the "录音结束" toast and the
            // completion log further down the chain.
            recorder?.stop()
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.navigation_bar)
            titleBar(b.toolbar)
        }.init()
    }

    private fun onRecordClick(v: View) {
        // A second click while a synthesis is running is dropped without any feedback.
        if (isBusy) return
        isBusy = true
        GScope.launchSerial {
            // Built from the bundled model assets on the first click only.
            if (vits == null) vits = Vits.new(Uri.parse("assets://tts/ljs/"))
            vits?.let {
                val inText = b.ttsInput.text.toString().trim()
                Logger.info(
                    TAG,
                    "inText = $inText, outFile = ${File(DeviceUtil.getAudioDir(), DeviceUtil.createFileName("wav")).absolutePath}"
                )
                // Text is synthesized and played in one call; the second callback is the only
                // place this path clears isBusy.
                it.synthesize2Play(
                    inText,
                    {
                        Logger.info(TAG, "inText = $inText, start")
                    }
                ) {
                    Logger.info(TAG, "inText = $inText, end")
                    isBusy = false
                }
            }
        }
    }

    private fun onSynthesizeClick(v: View) {
        if (isBusy) return
        isBusy = true
        // Starting rate, replaced by the rate each response reports before its audio track is built.
        var sampleRate = 22050
        GScope.launchSerial {
            val text = b.ttsInput.text.toString().trim()
            // A single request is wrapped as a buffered Flowable so it can pass through the
            // VitsOperator.
            Observable.just(VitsProto.VitsReq.newBuilder().setText(text).build())
                .toFlowable(BackpressureStrategy.BUFFER)
                .lift(VitsOperator())
                .concatMap {
                    // Written inside the chain, before the audio track operator for this response
                    // is built, so RxAudioTrackOperator plays at the rate the model reports.
                    sampleRate = it.samplingRate
                    // Samples arrive as ints and are narrowed to 16 bits; a value such as 40000
                    // becomes -25536, so the model is expected to send values within the short
                    // range.
                    Flowable.just(it.outStreamList.map { it.toShort() }.toShortArray())
                        .lift(RxAudioTrackOperator(sampleRate, 2))
                }
                .subscribe({
                    Logger.info(TAG, "Vits Rx call onNext")
                }, {
                    // Failure releases the busy flag as well as completion, so a later click can
                    // try again.
                    isBusy = false
                    GToast.showLong(BaseApp.get(), it.toString())
                    Logger.info(TAG, "Vits Rx call onError, e = $it")
                }, {
                    isBusy = false
                    Logger.info(TAG, "Vits Rx call completed")
                })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before any use of b, because every view reference goes through this binding.
        binding = TtsAsrSettingsBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun initData() {
    }

    companion object {
        const val TAG = "TestCaseFragment"
    }
}
