/*
 * Binds dictation words to cards in a stacked card view. Each card shows a 1-based number, the
 * word, and either its pinyin or its UK and US phonetics, the choice fixed once by expanded in the
 * constructor. Each bound holder is remembered with the word and position it was first bound to,
 * so refreshVisibleCards can rebind those cards in place when the masked flag changes or new data
 * is set. With masked on, every shown text becomes a fixed "**", and each card's header background
 * is tinted with one of four colors picked from its position.
 */
package dictation.oralgpt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solravio.module.dictation.common.view.stackcard.CardStackView;
import com.solravio.module.dictation.common.view.stackcard.StackAdapter;
import com.solravio.module.dictation.data.model.GWord;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dictation.R;

import kotlin.Pair;

/**
 * Description: 堆叠适配器
 *
 */
public final class DictationStackAdapter extends StackAdapter<GWord> {

    /**
     * 为 true 时显示拼音，否则显示英式/美式音标
     */
    private final boolean expanded;
    private final LayoutInflater inflater;

    /**
     * Holder 缓存
     */
    private final Map<CardStackView.ViewHolder, Pair<GWord, Integer>> holderWords;
    /**
     * Color resource ids, cycled by position modulo the list size; position 5 gets index 1.
     */
    private final List<Integer> colors;

    /**
     * Read during binding; a change shows only after setMasked or refreshVisibleCards rebinds the
     * cached holders.
     */
    private boolean masked;


    /**
     * expanded is final, so switching between pinyin cards and phonetic cards needs a new adapter.
     */
    public DictationStackAdapter(final Context context, boolean expanded) {
        super(context);

        this.expanded = expanded;

        this.inflater = LayoutInflater.from(context);
        this.holderWords = new LinkedHashMap<>();
        this.colors = kotlin.collections.CollectionsKt.listOf(
                Integer.valueOf(R.color.l0),
                Integer.valueOf(R.color.m0),
                Integer.valueOf(R.color.n0),
                Integer.valueOf(R.color.o0)
        );
    }

