/*
 * Runs on entry to Paused and checks that the player's audio track reports PLAYSTATE_PAUSED; if it
 * does not, it moves the machine to Error with the error effect.
 */
package com.solravio.lib.vits.tts

import android.media.AudioTrack
import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class PausedEnterAction(
    private val player: VitsPlayer,
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Paused>
) : (State.Paused, Event) -> Unit {
    override fun invoke(state: State.Paused, event: Event) {
        // Verify that we're still in a Paused state
        val isStillPaused = player.audioTrack?.playState == AudioTrack.PLAYSTATE_PAUSED
        if (!isStillPaused) builder.transitionTo(state, State.Error, TransitionEffect.ErrorEffect)
    }
}
