/*
 * Sets up the Idle state of the player's state machine, where the only handled event is
 * Initialize, which moves to Initialized and carries InitializedEffect for that transition.
 */
package com.solravio.lib.vits.tts

import com.solravio.lib.base.state.StateMachine

object VitsPlayerIdleState :
  (StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Idle>) -> Unit {
  override fun invoke(
    state: StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Idle>,
  ) {
    with(state) {
      on<VitsPlayer.Event.Initialize> {
        transitionTo(
          VitsPlayer.State.Initialized,
          VitsPlayer.TransitionEffect.InitializedEffect,
        )
      }
    }
  }
}
