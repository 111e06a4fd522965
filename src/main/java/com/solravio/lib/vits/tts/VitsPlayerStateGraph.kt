/*
 * Sets up the VitsPlayer state machine and ties its transitions to an Android AudioTrack. Each
 * player state type is matched to its setup object, and the machine starts in Idle. The transition
 * listener runs each valid transition's side effect on the player's shared fields.
 * InitializedEffect builds a streaming track from the player's rate, channel, format and buffer
 * size. Start, pause, stop and release forward to that track, and WriteEffect plays any pending
 * float or short buffer and then clears it.
 */
package com.solravio.lib.vits.tts

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import app.ui.Logger
import com.solravio.lib.base.state.StateMachine
import errors.PlayerError

/**
 * Implements the builder function type, so an instance can be invoked directly with a graph
 * builder.
 */
internal class VitsPlayerStateGraph(private val player: VitsPlayer) :
    (StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>) {
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Idle::class.java),
            VitsPlayerIdleState
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Initialized::class.java),
            VitsPlayerInitializedState(player)
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Started::class.java),
            VitsPlayerStartedState(player)
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Paused::class.java),
            PausedStateSetup(player)
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Stopped::class.java),
            StoppedStateSetup(player)
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Released::class.java),
            ReleasedStateSetup
        )
        builder.matchState(
            StateMachine.Matcher.typeOf(VitsPlayer.State.Error::class.java),
            ErrorStateSetup
        )
        builder.onTransition { it ->
            if (it !is StateMachine.Transition.Valid) return@onTransition
            val event = it.event
            val toState = it.toState
            Logger.debug(TAG, "onTransition, event = $event, toState = $toState")
            when (val effect = it.sideEffect) {
                VitsPlayer.TransitionEffect.InitializedEffect -> {
                    // If the build throws, for example on an unsupported format or buffer size,
                    // the error is only logged. The assignment never happens, so audioTrack keeps
                    // its previous value, and the later safe calls do nothing if it is null.
                    try {
                        player.audioTrack = AudioTrack.Builder()
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .setAudioFormat(
                                AudioFormat.Builder()
                                    .setSampleRate(player.rateInHz)
                                    .setChannelMask(player.channel)
                                    .setEncoding(player.format)
                                    .build()
                            )
                            .setTransferMode(AudioTrack.MODE_STREAM)
                            .setBufferSizeInBytes(player.bufferSize)
                            .build()
                    } catch (e: Exception) {
                        Logger.error(e)
                    }
                }

                VitsPlayer.TransitionEffect.StartEffect -> {
                    // Every track call uses a safe call, so an effect does nothing until
                    // InitializedEffect has produced a track.
                    player.audioTrack?.play()
                }

                VitsPlayer.TransitionEffect.PauseEffect -> {
                    player.audioTrack?.pause()
                }

                VitsPlayer.TransitionEffect.StopEffect -> {
                    player.audioTrack?.stop()
                }

                VitsPlayer.TransitionEffect.ReleaseEffect -> {
                    // The field is nulled after release so later effects skip the freed track, and
                    // a new InitializedEffect can create a fresh one.
                    player.audioTrack?.release()
                    player.audioTrack = null
                }

                VitsPlayer.TransitionEffect.ErrorEffect -> {
                    // Errors are always reported with code -1, and the track is not released here.
                    player.onError?.invoke(PlayerError(-1))
                }

                VitsPlayer.TransitionEffect.WriteEffect -> {
                    // The track is started first, so a blocking write in stream mode can drain
                    // instead of stalling once the buffer fills.
                    player.floatArrayDump?.let { floatArray ->
                        if (player.audioTrack?.playState != AudioTrack.PLAYSTATE_PLAYING) {
                            player.audioTrack?.play()
                        }
                        Logger.debug(TAG, "audioTrack?.write(type = FloatArray, size = ${floatArray.size})")
                        // WRITE_BLOCKING returns only when the whole array has been queued, so the
                        // transition listener waits for the full write.
                        player.audioTrack?.write(floatArray, 0, floatArray.size, AudioTrack.WRITE_BLOCKING)
                        // The buffer is cleared after writing so the next WriteEffect does not
                        // play it again. If both buffers are set, the float data is written before
                        // the short data.
                        player.floatArrayDump = null
                    }
                    player.shortArrayDump?.let { shortArray ->
                        if (player.audioTrack?.playState != AudioTrack.PLAYSTATE_PLAYING) {
                            player.audioTrack?.play()
                        }
                        Logger.debug(TAG, "audioTrack?.write(type = ShortArray, size = ${shortArray.size})")
                        player.audioTrack?.write(shortArray, 0, shortArray.size, AudioTrack.WRITE_BLOCKING)
                        player.shortArrayDump = null
                    }
                }

                else -> {
                    // Any other effect only logs a warning.
                    Logger.warn(TAG, "$effect not handle!")
                }
            }
        }
        builder.initialState(VitsPlayer.State.Idle)
    }

    private companion object {
        const val TAG = "VitsPlayer"
    }
}
