/*
 * Shows a list of GWord entries in a RecyclerView using three layouts (Chinese, English word and
 * audio-only), chosen per item from wordType and the isChinese flag. setWordsData swaps in a new
 * list and pushes a DiffUtil result through notify calls. It scrolls to the top when items appear,
 * or fully change, at position 0 of a list that was not empty. Binding fills the text, flag,
 * phonetics and a markdown AI explanation, while partial binds use Int bit-flag payloads to
 * refresh only listeners, the flag or the AI text. Taps and long presses reach the two caller-set
 * listeners, including those on the markdown text through a shared GestureDetector and the view's
 * tag. Speaker controls play audio through GSpeaker and swap icons or a Lottie animation as
 * playback starts and ends.
 */
package dictation.oralgpt

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.method.MovementMethod
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding4.view.clicks
import com.solravio.module.dictation.data.model.GWord
import diff.WordsDiffCallback
import dictation.R
import io.noties.markwon.Markwon
import io.noties.markwon.movement.MovementMethodPlugin
import app.ui.Logger
import app.speech.GSpeaker
import java.util.concurrent.TimeUnit

/**
 * The adapter owns the list in words, and isChinese only changes how wordType 0 items are laid
 * out. context is used for inflating, for the Markwon and GestureDetector setup and for the
 * phonetic format strings.
 */
class WordsAdapter(private val context: Context, private val isChinese: Boolean) : RecyclerView.Adapter<WordsAdapter.BaseViewHolder>() {
    companion object {
        const val TAG = "WordsAdapter"

        /**
         * These values serve both as the wordType codes read in getItemViewType and as the view
         * types it returns, but the two do not line up one to one: wordType 1 (TYPE_WORD) yields
         * the TYPE_AUDIO view type.
         */
        const val TYPE_CHINESE = 0
        const val TYPE_WORD = 1
        const val TYPE_AUDIO = 2
    }

    private var inflater = LayoutInflater.from(context)
    /**
     * Set when the adapter is attached and used only to scroll to the top in setWordsData; while
     * it is null the scroll is skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Both listeners are read when an event happens rather than captured at bind time, so
     * replacing or clearing one affects items that are already bound without a rebind.
     */
    private var clickListener: ((GWord) -> Unit)? = null
    private var longClickListener: ((GWord) -> Unit)? = null
    /**
     * Changing this list directly sends no notification to the RecyclerView; setWordsData replaces
     * its contents and dispatches the matching updates.
     */
    val words: MutableList<GWord> = mutableListOf()

