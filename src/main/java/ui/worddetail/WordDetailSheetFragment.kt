/*
 * Shows a bottom sheet for one word, using either a Chinese layout with pinyin or an English
 * layout with UK and US phonetics. A caller builds it through newInstance, which stores the layout
 * flag and the word in the arguments bundle. onCreate reads them back, onCreateView inflates only
 * the matching binding, and onViewCreated fills it. Taps start playback through GSpeaker, whose
 * start, complete and stop callbacks switch the matching icon between icon_on and icon_off. Icon
 * taps mostly forward to the text view's performClick, so icon and text share one playback
 * handler.
 */
package ui.worddetail

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding2.EnglishExplainBinding
import app.binding2.PinyinExplainBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solravio.module.dictation.data.model.GWord
import io.noties.markwon.Markwon
import res.R
import app.speech.GSpeaker

class WordDetailSheetFragment : BottomSheetDialogFragment() {

    private var word : GWord? = null
    // true shows the Chinese (pinyin) layout, false the English one
    private var zhcn: Boolean = true
    /**
     * Only one of the two bindings is inflated per instance, chosen by zhcn in onCreateView; the
     * other stays null.
     */
    private var zhBinding: PinyinExplainBinding? = null
    private var enBinding: EnglishExplainBinding? = null

    /**
     * This non-null accessor throws if it is read before onCreateView or when the English layout
     * is in use; enViews behaves the same way for the Chinese layout.
     */
    private val zhViews: PinyinExplainBinding
        get() = zhBinding!!

    private val enViews: EnglishExplainBinding
        get() = enBinding!!

    /**
     * Built on the first markdown render, which happens during onViewCreated, so requireContext
     * has an attached fragment by then.
     */
    private val textRenderer: Markwon by lazy {
        Markwon.builder(requireContext()).build()
    }

    companion object Factory {
        const val TAG = "WordMeaningSheetFragment"
        private const val ARG_ZHCN = "args_zhcn"
        private const val ARG_WORD = "args_word"
        /**
         * Both values go into the arguments bundle rather than fields, so onCreate can read them
         * again when the system recreates the fragment.
         */
        fun newInstance(zhcn: Boolean, word: GWord): WordDetailSheetFragment {
            val fragment = WordDetailSheetFragment()
            val args = Bundle()
            args.putBoolean(ARG_ZHCN, zhcn)
            args.putParcelable(ARG_WORD, word)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WordDetailSheetStyle)

        val arguments = arguments
        // Missing arguments fall back to the Chinese layout and a null word; a null word leaves
        // the title empty and hides the pinyin, meaning and AI sections.
        zhcn = arguments?.getBoolean(ARG_ZHCN, true) ?: true
        word = arguments?.getParcelable(ARG_WORD)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The returned root becomes the fragment's view, and the same zhcn value picks the bind
        // method in onViewCreated, so the binding that is inflated and the one that is read always
        // match.
        val wordView = if (!zhcn) {
            enBinding = EnglishExplainBinding.inflate(inflater, container, false)
            enViews.root
        } else {
            zhBinding = PinyinExplainBinding.inflate(inflater, container, false)
            zhViews.root
        }
        return wordView
    }

