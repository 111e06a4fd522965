/*
 * Callback that playUkPhonetic passes to GSpeaker. It puts the normal image back on its English
 * row's UK phonetic icon, replacing the playing image that SetUkPlayIconAction sets.
 */
package app.errorbook;

import dictation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetUkPlayIconAction extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.EnglishViewHolder holder;

    public ResetUkPlayIconAction(ErrorBookPagingAdapter.EnglishViewHolder englishViewHolder) {
        super(0);
        this.holder = englishViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getUkIconView().setImageResource(R.drawable.ic_phonetic_normal);
        return Unit.INSTANCE;
    }
}
