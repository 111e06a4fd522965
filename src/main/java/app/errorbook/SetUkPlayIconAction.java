/*
 * Callback that playUkPhonetic passes first to GSpeaker. It shows the playing image on its English
 * row's UK phonetic icon until a reset action puts the normal one back.
 */
package app.errorbook;

import dictation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetUkPlayIconAction extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.EnglishViewHolder holder;

    public SetUkPlayIconAction(ErrorBookPagingAdapter.EnglishViewHolder englishViewHolder) {
        super(0);
        this.holder = englishViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getUkIconView().setImageResource(R.drawable.ic_phonetic_playing);
        return Unit.INSTANCE;
    }
}
