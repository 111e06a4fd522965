/*
 * Drives the camera module on a fully started app, reaching each screen through its ARouter route.
 * Every test calls startApp, which starts StandInServer, sets the privacy flag and launches
 * through StartApp. It then calls open, which checks the recorded intent, builds that activity and
 * lays out its window between idles, so views have positions and sizes before they are touched.
 * Tests reach the CameraFragment's injected controller and bottom bar through find, and they wait
 * with idleUntil on asynchronous camera work such as the preview starting or recording ending.
 * FilledMediaStore takes the media store's authority, so the album test chooses the rows and sees
 * which media are read.
 */
package com.solravio.module.dictation.module.main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.dictation.fragments.OralAiTabTest.Companion.idleUntil
import app.dictation.fragments.OralAiTabTest.Companion.microphoneHears
import app.camera.CameraEngine
import app.camera.RenderComponentImpl
import app.ui.DeviceUtil
import app.settings.SettingsFragment
import capture.CameraFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.module.camera.CameraActivity
import com.solravio.module.camera.module.settings.CameraSettingsActivity
import com.solravio.module.camera.views.CameraBottomBarView
import com.solravio.module.camera.views.HorScrollCenterView
import com.solravio.module.photo.edit.PhotoEditorActivity
import model.GCaptureMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photoeditor.EditorFragment
import prefs.AppPrefs
import standin.StandInServer
import viewmodel.BottomBarViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The camera screen on the started app: its routes, Hilt injection, mode strip, shutter, album, settings, editor. */
@RunWith(RobolectricTestRunner::class)
// Real pixels, so that the shutter's photo is a real JPEG.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraEntryTest {
    /**
     * The privacy flag is set before launching, so the launched app finds it already agreed.
     */
    private fun startApp(): Activity {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = true
        return StartApp.launch()
    }

    /** Opens the route on the started app and starts the activity it asks for. */
    private fun <T : Activity> open(main: Activity, route: String, cls: Class<T>, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        // The extras callback can add values to the Postcard before navigation, and navigating
        // from main leaves the intent recorded on main's shadow.
        ARouter.getInstance().build(route).also(extras).navigation(main)
        // This takes the intent that the navigation recorded; the next line fails if the route
        // resolved to another activity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        StartApp.idle()
        // Layout runs between two idles, so the views measured here include those added by posted
        // work, and later idles run what the layout posted.
        StartApp.layout(activity.window.decorView)
        StartApp.idle()
        return activity
    }

    private fun cameraFragment(main: Activity): CameraFragment =
        open(main, "/camera/router_activity_camera", CameraActivity::class.java)
            .supportFragmentManager.findFragmentByTag(CameraActivity.TAG) as CameraFragment

    @Test
    fun cameraRouteOpensTheCameraWithItsInjectedControllerAndItsVideoModeRecords() {
        val fragment = cameraFragment(startApp())
        assertTrue(fragment.controller is CameraEngine)
        // The bar is injected from the same fragment component as the fragment itself.
        val bar = find(fragment.requireView(), CameraBottomBarView::class.java)
        assertSame(fragment.controller, bar.cameraNgin)

        // The view model is scoped to the fragment, so it is the instance the strip's clicks
        // update, as the check after the click expects.
        val modes = ViewModelProvider(fragment)[BottomBarViewModel::class.java]
        assertEquals(GCaptureMode.CAPTURE_MODE_NORMAL, modes.captureMode)
        val strip = find(bar, HorScrollCenterView::class.java)
        // The strip holds two modes; child 0 is the normal mode and child 1 is video.
        assertEquals(2, strip.childCount)
        strip.getChildAt(1).performClick()
        StartApp.idle()
        assertEquals(GCaptureMode.CAPTURE_MODE_VIDEO, modes.captureMode)

        // In video mode the shutter starts recording and a second press stops it, leaving the file.
        microphoneHears(ShortArray(0))
        // The shutter is pressed only after the preview has started, and the same wait comes
        // before the photo test's shutter press.
        idleUntil(20) { preview(fragment).started }
        val shutter = bar.requireViewById<View>(app.camera.R.id.shutter_view)
        shutter.performClick()
        idleUntil(20) { fragment.controller.isRunning() }
        shutter.performClick()
        idleUntil(20) { !fragment.controller.isRunning() }
        // Exactly one .mp4 must remain in the camera folder, so a second file or a missing file
        // both fail.
        assertEquals(1, DeviceUtil.cameraDir.listFiles()!!.count { it.name.endsWith(".mp4") })
    }

    @Test
    fun slowDragAcrossTheModeStripSelectsTheNextMode() {
        val fragment = cameraFragment(startApp())
        val strip = find(fragment.requireView(), HorScrollCenterView::class.java)
        val from = strip.getChildAt(0)
        // The touch point is the center of child 0, moved from the strip's content coordinates
        // into its view coordinates by subtracting scrollX.
        val y = from.top + from.height / 2f
        var x = from.left + from.width / 2f - strip.scrollX
        // The drag ends one child spacing plus the touch slop to the left; with children 200 px
        // apart and a slop of 16 px, it covers 216 px, which is 108 moves.
        val end = x - (strip.getChildAt(1).left - from.left) - ViewConfiguration.get(strip.context).scaledTouchSlop
        val down = SystemClock.uptimeMillis()
        var time = down
        // All events share the down time, and each one advances the event time by 16 ms, so the
        // drag is slow.
        fun send(action: Int) = MotionEvent.obtain(down, time, action, x, y, 0).also { strip.dispatchTouchEvent(it); time += 16 }
        send(MotionEvent.ACTION_DOWN)
        // Each step stays under the touch slop; only their sum passes it.
        while (x > end) {
            // At 2 px per move, no single step reaches the touch slop.
            x -= 2f
            send(MotionEvent.ACTION_MOVE)
        }
        send(MotionEvent.ACTION_UP)
        StartApp.idle()
        assertEquals(GCaptureMode.CAPTURE_MODE_VIDEO, ViewModelProvider(fragment)[BottomBarViewModel::class.java].captureMode)
    }

    @Test
    fun shutterSavesAJpegOfTheCamerasPictureSize() {
        val fragment = cameraFragment(startApp())
        idleUntil(20) { preview(fragment).started }
        fragment.requireView().requireViewById<View>(app.camera.R.id.shutter_view).performClick()
        var photo: BitmapFactory.Options? = null
        idleUntil(20) {
            // singleOrNull gives null while there are no .jpg files or more than one, so the wait
            // goes on.
            val bytes = DeviceUtil.cameraDir.listFiles()!!.singleOrNull { it.name.endsWith(".jpg") }?.readBytes()
            // decodeByteArray fills the options with the MIME type and size; they are kept only
            // when decoding succeeds, so a partly written file makes the wait retry.
            photo = bytes?.let { b -> BitmapFactory.Options().takeIf { BitmapFactory.decodeByteArray(b, 0, b.size, it) != null } }
            photo != null
        }
        // The stand-in camera's JPEG size is 1440x1080; the app keeps photos upright.
        assertEquals(listOf("image/jpeg", 1080, 1440), photo!!.run { listOf(outMimeType, outWidth, outHeight) })
    }

    @Test
    fun albumThumbnailShowsTheNewestNonEmptyImageOrVideo() {
        // The provider is registered under MediaStore's authority, so the app's media queries
        // reach this table.
        val store = Robolectric.setupContentProvider(FilledMediaStore::class.java, MediaStore.AUTHORITY)
        // The rows are an image taken at 1000, a video at 3000 and an empty PNG at 4000.
        store.add(1, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, size = 10, taken = 1000)
        store.add(2, "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, size = 10, taken = 3000)
        store.add(3, "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, size = 0, taken = 4000)
        val fragment = cameraFragment(startApp())
        val thumbnail = find(fragment.requireView(), CameraBottomBarView::class.java).findViewById<ImageView>(app.camera.R.id.thumbnail_image)!!

        // The test waits until a media file has been opened and the thumbnail holds a bitmap.
        idleUntil(20) { store.opened.isNotEmpty() && thumbnail.drawable is BitmapDrawable }
        // The empty image is newer but skipped; the video is the newest media.
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "2")), store.opened.distinct())
    }

    @Test
    fun cameraSettingsRouteOpensTheSettingsScreen() {
        val settings = open(startApp(), "/camera/router_activity_camera_settings", CameraSettingsActivity::class.java)
        // The settings screen puts its fragment under CameraActivity's tag.
        val fragment = settings.supportFragmentManager.findFragmentByTag(CameraActivity.TAG)
        assertTrue(fragment is SettingsFragment)
        assertTrue(fragment!!.requireView().findViewById<View>(app.camera.R.id.zoom_bar) is HorScrollCenterView)
    }

    @Test
    fun photoEditorReceivesItsImageUriThroughARouterInjection() {
        val uri = Uri.parse("content://media/external/images/media/7")
        // The Uri travels as the Postcard's imageUri extra, which the editor activity receives
        // through injection.
        val editor = open(startApp(), "/photoEditor/router_activity_photo_editor", PhotoEditorActivity::class.java) {
            it.withParcelable("imageUri", uri)
        }
        assertEquals(uri, editor.imageUri)
        val fragment = editor.supportFragmentManager.findFragmentByTag(PhotoEditorActivity.TAG) as EditorFragment
        @Suppress("DEPRECATION")
        assertEquals(uri, fragment.requireArguments().getParcelable<Uri>(EditorFragment.ARGS_URI))
    }

    private fun preview(fragment: CameraFragment) = (fragment.controller as CameraEngine).renderComponent as RenderComponentImpl

    /**
     * This is a depth-first search that returns the first view of the class in pre-order.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T {
        if (cls.isInstance(v)) return cls.cast(v)
        // runCatching swallows a child subtree's NoSuchElementException, and any other exception
        // too, so the search moves on to the next child.
        if (v is ViewGroup) for (i in 0 until v.childCount) runCatching { return find(v.getChildAt(i), cls) }
        throw NoSuchElementException(cls.simpleName)
    }
}

/** The device's media store as a test fills it: one files table that answers MediaStore's queries. */
class FilledMediaStore : ContentProvider() {
    /**
     * create(null) gives an in-memory database, and its columns carry MediaStore's names, so the
     * app's projections and selections run against it unchanged.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, bucket_id INTEGER, _display_name TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, datetaken INTEGER)")
    }
    /**
     * Input-stream suppliers can be called off the test thread, so additions to this list are
     * synchronized.
     */
    val opened = mutableListOf<Uri>()

