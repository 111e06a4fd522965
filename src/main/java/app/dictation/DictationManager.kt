/*
 * Plays a list of words one at a time for dictation. Each word is spoken twice, with optional
 * countdowns before the first word and between words. Chained setters configure it, prepare builds
 * the play queue, and start runs the first countdown or word. After that, doNext, speakWord and
 * scheduleNext hand control to each other until the queue runs out, a pause or a stop. RxJava
 * interval timers and the scope's launched blocks both read and change currentIndex, playQueue and
 * state, and listeners are told of word, progress and state changes.
 */
package app.dictation

import app.speech.ExoSpeaker
import app.speech.GSpeaker
import com.solravio.module.dictation.data.model.GWord
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.delay
import scope.Logger

class DictationManager() {
    companion object {
        const val TAG = "DictationManager"

        const val TICK_INTERVAL_MS = 50L

        // 状态管理
        const val STATE_IDLE = 0
        const val STATE_PREPARED = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSED = 3
        const val STATE_COUNTDOWN = 4
        const val STATE_FINISHED = 5
        const val STATE_STOPPED = 6

        @Retention(AnnotationRetention.SOURCE)
        annotation class Marker
    }

    // --- 配置属性（可由 builder 注入） ---
    private var shuffle = false      // 是否乱序
    /**
     * Random(shuffleSeed) is deterministic, so rebuilding the queue from the same words with the
     * same seed gives the same order.
     */
    private var shuffleSeed: Int = 0

    private var countdownSeconds = 0        // 播放前倒计时
    private var pauseSeconds = 0            // 播单词之间延时
    private var autoPause = false    // 每播完一个单词后暂停

    private var onProgress: ((Int, Int) -> Unit)? = null
    private var onWordChanged: ((GWord?, GWord?, GWord?, Int, Int) -> Unit)? = null
    private var onCountdown: ((Int, Int) -> Unit)? = null
    private var onFinished:(() -> Unit)? = null
    private var onStateChanged:((Int)->Unit)? = null


    // --- 内部状态 ---
    @Marker
    private var state: Int = STATE_IDLE

    // --- 内部状态 ---
    private var currentIndex = Int.MIN_VALUE         // 当前播放单词索引
    private val words: MutableList<GWord> = mutableListOf()
    private val playQueue: MutableList<GWord> = mutableListOf()
    /**
     * setShuffle, setCountdownSeconds and stop clear this, so the next prepare rebuilds the queue;
     * start throws while it is false.
     */
    private var prepared: Boolean = false

    private var timerSubscription: Disposable? = null
    private var scope: Logger? = Logger.create("DictationStrategy")


    /**
     * Before the first prepare currentIndex is Int.MIN_VALUE, so this returns Int.MIN_VALUE + 1,
     * not 0.
     */
    fun getNextIndex(): Int = currentIndex+1

    fun getPlayQueue(): List<GWord> = playQueue

    fun getShuffleSeed(): Int = shuffleSeed

    fun getState(): Int = state

    /**
     * Sends the word at currentIndex and the two after it, with null for any position outside the
     * queue. Right after prepare on a 3-word queue it reports null, word 0, word 1, size 3 and
     * index -1.
     */
    private fun notifyWordChanged() {
        val curIndex = currentIndex
        val nextIndex = curIndex + 1
        val nextNextIndex = curIndex + 2

        val curWord = if(curIndex<0 || (curIndex>=playQueue.size)){
            null
        }else{
            playQueue[curIndex]
        }
        val nextWord = if(nextIndex<0 || (nextIndex>=playQueue.size)){
            null
        }else{
            playQueue[nextIndex]
        }
        val nextNextWord = if(nextNextIndex<0 || (nextNextIndex>=playQueue.size)){
            null
        }else{
            playQueue[nextNextIndex]
        }
        onWordChanged?.invoke(curWord, nextWord,nextNextWord,playQueue.size,currentIndex)
    }

    // --- 链式配置 ---
    fun setOnFinished(cb: (() -> Unit)?): DictationManager {
        // Setting this listener also cancels any running countdown.
        cancelTimer()
        onFinished = cb
        return this
    }

    /**
     * Nothing resumes by itself; a later doNext continues with the word after currentIndex.
     */
    fun pause(){
        cancelTimer()
        scope?.cancel()
        // A word still playing would otherwise complete and schedule the next one.
        ExoSpeaker.stop()
        setState(STATE_PAUSED)
    }

    fun setShuffle(shuffle: Boolean): DictationManager {
        prepared = false
        this.shuffle = shuffle
        // Each call takes a new seed from the clock, truncated to Int, so the next prepare may
        // give a different order.
        shuffleSeed = System.currentTimeMillis().toInt()
        return this
    }

    fun prepare(): DictationManager {
        // Repeated calls do nothing until prepared is cleared. The -1 index means no word has
        // played yet.
        if(!prepared){
            playQueue.clear()
            if (shuffle)
                playQueue.addAll(words.shuffled(Random(shuffleSeed)))
            else
                playQueue.addAll(words)
            setCurrentIndex(-1)
            setState(STATE_PREPARED)
            prepared = true
        }
        return this
    }

    fun setCurrentIndex(index:Int){
        if(currentIndex!=index) currentIndex = index
        notifyWordChanged()
    }


    fun setWords(words: List<GWord>): DictationManager {

        this.words.clear()
        this.words.addAll(words)
        // When already prepared, the queue is rebuilt in place and currentIndex is left as it is.
        if(this.prepared){
            this.playQueue.clear()
            if(shuffle){
                this.playQueue.addAll(words.shuffled(Random(shuffleSeed)))
            }else{
                this.playQueue.addAll(words)
            }
        }
        return this
    }

