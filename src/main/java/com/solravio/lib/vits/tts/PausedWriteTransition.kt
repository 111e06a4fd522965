/*
 * Treats a Write event in Paused as a resume, moving to Started with the write effect.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine
import com.solravio.lib.vits.tts.VitsPlayer.Event
import com.solravio.lib.vits.tts.VitsPlayer.State
import com.solravio.lib.vits.tts.VitsPlayer.TransitionEffect

/** Resume */
internal class PausedWriteTransition(
    private val builder: StateMachine.GraphBuilder<State, Event, TransitionEffect>.StateDefinitionBuilder<State.Paused>
) : (State.Paused, Event.Write) -> StateMachine.Transitions.Builder.Result<State, TransitionEffect> {
    /**
     * The written data in the event is not read here; the target and effect depend only on the
     * machine being in Paused.
     */
    override fun invoke(state: State.Paused, event: Event.Write) =
        builder.transitionTo(state, State.Started, TransitionEffect.WriteEffect)
}
