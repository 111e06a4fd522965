/*
 * Turns an OCR result into a flat list of word entries for a RecyclerView laid out by a Flexbox
 * layout manager, and lets the user tap words to select or deselect them. The constructor filters
 * the recognised text blocks, splits each remaining block into words, and follows each block's
 * words with a line-break entry unless the list already ends with one. getItemViewType maps each
 * entry to a text, space or line-break view. onBindViewHolder styles text by its checked state and
 * sizes line breaks and spacers through Flexbox layout params. A tap runs toggleItem, which keeps
 * the selected list in step with each entry's checked flag, and then calls the optional click
 * listener.
 */
package dictation.oralgpt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solravio.lib.rapid.ocr.OcrResult;
import com.solravio.lib.rapid.ocr.TextBlock;

import java.util.ArrayList;
import java.util.List;

import dictation.R;

import app.ui.DeviceUtil;
import app.ui.Logger;
import app.ui.TextUtil;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OcrResultAdapter extends RecyclerView.Adapter<OcrResultAdapter.BaseViewHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_SPACE = 1;
    public static final int TYPE_NEWLINE = 2;
    public static final Companion Companion = new Companion();
    public static final String TAG = OcrResultAdapter.class.getSimpleName();
    /**
     * Optional callback run after a word has been toggled; it stays null until
     * setOnWordClickListener is called, and taps then only toggle.
     */
    public Function1<? super WordWrapper, Unit> onWordClickListener;
    public final Context context;
    public final OcrResult ocrResult;
    public final boolean selectable;
    /**
     * Single backing list for every adapter position: word entries in block order, with line-break
     * entries between blocks.
     */
    public final List<WordWrapper> wordWrappers;
    /**
     * Checked entries in the order they were tapped; toggleItem and clearSelection keep it
     * matching the checked flags.
     */
    public final List<WordWrapper> selectedWordWrappers;
    public final LayoutInflater inflater;

    public OcrResultAdapter(Context context, OcrResult ocrResult, boolean selectable) {
        super();
        this.context = context;
        this.ocrResult = ocrResult;
        this.selectable = selectable;
        wordWrappers = new ArrayList<>();
        selectedWordWrappers = new ArrayList<>();
        inflater = LayoutInflater.from(context);

        List<TextBlock> confidentBlocks = new ArrayList<>();
        for (TextBlock block : ocrResult.getTextBlocks()) {
            // Strictly greater, so a block scoring exactly 0.5 is dropped.
            if (block.getBoxScore() > 0.5F) {
                confidentBlocks.add(block);
            }
        }
        List<TextBlock> nonBlankBlocks = new ArrayList<>();
        for (TextBlock block : confidentBlocks) {
            // Blocks whose text is empty or only whitespace are dropped here.
            if (kotlin.text.StringsKt.trim(block.getText()).toString().length() > 0) {
                nonBlankBlocks.add(block);
            }
        }
        // Keep blocks longer than one character that do not start with a separator
        List<TextBlock> wordBlocks = new ArrayList<>();
        for (TextBlock block : nonBlankBlocks) {
            char[] chars = kotlin.text.StringsKt.trim(block.getText()).toString().toCharArray();
            // Length and first character are taken after trimming, so a block like " a " counts as
            // one character and is dropped.
            if (chars.length > 1 && !TextUtil.Companion.isSeparator(chars[0])) {
                wordBlocks.add(block);
            }
        }
        // Copies the filtered blocks unchanged; the loop below reads from this list.
        List<TextBlock> blocks = new ArrayList<>();
        for (TextBlock block : wordBlocks) {
            blocks.add(block);
        }
        for (TextBlock block : blocks) {
            Logger.log(TAG, block.getText() + " -> " + block.getBoxPoint());
            // Standalone characters become words of their own, separators split words
            StringBuilder builder = new StringBuilder();
            // Walks the untrimmed text. With S a separator and X a standalone character, "abSc"
            // becomes "ab c" and "aXb" becomes "a X b", so both act as word boundaries, but only X
            // survives as a word.
            for (char c : block.getText().toCharArray()) {
                if (TextUtil.isStandaloneChar(c)) {
                    builder.append(" ");
                    builder.append(c);
                    builder.append(" ");
                } else if (TextUtil.Companion.isSeparator(c)) {
                    builder.append(" ");
                } else {
                    builder.append(c);
                }
            }
            // Splitting on single spaces leaves empty strings wherever spaces repeat or lead, such
            // as in " a  X b"; the filter below removes them.
            List<String> parts = kotlin.text.StringsKt.split(builder, new String[]{" "}, false, 0);
            List<String> words = new ArrayList<>();
            for (String part : parts) {
                if (part.length() > 0) {
                    words.add(part);
                }
            }
            // The capacity is only a sizing hint: the word count, or 10 when the size cannot be
            // read.
            List<WordWrapper> blockWrappers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(words, 10));
            for (String word : words) {
                blockWrappers.add(new WordWrapper(word, false, false));
            }
            wordWrappers.addAll(blockWrappers);
            // Each block ends with a line break entry
            WordWrapper last = kotlin.collections.CollectionsKt.lastOrNull(wordWrappers);
            // If a block yields no words and the list already ends in a break, no second break is
            // added. A wordless first block still adds one, because last is then null and the
            // comparison fails.
            if (!"\n".equals(last != null ? last.getText() : null)) {
                wordWrappers.add(new WordWrapper("\n", false, true));
            }
        }
    }

    /**
     * Every entry may change, so the whole list is redrawn rather than single items.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void clearSelection() {
        for (WordWrapper wrapper : wordWrappers) {
            wrapper.setChecked(false);
        }
        selectedWordWrappers.clear();
        notifyDataSetChanged();
    }

    /**
     * Expects a valid index into wordWrappers. Line-break entries are never selectable.
     */
    public final void toggleItem(int position) {
        WordWrapper wrapper = wordWrappers.get(position);
        if (wrapper.getEnter()) {
            return;
        }
        // The flag flips first, so the list update below follows the new state.
        wrapper.setChecked(!wrapper.getChecked());
        if (wrapper.getChecked()) {
            selectedWordWrappers.add(wrapper);
        } else {
            // The entry now has checked false. equals matches it to itself by identity, and other
            // selected entries with the same text still have checked true, so they are left alone.
            selectedWordWrappers.remove(wrapper);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WordWrapper wrapper = wordWrappers.get(position);
        if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.getTextView().setText(wrapper.getText());
            if (wrapper.getChecked()) {
                textHolder.getTextView().setBackgroundResource(R.drawable.bg_word_checked);
            } else {
                textHolder.getTextView().setBackgroundResource(R.drawable.bg_word_normal);
            }
            // Stores the bound position on the view so it can be read back from the view alone.
            holder.itemView.setTag(R.id.tag_position, Integer.valueOf(position));
            // The lambda captures the position at bind time. toggleItem runs first, so the
            // listener sees the entry's updated checked state.
            holder.itemView.setOnClickListener(view -> {
                toggleItem(position);
                Function1<? super WordWrapper, Unit> listener = onWordClickListener;
                if (listener != null) {
                    listener.invoke(wrapper);
                }
            });
        } else if (holder instanceof LineBreakViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            FlexboxLayoutManager.LayoutParams params = layoutParams instanceof FlexboxLayoutManager.LayoutParams
                    ? (FlexboxLayoutManager.LayoutParams) layoutParams : null;
            if (params != null) {
                // A one-pixel-high item with a 100% flex basis takes a whole Flexbox row, pushing
                // the next word onto a new line.
                params.height = 1;
                params.setFlexBasisPercent(1.0F);
            }
        } else if (holder instanceof WidthSpacerViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            FlexboxLayoutManager.LayoutParams params = layoutParams instanceof FlexboxLayoutManager.LayoutParams
                    ? (FlexboxLayoutManager.LayoutParams) layoutParams : null;
            if (params != null) {
                // A fixed 40 dp gap, converted to pixels for the layout params.
                params.width = DeviceUtil.INSTANCE.dpToPx(40.0F);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any type other than text or space gets a line-break holder. Spacers and line breaks
        // inflate the same layout and differ only in how they are bound.
        if (viewType != TYPE_TEXT) {
            if (viewType != TYPE_SPACE) {
                View view = inflater.inflate(R.layout.item_wrap_line, parent, false);
                holder = new LineBreakViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.item_wrap_line, parent, false);
                holder = new WidthSpacerViewHolder(view);
            }
        } else {
            View view = inflater.inflate(R.layout.item_ocr_word, parent, false);
            holder = new TextViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        WordWrapper wrapper = wordWrappers.get(position);
        // The enter flag is checked first, so a line-break entry is a newline whatever its text.
        // Otherwise an entry whose text is exactly one space becomes a spacer.
        return wrapper.getEnter() ? TYPE_NEWLINE : " ".equals(wrapper.getText()) ? TYPE_SPACE : TYPE_TEXT;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Returns the live list, not a copy, in tap order.
     */
    public final List<WordWrapper> getSelectedWordWrappers() {
        return selectedWordWrappers;
    }

    public final void setOnWordClickListener(Function1<? super WordWrapper, Unit> listener) {
        this.onWordClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return wordWrappers.size();
    }

    public static final class WidthSpacerViewHolder extends BaseViewHolder {

        public WidthSpacerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

    public static final class TextViewHolder extends BaseViewHolder {
        public final TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // Expects item_ocr_word to contain a TextView with id tvText.
            textView = (TextView) itemView.findViewById(R.id.tvText);
        }

        public final TextView getTextView() {
            return textView;
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One displayed entry: its text, whether the user has selected it, and whether it is a line
     * break.
     */
    public static final class WordWrapper {
        public final String text;
        public boolean checked;
        public boolean enter;

        public WordWrapper(String text, boolean checked, boolean enter) {
            this.text = text;
            this.checked = checked;
            this.enter = enter;
        }

        /**
         * Positional accessors in constructor order: text, checked, enter.
         */
        public final String component1() {
            return text;
        }

        public final boolean component2() {
            return checked;
        }

        public final boolean component3() {
            return enter;
        }

        /**
         * Builds a new entry from the given values; nothing is taken from this instance.
         */
        public final WordWrapper copy(String text, boolean checked, boolean enter) {
            return new WordWrapper(text, checked, enter);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WordWrapper)) {
                return false;
            }
            WordWrapper wrapper = (WordWrapper) other;
            if (!text.equals(wrapper.text)) {
                return false;
            }
            if (checked != wrapper.checked) {
                return false;
            }
            return enter == wrapper.enter;
        }

        public final boolean getChecked() {
            return checked;
        }

        public final boolean getEnter() {
            return enter;
        }

        public final String getText() {
            return text;
        }

        @Override
        public int hashCode() {
            // Mixes the fields in order. For text hash h, checked true and enter false, the result
            // is (h*31 + 1)*31 + 0.
            int result = text.hashCode() * 31;
            result = (result + (checked ? 1 : 0)) * 31;
            return result + (enter ? 1 : 0);
        }

        public final void setChecked(boolean checked) {
            this.checked = checked;
        }

        public final void setEnter(boolean enter) {
            this.enter = enter;
        }

        @Override
        public String toString() {
            return "WordWrapper(text=" + text + ", checked=" + checked + ", enter=" + enter + ")";
        }
    }

    public static final class LineBreakViewHolder extends BaseViewHolder {

        public LineBreakViewHolder(View itemView) {
            super(itemView);
        }
    }
}