    fun setState(state:Int) {
        this.state = state
        onStateChanged?.invoke(state)
    }


    /**
     * When countdownSeconds is positive, the first word waits for that countdown. The playing
     * state is set after that work is handed off.
     */
    fun start() {
            scope?.launch {
                if (!prepared)  {
                    app.ui.Logger.e(TAG,"Not ready!!!")
                    throw RuntimeException("Not ready!!!")
                }
                cancelTimer()
                if (countdownSeconds > 0) {
                    startCountdown(
                        countdownSeconds,
                        progress = onProgress,
                        finished = {
                            doNext()
                        }
                    )
                } else {
                    doNext()
                }
            setState(STATE_PLAYING)
        }
    }


    // ---- 倒计时 ----
    fun startCountdown(
        seconds: Int,
        progress: ((Int, Int) -> Unit)? = null,
        finished: (() -> Unit)? = null
    ) {
        // Ticks come every 50 ms, and the first value 0 arrives after one period. With seconds =
        // 3, tick 20 is 1.0 s elapsed, which reports 2 remaining and 33 percent. Tick 60 reaches
        // 100 percent and fires finished. Callbacks run on an Rx computation thread.
        timerSubscription = Observable.interval(TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .doOnNext { tick ->
            // 计算已花费时间（秒）
            val elapsedSec = (tick * TICK_INTERVAL_MS).toFloat() / 1000f

            // 计算进度百分比
            val progressPercent = (elapsedSec / seconds * 100f)

            // 回调剩余秒数和进度
            progress?.invoke(seconds - elapsedSec.toInt(), progressPercent.toInt())

            // 检查是否完成
            if (progressPercent >= 100f) {
                finished?.invoke()
                cancelTimer()
            }

        }
        .subscribe()
    }

    fun cancelTimer() {
        // A subscription that is already disposed stays in the field; only a live one is disposed
        // and cleared.
        if(timerSubscription!=null && !timerSubscription!!.isDisposed){
            timerSubscription?.dispose()
            timerSubscription = null
        }
    }

    /**
     * Runs after both readings of a word. With autoPause it pauses after every played word;
     * otherwise it waits pauseSeconds before the next word.
     */
    fun scheduleNext() {
        cancelTimer()

        // With a queue of 3 and currentIndex 2, 3 >= 3, so the run ends here, and onFinished comes
        // before the state change.
        if (currentIndex+1 >= playQueue.size) {
            onFinished?.invoke()
            setState(STATE_FINISHED)
            return
        }

        if(currentIndex>=0 && autoPause){
            pause()
            return
        }

        startCountdown(pauseSeconds,onProgress) {
            doNext()
        }
    }

    fun stop(){
        scope?.cancel()
        ExoSpeaker.stop()
        // The queue is emptied and prepared is reset, so the next prepare refills it.
        playQueue.clear()
        prepared = false
        cancelTimer()
        setState(STATE_STOPPED)
    }

    fun markStopped(){
        setState(STATE_STOPPED)
    }

    /**
     * Advancing the index first notifies the word listener. Past the end, the state is set before
     * onFinished, the reverse of scheduleNext. Otherwise the word is spoken, and afterwards
     * scheduleNext runs before onCountdown.
     */
    fun doNext() {
        scope?.launch {

            cancelTimer()
            setCurrentIndex(currentIndex+1)

            if (currentIndex>=playQueue.size) {
                setState(STATE_FINISHED)
                onFinished?.invoke()
                return@launch
            } else {
                val word = playQueue[currentIndex]
                speakWord(word) {
                    scheduleNext()
                    onCountdown?.invoke(playQueue.size, currentIndex)
                }
            }
        }
    }

    /**
     * onDone is called only after the second reading, which starts 500 ms after the first
     * completes.
     */
    suspend fun speakWord(word: GWord, onDone: (() -> Unit)? = null) {
        GSpeaker.speakWord(
            word,
            onComplete = {
                app.ui.Logger.d(TAG, "doSpeech word = $word 1 done")
                scope?.launch {
                    delay(500)
                    GSpeaker.speakWord(
                        word, onComplete = {
                            app.ui.Logger.d(TAG, "doSpeech word = $word 2 done")
                            onDone?.invoke()
                        }
                    )
                }
            }
        )
    }

    fun setCountdownSeconds(seconds: Int): DictationManager {
        countdownSeconds = seconds
        // Clearing prepared makes prepare rebuild the queue and reset the index. Pause seconds and
        // autoPause need no reset because scheduleNext reads them each time.
        prepared = false
        return this
    }

    fun setPauseSeconds(seconds: Int): DictationManager {
        pauseSeconds = seconds
        return this
    }

    fun setAutoPause(pause: Boolean): DictationManager {
        autoPause = pause
        return this
    }

    fun setOnProgress(cb: ((remain: Int, percent: Int) -> Unit)?): DictationManager {
        onProgress = cb
        return this
    }

    fun setOnWordChanged(cb: ((curWord: GWord?,
                              nextWord: GWord?,
                              nextNextWord: GWord?,
                              queueSize:Int,
                              currentIndex:Int) -> Unit)?
    ): DictationManager {
        onWordChanged = cb
        return this
    }

    fun setOnCountdown(cb: ((queueSize: Int, currentIndex: Int) -> Unit)?): DictationManager {
        onCountdown = cb
        return this
    }

    fun setOnStateChanged(cb: ((state: Int) -> Unit)?): DictationManager {
        onStateChanged = cb
        return this
    }

    /**
     * Sets the index one before the target: seekToWord(3) sets currentIndex 2, so the next doNext
     * plays word 3.
     */
    fun seekToWord(index:Int){
        setCurrentIndex(index-1)
    }

}
