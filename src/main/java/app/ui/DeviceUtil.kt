/*
 * Groups device and app helpers in one singleton, each reaching the application through
 * BaseApp.get(). Screen size, aspect ratio and status bar height are measured once in lazy blocks
 * and kept for the rest of the process. Storage folders are created on first access. The remaining
 * members are thin wrappers over resources, the keyboard, connectivity and the settings screen.
 * cameraDir is built inside mediaDir, so reading it first also creates the media folder. Media
 * file names come from createFileName, whose shared counter keeps them distinct within one
 * process.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.solravio.lib.base.BaseApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

object DeviceUtil {
    const val TAG = "DeviceUtil"

    //横屏判定阈值
    const val ASPECT_THRESHOLD = 9f / 16 //0.5625;

    /**
     * Height over width is compared with 9/16. A 1080x1920 portrait screen gives 1.78, which is
     * above 0.5625, so this is true only when height is at most 0.5625 of width.
     */
    private val isLandscapeLazy = lazy {
        val aspectRatio = screenHeight.toFloat() / screenWidth


        aspectRatio <= ASPECT_THRESHOLD
    }

    /**
     * Computed on first read from the cached screen size and never recomputed, so it reflects the
     * orientation at that moment and not any later rotation.
     */
    val isLandscape get() = isLandscapeLazy.value

    /**
     * Counter appended by createFileName; getAndIncrement gives each call a distinct value, even
     * across threads, starting at 1.
     */
    private val fileIndex = AtomicInteger(1)

    val mediaDir get() = mediaFolderLazy.value

    val cameraDir get() = cameraFolderLazy.value

    val logDir get() = logFolderLazy.value

    /**
     * Reads the default display's metrics through WindowManager on first access; the pixel width
     * is then kept, so a later rotation changes neither screenWidth nor anything derived from it.
     */
    private val screenWidthLazy = lazy {
        val application = BaseApp.get()
        val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        outMetrics.widthPixels
    }
    val screenWidth by screenWidthLazy


    /**
     * Same measurement as screenWidth but keeping heightPixels; each lazy queries the display
     * separately and holds the value from its own first read.
     */
    private val screenHeightLazy = lazy {
        val application = BaseApp.get()
        val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        outMetrics.heightPixels
    }
    val screenHeight get() = screenHeightLazy.value

    private val aspectRatioLazy = lazy {
        // Width over height, the inverse of the ratio isLandscape tests: a 1080x1920 screen gives
        // 0.5625.
        screenWidth.toFloat() / screenHeight
    }

    val aspectRatio get() = aspectRatioLazy.value

    val isNetworkConnected: Boolean
        /**
         * 是否有网络连接
         *
         * @return 结果
         */
        get() {
            val application = BaseApp.get()
            // The as? cast yields null instead of throwing when the service is missing or of
            // another type, and that case reports no connection.
            val connMgr = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val info = connMgr.activeNetworkInfo
            // True while a connection is still being set up as well as when connected; no active
            // network gives false.
            return info?.isConnectedOrConnecting ?: false
        }


    fun getString2(id: Int, vararg args: Any): String {
        // Uses the application's resources, with args filling the string's format placeholders,
        // e.g. "%1$d items" with 3 gives "3 items".
        return BaseApp.get().resources.getString(id, *args)
    }



    /**
     * Checks if external storage is available for read and write
     */
    val isExternalStorageMounted: Boolean
        get() = (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED
                )

    /**
     * Checks if external storage is available to at least read
     */
    val isExternalStorageReadable: Boolean
        get() {
            val state = android.os.Environment.getExternalStorageState()
            // A read-only mount counts as readable here, unlike isExternalStorageMounted, which
            // needs full MEDIA_MOUNTED.
            return (state == android.os.Environment.MEDIA_MOUNTED || state == android.os.Environment.MEDIA_MOUNTED_READ_ONLY)
        }

    private val statusBarHeightLazy = lazy {
        val application = BaseApp.get()
        // Looks up the platform's own status_bar_height dimen by name; an id of 0 means it was not
        // found.
        val resourceId =
            application.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            BaseApp.get().resources.getDimensionPixelSize(resourceId)
        } else {
            // Fallback of 24dp rounded up: at density 2.625 this is 63 px, at 1.5 it is 36 px.
            ceil(24 * BaseApp.get().resources.displayMetrics.density).toInt()
        }
    }

    val statusBarHeight by statusBarHeightLazy

    fun pxToDp(px: Int): Int {
        // Divides by the system density and truncates, e.g. 100 px at density 2.75 gives 36.36 and
        // returns 36.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    private val mediaFolderLazy = lazy {
        val application = BaseApp.get()

        val dirPath = application.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM)
        // Logs when the folder is missing and mkdir fails, or when dirPath is null (both checks
        // then see null, not true). A failed mkdir still returns the folder; only null throws
        // below.
        if (dirPath?.exists() != true && dirPath?.mkdir() != true) {
            Logger.error(TAG, "mediaFolder mkdir fail")
        }

        if (dirPath == null) {
            // A throw leaves the lazy uninitialized, so the next access to mediaDir or cameraDir
            // runs this block again.
            throw RuntimeException("ExternalFilesDir is null")
        }
        dirPath
    }

    private val cameraFolderLazy = lazy {
        // Reading mediaDir here initializes the media folder first and passes on its exception if
        // the external files dir is null.
        val parent = mediaDir
        val result = File(parent, "Camera")
        // Unlike the media folder, a failed mkdirs here throws; mkdirs also creates missing
        // parents.
        if (!result.exists() && !result.mkdirs()) {
            throw RuntimeException("cameraFolder is null")
        } else {
            result
        }
    }


    private val logFolderLazy = lazy {
        // Uses internal filesDir, so this folder does not depend on external storage state.
        val parent = BaseApp.get().filesDir
        val result = File(parent, "Logs")
        if (!result.exists() && !result.mkdirs()) {
            throw RuntimeException("logFolder is null")
        }
        result
    }


    fun getDimenPixelOffset(dimenPixelOffset: Int): Int {
        return BaseApp.get().resources.getDimensionPixelOffset(dimenPixelOffset)
    }

    fun getColor(int: Int):Int {
        return  ContextCompat.getColor(BaseApp.get(), int);
    }

    fun getDimenPixelSize(id: Int): Int {
        return BaseApp.get().resources.getDimensionPixelSize(id)
    }

    /**
     * 创建 M4A 文件名
     *
     * @return 文件名
     */
    fun createM4aName(): String {
        // Each create*Name call goes through createFileName and so uses up one counter value.
        return createFileName("m4a")
    }

    /**
     * 创建 MP3 文件名
     *
     * @return 文件名
     */
    fun createMp3Name(): String {
        return createFileName("mp3")
    }

    /**
     * 创建 PCM 文件名
     *
     * @return 文件名
     */
    fun createPcmName(): String {
        return createFileName("pcm")
    }

    /**
     * 创建 JPG 文件名
     *
     * @return 文件名
     */
    fun createJpgName(): String {
        return createFileName("jpg")
    }

    /**
     * 创建 MP4 文件名
     *
     * @return 文件名
     */
    fun createMp4Name(): String {
        return createFileName("mp4")
    }

    /**
     * 模型放置目录
     *
     * @return File
     */
    fun getModelDir(): File {
        val file = File(BaseApp.get().filesDir, "models")
        // The result of mkdirs is not checked: the File is returned whether or not the folder
        // exists, unlike logDir, which throws. getImageDir and getAudioDir do the same.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 图片所保存目录
     *
     * @return File
     */
    fun getImageDir(): File {
        val file = File(BaseApp.get().filesDir, "image")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 语音所保存目录
     *
     * @return File
     */
    fun getAudioDir(): File {
        val file = File(BaseApp.get().filesDir, "audio")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }


    /**
     * 隐藏键盘
     *
     * @param view 控件
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            BaseApp.get().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // The view is used only for its window token; HIDE_NOT_ALWAYS does not hide a keyboard
        // that was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * 显示键盘
     *
     * @param view 控件
     */
    fun showKeyboard(view: View) {
        val inputMethodManager =
            BaseApp.get().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        inputMethodManager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("SimpleDateFormat")
    fun createFileName(postfix: String = ""): String {
        // Name is solravio_<yyyyMMddHHmmss>_<n>.<postfix>, e.g. solravio_20200101120000_3.mp3. The
        // counter starts at 1 per process and keeps names unique within the same second. An empty
        // postfix leaves a trailing dot.
        return String.format(
            "solravio_%s_" + (fileIndex.getAndIncrement()) + "." + postfix,
            SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        )
    }

    /**
     * 打开应用详情设置
     *
     * @param context 上下文
     */
    fun openAppSettings(context: android.content.Context) {
        val intent = android.content.Intent()
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI selects this app's own details page through context.packageName.
        intent.data = android.net.Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

     fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adds 0.5 before truncating to round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px, whereas pxToDp truncates.
        val px = dp * density + 0.5f
        return px.toInt()
    }
}
