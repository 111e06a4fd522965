package com.solravio.lib.vits.tts

import android.media.AudioTrack
import com.solravio.lib.base.state.StateMachine

class VitsPlayerStartedState(private val player: VitsPlayer) :
  (StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Started>) -> Unit {
  override fun invoke(
    state: StateMachine.GraphBuilder<VitsPlayer.State, VitsPlayer.Event, VitsPlayer.TransitionEffect>.StateDefinitionBuilder<VitsPlayer.State.Started>,
  ) {
    with(state) {
      // Go to the error state unless the audio track is playing.
      onEnter {
        // A null track also counts as not playing, so entering Started without a playing track
        // always ends in Error.
        if (player.audioTrack?.playState != AudioTrack.PLAYSTATE_PLAYING) {
          transitionTo(
            VitsPlayer.State.Error,
            VitsPlayer.TransitionEffect.ErrorEffect,
          )
        }
      }
      on<VitsPlayer.Event.Write> {
        // Stays in Started but still runs WriteEffect; being a stay, it does not re-run the enter
        // check.
        stay(
          VitsPlayer.TransitionEffect.WriteEffect,
        )
      }
      on<VitsPlayer.Event.Pause> {
        // Pause, Stop and Release are the ways out of Started.
        transitionTo(
          VitsPlayer.State.Paused,
          VitsPlayer.TransitionEffect.PauseEffect,
        )
      }
      on<VitsPlayer.Event.Stop> {
        transitionTo(
          VitsPlayer.State.Stopped,
          VitsPlayer.TransitionEffect.StopEffect,
        )
      }
      on<VitsPlayer.Event.Release> {
        // The track is freed without a stop first.
        transitionTo(
          VitsPlayer.State.Released,
          VitsPlayer.TransitionEffect.ReleaseEffect,
        )
      }
    }
  }
}
