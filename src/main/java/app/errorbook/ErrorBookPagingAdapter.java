/*
 * Shows paged error-book entries in a RecyclerView, with one row type for each kind of entry.
 * getItemViewType maps each GWord's word type to a view type. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder sets the state icon and then calls the bind
 * method for that holder class. ItemDiffer compares pages and, for ordinary words, records which
 * smaller fields changed as a flag set returned as the change payload. Clicks, long presses, taps
 * on markdown text and audio playback end in the two listener fields or in GSpeaker, whose
 * callbacks update the row's icons or animation.
 */
package app.errorbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.speech.GSpeaker;
import app.ui.DateFormatter;
import app.ui.Logger;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding4.view.RxView;
import com.solravio.module.dictation.data.model.GEvent;
import com.solravio.module.dictation.data.model.GWord;

import dictation.R;

import io.noties.markwon.Markwon;
import io.noties.markwon.movement.MovementMethodPlugin;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class ErrorBookPagingAdapter extends PagingDataAdapter<GWord, ErrorBookPagingAdapter.BaseViewHolder> {
    @NotNull
    public final Context context;
    /**
     * When true, ordinary words (type 0) use the Chinese layout instead of the English one;
     * getItemViewType is the only reader.
     */
    public final boolean showChinese;
    /**
     * Created once from the context in the constructor and reused for every row layout.
     */
    public LayoutInflater inflater;
    @NotNull
    public final Lazy<Markwon> markdownProvider;
    @Nullable
    public Function1<? super GWord, Unit> onWordClickListener;
    @Nullable
    public Function1<? super GWord, Unit> onWordLongClickListener;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * These values are what onCreateViewHolder switches on. getItemViewType returns the same
     * numbers as literals, so the two must stay in step.
     */
    public static final int VIEW_TYPE_CHINESE = 0;
    public static final int VIEW_TYPE_ENGLISH = 1;
    public static final int VIEW_TYPE_AUDIO = 2;
    public static final int VIEW_TYPE_DATE = 3;
    public static final int VIEW_TYPE_EMPTY = 4;

    @NotNull
    public static final String TAG = "ErrorBookPageAdapter";

    @Nullable
    public RecyclerView recyclerView;

    /**
     * Diff callback for GWord pages. areContentsTheSame leaves a change record behind for ordinary
     * words, and getChangePayload reads it back for the same old/new pair, so the two calls share
     * state through changePayloads.
     */
    public static final class ItemDiffer extends DiffUtil.ItemCallback<GWord> {
        @NotNull
        public static final ItemDiffer INSTANCE = new ItemDiffer();
        @NotNull
        public static final Lazy<Map<GWord, Map<GWord, Integer>>> changePayloads = LazyKt.lazy(ItemDifferMapProvider.INSTANCE);

        public final Map<GWord, Map<GWord, Integer>> getChangePayloads() {
            return changePayloads.getValue();
        }

        @Override
        public boolean areItemsTheSame(@NotNull GWord oldItem, @NotNull GWord newItem) {
            // Rows of type 100 and above (dates and the empty placeholder) are never matched, so a
            // diff removes and reinserts them instead of updating them in place. For example, two
            // type-101 rows with equal ids still return false.
            if (oldItem.getWordType() >= 100 && newItem.getWordType() >= 100) {
                return false;
            }
            // All other pairs match by id alone, even when the word type differs.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NotNull GWord oldItem, @NotNull GWord newItem) {
            // Drops any record left from an earlier comparison of this old item. Without this, a
            // pair that fails the type-0 field checks, or is not type 0, could return stale flags
            // from getChangePayload.
            getChangePayloads().remove(oldItem);
            // The switch uses the new item's type only; the old item's fields are compared
            // whatever its own type is.
            switch (newItem.getWordType()) {
                case 0: {
                    // Any difference in these display fields forces a full rebind: the method
                    // returns false without storing flags, and getChangePayload then yields null.
                    if (!Objects.equals(newItem.getText(), oldItem.getText()) || !Objects.equals(newItem.getPinyin(), oldItem.getPinyin()) || !Objects.equals(newItem.getVoice(), oldItem.getVoice()) || !Objects.equals(newItem.getMeaning(), oldItem.getMeaning()) || !Objects.equals(newItem.getUkPhonetic(), oldItem.getUkPhonetic()) || !Objects.equals(newItem.getUsPhonetic(), oldItem.getUsPhonetic()) || !Objects.equals(newItem.getUkPhoneticUrl(), oldItem.getUkPhoneticUrl()) || !Objects.equals(newItem.getUsPhoneticUrl(), oldItem.getUsPhoneticUrl()) || !Objects.equals(newItem.getSource(), oldItem.getSource())) {
                        return false;
                    }
                    // The remaining fields become a flag set: 1 for either note field, 2 for the
                    // state flag and 4 for the AI explanation. For example, a changed flag plus
                    // new AI text gives 2 | 4 = 6.
                    boolean noteChange = !Objects.equals(newItem.getFanYi(), oldItem.getFanYi()) || !Objects.equals(newItem.getJinYi(), oldItem.getJinYi());
                    int changeFlags = noteChange ? 1 : 0;
                    if (newItem.getFlag() != oldItem.getFlag()) {
                        changeFlags |= 0x2;
                    }
                    if (!Objects.equals(newItem.getExplainAI(), oldItem.getExplainAI())) {
                        changeFlags |= 0x4;
                    }
                    // The record is stored even when the flags are 0; in that case the items count
                    // as equal and DiffUtil asks for no payload.
                    getChangePayloads().put(oldItem, MapsKt.mapOf(TuplesKt.to(newItem, changeFlags)));
                    return changeFlags == 0;
                }
                case 1: {
                    // Audio rows compare event id, text and state flag, and record no payload.
                    return Objects.equals(newItem.getEventId(), oldItem.getEventId()) && Objects.equals(newItem.getText(), oldItem.getText()) && newItem.getFlag() == oldItem.getFlag();
                }
                case 100:
                case 101:
                case 102: {
                    // Date rows compare their attached GEvent. An extra that is not a GEvent
                    // counts as null, so two rows without events compare equal.
                    Object oldExtra = oldItem.getExtra();
                    GEvent oldEvent = oldExtra instanceof GEvent ? (GEvent) oldExtra : null;
                    Object newExtra = newItem.getExtra();
                    return Objects.equals(oldEvent, newExtra instanceof GEvent ? (GEvent) newExtra : null);
                }
                default: {
                    // Other types, including the empty placeholder (110), are always reported as
                    // changed.
                    return false;
                }
            }
        }

        @Override
        @Nullable
        public Object getChangePayload(@NotNull GWord oldItem, @NotNull GWord newItem)  {
            // Returns the Integer flags that areContentsTheSame recorded for exactly this old/new
            // pair, or null when none were recorded.
            Map<GWord, Integer> map = getChangePayloads().get(oldItem);
            return map != null ? map.get(newItem) : null;
        }
    }

    /**
     * Common holder that looks up the optional state icon. Layouts without ivState leave it null,
     * and bindStateIcon checks for that.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public final ImageView stateIcon;

        public BaseViewHolder(@NotNull View itemView) {
            super(itemView);

            this.stateIcon = (ImageView)itemView.findViewById(R.id.ivState);
        }

        @Nullable
        public final ImageView getStateIcon() {
            return this.stateIcon;
        }
    }

    /**
     * Holds the views of the Chinese word layout, which bindChinese and bindAiExplain fill.
     */
    public static final class ChineseViewHolder extends BaseViewHolder {
        @NotNull
        public final TextView wordView;
        @NotNull
        public final TextView pinyinView;
        @NotNull
        public final TextView explainView;
        @NotNull
        public final TextView explainAiView;

        public ChineseViewHolder(@NotNull View itemView) {
            super(itemView);

            this.wordView = (TextView) itemView.findViewById(R.id.tvWord);
            this.pinyinView = (TextView) itemView.findViewById(R.id.tvPinyin);
            this.explainView = (TextView) itemView.findViewById(R.id.tvExplain);
            this.explainAiView = (TextView) itemView.findViewById(R.id.tvExplainAI);
        }

        @NotNull
        public final TextView getWordView() {
            return this.wordView;
        }

        @NotNull
        public final TextView getPinyinView() {
            return this.pinyinView;
        }

        @NotNull
        public final TextView getExplainView() {
            return this.explainView;
        }

        @NotNull
        public final TextView getExplainAiView() {
            return this.explainAiView;
        }
    }

    /**
     * Holds the views of the English word layout. The phonetic icons also act as play buttons, and
     * the Set and Reset icon actions swap their images during playback.
     */
    public static final class EnglishViewHolder extends BaseViewHolder {
        @NotNull
        public final TextView wordView;
        @NotNull
        public final View phoneticLayout;
        @NotNull
        public final TextView ukPhoneticView;
        @NotNull
        public final ImageView ukIconView;
        @NotNull
        public final TextView usPhoneticView;
        @NotNull
        public final ImageView usIconView;
        @NotNull
        public final TextView explainView;
        @NotNull
        public final TextView explainAiView;

        public EnglishViewHolder(@NotNull View itemView) {
            super(itemView);

            this.wordView = (TextView) itemView.findViewById(R.id.tvWord);
            this.phoneticLayout = itemView.findViewById(R.id.llPhonetic);
            this.ukPhoneticView = (TextView) itemView.findViewById(R.id.tvUkPhonetic);
            this.ukIconView = (ImageView)itemView.findViewById(R.id.ivUkPhonetic);
            this.usPhoneticView = (TextView) itemView.findViewById(R.id.tvUsPhonetic);
            this.usIconView = (ImageView)itemView.findViewById(R.id.ivUsPhonetic);
            this.explainView = (TextView) itemView.findViewById(R.id.tvExplain);
            this.explainAiView = (TextView) itemView.findViewById(R.id.tvExplainAI);
        }

        @NotNull
        public final ImageView getUkIconView() {
            return this.ukIconView;
        }

        @NotNull
        public final ImageView getUsIconView() {
            return this.usIconView;
        }

        @NotNull
        public final View getPhoneticLayout() {
            return this.phoneticLayout;
        }

        @NotNull
        public final TextView getExplainView() {
            return this.explainView;
        }

        @NotNull
        public final TextView getExplainAiView() {
            return this.explainAiView;
        }

        @NotNull
        public final TextView getUkPhoneticView() {
            return this.ukPhoneticView;
        }

        @NotNull
        public final TextView getUsPhoneticView() {
            return this.usPhoneticView;
        }

        @NotNull
        public final TextView getWordView() {
            return this.wordView;
        }
    }

    /**
     * Holds the audio row views; the audio frame actions start and rewind the Lottie view.
     */
    public static final class AudioViewHolder extends BaseViewHolder {
        @NotNull
        public final TextView wordView;
        @NotNull
        public final LottieAnimationView lottieAudioView;

        public AudioViewHolder(@NotNull View itemView) {
            super(itemView);

            this.wordView = (TextView) itemView.findViewById(R.id.tvWord);
            this.lottieAudioView = (LottieAnimationView) itemView.findViewById(R.id.lottieAudioContent);
        }

        @NotNull
        public final TextView getWordView() {
            return this.wordView;
        }

        @NotNull
        public final LottieAnimationView getLottieAudioView() {
            return this.lottieAudioView;
        }
    }

    /**
     * Holds the date header text, which bindDate fills.
     */
    public static final class DateViewHolder extends BaseViewHolder {
        @NotNull
        public final TextView dateView;

        public DateViewHolder(@NotNull View itemView) {
            super(itemView);

            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
        }

        @NotNull
        public final TextView getDateView() {
            return this.dateView;
        }
    }

    /**
     * Holds the placeholder text of the empty row. No bind method writes to it, so it shows the
     * layout's own content.
     */
    public static final class EmptyViewHolder extends BaseViewHolder {
        @NotNull
        public final TextView emptyView;

        public EmptyViewHolder(@NotNull View itemView) {
            super(itemView);

            this.emptyView = (TextView) itemView.findViewById(R.id.tvEmpty);
        }

        @NotNull
        public final TextView getEmptyView() {
            return this.emptyView;
        }
    }

    public static final class Companion {
    }

    /**
     * The diff callback goes straight to PagingDataAdapter; the inflater and the renderer depend
     * only on the given context.
     */
    public ErrorBookPagingAdapter(@NotNull Context context, boolean showChinese, @NotNull DiffUtil.ItemCallback<GWord> diffCallback) {
        super(diffCallback);

        this.context = context;
        this.showChinese = showChinese;
        this.inflater = LayoutInflater.from(context);

        // Builds the markdown renderer whose touch handling forwards taps and long presses to the word listeners
        final class MarkdownProviderHolder extends Lambda<Markwon> implements Function0<Markwon> {
            public MarkdownProviderHolder() {
                super(0);
            }

            @Override
            @NotNull
            public final Markwon invoke() {
                // Shared cell between two objects: WordTouchMovementMethod writes the touched
                // view's word into it before each event, and WordGestureListener reads it when a
                // tap or long press is recognised.
                final Ref.ObjectRef<GWord> wordHolder = new Ref.ObjectRef<>();
                // One detector serves every TextView that this Markwon instance renders into, so
                // the word must be looked up on each touch rather than captured once.
                GestureDetector gestureDetector = new GestureDetector(getContext(ErrorBookPagingAdapter.this), new WordGestureListener(wordHolder, ErrorBookPagingAdapter.this));
                // The custom movement method is applied to text rendered by this Markwon instance,
                // so touches on AI explanation text go through the gesture detector.
                return Markwon.builder(getContext(ErrorBookPagingAdapter.this)).usePlugin(MovementMethodPlugin.create(new WordTouchMovementMethod(wordHolder, gestureDetector))).build();
            }
        }

        // Lazy, so the renderer, the detector and both listeners are created together on the first
        // getMarkdownRenderer call.
        this.markdownProvider = LazyKt.lazy(new MarkdownProviderHolder());
    }

    /**
     * Every visibility, text and listener is set on each call because holders are recycled between
     * words. Leaving one unset would show the previous word's data.
     */
    public final void bindEnglish(EnglishViewHolder holder, GWord word) {
        holder.getWordView().setText(word.getText());

        // The whole phonetic block hides only when both phonetics are empty. When one is present,
        // the branches below hide the other's row.
        if (TextUtils.isEmpty(word.getUkPhonetic()) && TextUtils.isEmpty(word.getUsPhonetic())) {
            holder.getPhoneticLayout().setVisibility(View.GONE);
        } else {
            holder.getPhoneticLayout().setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(word.getUkPhonetic())) {
            holder.getUkPhoneticView().setVisibility(View.GONE);
            holder.getUkIconView().setVisibility(View.GONE);
        } else {
            holder.getUkPhoneticView().setVisibility(View.VISIBLE);
            holder.getUkIconView().setVisibility(View.VISIBLE);
            // The string resource decides how the phonetic is displayed around the raw value.
            holder.getUkPhoneticView().setText(this.context.getString(R.string.phonetic_uk_format, word.getUkPhonetic()));
        }

        if (TextUtils.isEmpty(word.getUsPhonetic())) {
            holder.getUsPhoneticView().setVisibility(View.GONE);
            holder.getUsIconView().setVisibility(View.GONE);
        } else {
            holder.getUsPhoneticView().setVisibility(View.VISIBLE);
            holder.getUsIconView().setVisibility(View.VISIBLE);
            holder.getUsPhoneticView().setText(this.context.getString(R.string.phonetic_us_format, word.getUsPhonetic()));
        }

        // The voice field decides whether the explanation block is shown, but the block's text is
        // built from getExplains().
        if (TextUtils.isEmpty(word.getVoice())) {
            holder.getExplainView().setVisibility(View.GONE);
        } else {
            holder.getExplainView().setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (GWord.ExplainWrapper wrapper : word.getExplains()) {
                // A key equal to the word, ignoring case, is left out, so the line holds only the
                // value. For the word "run", key "RUN" gives "to move fast\n", while key "verb"
                // gives "verb : to move fast\n".
                if (!StringsKt.equals(wrapper.getKey(), word.getText(), true)) {
                    sb.append(wrapper.getKey()).append(" ").append(":").append(" ");
                }
                // Every entry ends with a newline, including the last one.
                sb.append(wrapper.getValue()).append("\n");
            }
            holder.getExplainView().setText(sb.toString());
        }
        // The AI text and the item-level click handling are shared with the Chinese layout.
        bindAiExplain(holder, word);
        bindClickListeners(holder, word);

        // The text view starts playback. Each icon only forwards a click to its text view, so both
        // reach the same playback call.
        holder.getUkPhoneticView().setOnClickListener((View view) -> {
            playUkPhonetic(word, holder, view);
        });

        holder.getUkIconView().setOnClickListener((View view) -> {
            clickUkPhoneticText(holder, view);
        });

        holder.getUsPhoneticView().setOnClickListener((View view) -> {
            playUsPhonetic(word, holder, view);
        });

        holder.getUsIconView().setOnClickListener((View view) -> {
            clickUsPhoneticText(holder, view);
        });
    }

    /**
     * Plays at normal speed; the start, reset and alternate reset icon actions follow playback.
     */
    public static final void playUkPhonetic(GWord word, EnglishViewHolder holder, View view) {
        Uri uri = Uri.parse(word.getUkPhoneticUrl());
        GSpeaker.INSTANCE.speakUri(uri, 1.0F, new SetUkPlayIconAction(holder), new ResetUkPlayIconAction(holder), new ResetUkPlayIconActionAlt(holder));
    }

    /**
     * Performs a click on the UK text view, running the listener that bindEnglish installed there.
     */
    public static final void clickUkPhoneticText(EnglishViewHolder holder, View view) {
        holder.getUkPhoneticView().performClick();
    }

    /**
     * Mirrors the UK path, using the US URL and the US icon actions.
     */
    public static final void playUsPhonetic(GWord word, EnglishViewHolder holder, View view) {
        Uri uri = Uri.parse(word.getUsPhoneticUrl());
        GSpeaker.INSTANCE.speakUri(uri, 1.0F, new SetUsPlayIconAction(holder), new ResetUsPlayIconAction(holder), new ResetUsPlayIconActionAlt(holder));
    }

    public static final void clickUsPhoneticText(EnglishViewHolder holder, View view) {
        holder.getUsPhoneticView().performClick();
    }

    /**
     * Fills the Chinese layout. As with English rows, every field is reset on each bind because
     * holders are recycled.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public final void bindChinese(ChineseViewHolder holder, GWord word) {
        holder.getWordView().setText(word.getText());
        if (TextUtils.isEmpty(word.getPinyin())) {
            holder.getPinyinView().setVisibility(View.GONE);
        } else {
            holder.getPinyinView().setVisibility(View.VISIBLE);
            // For example, the pinyin "ni hao" is shown as "[ni hao]".
            holder.getPinyinView().setText("[" + word.getPinyin() + "]");
        }

        if (TextUtils.isEmpty(word.getVoice())) {
            holder.getExplainView().setVisibility(View.GONE);
        } else {
            holder.getExplainView().setVisibility(View.VISIBLE);
            // Here the voice field is rendered as HTML markup, unlike the English layout, which
            // lists getExplains().
            holder.getExplainView().setText(Html.fromHtml(word.getVoice()));
        }

        bindAiExplain(holder, word);
        bindClickListeners(holder, word);
    }

    /**
     * Hides the word text when it is empty. It then wires a throttled tap that speaks the word and
     * a long press that goes to the long-click listener.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public final void bindAudio(AudioViewHolder holder, GWord word) {
        if (TextUtils.isEmpty(word.getText())) {
            holder.getWordView().setVisibility(View.GONE);
        } else {
            holder.getWordView().setText(word.getText());
            holder.getWordView().setVisibility(View.VISIBLE);
        }

        Observable<Unit> audioClickObservable = RxView.clicks(holder.itemView);
        // throttleFirst lets the first tap through and drops any further taps within the next
        // second, so rapid taps do not restart playback.
        audioClickObservable.throttleFirst(1, TimeUnit.SECONDS).subscribe(new AudioClickConsumer<>(word, holder));

        // Returning true consumes the long press, so the same press is not also delivered as a
        // click.
        holder.itemView.setOnLongClickListener((View view) -> {
            return onAudioLongClick(this, word, view);
        });
    }

    /**
     * Writes the header only when the row carries a GEvent. Type 100 uses the event's own date
     * text, 101 a relative formatting of its time and 102 an absolute one.
     */
    public final void bindDate(DateViewHolder holder, GWord word) {
        Object extra = word.getExtra();
        GEvent event = null;
        if (extra instanceof GEvent) {
            event = (GEvent) extra;
        }
        if (event != null) {
            switch (word.getWordType()) {
                case 100:
                    holder.getDateView().setText(event.getDateText());
                    break;
                case 101:
                    holder.getDateView().setText(DateFormatter.INSTANCE.formatRelative(event.getTimeInMillis()));
                    break;
                case 102:
                    holder.getDateView().setText(DateFormatter.INSTANCE.formatAbsolute(event.getTimeInMillis()));
                    break;
            }

            // Date rows forward taps to the word click listener. Rows without an event get no new
            // listener.
            holder.itemView.setOnClickListener((View view) -> {
                onWordClick(this, word, view);
            });
        }
    }

    /**
     * Reads the listener at tap time; when none is set, the tap does nothing.
     */
    public static final void onWordClick(ErrorBookPagingAdapter adapter, GWord word, View view) {
        Function1<? super GWord, Unit> listener = adapter.onWordClickListener;
        if (listener != null) {
            listener.invoke(word);
        }
    }

    /**
     * Used for taps on Chinese and English rows, and calls the same listener as onWordClick.
     */
    public static final void onExplainClick(ErrorBookPagingAdapter adapter, GWord word, View view) {
        Function1<? super GWord, Unit> listener = adapter.onWordClickListener;
        if (listener != null) {
            listener.invoke(word);
        }
    }

    /**
     * Always returns true, so the long press counts as handled even when no listener is set.
     */
    public static final boolean onWordLongClick(ErrorBookPagingAdapter adapter, GWord word, View view) {
        Function1<? super GWord, Unit> listener = adapter.onWordLongClickListener;
        if (listener != null) {
            listener.invoke(word);
        }
        return true;
    }

    /**
     * Audio-row counterpart of onWordLongClick, with the same listener and the same result.
     */
    public static final boolean onAudioLongClick(ErrorBookPagingAdapter adapter, GWord word, View view) {
        Function1<? super GWord, Unit> listener = adapter.onWordLongClickListener;
        if (listener != null) {
            listener.invoke(word);
        }
        return true;
    }

    /**
     * Replaces both item-level listeners on each bind, so they always refer to the current word.
     */
    public final void bindClickListeners(BaseViewHolder holder, GWord word) {
        holder.itemView.setOnClickListener((View view) -> {
            onExplainClick(this, word, view);
        });
        holder.itemView.setOnLongClickListener((View view) -> {
            return onWordLongClick(this, word, view);
        });
    }

    /**
     * Paging placeholders arrive as null and are left untouched. Otherwise the state icon is set
     * for every row type, and then the holder's class picks the bind method.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        GWord word = this.getItem(position);
        if (word != null) {
            bindStateIcon(holder, word);

            // EmptyViewHolder matches no branch, so empty rows get only the state icon step.
            if (holder instanceof ChineseViewHolder) {
                bindChinese((ChineseViewHolder) holder, word);
            } else if (holder instanceof EnglishViewHolder) {
                bindEnglish((EnglishViewHolder) holder, word);
            } else if (holder instanceof AudioViewHolder) {
                bindAudio((AudioViewHolder) holder, word);
            } else if (holder instanceof DateViewHolder) {
                bindDate((DateViewHolder) holder, word);
            }
        }
    }

    /**
     * Flags 2 and 1 show the icon, each with its own image; any other flag hides it. Hiding leaves
     * the image as it was, since a later flag of 1 or 2 sets the image again.
     */
    public final void bindStateIcon(BaseViewHolder holder, GWord word) {
        switch (word.getFlag()) {
            case 2: {
                ImageView stateIcon = holder.getStateIcon();
                if (stateIcon != null) {
                    stateIcon.setVisibility(View.VISIBLE);
                }
                ImageView stateIconAlt = holder.getStateIcon();
                if (stateIconAlt != null) {
                    stateIconAlt.setImageResource(R.drawable.ic_error_state_to_be_known);
                }
                break;
            }
            case 1: {
                ImageView stateIcon = holder.getStateIcon();
                if (stateIcon != null) {
                    stateIcon.setVisibility(View.VISIBLE);
                }
                ImageView stateIconAlt = holder.getStateIcon();
                if (stateIconAlt != null) {
                    stateIconAlt.setImageResource(R.drawable.ic_error_state_known);
                }
                break;
            }
            default: {
                ImageView stateIcon = holder.getStateIcon();
                if (stateIcon != null) {
                    stateIcon.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Only Chinese and English holders have an AI text view. For any other holder, only the log
     * lines run.
     */
    public final void bindAiExplain(BaseViewHolder holder, GWord word) {
        TextView view = null;
        if (holder instanceof ChineseViewHolder) {
            view = ((ChineseViewHolder) holder).getExplainAiView();
        } else if (holder instanceof EnglishViewHolder) {
            view = ((EnglishViewHolder) holder).getExplainAiView();
        } else {
            Logger.d(TAG, "bindAIExplain holder type not support");
        }

        String str = word.getExplainAI();

        Logger.d(TAG, "bindAIExplain view = " + view + ", text = " + str);
        if (view != null) {
            // The word tag is how WordTouchMovementMethod finds which word a touch on this text
            // belongs to, so it is set on every bind, even when the view is then hidden.
            view.setTag(word);

            // Null or empty AI text hides the view.
            if (word.getExplainAI() == null || ((CharSequence)word.getExplainAI()).length() == 0) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);

                // The first row with AI text triggers creation of the shared renderer here.
                Markwon renderer = getMarkdownRenderer();
                String explainText = word.getExplainAI();
                renderer.setMarkdown(view, explainText);
            }
        }
    }

    /**
     * Unknown view types fall back to the Chinese layout, matching getItemViewType's default of 0.
     */
    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_CHINESE: {
                View itemView = inflater.inflate(R.layout.item_error_word_chinese, parent, false);
                holder = new ChineseViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_ENGLISH: {
                View itemView = inflater.inflate(R.layout.item_error_word_english, parent, false);
                holder = new EnglishViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_AUDIO: {
                View itemView = inflater.inflate(R.layout.item_error_word_audio, parent, false);
                holder = new AudioViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_DATE: {
                View itemView = inflater.inflate(R.layout.item_error_event_holder, parent, false);
                holder = new DateViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_EMPTY: {
                View itemView = inflater.inflate(R.layout.item_error_empty_holder, parent, false);
                holder = new EmptyViewHolder(itemView);
                break;
            }
            default: {
                View itemView = inflater.inflate(R.layout.item_error_word_chinese, parent, false);
                holder = new ChineseViewHolder(itemView);
                break;
            }
        }

        return holder;
    }

    /**
     * Static accessors that the renderer builder and WordGestureListener use to read adapter state
     * when an event happens.
     */
    public static final Context getContext(ErrorBookPagingAdapter adapter) {
        return adapter.context;
    }

    public static final Function1<? super GWord, Unit> getOnWordClick(ErrorBookPagingAdapter adapter) {
        return adapter.onWordClickListener;
    }

    public static final Function1<? super GWord, Unit> getOnWordLongClick(ErrorBookPagingAdapter adapter) {
        return adapter.onWordLongClickListener;
    }

    /**
     * Maps word type to view type: 0 gives Chinese or English depending on showChinese, 1 gives
     * audio, 100 to 102 give date and 110 gives empty. Any other type, or a null placeholder,
     * gives Chinese (0). For example, word type 101 returns 3, a DateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Integer masteryLevel = null;
        GWord word = getItem(position);
        if (word != null) {
            masteryLevel = word.getWordType();
        }

        boolean isDateType = masteryLevel != null && (masteryLevel == 102 || masteryLevel == 101);

        boolean isDateLocal = masteryLevel != null && masteryLevel == 100;

        // Type 0 is the only path that reads showChinese; every other case is decided inside this
        // block.
        if (masteryLevel == null || masteryLevel != 0) {
            if (masteryLevel != null && masteryLevel == 1) {
                return 2;
            }
            if (isDateType || isDateLocal) {
                return 3;
            }
            if (masteryLevel != null && masteryLevel == 110) {
                return 4;
            }
            return 0;
        }
        return this.showChinese ? 0 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The RecyclerView default passes the call on to the two-argument onBindViewHolder, so rows
     * that come with flags from getChangePayload still get a full bind.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public final Markwon getMarkdownRenderer() {
        return this.markdownProvider.getValue();
    }

    /**
     * Null clears the listener; later taps then do nothing.
     */
    public final void setOnWordClick(@Nullable Function1<? super GWord, Unit> listener) {
        this.onWordClickListener = listener;
    }

    /**
     * Null clears the listener; later long presses are still consumed but do nothing.
     */
    public final void setOnWordLongClick(@Nullable Function1<? super GWord, Unit> listener) {
        this.onWordLongClickListener = listener;
    }
}
