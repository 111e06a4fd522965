/*
 * Plays a stream of 16-bit PCM chunks through a VitsPlayer and emits no items, only passing
 * completion, error or cancellation downstream. The player and the upstream subscription live on
 * the operator itself, so each subscription made through apply replaces them.
 */
package com.solravio.lib.vits.tts

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import io.reactivex.rxjava3.core.FlowableOperator

class RxAudioTrackOperator(
    private val rateInHz: Int,
    private val format: Int = 2, // Vits输出的是16bit的
    private val onPlayerStop: (() -> Unit)? = null
) : FlowableOperator<Void, ShortArray> {

    companion object {
        private const val TAG = "RxAudioTrackOperator"
    }

    private var audioTrackPlayer: VitsPlayer? = null
    private var upStream: Subscription? = null

    override fun apply(subscriber: Subscriber<in Void>): Subscriber<in ShortArray> =
        AudioTrackOperator(subscriber)

    inner class AudioTrackOperator(
        private val downStream: Subscriber<in Void>
    ) : Subscriber<ShortArray> {

        override fun onSubscribe(s: Subscription) {
            upStream = s
            // Player errors are routed into this subscriber's onError, which stops and releases
            // the player before failing downstream.
            audioTrackPlayer = VitsPlayer(
                rateInHz,
                format = format,
                onError = {
                    onError(it)
                }
            )
            // Demand goes straight upstream; cancel stops playback immediately, drops the player
            // and cancels upstream.
            downStream.onSubscribe(object : Subscription {
                override fun cancel() {
                    audioTrackPlayer?.stopImmediately(onPlayerStop)
                    audioTrackPlayer?.releaseImmediately()
                    audioTrackPlayer = null
                    upStream?.cancel()
                }

                override fun request(l: Long) {
                    upStream?.request(l)
                }
            });
        }

        override fun onNext(t: ShortArray) {
            audioTrackPlayer?.writeShortArray(t)
        }

        // Unlike cancel, completion uses the normal stop and release, then completes downstream.
        override fun onComplete() {
            audioTrackPlayer?.stop(onPlayerStop)
            audioTrackPlayer?.release()
            downStream.onComplete()
        }

        override fun onError(t: Throwable) {
            audioTrackPlayer?.stop(onPlayerStop)
            audioTrackPlayer?.release()
            downStream.onError(t)
        }
    }
}
