/*
 * Shows a photo and runs OCR on it, publishing the result to OCRViewModel's live data. initView
 * loads the Uri into the photo view, and once that load succeeds startOCR starts an RxJava chain
 * on the io scheduler. The chain decodes a scaled bitmap, shows it, runs BitmapOcrMapper, logs the
 * cost with OcrCostLogger, then on the main thread stores the result and updates the sheet. The
 * progress container is shown on subscribe and hidden on every terminal path. onCreate must run
 * before initView, since photoUri is only assigned from the arguments there.
 */
package com.solravio.module.dictation.module.ocr

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.OcrResultBinding
import app.config2.BaseFragment
import app.ui.DeviceUtil
import app.ui.GToast
import app.ui.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.rapid.ocr.OcrResult
import coroutine.CoroutineLauncher
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import res.R
import viewmodel.OCRViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class OCRFragment : BaseFragment() {
    /**
     * Assigned in onCreate from the arguments, so reading it before then, or when the arguments
     * were null, throws.
     */
    private lateinit var photoUri: Uri
    /**
     * Overwritten by each completed OCR run.
     */
    private var ocrResult: OcrResult? = null
    /**
     * Assigned in onCreateView, and every binding!! elsewhere relies on that having run.
     */
    private var binding: OcrResultBinding? = null
    private var isChinese = true
    private val viewModel: OCRViewModel by lazy {
        ViewModelProvider(this).get(OCRViewModel::class.java)
    }

    companion object {
        const val FRAGMENT_TAG: String = "OCRFragment"
        const val ARG_PHOTO_URI: String = "args_photo_uri"
        const val ARG_IS_CHINESE: String = "args_is_chinese"
        /**
         * This default is false, while OCRActivity and onCreate fall back to true when the key is
         * missing entirely.
         */
        fun newInstance(photo: Uri, isChinese: Boolean = false): OCRFragment =
            OCRFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PHOTO_URI, photo)
                    putBoolean(ARG_IS_CHINESE,isChinese)
                }
            }
    }

    private fun setupToolbar() {
        (activity as BaseActivity?)?.run {
            setSupportActionBar(binding!!.toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        ImmersionBar.with(this)
            .titleBar(binding!!.toolbar)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            photoUri = it.getParcelable(ARG_PHOTO_URI)!!
            isChinese = it.getBoolean(ARG_IS_CHINESE,true)
        }?: activity?.finish()
        viewModel.setChinese(isChinese)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ocr_menu, menu)
    }


    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_back) {
            requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With retry true the sheet is made draggable but is not expanded again.
     */
    @SuppressLint("CheckResult")
    fun startOCRInner(retry: Boolean = false) {
        // shared by the mapper and the logger to measure the OCR time
        val startTime = Ref.LongRef()
        // Each call builds a new one-item chain, and the Ref is shared by the mapper, which writes
        // the start time, and the logger, which reads it.
        Flowable.just(photoUri)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showOCRProgressAnim() }
            .map(Function<Uri, Bitmap> {
                // Blocks the io thread until Glide decodes the image, scaled to fit half the
                // screen width on both sides; e.g. a 1080-wide screen gives a 540 by 540 bound.
                // The engine reads the pixels, so no hardware bitmap.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(it)
                    .apply(
                        RequestOptions.overrideOf(
                            DeviceUtil.screenWidth / 2,
                            DeviceUtil.screenWidth / 2
                        ).disallowHardwareConfig()
                    )
                    .submit().get()
            })
            .map(Function {
                // Hands the decoded bitmap to CoroutineLauncher for the photo view and passes the
                // same bitmap on unchanged to OCR.
                CoroutineLauncher.launch {
                    binding!!.photo.setImageBitmap(it)
                }
                it
            })
            .map(BitmapOcrMapper<Any, Any>(startTime))
            .doOnNext(OcrCostLogger<Any>(startTime))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                ocrResult = result
                // LiveData.setValue must run on the main thread, which the observeOn above
                // guarantees.
                viewModel.getOcrLiveData().value = result
                // The sheet only becomes draggable once a result exists.
                binding!!.ocrSheet?.setDraggable(true)
                if (!retry) {
                    binding!!.ocrSheet?.expandSheet()
                }
            }
            .subscribe(
                { stopOCRProgressAnim() },
                { e ->
                    Logger.error(FRAGMENT_TAG, e)
                    // A failure in any step, whether decoding or OCR, ends here, hiding the
                    // progress view and showing a toast.
                    stopOCRProgressAnim()
                    GToast.showResLong(context, R.string.ocr_failed)
                },
                { stopOCRProgressAnim() })
    }

    fun startOCR() {
        startOCRInner(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OcrResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(root: View) {
        setupToolbar()
        // This display load is separate from the OCR decode, which loads the same Uri again at the
        // reduced size.
        Glide.with(binding!!.photo)
            .asBitmap()
            .load(photoUri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding!!.photo.setImageBitmap(resource)
                    // OCR starts only after the display load succeeds, so if the load fails no OCR
                    // run begins.
                    startOCR()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    fun showOCRProgressAnim() {
        // Launching in lifecycleScope runs the view change on the main dispatcher whichever thread
        // calls this.
        lifecycleScope.launch {
            binding!!.progressContainer?.visibility = View.VISIBLE
        }
    }

    fun stopOCRProgressAnim() {
        // Called from the completion, error and completion-after-next callbacks alike, so the
        // progress view is hidden however the run ends.
        lifecycleScope.launch {
            binding!!.progressContainer?.visibility = View.GONE
        }
    }

    override fun initData() {
    }
}
