/*
 * Callback that AudioClickConsumer passes first to GSpeaker. It starts the audio row's Lottie
 * animation and returns Unit so that it fits the Function0 type.
 */
package app.errorbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAudioFrameAction extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.AudioViewHolder holder;

    public PlayAudioFrameAction(ErrorBookPagingAdapter.AudioViewHolder audioViewHolder) {
        super(0);
        this.holder = audioViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getLottieAudioView().playAnimation();
        return Unit.INSTANCE;
    }
}