    fun setOnItemClickListener(listener: ((GWord) -> Unit)?) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: ((GWord) -> Unit)?) {
        longClickListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount() = words.size

    /**
     * The view type comes from wordType, not from the word itself. Level 0 maps to the Chinese
     * layout only when the adapter is in Chinese mode, level 1 always maps to the audio layout,
     * and any other level maps to the Chinese layout.
     */
    override fun getItemViewType(position: Int): Int {
        val word = words[position]
        // For example, wordType 0 with isChinese false gives TYPE_WORD, so the English layout is
        // inflated for it.
        return when (word.wordType) {
            TYPE_CHINESE -> {
                if (isChinese) {
                    TYPE_CHINESE
                } else {
                    TYPE_WORD
                }
            }
            TYPE_WORD -> {
                TYPE_AUDIO
            }
            else -> {
                TYPE_CHINESE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than TYPE_WORD and TYPE_AUDIO falls back to the Chinese layout. Each
        // layout must contain ivFlag and every id its holder looks up, or requireViewById throws
        // IllegalArgumentException when the holder is created.
        return when (viewType) {
            TYPE_WORD -> {
                val view = inflater.inflate(R.layout.item_word_english, parent, false)
                WordViewHolder(view)
            }
            TYPE_AUDIO -> {
                val view = inflater.inflate(R.layout.item_word_audio, parent, false)
                AudioViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_word_chinese, parent, false)
                ChineseViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val word = words[position]

        // The flag is bound for every holder type before the type-specific binding, since
        // BaseViewHolder owns the flag icon.
        bindFlag(holder, word)

        when (holder) {
            is ChineseViewHolder -> {
                bindChineseHolder(holder, word)
            }
            is WordViewHolder -> {
                bindWordHolder(holder, word)
            }
            is AudioViewHolder -> {
                bindAudioHolder(holder, word)
            }
        }
    }

    /**
     * Only payloads[0] is read, and it is treated as a set of bits rather than a single value.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val word = words[position]

        // An empty payload list goes to super, which runs the full bind in the two-argument
        // overload.
        if (payloads.any()) {
            try {
                // A non-Int payload throws ClassCastException here; the catch logs it and no part
                // of the item is rebound.
                val payload = payloads[0] as Int
                Logger.log(TAG, "position = $position, payload = $payload")

                // Bit flags in the payload select which parts of the item are rebound.
                if (payload and 1 != 0) {
                    if (holder is AudioViewHolder) {
                        bindAudioHolder(holder, word)
                    } else {
                        bindClickListeners(holder, word)
                    }
                }
                if (payload and 2 != 0) {
                    bindFlag(holder, word)
                }
                if (payload and 4 != 0) {
                    bindAIExplain(holder, word)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setWordsData(words: List<GWord>) {
        Logger.log(TAG, "setWordsData() start")
        // newWords is a copy, so later changes to the caller's list do not reach the adapter.
        // oldWords must be copied before words is cleared, or the diff would compare against an
        // empty list.
        val newWords = ArrayList(words)
        val oldWords = ArrayList(this.words)
        this.words.clear()
        this.words += newWords

        // calculateDiff runs synchronously on the calling thread. When the result is dispatched,
        // words already holds the new list that the notified positions refer to.
        val diffResults = DiffUtil.calculateDiff(WordsDiffCallback(newWords, oldWords))
        // Each callback forwards to the matching notify method so the RecyclerView animations
        // follow the diff, and it logs the affected range.
        diffResults.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
                // On an insertion at the top of a list that was not empty, the RecyclerView
                // receives smoothScrollToPosition(0). This is skipped on the first load, when oldWords is empty.
                if (position == 0 && oldWords.isNotEmpty()) {
                    recyclerView?.smoothScrollToPosition(0)
                }
                Logger.log(TAG, "onInserted() position = $position, count = $count")
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
                Logger.log(TAG, "onRemoved() position = $position, count = $count")
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // A non-null payload arrives in the payloads of the three-argument
                // onBindViewHolder, and a null one leads to a full bind there.
                notifyItemRangeChanged(position, count, payload)
                // A missing or non-Int payload counts as 0, which means a full change. Only such
                // full changes at position 0 trigger smoothScrollToPosition(0); partial updates with a bit-flag
                // payload do not.
                val p = payload as? Int ?: 0
                if (position == 0 && oldWords.isNotEmpty() && p == 0) {
                    recyclerView?.smoothScrollToPosition(0)
                }
                Logger.log(TAG, "onChanged() position = $position, count = $count, payload = $p")
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
                Logger.log(TAG, "onMoved() fromPosition = $fromPosition, toPosition = $toPosition")
            }
        })
        Logger.log(TAG, "setWordsData() end")
    }

    /**
     * Every layout used by this adapter has an ivFlag view. The lookup happens once per holder, so
     * later bind calls reuse the reference.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flagIcon: ImageView = ViewCompat.requireViewById(itemView, R.id.ivFlag)
    }

    class ChineseViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val wordText: TextView = ViewCompat.requireViewById(itemView, R.id.tvWord)
        val pinyinText: TextView = ViewCompat.requireViewById(itemView, R.id.tvPinyin)
        val explainText: TextView = ViewCompat.requireViewById(itemView, R.id.tvExplain)
        val explainAiText: TextView = ViewCompat.requireViewById(itemView, R.id.tvExplainAI)
    }

    /**
     * Holds the English layout's phonetic rows, its speak button with the loading bar shown in its
     * place, and both explanation views.
     */
    class WordViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val wordText: TextView = ViewCompat.requireViewById(itemView, R.id.tvWord)
        val phoneticLayout: View = ViewCompat.requireViewById(itemView, R.id.llPhonetic)
        val ukPhoneticText: TextView = ViewCompat.requireViewById(itemView, R.id.tvUkPhonetic)
        val ukIcon: ImageView = ViewCompat.requireViewById(itemView, R.id.ivUkPhonetic)
        val usPhoneticText: TextView = ViewCompat.requireViewById(itemView, R.id.tvUsPhonetic)
        val usIcon: ImageView = ViewCompat.requireViewById(itemView, R.id.ivUsPhonetic)
        val speakContainer: FrameLayout = ViewCompat.requireViewById(itemView, R.id.flSpeakContainer)
        val speakIcon: ImageView = ViewCompat.requireViewById(itemView, R.id.ivSpeak)
        val loadingBar: ProgressBar = ViewCompat.requireViewById(itemView, R.id.pbTtsLoading)
        val explainText: TextView = ViewCompat.requireViewById(itemView, R.id.tvExplain)
        val explainAiText: TextView = ViewCompat.requireViewById(itemView, R.id.tvExplainAI)
    }

    /**
     * The audio layout has no explanation views, so bindAIExplain leaves this holder untouched.
     */
    class AudioViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val wordText: TextView = ViewCompat.requireViewById(itemView, R.id.tvWord)
        val audioAnimation: LottieAnimationView = ViewCompat.requireViewById(itemView, R.id.lottieAudioContent)
    }

    /**
     * A flag of 1 or 2 shows the matching flag. Any other score hides the icon, which also clears
     * a flag left over from a recycled view.
     */
    private fun bindFlag(holder: BaseViewHolder, word: GWord) {
        when (word.flag) {
            1 -> {
                holder.flagIcon.setVisibility(View.VISIBLE)
                holder.flagIcon.setImageResource(R.drawable.ic_flag_1)
            }
            2 -> {
                holder.flagIcon.setVisibility(View.VISIBLE)
                holder.flagIcon.setImageResource(R.drawable.ic_flag_2)
            }
            else -> {
                holder.flagIcon.setVisibility(View.GONE)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun bindChineseHolder(holder: ChineseViewHolder, word: GWord) {
        holder.wordText.setText(word.text)
        // Visibility is set in both branches because holders are recycled. Pinyin "ni hao" is
        // shown as "[ni hao]", and an empty pinyin hides a row that an earlier word left visible.
        if (word.pinyin.isNullOrEmpty()) {
            holder.pinyinText.setVisibility(View.GONE)
        } else {
            holder.pinyinText.setVisibility(View.VISIBLE)
            holder.pinyinText.setText("[${word.pinyin}]")
        }
        if (word.meaning.isNullOrEmpty()) {
            holder.explainText.setVisibility(View.GONE)
        } else {
            holder.explainText.setVisibility(View.VISIBLE)
            // Chinese items render meaning as HTML, while English items build plain text from
            // explains.
            holder.explainText.setText(Html.fromHtml(word.meaning))
        }

        // The AI explanation is bound before the click listeners; its text view carries the word
        // as its tag for the markdown touch handling.
        bindAIExplain(holder, word)

        bindClickListeners(holder, word)
    }

    private fun bindWordHolder(holder: WordViewHolder, word: GWord) {
        holder.wordText.setText(word.text)

        // An empty meaning hides the explanation, even when explains has entries. The text shown is
        // built only from explains.
        if (word.meaning.isNullOrEmpty()) {
            holder.explainText.setVisibility(View.GONE)
        } else {
            holder.explainText.setVisibility(View.VISIBLE)
            val builder = StringBuilder()
            word.explains.forEach {
                // Each explains entry becomes one line, and a key equal to the word ignoring case
                // is left out. For text "Run" with entries run to "move fast" and verb to "go",
                // the lines are "move fast" and "verb : go", each followed by a newline, in the
                // map's iteration order.
                if (!it.key.equals(word.text, ignoreCase = true)) {
                    builder.append(it.key)
                    builder.append(" ")
                    builder.append(":")
                    builder.append(" ")
                }
                builder.append(it.value)
                builder.append("\n")
            }
            // An empty explains map leaves the builder empty, which hides the view even though
            // meaning is set.
            if (builder.isNotEmpty()) {
                holder.explainText.setText(builder.toString())
            } else {
                holder.explainText.setVisibility(View.GONE)
            }
        }

        // Phonetics use the display-only variant, in which speaking goes through the single speak
        // button.
        bindPhoneticViews(holder, word)

        bindClickListeners(holder, word)

        bindAIExplain(holder, word)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun bindAudioHolder(holder: AudioViewHolder, word: GWord) {
        // The item still binds when text is empty: only the label is hidden, and a tap still plays
        // the word.
        if (word.text.isNullOrEmpty()) {
            holder.wordText.setVisibility(View.GONE)
        } else {
            holder.wordText.setText(word.text)
            holder.wordText.setVisibility(View.VISIBLE)
        }

        // Item clicks are throttled to one per second before the word is spoken.
        holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Playback starts the Lottie animation. On completion or stop the animation is
            // cancelled and reset to frame 0, so the next playback starts from the first frame.
            GSpeaker.speakWord(
                word,
                onStart = {
                    holder.audioAnimation.playAnimation()
                },
                onComplete = {
                    holder.audioAnimation.cancelAnimation()
                    holder.audioAnimation.setFrame(0)
                },
                onStop = {
                    holder.audioAnimation.cancelAnimation()
                    holder.audioAnimation.setFrame(0)
                }
            )
        }

        // The long press is consumed so no click follows, and the word goes to the same long-click
        // listener that other items use.
        holder.itemView.setOnLongClickListener { v -> onLongClickWord(word, v) }
    }

    /**
     * One Markwon instance is built on first use and shared by every AI explanation view. On each
     * touch, its movement method reads the GWord from the touched view's tag into word. The
     * GestureDetector then turns a confirmed single tap into clickListener and a long press into
     * longClickListener, so the markdown text reacts like the rest of the item.
     */
    private val markdownProvider by lazy {
        // The word whose text view received the latest touch event.
        var word: GWord? = null
        val gd = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                word?.let {
                    clickListener?.invoke(it)
                }
                return true
            }
            override fun onLongPress(e: MotionEvent) {
                word?.let {
                    longClickListener?.invoke(it)
                }
            }
        })

        // Key, trackball and generic motion events return false and arbitrary selection is off, so
        // this movement method acts only on touches.
        Markwon.builder(context).usePlugin(MovementMethodPlugin.create(object : MovementMethod {
            override fun initialize(widget: TextView?, text: Spannable?) {
            }
            override fun canSelectArbitrarily() = false
            override fun onTakeFocus(widget: TextView?, text: Spannable?, direction: Int) {
            }
            override fun onKeyDown(widget: TextView?, text: Spannable?, keyCode: Int, event: KeyEvent?) = false
            override fun onTrackballEvent(widget: TextView?, text: Spannable?, event: MotionEvent?) = false
            override fun onKeyUp(widget: TextView?, text: Spannable?, keyCode: Int, event: KeyEvent?) = false
            override fun onKeyOther(view: TextView?, text: Spannable?, event: KeyEvent?) = false
            override fun onGenericMotionEvent(widget: TextView?, text: Spannable?, event: MotionEvent?) = false
            override fun onTouchEvent(widget: TextView?, text: Spannable?, event: MotionEvent): Boolean {
                // The tag is set in bindAIExplain. A view without a GWord tag yields null, and the
                // gesture callbacks then do nothing.
                word = widget?.getTag() as? GWord
                return gd.onTouchEvent(event)
            }
        })).build()
    }

    /**
     * The two phonetic rows are display-only here: their icons are hidden and clicks are disabled.
     * The US row is filled from usPhonetic.
     */
    private fun bindPhoneticViews(holder: WordViewHolder, word: GWord) {
        // The whole phonetic row is hidden only when both the UK and US phonetics are empty.
        holder.phoneticLayout.visibility = (if (word.ukPhonetic.isNullOrEmpty() && word.usPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.speakContainer.applyVisibility(View.VISIBLE)

        holder.ukPhoneticText.visibility = (if (word.ukPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.ukIcon.applyVisibility(View.GONE)
        // Text is set even when a row is hidden, so a null phonetic still passes through the
        // format string.
        holder.ukPhoneticText.setText(context.getString(R.string.uk_phonetic_format, word.ukPhonetic))
        holder.usPhoneticText.visibility = (if (word.usPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.usIcon.applyVisibility(View.GONE)
        holder.usPhoneticText.setText(context.getString(R.string.us_phonetic_format, word.usPhonetic))

        // Clicks are turned off because the rows only display text here; audio comes from the
        // speak button below.
        holder.ukPhoneticText.isClickable = false
        holder.usPhoneticText.isClickable = false

        // Without speakUrl the loading bar takes the speaker icon's place. Once a URL is present,
        // the icon is reset to the idle drawable, because a recycled holder may still show the
        // playing one, and its click listener is set.
        if (word.speakUrl.isNullOrEmpty()) {
            holder.speakIcon.applyVisibility(View.GONE)
            holder.loadingBar.applyVisibility(View.VISIBLE)
        } else {
            holder.speakIcon.applyVisibility(View.VISIBLE)
            holder.loadingBar.applyVisibility(View.GONE)
            holder.speakIcon.setImageResource(R.drawable.ic_speaker)
            holder.speakIcon.setOnClickListener { onSpeakClick(word, holder, it) }
        }
    }

    /**
     * In this variant each phonetic row can be played. Text and icon are shown only for a
     * non-empty phonetic, tapping the text plays that row's URL, and tapping the icon forwards to
     * the text's click.
     */
    private fun bindPhonetics(holder: WordViewHolder, word: GWord) {
        holder.ukPhoneticText.visibility = (if (word.ukPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.ukIcon.visibility = (if (word.ukPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.ukPhoneticText.setText(context.getString(R.string.uk_phonetic_format, word.ukPhonetic))
        holder.ukPhoneticText.setOnClickListener { onUkPhoneticClick(word, holder, it) }
        holder.ukIcon.setOnClickListener { onUkIconClick(holder, it) }

        holder.usPhoneticText.visibility = (if (word.usPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.usIcon.visibility = (if (word.usPhonetic.isNullOrEmpty()) View.GONE else View.VISIBLE)
        holder.usPhoneticText.setText(context.getString(R.string.us_phonetic_format, word.usPhonetic))
        holder.usPhoneticText.setOnClickListener { onUsPhoneticClick(word, holder, it) }
        holder.usIcon.setOnClickListener { onUsIconClick(holder, it) }

        // With both phonetics empty, the UK icon is shown alone, and the listener set above is
        // replaced so the icon speaks the word through speakWord.
        if (word.ukPhonetic.isNullOrEmpty()) {
            if (word.usPhonetic.isNullOrEmpty()) {
                // Without any phonetic, the UK icon plays the word itself.
                holder.ukPhoneticText.setVisibility(View.GONE)
                holder.ukIcon.setVisibility(View.VISIBLE)
                holder.usPhoneticText.setVisibility(View.GONE)
                holder.usIcon.setVisibility(View.GONE)

                holder.ukIcon.setOnClickListener { onWordPlayClick(word, holder, it) }
            }
        }
    }

    /**
     * The UK icon shows the playing drawable from start until completion or stop, whether playback
     * began from the text or from the icon.
     */
    private fun onUkPhoneticClick(word: GWord, holder: WordViewHolder, view: View) {
        val uri = Uri.parse(word.ukPhoneticUrl)
        GSpeaker.speakUri(
            uri,
            onStart = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker_playing)
            },
            onComplete = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker)
            },
            onStop = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker)
            }
        )
    }

    /**
     * performClick runs the text's listener, so the icon and the text share one playback path.
     */
    private fun onUkIconClick(holder: WordViewHolder, view: View) {
        holder.ukPhoneticText.performClick()
    }

    private fun onUsPhoneticClick(word: GWord, holder: WordViewHolder, view: View) {
        val uri = Uri.parse(word.usPhoneticUrl)
        GSpeaker.speakUri(
            uri,
            onStart = {
                holder.usIcon.setImageResource(R.drawable.ic_speaker_playing)
            },
            onComplete = {
                holder.usIcon.setImageResource(R.drawable.ic_speaker)
            },
            onStop = {
                holder.usIcon.setImageResource(R.drawable.ic_speaker)
            }
        )
    }

    private fun onUsIconClick(holder: WordViewHolder, view: View) {
        holder.usPhoneticText.performClick()
    }

    /**
     * Reached only when no phonetic is present: the word itself is spoken and the UK icon shows
     * the progress.
     */
    private fun onWordPlayClick(word: GWord, holder: WordViewHolder, view: View) {
        GSpeaker.speakWord(word,
            onStart = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker_playing)
            },
            onComplete = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker)
            },
            onStop = {
                holder.ukIcon.setImageResource(R.drawable.ic_speaker)
            }
        )
    }

    /**
     * Plays speakUrl, which bindPhoneticViews checks for emptiness before setting this listener;
     * the speak icon shows the playing drawable until completion or stop.
     */
    private fun onSpeakClick(word: GWord, holder: WordViewHolder, view: View) {
        val uri = Uri.parse(word.speakUrl)
        GSpeaker.speakUri(
            uri,
            onStart = {
                holder.speakIcon.setImageResource(R.drawable.ic_speaker_playing)
            },
            onComplete = {
                holder.speakIcon.setImageResource(R.drawable.ic_speaker)
            },
            onStop = {
                holder.speakIcon.setImageResource(R.drawable.ic_speaker)
            }
        )
    }

    /**
     * Listeners are replaced on each bind so they refer to the current word. The long click
     * returns true so that no click follows it.
     */
    private fun bindClickListeners(holder: BaseViewHolder, word: GWord) {
        holder.itemView.setOnClickListener { onItemClick(word, it) }
        holder.itemView.setOnLongClickListener { v -> onItemLongClick(word, v) }
    }

    private fun onItemClick(word: GWord, v: View) {
        clickListener?.invoke(word)
    }

    private fun onItemLongClick(word: GWord, v: View): Boolean {
        longClickListener?.invoke(word)
        return true
    }

    /**
     * Only Chinese and English holders have an AI text view; for audio holders nothing changes
     * apart from a log line.
     */
    private fun bindAIExplain(holder: BaseViewHolder, word: GWord) {
        val textView = when (holder) {
            is ChineseViewHolder -> {
                holder.explainAiText
            }
            is WordViewHolder -> {
                holder.explainAiText
            }
            else -> {
                Logger.log(TAG, "bindAIExplain holder type not support")
                null
            }
        }

        // The AI explanation is read from explainAI, and that value is rendered as markdown.
        val text = word.explainAI
        Logger.log(TAG, "bindAIExplain view = $textView, text = $text")

        textView?.let { view ->
            view.tag = word
            if (word.explainAI.isNullOrEmpty()) {
                view.applyVisibility(View.GONE)
            } else {
                view.applyVisibility(View.VISIBLE)
                // setMarkdown renders through the shared instance, whose movement method plugin
                // routes touches on this view to the gesture handling in markdownProvider.
                markdownProvider.setMarkdown(view, word.explainAI!!)
            }
        }
    }

    /**
     * Behaves like onItemLongClick; audio items use it for their long press.
     */
    private fun onLongClickWord(word: GWord, v: View): Boolean {
        longClickListener?.invoke(word)
        return true
    }
}

/**
 * Writes visibility only when it differs from the current value, so repeated binds leave unchanged
 * views alone.
 */
private fun View.applyVisibility(visibility: Int) {
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}
