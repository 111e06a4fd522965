/*
 * Maps a Stop event received in Paused to the Stopped state with the stop effect.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class PausedStopTransition(
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Paused>
) : (State.Paused, Event.Stop) -> StateMachine.Transitions.Builder.Result<State, TransitionEffect> {
    /**
     * Entering Stopped runs StoppedEnterAction, which sends the machine to Error unless the audio
     * track then reports PLAYSTATE_STOPPED.
     */
    override fun invoke(state: State.Paused, event: Event.Stop) =
        builder.transitionTo(state, State.Stopped, TransitionEffect.StopEffect)
}
