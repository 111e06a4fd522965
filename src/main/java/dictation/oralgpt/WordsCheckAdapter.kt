/*
 * Shows a checklist of dictation words in a RecyclerView, each row a card with correct and
 * incorrect icons whose stroke colour follows the word's flag. getItemViewType picks a compact
 * audio row or a detail row from wordType, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sets the shared check state before handing off to bindWordHolder or
 * bindDetailHolder. Taps leave the adapter through the three callback properties, except that a
 * tap on an audio row speaks the word through GSpeaker. onDataListChanged replaces the backing
 * list in place and dispatches a DiffUtil result on the main thread.
 */
package dictation.oralgpt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.speech.GSpeaker
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.solravio.module.dictation.data.model.GWord
import diff.WordsDiffCallback
import dictation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scope.GScope

/**
 * wordsDataset is held by reference, so the clear and addAll in onDataListChanged also change the
 * list the caller passed in.
 */
class WordsCheckAdapter(private val context: Context, private val wordsDataset: MutableList<GWord>) :
    RecyclerView.Adapter<WordsCheckAdapter.BaseWordHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Invoked by the icon listeners in onBindViewHolder with true for the correct icon and false
     * for the incorrect one; the adapter never changes flag itself, so the caller must update the
     * data and call onDataListChanged before the icons change.
     */
    var onAudioToggle: ((GWord, Boolean) -> Unit)? = null
    /**
     * Only detail rows call this; a tap on a wordType 1 row plays audio instead.
     */
    var onItemClick: ((GWord) -> Unit)? = null
    var onItemLongClick: ((GWord) -> Unit)? = null

    /**
     * wordType 1 selects VIEW_TYPE_WORD (value 2), the compact audio row; every other level,
     * including 0, selects the detail row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (wordsDataset[position].wordType) {
            1 -> VIEW_TYPE_WORD
            else -> VIEW_TYPE_DETAIL
        }
    }

    /**
     * Both visibility branches are set so that a recycled holder which last hid its text shows the
     * word again.
     */
    private fun bindWordHolder(holder: WordHolder, item: GWord, position: Int) {
        if (item.text.isNullOrEmpty()) {
            holder.wordText.visibility = View.GONE
        } else {
            holder.wordText.text = item.text
            holder.wordText.visibility = View.VISIBLE
        }
        // Listeners are reassigned on each bind because holders are recycled and would otherwise
        // keep the previous row's item.
        holder.itemView.setOnClickListener {
            playWordAudio(item, holder, it)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            true
        }
    }

    private fun playWordAudio(
        item: GWord,
        holder: WordHolder,
        it: View
    ) {
        // onComplete and onStop both cancel the animation and rewind it to frame 0, so the speaker
        // icon returns to its rest pose whether playback finishes or is interrupted.
        GSpeaker.speakWord(item, onStart = { holder.audioAnimation.playAnimation() },
            onComplete = { holder.audioAnimation.cancelAnimation(); holder.audioAnimation.frame = 0 },
            onStop = { holder.audioAnimation.cancelAnimation(); holder.audioAnimation.frame = 0; })
    }

    private fun bindDetailHolder(holder: WordDetailHolder, item: GWord, position: Int) {
        holder.wordText.text = item.text
        if (item.pinyin.isNullOrEmpty()) {
            holder.pinyinText.visibility = View.GONE
        } else {
            holder.pinyinText.visibility = View.VISIBLE
            holder.pinyinText.text = "[${item.pinyin}]"
        }
        // the phonetic row is hidden only when both phonetics are missing
        if (item.ukPhonetic.isNullOrEmpty()) {
            // The second value tested is usPhonetic, the same value shown in tvUsPhonetic, so a row
            // with empty ukPhonetic but a usPhonetic still shows the layout.
            if (item.usPhonetic.isNullOrEmpty()) {
                holder.phoneticLayout.visibility = View.GONE
            } else {
                holder.phoneticLayout.visibility = View.VISIBLE
            }
        } else {
            holder.phoneticLayout.visibility = View.VISIBLE
        }
        // Each phonetic text is shown or hidden on its own inside the layout, so a word with only
        // usPhonetic shows just the US line.
        if (item.ukPhonetic.isNullOrEmpty()) {
            holder.ukPhoneticText.visibility = View.GONE
        } else {
            holder.ukPhoneticText.visibility = View.VISIBLE
            holder.ukPhoneticText.text = context.getString(R.string.uk_phonetic_format, item.ukPhonetic)
        }
        if (item.usPhonetic.isNullOrEmpty()) {
            holder.usPhoneticText.visibility = View.GONE
        } else {
            holder.usPhoneticText.visibility = View.VISIBLE
            holder.usPhoneticText.text = context.getString(R.string.us_phonetic_format, item.usPhonetic)
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(item)
            true
        }
    }

    override fun getItemCount(): Int = wordsDataset.size

    /**
     * An unknown viewType falls back to the detail layout, the same choice getItemViewType makes
     * for its else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWordHolder {
        return when (viewType) {
            VIEW_TYPE_WORD -> WordHolder(inflater.inflate(R.layout.item_audio_word_check, parent, false))
            VIEW_TYPE_DETAIL -> WordDetailHolder(inflater.inflate(R.layout.item_detail_word_check, parent, false))
            else -> WordDetailHolder(inflater.inflate(R.layout.item_detail_word_check, parent, false)) // fallback
        }
    }

    override fun onBindViewHolder(
        holder: BaseWordHolder,
        position: Int
    ) {
        // For example, flag 2 sets ic_incorrect_checked with the stroke_incorrect colour and
        // leaves the correct icon normal; flag 0 and any unexpected value get the same unchecked
        // look.
        val item = wordsDataset[position]
        // score 1 marks the word correct, 2 marks it incorrect
        when (item.flag) {
            0 -> {
                holder.incorrectIcon.setImageResource(R.drawable.ic_incorrect_normal)
                holder.correctIcon.setImageResource(R.drawable.ic_correct_normal)
                holder.cardRoot.strokeColor = ContextCompat.getColor(context, R.color.stroke_unchecked)
            }
            1 -> {
                holder.incorrectIcon.setImageResource(R.drawable.ic_incorrect_normal)
                holder.correctIcon.setImageResource(R.drawable.ic_correct_checked)
                holder.cardRoot.strokeColor = ContextCompat.getColor(context, R.color.stroke_correct)
            }
            2 -> {
                holder.incorrectIcon.setImageResource(R.drawable.ic_incorrect_checked)
                holder.correctIcon.setImageResource(R.drawable.ic_correct_normal)
                holder.cardRoot.strokeColor = ContextCompat.getColor(context, R.color.stroke_incorrect)
            }
            else -> {
                holder.incorrectIcon.setImageResource(R.drawable.ic_incorrect_normal)
                holder.correctIcon.setImageResource(R.drawable.ic_correct_normal)
                holder.cardRoot.strokeColor = ContextCompat.getColor(context, R.color.stroke_unchecked)
            }
        }
        // Set on every bind for the same recycling reason as the row listeners, so each icon
        // reports the item currently shown.
        holder.incorrectIcon.setOnClickListener {
            onAudioToggle?.invoke(item, false)
        }
        holder.correctIcon.setOnClickListener {
            onAudioToggle?.invoke(item, true)
        }
        // Type-specific binding runs after the shared check state, and detail holders are matched
        // first.
        when (holder) {
            is WordDetailHolder -> bindDetailHolder(holder, item, position)
            is WordHolder -> bindWordHolder(holder, item, position)
            else -> bindDetailHolder(holder as WordDetailHolder, item, position)
        }

    }

    fun onDataListChanged(newWords: List<GWord>) {
        GScope.launch {
            // swap the data and dispatch the diff on the main thread
            withContext(Dispatchers.Main) {
                // The old contents are copied before clear(), because clear() empties this same
                // list and the diff still needs the previous items.
                val oldWords = this@WordsCheckAdapter.wordsDataset.toList()
                this@WordsCheckAdapter.wordsDataset.clear()
                this@WordsCheckAdapter.wordsDataset.addAll(newWords)
                // Updates are dispatched only after the list already holds newWords, so the
                // RecyclerView reads the new items when it applies them.
                val diffCallback = WordsDiffCallback(newWords, oldWords)
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                diffResult.dispatchUpdatesTo(this@WordsCheckAdapter)
            }
        }
    }

    /**
     * Both layouts must contain cvRoot, ivIncorrect and ivCorrect; the !! on each lookup throws
     * while the holder is created if one is missing.
     */
    open class BaseWordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardRoot: MaterialCardView = itemView.findViewById<MaterialCardView>(R.id.cvRoot)!!
        val incorrectIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivIncorrect)!!
        val correctIcon: ImageView = itemView.findViewById<ImageView>(R.id.ivCorrect)!!
    }

    /**
     * Holds only the word text and the Lottie speaker animation that playWordAudio starts and
     * rewinds.
     */
    class WordHolder(itemView: View) : BaseWordHolder(itemView) {
        val wordText: TextView = itemView.findViewById<TextView>(R.id.tvWord)!!
        val audioAnimation: LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.lottieAudioContent)!!
    }

    /**
     * Every view that bindDetailHolder touches is looked up once here, so rebinding a recycled row
     * only sets text and visibility.
     */
    class WordDetailHolder(itemView: View) : BaseWordHolder(itemView) {
        val wordText: TextView = itemView.findViewById<TextView>(R.id.tvWord)!!
        val pinyinText: TextView = itemView.findViewById<TextView>(R.id.tvPinyin)!!
        val ukPhoneticText: TextView = itemView.findViewById<TextView>(R.id.tvUkPhonetic)!!
        val usPhoneticText: TextView = itemView.findViewById<TextView>(R.id.tvUsPhonetic)!!
        val phoneticLayout: View = itemView.findViewById<View>(R.id.llPhonetic)!!
    }

    companion object {
        private val TAG = WordsCheckAdapter::class.java.simpleName
        /**
         * These are view type values, not wordType values.
         */
        const val VIEW_TYPE_WORD = 2
        /**
         * Returned by getItemViewType for every wordType other than 1.
         */
        const val VIEW_TYPE_DETAIL = 1

    }
}