    override fun onViewCreated(viewRoot: View, savedInstanceState: Bundle?) {
        if (!zhcn) {
            bindEnContent()
        } else {
            bindZhcnContent()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindZhcnContent() {
        zhViews.run {
            tvTextCn.text = word?.text
            // A null or empty pinyin falls through to the elvis run and hides the whole pinyin
            // row; pinyin "ni hao" is shown as "[ni hao]".
            word?.pinyin?.takeIf { it.isNotEmpty() }?.let {
                tvPinyin.text = "[${it}]"
                llPinyin.visibility = View.VISIBLE
            } ?: run {
                llPinyin.visibility = View.GONE
            }
            // This listener is the single playback entry for the Chinese layout; ivPinyin is
            // always made visible, and its click forwards here through onZhPhoneticClick.
            tvPinyin.setOnClickListener {
                onPlayClick(it)
            }
            ivPinyin.visibility = View.VISIBLE
            ivPinyin.setOnClickListener {
                onZhPhoneticClick(it)
            }

            // The meaning field is rendered as HTML into the Chinese explanation and hidden when
            // empty.
            if (!word?.meaning.isNullOrEmpty()) {
                tvExplainCn.text = Html.fromHtml(word?.meaning)
                tvExplainCn.visibility = View.VISIBLE
            } else {
                tvExplainCn.visibility = View.GONE
            }
            if (word?.explainAI.isNullOrEmpty()) {
                tvExplainAI.visibility = View.GONE
            } else {
                tvExplainAI.visibility = View.VISIBLE
                // The elvis default is never used here, since this branch runs only for a
                // non-empty explainAI.
                textRenderer.setMarkdown(tvExplainAI, word?.explainAI ?: "")
            }
        }
    }

    private fun bindEnContent() {
        enViews.run {
            tvTextEn.text = word?.text;

            // The UK row shows ukPhonetic; the US row below shows usPhonetic, and its click plays
            // usPhoneticUrl.
            llPhonetic.visibility = View.VISIBLE
            if (word?.ukPhonetic.isNullOrEmpty()) {
                tvUkPhonetic.visibility = View.GONE
                ivUkPhonetic.visibility = View.GONE
            } else {
                tvUkPhonetic.visibility = View.VISIBLE
                ivUkPhonetic.visibility = View.VISIBLE
                tvUkPhonetic.text = context?.getString(R.string.uk_phonetic_format, word?.ukPhonetic)
                // Listeners are attached only when a UK audio URL exists, so without one the text
                // and icon still show but tapping them does nothing.
                if (word?.ukPhoneticUrl != null) {
                    tvUkPhonetic.setOnClickListener {
                        onUkPhoneticClick(it)
                    }
                    ivUkPhonetic.setOnClickListener {
                        onUkPlayClick(it)
                    }
                }
            }
            if (word?.usPhonetic.isNullOrEmpty()) {
                tvUsPhonetic.visibility = View.GONE
                ivUsPhonetic.visibility = View.GONE
            }else{
                tvUsPhonetic.visibility = View.VISIBLE
                ivUsPhonetic.visibility = View.VISIBLE
                tvUsPhonetic.text = context?.getString(R.string.us_phonetic_format, word?.usPhonetic)
                if (word?.usPhoneticUrl != null) {
                    tvUsPhonetic.setOnClickListener {
                        onUsPhoneticClick(it)
                    }
                    ivUsPhonetic.setOnClickListener {
                        onUsPlayClick(it)
                    }
                }
            }

            // Without any phonetic the UK icon stays visible and reads the word itself
            if (word?.ukPhonetic.isNullOrEmpty() && word?.usPhonetic.isNullOrEmpty()) {
                // The UK icon gets a listener only here, because the UK branch above attached none
                // when ukPhonetic was empty; with a null word the run block is skipped and the
                // icon stays visible with no listener.
                tvUkPhonetic.visibility = View.GONE
                ivUkPhonetic.visibility = View.VISIBLE
                tvUsPhonetic.visibility = View.GONE
                ivUsPhonetic.visibility = View.GONE
                word?.run {
                    ivUkPhonetic.setOnClickListener {
                        onRetryClick(this, it)
                    }
                }
            }
            // Each entry becomes one line, prefixed with its key unless the key equals the word
            // text ignoring case; for word "Run", entries run→"v. move fast" and runs→"plural"
            // give "v. move fast\nruns : plural\n".
            val sb = StringBuilder()
            word?.explains?.let {
                it.forEach { item ->
                    if (!item.key.equals(word?.text, ignoreCase = true)) {
                        sb.append(item.key)
                        sb.append(" ").append(":").append(" ")
                    }
                    sb.append(item.value)
                    sb.append("\n")
                }
            }
            // A null or empty explains collection leaves sb empty, which hides the English
            // explanation.
            if (sb.isNotEmpty()) {
                tvExplainEn.visibility = View.VISIBLE
                tvExplainEn.text = sb.toString()
            } else {
                tvExplainEn.visibility = View.GONE
            }
            if (word?.explainAI.isNullOrEmpty()) {
                tvExplainAI.visibility = View.GONE
            } else {
                tvExplainAI.visibility = View.VISIBLE
                textRenderer.setMarkdown(tvExplainAI, word?.explainAI ?: "")
            }
        }
    }

    /**
     * Speaks the word object itself rather than a URL; with a null word nothing plays and the icon
     * is left unchanged.
     */
    private fun onPlayClick(it: View) {
        word?.let { item ->
            GSpeaker.speakWord(word = item, onStart = {
                zhViews.ivPinyin?.setImageResource(R.drawable.icon_on)
            }, onComplete = {
                zhViews.ivPinyin?.setImageResource(R.drawable.icon_off)
            }, onStop = {
                zhViews.ivPinyin?.setImageResource(R.drawable.icon_off)
            })
        }
    }

    /**
     * Forwards the icon tap to the pinyin text, so both start the same playback.
     */
    private fun onZhPhoneticClick(it: View) {
        zhViews.tvPinyin.performClick()
    }

    /**
     * Reached only when ukPhoneticUrl was non-null at bind time, since the listener is attached
     * only in that case; the callbacks switch the UK icon.
     */
    private fun onUkPhoneticClick(it: View) {
        val uri = Uri.parse(word?.ukPhoneticUrl)
        GSpeaker.speakUri(uri, onStart = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_on)
        }, onComplete = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_off)
        }, onStop = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_off)
        })
    }

    /**
     * An icon tap replays the UK text click and so reuses onUkPhoneticClick.
     */
    private fun onUkPlayClick(it: View) {
        enViews.tvUkPhonetic?.performClick()
    }

    /**
     * Follows the same path as the UK handler, using usPhoneticUrl and the US icon.
     */
    private fun onUsPhoneticClick(it: View) {
        val uri = Uri.parse(word?.usPhoneticUrl)
        GSpeaker.speakUri(uri, onStart = {
            enViews.ivUsPhonetic?.setImageResource(R.drawable.icon_on)
        }, onComplete = {
            enViews.ivUsPhonetic?.setImageResource(R.drawable.icon_off)
        }, onStop = {
            enViews.ivUsPhonetic?.setImageResource(R.drawable.icon_off)
        })
    }

    private fun onUsPlayClick(it: View) {
        enViews.tvUsPhonetic?.performClick()
    }

    /**
     * Used only when the word has neither phonetic; it speaks the word and switches the UK icon,
     * the one icon left visible in that case.
     */
    private fun onRetryClick(word: GWord, it: View) {
        GSpeaker.speakWord(word = word, onStart = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_on)
        }, onComplete = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_off)
        }, onStop = {
            enViews.ivUkPhonetic?.setImageResource(R.drawable.icon_off)
        })
    }

}
