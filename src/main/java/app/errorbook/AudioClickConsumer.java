/*
 * Speaks one audio row's word when the throttled click stream set up in bindAudio emits, at rate
 * 1.0. It hands GSpeaker three callbacks bound to the row: one starts its Lottie animation, and
 * two stop the animation and rewind it to frame 0.
 */
package app.errorbook;

import com.solravio.module.dictation.data.model.GWord;

import app.speech.GSpeaker;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class AudioClickConsumer<T> implements Consumer<Unit> {
    public final GWord word;
    public final ErrorBookPagingAdapter.AudioViewHolder holder;

    public AudioClickConsumer(GWord word, ErrorBookPagingAdapter.AudioViewHolder holder) {
        this.word = word;
        this.holder = holder;
    }

    @Override
    public final void accept(@NotNull Unit it) {
        GSpeaker.INSTANCE.speakWord(this.word, 1.0f, new PlayAudioFrameAction(this.holder), new ResetAudioFrameAction(this.holder), new ResetAudioFrameActionAlt(this.holder));
    }
}
