/*
 * Handles Release in Stopped by moving to Released with the release effect; ReleasedStateSetup
 * then wires Initialize to leave Released.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

/** Stopped -> Released */
internal class StoppedReleaseTransition(
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Stopped>
) : (State.Stopped, Event.Release) -> StateMachine.Transitions.Builder.Result<State, TransitionEffect> {
    /**
     * The event's contents are not used; reaching Released depends only on the machine being in
     * Stopped.
     */
    override fun invoke(state: State.Stopped, event: Event.Release) =
        builder.transitionTo(state, State.Released, TransitionEffect.ReleaseEffect)
}
