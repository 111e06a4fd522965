/*
 * Lets the user edit a piece of text and sends the result to the activity's TextViewModel. The
 * starting text comes in through newInstance's argument Bundle and is read in onCreate. initView
 * then loads it into the input, focuses the input and wires the clear and confirm buttons.
 * Confirming posts the text and pops the screen. The status bar setup reports keyboard changes,
 * which slide the two action buttons to stay above the keyboard.
 */
package app.dictation.mate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.animation.AnimatorBuilder
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import app.binding2.EditDialogBinding
import dictation.R
import app.config2.BaseFragment
import app.ui.DeviceUtil
import app.ui.GToast
import app.viewmodel2.TextViewModel

class MateTextEditFragment : BaseFragment() {
    private var textArgument: String? = null

    private var _binding: EditDialogBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by lazy {
        // Scoped to the host activity rather than this fragment, so any other screen in the same
        // activity that gets TextViewModel sees the posted text.
        ViewModelProvider(requireActivity()).get(TextViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Bundle without the key gives an empty string. newInstance stores a String through
        // putCharSequence, so getString can read it back.
        textArgument = arguments?.getString(ARGS_TEXT_KEY, "") ?: ARGS_TEXT_KEY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EditDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(rootView: View) {
        setupToolbar()
        fillText()
        binding.clear.setOnClickListener { clearText() }
        binding.confirm.setOnClickListener { submitText() }
    }

    private fun fillText() {
        textArgument?.let {
            binding.input.setText(it)
            // Puts the cursor after the last character so typing appends to the existing text.
            binding.input.setSelection(it.length)
            // Focusing is posted so it runs after the current UI pass, once the input is laid out
            // and able to take the keyboard.
            binding.input.post {
                focusEditText()
            }
        }
    }

    override fun initData() {

    }

    private fun focusEditText() {
        binding.input.requestFocus()
        DeviceUtil.showKeyboard(binding.input)
    }

    private fun clearText() {
        binding.input.setText("")
    }

    private fun submitText() {
        val insertEdt = binding.input
        // An empty Editable is still posted as an empty string; the toast shows only when text is
        // null.
        insertEdt.text?.let {
            viewModel.text.postValue(it.toString())
        } ?: GToast.showResLong(requireContext(), R.string.text_empty)
        // Runs whether or not a value was posted, so confirming always leaves the screen.
        requireActivity().onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    private fun setupToolbar() {
        activity?.let {
            // Throws ClassCastException if the host activity is not a BaseActivity.
            it as BaseActivity
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.title.text = DeviceUtil.getString2(R.string.edit_text_title)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.navigation_bar)
        immersionBar.titleBar(binding.toolbar)
        // keyboardEnable makes the bar library track the keyboard, which is what feeds the
        // listener below.
        immersionBar.keyboardEnable(true)
        immersionBar.setOnKeyboardListener { isShow, keyboardHeight ->
            onKeyboardChanged(isShow, keyboardHeight)
        }
        // Nothing configured above takes effect until init is called.
        immersionBar.init()
    }

    // Moves the action buttons up with the keyboard and back down when it hides
    private fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {
        if (isShow) {
            // A 300 px keyboard moves both buttons from 0 to -300 px over 150 ms; hiding runs the
            // same path in reverse using the height given at that time.
            AnimatorBuilder.with(binding.confirm, binding.clear)
                .translationY(0f, -keyboardHeight.toFloat())
                .accelerate()
                .duration(150L).start()
        } else {
            AnimatorBuilder.with(binding.confirm, binding.clear)
                .translationY(-keyboardHeight.toFloat(), 0f)
                .accelerate()
                .duration(150L).start()
        }
    }

    companion object Factory {
        const val TAG = "MateTextEditFragment"
        const val ARGS_TEXT_KEY = "ARGS_TEXT"
        fun newInstance(origin: String): MateTextEditFragment {
            return MateTextEditFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(ARGS_TEXT_KEY, origin)
                }
            }
        }
    }
}
