/*
 * Drives Android AudioTrack playback through a state machine built from VitsPlayerStateGraph for
 * this player, where each public call becomes an Event transition. Most calls hand their
 * transition to executor, but releaseImmediately and stopImmediately transition on the caller's
 * thread. The write methods store samples in the dump fields just before firing Write.
 * stateMachine is created inside executor during init, so until then every safe-call transition is
 * skipped.
 */
package com.solravio.lib.vits.tts

import android.media.AudioFormat
import android.media.AudioTrack
import errors.PlayerError
import app.ui.Logger
import com.solravio.lib.base.state.StateMachine

class VitsPlayer(
    internal val rateInHz: Int,
    internal val channel: Int = AudioFormat.CHANNEL_OUT_MONO,
    internal val format: Int = AudioFormat.ENCODING_PCM_FLOAT,
    internal val onError: ((PlayerError) -> Unit)? = null
) {
    var stateMachine: StateMachine<State, Event, TransitionEffect>? = null

    var executor: scope.Logger = scope.Logger.create(TAG)

    internal var audioTrack: AudioTrack? = null

    /**
     * AudioTrack.getMinBufferSize returns a negative error code when the rate, channel and format
     * combination is unsupported.
     */
    internal var bufferSize = AudioTrack.getMinBufferSize(rateInHz, channel, format)

    /**
     * Each write method stores its array here before firing Write, and this class never reads
     * either field itself.
     */
    var shortArrayDump: ShortArray? = null
    var floatArrayDump: FloatArray? = null

    sealed class State {
        object Initialized : State()
        object Idle : State()
        object Started : State()
        object Stopped : State()
        object Paused : State()
        object Released : State()
        object Error : State()

        /**
         * The states are objects, so simpleName is never null and this gives names such as
         * "Paused".
         */
        override fun toString(): String = this::class.simpleName!!
    }

    sealed class Event {
        object Initialize : Event()
        object Start : Event()
        object Stop : Event()
        object Pause : Event()
        object Write : Event()
        object Release : Event()
    }

    sealed class TransitionEffect {
        object InitializedEffect : TransitionEffect()
        object StartEffect : TransitionEffect()
        object StopEffect : TransitionEffect()
        object PauseEffect : TransitionEffect()
        object ReleaseEffect : TransitionEffect()
        object ErrorEffect : TransitionEffect()
        object WriteEffect : TransitionEffect()
    }

    init {
        executor.launch {
            // this@VitsPlayer names the player rather than the receiver of the launched block.
            stateMachine = StateMachine.create(VitsPlayerStateGraph(this@VitsPlayer))
            stateMachine?.transition(VitsPlayer.Event.Initialize)
        }
    }

    /**
     * Unlike release, this transitions at once, and onRelease runs after the transition returns.
     */
    fun releaseImmediately(onRelease: (() -> Unit)? = null) {
        stateMachine?.transition(VitsPlayer.Event.Release)
        onRelease?.invoke()
    }

    /**
     * Unlike stop, this transitions at once, and onStop runs after the transition returns.
     */
    fun stopImmediately(onStop: (() -> Unit)? = null) {
        stateMachine?.transition(VitsPlayer.Event.Stop)
        onStop?.invoke()
    }

    fun writeFloatArray(inArray: FloatArray, blocking: Boolean = true) {
        executor.launch {
            floatArrayDump = inArray
            stateMachine?.transition(VitsPlayer.Event.Write)
        }
    }

    fun writeShortArray(inArray: ShortArray, blocking: Boolean = true) {
        executor.launch {
            Logger.log(
                "VitsPlayer",
                "VitsPlayer.writeShortArray start"
            )
            shortArrayDump = inArray
            stateMachine?.transition(VitsPlayer.Event.Write)
        Logger.log(
                "VitsPlayer",
                "VitsPlayer.writeShortArray end"
            )
        }
    }

    fun pause() {
        executor.launch {
            stateMachine?.transition(VitsPlayer.Event.Pause)
        }
    }

    fun play() {
        executor.launch {
            stateMachine?.transition(VitsPlayer.Event.Start)
        }
    }

    /**
     * onRelease runs inside the same executor block, only after the Release transition.
     */
    fun release(onRelease: (() -> Unit)? = null) {
        executor.launch {
            stateMachine?.transition(VitsPlayer.Event.Release)
            onRelease?.invoke()
        }

    }

    fun stop(onStop: (() -> Unit)? = null) {
        executor.launch {
            stateMachine?.transition(VitsPlayer.Event.Stop)
            onStop?.invoke()
        }
    }

    companion object {
        const val TAG = "VitsPlayer"
    }
}
