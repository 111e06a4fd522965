/*
 * Callback that AudioClickConsumer passes as GSpeaker's last argument. Like ResetAudioFrameAction,
 * it cancels the row's Lottie animation and rewinds it to frame 0.
 */
package app.errorbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAudioFrameActionAlt extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.AudioViewHolder holder;

    public ResetAudioFrameActionAlt(ErrorBookPagingAdapter.AudioViewHolder audioViewHolder) {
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
