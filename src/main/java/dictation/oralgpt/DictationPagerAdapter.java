/*
 * Shows one dictation word per RecyclerView item: its position out of the total, the word and its
 * pinyin. The adapter keeps its own copy of the word list, filled by setWords, and a masked flag
 * toggled by setMasked; both trigger rebinding. onBindViewHolder reads the flag to either replace
 * each non-whitespace character with an asterisk or show the real text.
 */
package dictation.oralgpt;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.module.dictation.data.model.GWord;

import java.util.ArrayList;
import java.util.List;

import dictation.R;

import app.ui.PunctuationUtil;

@kotlin.Deprecated(message = "None")
public final class DictationPagerAdapter extends RecyclerView.Adapter<DictationPagerAdapter.WordViewHolder> {

    private final LayoutInflater inflater;
    private boolean showMasked;

    /**
     * Owned list: setWords copies into it, so later changes to the caller's list do not reach the
     * adapter until setWords runs again.
     */
    private final List<GWord> words;


    public DictationPagerAdapter(final FragmentActivity fragmentActivity) {
        super();

        this.inflater = LayoutInflater.from(fragmentActivity);
        this.words = new ArrayList<>();
    }


    @Override
    public WordViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.H0, parent, false);
        return new WordViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final WordViewHolder holder, final int position) {
        final GWord word = words.get(position);
        // The sequence is 1-based: position 2 in a list of 10 shows 3/10.
        holder.getSequenceView().setText((position + 1) + "/" + words.size());

        if (showMasked) {

            // 遮挡模式：除 PunctuationUtil 放行的字符外，其余字符显示为 *
            final StringBuilder builder = new StringBuilder();
            final String text = word.getText();
            if (text != null) {
                // Masks character by character, so the masked text keeps the original length and
                // spacing; a null word gives an empty text.
                for (final char ch : text.toCharArray()) {

                    if (PunctuationUtil.isWhitespace(ch)) {
                        builder.append(ch);
                    } else {
                        builder.append("*");
                    }

                }
            }
            holder.getWordView().setText(builder.toString());

            final StringBuilder builder2 = new StringBuilder();
            final String pronunciation = word.getPinyin();
            if (pronunciation != null) {
                // Same rule for pinyin: whatever isWhitespace accepts is copied through, and every
                // other character, letters and tone marks alike, becomes one asterisk, so a
                // 4-character string with none accepted shows ****.
                for (final char ch : pronunciation.toCharArray()) {

                    if (PunctuationUtil.isWhitespace(ch)) {
                        builder2.append(ch);
                    } else {
                        builder2.append("*");
                    }

                }
            }
            holder.getPinyinView().setText(builder2.toString());

        } else {

            holder.getWordView().setText(word.getText());
            // INVISIBLE rather than GONE keeps the pinyin row's space, so items with and without
            // pinyin share one layout; the other branch must reset VISIBLE because holders are
            // reused.
            final boolean isEmpty = word.getPinyin() == null || word.getPinyin().length() == 0;
            if (isEmpty) {
                holder.getPinyinView().setVisibility(View.INVISIBLE);
            } else {
                holder.getPinyinView().setVisibility(View.VISIBLE);
                // Unmasked pinyin is wrapped in brackets, e.g. ni hao shows as [ni hao].
                holder.getPinyinView().setText("[" + word.getPinyin() + "]");
            }

        }

    }

    public void setWords(final List<GWord> words) {
        this.words.clear();
        this.words.addAll(words);
        // Both the contents and the size may change here, so the whole list is invalidated.
        notifyDataSetChanged();
    }

    public void setMasked(boolean showMasked) {
        this.showMasked = showMasked;
        // Only content changes, not item count, so a range change over all items rebinds them with
        // the new flag.
        notifyItemRangeChanged(0, words.size());
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {

        private final TextView sequenceView;
        private final TextView wordView;
        private final TextView pinyinView;

        /**
         * Views are looked up once per holder; each id must resolve to a TextView in the inflated
         * layout or the cast throws.
         */
        public WordViewHolder(final View itemView) {
            super(itemView);

            final View sequence = itemView.findViewById(R.id.ra);
            this.sequenceView = (TextView) sequence;

            final View wordText = itemView.findViewById(R.id.Ja);
            this.wordView = (TextView) wordText;

            final View pinyin = itemView.findViewById(R.id.Ia);
            this.pinyinView = (TextView) pinyin;
        }

        public final TextView getSequenceView() {
            return sequenceView;
        }

        public final TextView getWordView() {
            return wordView;
        }

        public final TextView getPinyinView() {
            return pinyinView;
        }

    }

}
