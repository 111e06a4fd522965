/*
 * Shows a dialog with one text field, prefilled either from a GWord being edited or from a plain
 * string. On confirm, it either asks WordsViewModel to modify the word or posts an InputRetEvent
 * on the default EventBus. The companion factories store their inputs in the arguments bundle, and
 * onCreate reads them back into fields. onViewCreated then sets up the status bar and keyboard
 * handling before it wires the views.
 */
package dictation.inputbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.InputDialogBinding
import app.ui.DeviceUtil
import app.viewmodel2.WordsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import dictation.R
import org.greenrobot.eventbus.EventBus

class InputBoxDialogFragment : DialogFragment() {

    companion object {
        const val ARGS_WORD_KEY = "args_word"

        const val ARGS_EVENT_KEY = "args_event"

        const val ARGS_TEXT_KEY = "args_text"

        const val ARGS_INDEX_KEY = "args_index"

        const val TAG = "InputBoxDialogFragment"

        /**
         * Edit mode puts both parcelables into the arguments, so that onConfirmClicked routes the
         * result to modifyWord.
         */
        fun newInstanceForEdit(modifyWord: GWord, modifyEvent: GEvent): InputBoxDialogFragment {
            val args = Bundle()
            val fragment = InputBoxDialogFragment()
            args.apply {
                putParcelable(ARGS_WORD_KEY, modifyWord)
                putParcelable(ARGS_EVENT_KEY, modifyEvent)
                fragment.arguments = this
            }
            return fragment
        }

        /**
         * Plain-text mode, in which index is not used for editing and is only returned unchanged
         * in InputRetEvent.
         */
        fun newInstance(text: String, index: Int = 0): InputBoxDialogFragment {
            val args = Bundle()
            val fragment = InputBoxDialogFragment()
            args.apply {
                putString(ARGS_TEXT_KEY, text)
                putInt(ARGS_INDEX_KEY, index)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * textBefore is the original argument text (null when none was passed), textAfter is the
     * trimmed input, and index is the argument index.
     */
    data class InputRetEvent(val textBefore: String?, val textAfter: String?, val index: Int)

    private var word: GWord? = null

    private var event: GEvent? = null

    private var text: String? = null

    private var index = 0

    private lateinit var binding: InputDialogBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[WordsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InputBoxDialog)
        word = arguments?.getParcelable(ARGS_WORD_KEY)
        event = arguments?.getParcelable(ARGS_EVENT_KEY)
        text = arguments?.getString(ARGS_TEXT_KEY)
        // getInt already yields 0 for a missing key, and the elvis covers a null arguments bundle.
        index = arguments?.getInt(ARGS_INDEX_KEY) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InputDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImmersionBar()
        initViews()
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.input_box_status_bar)
            .fitsSystemWindows(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                onKeyboardStateChanged(isPopup, keyboardHeight)
            }
            .init()
    }

    private fun onKeyboardStateChanged(isPopup: Boolean, keyboardHeight: Int) {
        // When the keyboard appears, the field takes focus and the caret moves to the end of the
        // text, so prefilled "apple" puts it at 5.
        if (isPopup) {
            binding.etInputText.requestFocus()
            binding.etInputText.setSelection(binding.etInputText.text?.length ?: 0)
        }
    }

    private fun initViews() {
        // Tapping the root layout dismisses the dialog without posting or modifying anything.
        binding.llRoot.setOnClickListener { onCancelClicked(it) }
        if (word != null) {
            binding.etInputText.setText(word?.text)
            binding.etInputText.requestFocus()
        } else {
            binding.etInputText.setText(text)
            binding.etInputText.requestFocus()
        }
        binding.tvConfirm.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        val text = binding.etInputText.text
        // Empty input just closes the dialog without reporting anything
        if (!text.isNullOrEmpty()) {
            val word = this.word
            val event = this.event
            // Edit mode needs both word and event, so if either is missing the input is posted as
            // InputRetEvent even when a word was supplied.
            if (word != null && event != null) {
                viewModel.modifyWord(event, word, text.trim().toString())
            } else {
                // The emptiness check runs on the untrimmed text and the trim happens afterwards,
                // so " abc " arrives as "abc" and whitespace-only input posts an empty string.
                EventBus.getDefault().post(InputRetEvent(this.text, text.trim().toString(), this.index))
            }
        }
        // The keyboard is hidden before dismissal on every path, including empty input.
        DeviceUtil.hideKeyboard(binding.etInputText)
        dismiss()
    }

}