    @Override
    public CardStackView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.A0, parent, false);
        return new StackCardViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(final GWord word, final int position, final CardStackView.ViewHolder holder) {
        // cache holder
        if (!holderWords.containsKey(holder)) {
            // An entry is added only on a holder's first bind; later binds of the same holder
            // leave its stored word and position unchanged. LinkedHashMap keeps rebinding in
            // first-bind order.
            holderWords.put(
                    holder,
                    new Pair<>(word, position)
            );
        }

        final StackCardViewHolder holder2;
        // Holders of another type are still cached above, but nothing is drawn for them.
        if (holder instanceof StackCardViewHolder) {
            holder2 = (StackCardViewHolder) holder;
        } else {
            holder2 = null;
        }
        if (holder2 != null) {

            if (expanded) {

                // In pinyin mode the phonetic container ends up GONE; only the pinyin row is
                // shown, and only when the word has pinyin.
                holder2.getPhoneticContainer().setVisibility(View.VISIBLE);
                holder2.getPhoneticContainer().setVisibility(View.GONE);

                final boolean isEmpty = word.getPinyin() == null || word.getPinyin().length() == 0;
                // Masked pinyin is a fixed "**" whatever its length; unmasked it is bracketed,
                // e.g. [ni hao].
                if (isEmpty) {
                    ((StackCardViewHolder) holder).getPinyinView().setVisibility(View.GONE);
                } else {
                    ((StackCardViewHolder) holder).getPinyinView().setVisibility(View.VISIBLE);
                    ((StackCardViewHolder) holder).getPinyinView().setText(masked ? "**" : "[" + word.getPinyin() + "]");
                }

            } else if (!expanded) {

                holder2.getPhoneticContainer().setVisibility(View.VISIBLE);
                holder2.getPhoneticContainer().setVisibility(View.GONE);

                // The container's final visibility is decided here: it stays hidden only when both
                // UK and US phonetics are null or empty, so a word with only a UK value shows the
                // container with just the UK row.
                final boolean isEmpty = word.getUkPhonetic() == null || word.getUkPhonetic().length() == 0;
                final boolean isEmpty2 = word.getUsPhonetic() == null || word.getUsPhonetic().length() == 0;
                if (isEmpty && isEmpty2) {
                    ((StackCardViewHolder) holder).getPhoneticContainer().setVisibility(View.GONE);
                } else {
                    ((StackCardViewHolder) holder).getPhoneticContainer().setVisibility(View.VISIBLE);
                }

                // Each row is then shown or hidden on its own; unmasked text is formatted through
                // a string resource with the phonetic as its argument, and masked text is "**".
                final boolean isEmpty3 = word.getUkPhonetic() == null || word.getUkPhonetic().length() == 0;
                if (isEmpty3) {
                    ((StackCardViewHolder) holder).getUkPhoneticView().setVisibility(View.GONE);
                } else {
                    ((StackCardViewHolder) holder).getUkPhoneticView().setVisibility(View.VISIBLE);
                    ((StackCardViewHolder) holder).getUkPhoneticView().setText(masked ? "**" : getContext().getString(R.string.M5, word.getUkPhonetic()));
                }

                final boolean isEmpty4 = word.getUsPhonetic() == null || word.getUsPhonetic().length() == 0;
                // The second row (usPhoneticView) is filled from getUsPhonetic(), the US
                // phonetic field.
                if (isEmpty4) {
                    ((StackCardViewHolder) holder).getUsPhoneticView().setVisibility(View.GONE);
                } else {
                    ((StackCardViewHolder) holder).getUsPhoneticView().setVisibility(View.VISIBLE);
                    ((StackCardViewHolder) holder).getUsPhoneticView().setText(masked ? "**" : getContext().getString(R.string.N5, word.getUsPhonetic()));
                }

            }

            // Card numbers are 1-based: position 0 shows 1.
            holder2.getSequenceView().setText(String.valueOf(position + 1));

            // Word masking does not depend on expanded, so masked cards show "**" for the word and
            // readings alike.
            if (masked) {
                holder2.getWordView().setText("**");
            } else {
                holder2.getWordView().setText(word.getText());
            }

            // The header is tinted only if it has a background drawable; SRC_IN keeps the
            // drawable's shape and alpha and replaces its color, so position 6 takes colors index
            // 2, the n0 color.
            final Drawable drawable = holder2.getHeaderView().getBackground();
            if (drawable != null) {
                drawable.setColorFilter(
                        new PorterDuffColorFilter(
                                ContextCompat.getColor(getContext(), colors.get(position % colors.size())),
                                PorterDuff.Mode.SRC_IN
                        )
                );
            }
        }
    }

    /**
     * updateData is StackAdapter's own update; the refresh then rebinds every cached holder from
     * its stored word and position, not from data.
     */
    public final void setData(final List<GWord> data) {
        updateData(data);
        refreshVisibleCards();
    }

    public final void refreshVisibleCards() {
        // bindView finds each holder already in the map and adds nothing, so the map is not
        // modified while it is being iterated.
        for (final Map.Entry<CardStackView.ViewHolder, Pair<GWord, Integer>> entry : holderWords.entrySet()) {

            final StackCardViewHolder temp;
            if (entry.getKey() instanceof StackCardViewHolder) {
                temp = (StackCardViewHolder) entry.getKey();
            } else {
                temp = null;
            }
            final CardStackView.ViewHolder holder = temp;
            if (holder != null) {
                bindView(entry.getValue().getFirst(), entry.getValue().getSecond(), holder);
            }

        }
    }

    /**
     * Rebinds only cached holders, so every card bound so far is redrawn with or without masking.
     */
    public final void setMasked(boolean masked) {
        this.masked = masked;
        this.refreshVisibleCards();
    }

    /**
     * Holds the card's views so bindView can reach them without searching the layout each time.
     */
    public static final class StackCardViewHolder extends CardStackView.ViewHolder {

        private final TextView sequenceView;
        private final TextView wordView;
        private final TextView pinyinView;

        private final View phoneticContainer;
        private final TextView ukPhoneticView;
        private final TextView usPhoneticView;

        private final View headerView;


        /**
         * Each id is looked up once; the text ids must resolve to TextViews or the cast throws,
         * while the container and header are kept as plain Views.
         */
        public StackCardViewHolder(final View itemView) {
            super(itemView);

            final View word = itemView.findViewById(R.id.Ea);
            this.wordView = (TextView) word;

            final View sequence = itemView.findViewById(R.id.ra);
            this.sequenceView = (TextView) sequence;

            final View pinyin = itemView.findViewById(R.id.ka);
            this.pinyinView = (TextView) pinyin;

            final View phonetic = itemView.findViewById(R.id.v4);
            this.phoneticContainer = phonetic;
            final View ukPhonetic = itemView.findViewById(R.id.Ca);
            this.ukPhoneticView = (TextView) ukPhonetic;
            final View usPhonetic = itemView.findViewById(R.id.Da);
            this.usPhoneticView = (TextView) usPhonetic;

            final View header = itemView.findViewById(R.id.v1);
            this.headerView = header;
        }

        public final TextView getSequenceView() {
            return this.sequenceView;
        }

        public final TextView getWordView() {
            return this.wordView;
        }

        public final TextView getPinyinView() {
            return this.pinyinView;
        }

        public final View getPhoneticContainer() {
            return this.phoneticContainer;
        }

        public final TextView getUkPhoneticView() {
            return this.ukPhoneticView;
        }

        public final TextView getUsPhoneticView() {
            return this.usPhoneticView;
        }

        public final View getHeaderView() {
            return this.headerView;
        }

        @Override
        public void onSelectionChanged(boolean selected) {
        }

    }

}
