/*
 * Runs on entry to Stopped and confirms that the audio track reports PLAYSTATE_STOPPED; if it does
 * not, it logs a message and moves the machine to Error with the error effect.
 */
package com.solravio.lib.vits.tts

import android.media.AudioTrack
import app.ui.Logger
import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class StoppedEnterAction(
    private val player: VitsPlayer,
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Stopped>
) : (State.Stopped, Event) -> Unit {
    override fun invoke(state: State.Stopped, event: Event) {
        // Verify that we're still in a stopped state
        val isStillStopped = player.audioTrack?.playState == AudioTrack.PLAYSTATE_STOPPED
        if (!isStillStopped) {
            // The message is logged before the transition is requested, and it carries no state
            // details.
            Logger.log("VitsPlayer", "Not stopped, stopping?")
            builder.transitionTo(state, State.Error, TransitionEffect.ErrorEffect)
        }
    }
}
