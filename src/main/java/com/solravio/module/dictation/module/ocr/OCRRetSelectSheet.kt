/*
 * Shows OCR results as selectable words in a bottom sheet and collects picked words into a
 * separate list. Each OCR result from the view model becomes an OcrResultAdapter in the flexbox
 * RecyclerView. Dragging toggles its items, and when a drag ends the selected texts are joined
 * into one word for the OCRRetSelAdapter list. Tapping a collected word opens an input dialog,
 * whose result comes back over EventBus and replaces that word. The add button posts every
 * collected word and clears the list. EventBus registration, the sheet behavior and view-model
 * observation wait until the view is attached, because they need the parent and the view-tree
 * owners.
 */
package com.solravio.module.dictation.module.ocr

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solravio.lib.rapid.ocr.OcrResult
import com.solravio.module.dictation.common.view.FlexLayoutAdapterView
import com.solravio.module.dictation.module.adapter.OCRRetSelAdapter
import app.binding2.DictationWordListAltBinding
import dictation.inputbox.InputBoxDialogFragment
import events.SelectedWordsEvent
import dictation.oralgpt.OcrResultAdapter
import res.R
import ui.selection.RecyclerViewSelectionHelper
import app.ui.DeviceUtil
import viewmodel.OCRViewModel
import ui.ext.ViewExtKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OCRRetSelectSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init; nonNullBinding throws if it is read while this is still null.
     */
    private var binding: DictationWordListAltBinding? = null

    private val nonNullBinding: DictationWordListAltBinding
        get() { return checkNotNull(binding) }

    /**
     * Null until the view is attached, so collapseSheet and expandSheet do nothing before then.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Replaced on every OCR result, which drops any earlier selection state; while it is null, the
     * selection callbacks do nothing.
     */
    private var session:OcrResultAdapter? = null
    private var adapter:OCRRetSelAdapter? = null
    /**
     * The delayed clear started by a word click; the next click cancels it so an old timer cannot
     * clear a newer selection.
     */
    private var job:Job? = null

    /**
     * These lazy lookups run on first read and throw if no owner is set on the view tree, so they
     * must first be read after attach.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy {
        checkNotNull(ViewTreeViewModelStoreOwner.get(this))
    }
    private val lifecycleOwner: LifecycleOwner by lazy {
        checkNotNull(ViewTreeLifecycleOwner.get(this))
    }
    private val ocrViewModel: OCRViewModel by lazy {
        ViewModelProvider(viewModelStoreOwner)[OCRViewModel::class.java]
    }

    init {
        init()
    }

    private fun init(){
        // Passing true for attachToParent inflates the layout straight into this FrameLayout.
        binding = DictationWordListAltBinding.inflate(LayoutInflater.from(context), this, true)
        initInnerViews()
        if (isAttachedToWindow) {
            EventBus.getDefault().register(this)
            setupBottomSheet()
            initViewModel()
        } else addOnAttachStateChangeListener(
            object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so this setup runs only on the first attach.
                    removeOnAttachStateChangeListener(this)
                    EventBus.getDefault().register(this@OCRRetSelectSheet)
                    setupBottomSheet()
                    initViewModel()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Guards the case where the view is detached before the attach listener ever registered
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws unless this view's parent is a CoordinatorLayout with a
        // bottom-sheet behavior set.
        behavior = BottomSheetBehavior.from<FrameLayout>(this).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
            // Integer math, with the multiply done before the divide: for a 1080x2400 screen and a
            // C7 of 150 px, this gives 2400 - 150 - 1440 - 20 = 790 px.
            peekHeight = DeviceUtil.screenHeight -
                    DeviceUtil.getDimenPixelSize(R.dimen.C7) -
                    DeviceUtil.screenWidth * 4 / 3 - 20
            isDraggable = false
        }
    }

    fun collapseSheet() {
        if (behavior?.state != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior?.state =
                BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun expandSheet() {
        if (behavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextWordModified(event: InputBoxDialogFragment.InputRetEvent) {
        adapter?.let {
            val pos = event.index
            val text = event.textAfter
            if (!text.isNullOrEmpty()) {
                it.setWordAt(text, pos)
            }
        }
    }

    private fun initInnerViews() {
        nonNullBinding.words.layoutManager =
            FlexboxLayoutManager(ViewExtKt.getAppCompatActivity(this)).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
        nonNullBinding.words.isNestedScrollingEnabled = true

        nonNullBinding.words.addOnItemTouchListener(object : RecyclerViewSelectionHelper() {
            override fun onItemSelected(index: Int) {
                session?.run {
                    // Drag gestures toggle items in the current OCR session by their adapter
                    // index.
                    toggleItem(index)
                }
            }

            override fun onSelectionEnd() {
                session?.run {
                    if (getSelectedWordWrappers().isNotEmpty()) {
                        this@OCRRetSelectSheet.adapter?.addWord(
                            getSelectedWordWrappers().joinToString(
                                separator = if (ocrViewModel.isNoSpaceLang()) "" else " ") {
                                it.text
                            }
                        )
                    }
                    // Runs even when nothing was selected; the 500 ms delay keeps the highlight
                    // visible briefly before it clears.
                    lifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        session?.clearSelection()
                    }
                }
            }
        })

        adapter = OCRRetSelAdapter(context)
        nonNullBinding.wordSelection.setAdapter(adapter!!)
        adapter?.registerDataSetObserver(object: DataSetObserver(){
            override fun onChanged() {
                // Copies the property into a local so the null check smart-casts.
                val adapter = adapter
                // The tip is shown only while no word has been collected
                if (adapter?.words == null || adapter.words.isEmpty()) {
                    nonNullBinding.wordCheckTip?.visibility = VISIBLE
                } else {
                    nonNullBinding.wordCheckTip?.visibility = GONE
                }
            }
        })
        nonNullBinding.wordSelection.setOnItemClickListener(object : FlexLayoutAdapterView.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val adapter = adapter?:return
                // The position is passed to the dialog, and it comes back as event.index for
                // setWordAt.
                val wordToEdit = adapter.words[position]
                val activity = ViewExtKt.getAppCompatActivity(this@OCRRetSelectSheet)
                activity?.let {
                    val dialog = InputBoxDialogFragment.newInstance(wordToEdit, position)
                    dialog.show(it.supportFragmentManager, "InputBoxDialogFragment")
                }
            }

        })

        nonNullBinding.addWord.setOnClickListener {
            adapter?.let {
                // The list is copied so the posted event is not tied to the adapter's own list,
                // which clearWords then changes.
                val words = ArrayList<String>(it.words)
                val event = SelectedWordsEvent(words)
                if (event.words.isNotEmpty()) {
                    EventBus.getDefault().post(event)
                }
                // Runs even when there were no words to post.
                it.clearWords()
            }
        }
    }

    fun setDraggable(draggable: Boolean) {
        // Looks up the behavior again from the layout params, so this works even before attach
        // assigns it.
        behavior = BottomSheetBehavior.from<FrameLayout>(this).apply {
            isDraggable = draggable
        }
    }

    fun onPendingChars(chars: List<String>) {
        // lifecycleScope runs on the main thread, so a caller on any thread can pass characters;
        // they are joined with no separator.
        lifecycleOwner.lifecycleScope.launch {
            adapter?.setPendingWord(chars.joinToString(""))
        }
    }

    fun onPendingCharsFinish() {
        lifecycleOwner.lifecycleScope.launch {
            // The collected list's selection clears at once, while the OCR highlight stays for 500
            // ms more.
            adapter?.clearSelection()
            delay(500)
            session?.clearSelection()
        }
    }

    private fun initViewModel(){
        ocrViewModel.result().observe(lifecycleOwner){ ocrResult: OcrResult ->
            session = OcrResultAdapter(context, ocrResult, ocrViewModel.isNoSpaceLang()).apply {
                setOnWordClickListener{
                    // Each click restarts the timer, so the pending word shows the current
                    // selection and clears 1000 ms after the last click.
                    job?.cancel()
                    val adapter = adapter ?:return@setOnWordClickListener
                    // Read when the click happens, so the delayed job clears the same adapters
                    // that were shown.
                    val session = session?:return@setOnWordClickListener
                    adapter.setPendingWord(
                        session.getSelectedWordWrappers().joinToString(
                        separator = if (ocrViewModel.isNoSpaceLang()) "" else " ") {
                            it.text
                        }
                    )
                    job = lifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        session.clearSelection()
                        adapter.clearSelection()
                    }
                }
            }
            nonNullBinding.words.setAdapter(session)
        }
    }

}