    /** Adds a row; reading its media gives a small PNG and is noted in [opened]. */
    fun add(id: Long, mime: String, mediaType: Int, size: Long, taken: Long) {
        // Every row shares bucket 1, and its display name is m followed by the id.
        db.execSQL("INSERT INTO files VALUES (?, 1, ?, ?, ?, ?, ?)", arrayOf<Any>(id, "m$id", mime, mediaType, size, taken))
        // Video rows open under the video content URI and all other rows under the images URI,
        // matching the Uri the album test expects.
        val base = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = Uri.withAppendedPath(base, id.toString())
        // Each open of the row's Uri calls this supplier, records the Uri and returns a fresh 8x8
        // PNG.
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(uri) {
            synchronized(opened) { opened += uri }
            val png = ByteArrayOutputStream()
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
            ByteArrayInputStream(png.toByteArray())
        }
    }

    override fun onCreate() = true

    /**
     * Query arguments are passed straight to SQLite, so the caller's selection and sort order
     * decide which row comes first.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        // No thumbnails are made, so readers open the media itself.
        if ("thumbnails" in uri.pathSegments) MatrixCursor(projection)
        else db.query("files", projection, selection, args, null, null, order)

    override fun getType(uri: Uri): String? = null
    /**
     * Inserts, updates and deletes change nothing and report null or zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
