/*
 * Registers the handlers for the Error state; the only one wired here sends an Initialize event
 * through ErrorInitializeTransition.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal object ErrorStateSetup :
    (StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Error>) -> Unit {
    override fun invoke(state: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Error>) {
        with(state) {
            // The same state builder is passed into the transition, so the result it builds
            // belongs to this Error definition.
            on<Event.Initialize>(ErrorInitializeTransition(state))
        }
    }
}
