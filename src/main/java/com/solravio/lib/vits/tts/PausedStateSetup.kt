/*
 * Wires the Paused state: an entry check against the real audio track, Write resuming playback by
 * moving to Started, and Stop moving to Stopped.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class PausedStateSetup(private val player: VitsPlayer) :
    (StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Paused>) -> Unit {
    override fun invoke(state: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Paused>) {
        with(state) {
            // The enter action needs the player to read its audio track and the builder to issue
            // the Error transition.
            onEnter(PausedEnterAction(player, state))
            on<Event.Write>(PausedWriteTransition(state))
            // Write and Stop are the two events this setup handles while paused.
            on<Event.Stop>(PausedStopTransition(state))
        }
    }
}
