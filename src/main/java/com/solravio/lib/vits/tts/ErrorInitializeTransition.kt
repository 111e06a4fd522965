/*
 * Handles an Initialize event in the Error state by moving to Initialized with the initialized
 * effect, so that a failed player can be set up again without first being released.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class ErrorInitializeTransition(
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Error>
) : (State.Error, Event.Initialize) -> StateMachine.Transitions.Builder.Result<State, TransitionEffect> {
    /**
     * The event's contents are not read; only the current Error state is handed to the builder.
     */
    override fun invoke(state: State.Error, event: Event.Initialize) =
        builder.transitionTo(state, State.Initialized, TransitionEffect.InitializedEffect)
}
