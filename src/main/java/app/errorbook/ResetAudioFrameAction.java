/*
 * Callback that AudioClickConsumer passes to GSpeaker. It stops the audio row's Lottie animation
 * and sets it back to frame 0, so the first frame shows again.
 */
package app.errorbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAudioFrameAction extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.AudioViewHolder holder;

    public ResetAudioFrameAction(ErrorBookPagingAdapter.AudioViewHolder audioViewHolder) {
        super(0);
        this.holder = audioViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getLottieAudioView().cancelAnimation();
        this.holder.getLottieAudioView().setFrame(0);
        return Unit.INSTANCE;
    }
}
