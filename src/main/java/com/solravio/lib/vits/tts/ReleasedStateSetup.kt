/*
 * Registers the handlers for Released; the one wired here makes Initialize the event that takes
 * the machine out of Released.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal object ReleasedStateSetup :
    (StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Released>) -> Unit {
    override fun invoke(state: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Released>) {
        with(state) {
            // The builder is shared with the transition so its result is tied to this Released
            // definition.
            on<Event.Initialize>(ReleasedInitializeTransition(state))
        }
    }
}
