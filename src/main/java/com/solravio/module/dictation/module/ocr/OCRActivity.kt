/*
 * Shows one OCRFragment full-screen in the content view, with ImmersionBar setting dark status-bar
 * icons, a navigation bar colour and hidden bars. On first creation it builds the fragment from
 * the intent's photo Uri and language flag. On recreation it reuses the fragment restored under
 * FRAGMENT_TAG rather than adding a second one.
 */
package com.solravio.module.dictation.module.ocr

import android.annotation.SuppressLint
import android.net.Uri
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.solravio.lib.base.BaseActivity
import res.R

class OCRActivity : BaseActivity() {
    private var fragment: OCRFragment? = null
    override fun initViewModel() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.ocr_navigation_bar)
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
    }

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        // On recreation the fragment manager restores an OCRFragment under this tag; it is kept
        // here, so a recreated activity shows the restored fragment.
        val f = supportFragmentManager.findFragmentByTag(OCRFragment.FRAGMENT_TAG);
        if (f != null) {
            fragment = f as? OCRFragment
        } else {
            if (fragment == null) {
                // When the intent has no language extra, Chinese is the default, the same default
                // OCRFragment.onCreate uses when reading its arguments.
                val isChinese = intent.getBooleanExtra(OCRFragment.ARG_IS_CHINESE, true)
                val photoUri = intent.getParcelableExtra<Uri>(OCRFragment.ARG_PHOTO_URI)
                // The intent must carry ARG_PHOTO_URI, because the !! throws when it is absent.
                fragment = OCRFragment.newInstance(photoUri!!, isChinese)
            }
            // The fragment is added under FRAGMENT_TAG, which is the tag the lookup above finds
            // after recreation.
            fragment?.let { supportFragmentManager.beginTransaction().add(android.R.id.content, it, OCRFragment.FRAGMENT_TAG).commit();
            }
        }

    }
}
