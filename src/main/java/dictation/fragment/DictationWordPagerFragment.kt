/*
 * Shows one word's text and pinyin. newInstance stores the GWord in the arguments, and onCreate
 * reads it back. When the word is missing, onCreate finishes the host activity, and initView then
 * sets both text views to null.
 */
package dictation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.WordItemBinding
import app.config2.BaseFragment
import app.ui.Logger
import com.solravio.module.dictation.data.model.GWord

class DictationWordPagerFragment : BaseFragment() {

    var word: GWord? = null
    private var viewBinding: WordItemBinding? = null
    private val binding get() = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The public word field can be replaced from outside, but initView reads it only once,
        // when the view is built.
        word = arguments?.getParcelable(ARG_WORD)
        if (word == null) {
            requireActivity().finish()
            Logger.e(TAG, "currWord == null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = WordItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nothing to observe; all content comes from the arguments.
     */
    override fun initViewModel() {
    }

    override fun initView(root: View) {
        binding.wordText.text = word?.text
        binding.pinYin.text = word?.pinyin
    }

    companion object {
        const val TAG = "DictationWordPagerFragment"
        const val ARG_WORD = "args_word"

        /**
         * Use this rather than the constructor, so the word survives fragment re-creation through
         * the arguments Bundle.
         */
        fun newInstance(word: GWord): DictationWordPagerFragment {
            return DictationWordPagerFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_WORD, word) }
            }
        }
    }
}
