/*
 * Callback that playUsPhonetic passes as GSpeaker's last argument. Like ResetUsPlayIconAction, it
 * restores the normal image on its English row's US phonetic icon.
 */
package app.errorbook;

import dictation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetUsPlayIconActionAlt extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorBookPagingAdapter.EnglishViewHolder holder;

    public ResetUsPlayIconActionAlt(ErrorBookPagingAdapter.EnglishViewHolder englishViewHolder) {
        super(0);
        this.holder = englishViewHolder;
    }

    @Override
    public Unit invoke() {
        this.holder.getUsIconView().setImageResource(R.drawable.ic_phonetic_normal);
        return Unit.INSTANCE;
    }
}
