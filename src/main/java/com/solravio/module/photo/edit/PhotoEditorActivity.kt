/*
 * Activity for the photo editor route. It fills imageUri from its intent, then shows an editor
 * fragment that gets the Uri under "args_uri". A fragment restored under the same tag is reused,
 * and no new one is made.
 */
package com.solravio.module.photo.edit

import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.lib.base.BaseActivity
import photoeditor.EditorFragment

@Route(path = "/photoEditor/router_activity_photo_editor")
class PhotoEditorActivity : BaseActivity() {
    private var editorFragment: EditorFragment? = null

    @Autowired
    @JvmField
    var imageUri: Uri? = null

    override fun initViews() {
        // This must run before the arguments are built. Without it imageUri is still null and the
        // fragment gets a null "args_uri".
        ARouter.getInstance().inject(this)
        // When the system restores a fragment under this tag, it is kept and shown as the editor.
        var frag = supportFragmentManager.findFragmentByTag(TAG)
        if (frag != null) {
            editorFragment = frag as? EditorFragment
        } else {
            frag = editorFragment
            if (frag == null) {
                frag = EditorFragment()
                val args = Bundle()
                // The Uri may be null if the intent had no "imageUri" extra.
                args.putParcelable("args_uri", imageUri)
                frag.arguments = args
                editorFragment = frag
            }
            frag?.let {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, it, TAG)
                    .commit()
            }
        }
    }

    override fun initViewModel() {
    }

    companion object {
        /**
         * The class's simple name, used as the fragment tag so a restored editor can be found by
         * findFragmentByTag.
         */
        val TAG: String = PhotoEditorActivity::class.java.simpleName
    }
}
