/*
 * Lets a released player be set up again: Initialize in Released moves to Initialized with the
 * initialized effect, the same target and effect used when leaving Error.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class ReleasedInitializeTransition(
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Released>
) : (State.Released, Event.Initialize) -> StateMachine.Transitions.Builder.Result<State, TransitionEffect> {
    /**
     * The event itself is not inspected; any Initialize leads to the same result.
     */
    override fun invoke(state: State.Released, event: Event.Initialize) =
        builder.transitionTo(state, State.Initialized, TransitionEffect.InitializedEffect)
}
