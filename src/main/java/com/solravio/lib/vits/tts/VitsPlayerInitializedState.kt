/*
 * Sets up the Initialized state: on entry it checks the player's audio track and moves to Error if
 * the check fails. Otherwise Write and Start both lead to Started, each with its own effect, and
 * Release leads to Released.
 */
package com.solravio.lib.vits.tts

import android.media.AudioTrack
import com.solravio.lib.base.state.StateMachine

class VitsPlayerInitializedState(private val player: VitsPlayer) :
  (StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Initialized>) -> Unit {
  override fun invoke(
    state: StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Initialized>,
  ) {
    with(state) {
      // Go to the error state unless the audio track was initialized.
      onEnter {
        // A null audioTrack makes this comparison true, so a missing track also sends the machine
        // to Error.
        if (player.audioTrack?.state != AudioTrack.STATE_INITIALIZED) {
          transitionTo(
            VitsPlayer.State.Error,
            VitsPlayer.TransitionEffect.ErrorEffect,
          )
        }
      }

      on<VitsPlayer.Event.Write> {
        transitionTo(
          VitsPlayer.State.Started,
          VitsPlayer.TransitionEffect.WriteEffect,
        )
      }
      // Start is matched as a single value, while Write and Release are matched by type.
      on(VitsPlayer.Event.Start) {
        transitionTo(
          VitsPlayer.State.Started,
          VitsPlayer.TransitionEffect.StartEffect,
        )
      }
      on<VitsPlayer.Event.Release> {
        transitionTo(
          VitsPlayer.State.Released,
          VitsPlayer.TransitionEffect.ReleaseEffect,
        )
      }
    }
  }
}
