/*
 * Callback that playUkPhonetic passes as GSpeaker's last argument. Like ResetUkPlayIconAction, it
 * restores the normal image on its English row's UK phonetic icon.
 */
package app.errorbook;

import dictation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetUkPlayIconActionAlt extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.EnglishViewHolder holder;

    public ResetUkPlayIconActionAlt(ErrorBookPagingAdapter.EnglishViewHolder englishViewHolder) {
        super(0);
        this.holder = englishViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getUkIconView().setImageResource(R.drawable.ic_phonetic_normal);
        return Unit.INSTANCE;
    }
}
