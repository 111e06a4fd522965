/*
 * Wires the Stopped state: an entry check that the audio track really stopped, and Release as the
 * event leading out to Released.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

internal class StoppedStateSetup(private val player: VitsPlayer) :
    (StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Stopped>) -> Unit {
    override fun invoke(state: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Stopped>) {
        with(state) {
            // Unlike Paused, Stopped registers no Write or Stop handler, so Release is the only
            // event wired here to move the machine on.
            onEnter(StoppedEnterAction(player, state))
            on<Event.Release>(StoppedReleaseTransition(state))
        }
    }
}
