/*
 * Runs the real app start under Robolectric and prints its first screen; the companion holds
 * helpers other tests use to launch, settle and inspect screens. launch() resolves the manifest's
 * launcher activity, builds it, then calls idle() and layout(). Tests call idle() after each click
 * so that posted work runs. visibleText() and textViews() walk the view tree depth-first, and
 * screenshot() draws the activity and its dialogs into one PNG.
 */
package com.solravio.module.dictation.module.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

/**
 * The start command: runs the app as the manifest declares it (its application class, then the
 * launcher activity) with the stand-in server up, prints the visible text of the first screen
 * (the activity and any dialog shown over it) and writes a screenshot to target/start-screen.png.
 *
 *     mvn -B test -Dtest=StartApp                    first screen as on a first run
 *     mvn -B test -Dtest=StartApp -Dstart.agree=true accepts the privacy dialog first
 *
 * Its name matches none of surefire's default test patterns, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StandInServer.start()
        val activity = launch()
        // The dialog is accepted only if the latest dialog is an AlertDialog that is still
        // showing; otherwise the property has no effect.
        if (System.getProperty("start.agree") == "true") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            idle()
        }
        // Only dialogs still showing are printed and drawn; dismissed ones stay in ShadowDialog's
        // list.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        println("---- first screen: ${activity.javaClass.name}")
        visibleText(activity.window.decorView).forEach { println(it) }
        dialogs.forEach { dialog ->
            println("---- dialog")
            visibleText(dialog.window!!.decorView).forEach { println(it) }
        }
        val png = screenshot(activity, dialogs)
        println("---- screenshot: ${png.absolutePath}")
    }

    companion object {
        /**
         * Runs the tasks queued on the main looper that are due now.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Starts the launcher activity of the app's manifest and lays it out. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Resolves this package's MAIN/LAUNCHER activity from the manifest; first() throws if
            // none is declared.
            val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.setClassName(info.packageName, info.name)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle()
            layout(activity.window.decorView)
            return activity
        }

        fun layout(decor: View) {
            // The window is measured and laid out at the full display size with EXACTLY specs.
            val metrics = decor.resources.displayMetrics
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            // Listeners set before the first draw (the tab bar's clicks) are attached now.
            decor.viewTreeObserver.dispatchOnPreDraw()
        }

        /** Texts of the shown text views under [root], in layout order. */
        fun visibleText(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                // A view that is not shown skips its whole subtree; isShown is false unless the
                // view and every ancestor are visible and attached.
                if (!v.isShown) return
                // Blank texts are dropped, so a label holding only spaces is not listed.
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /** The text views under [root], in layout order. */
        fun textViews(root: View): List<TextView> = when (root) {
            is TextView -> listOf(root)
            is ViewGroup -> (0 until root.childCount).flatMap { textViews(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** Draws the activity's window and the dialogs' windows over it into one PNG. */
        fun screenshot(activity: Activity, dialogs: List<Dialog>): File {
            val decor = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from getting a zero size when the window has no
            // size.
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            decor.draw(canvas)
            for (dialog in dialogs) {
                val d = dialog.window!!.decorView
                // Each dialog is laid out at 90% of the activity's width, such as 972 pixels for a
                // 1080-wide window, and no taller than the window.
                val width = (decor.width * 0.9f).toInt()
                d.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST)
                )
                d.layout(0, 0, d.measuredWidth, d.measuredHeight)
                // A translucent black wash over everything drawn so far stands for the dim behind
                // a dialog; with several dialogs, the washes stack.
                canvas.drawColor(0x66000000)
                canvas.save()
                // Centers the dialog: a 972x600 dialog over a 1080x1920 window is drawn at (54,
                // 660).
                canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
                d.draw(canvas)
                canvas.restore()
            }
            // The path is relative, so the file lands under the working directory of the test run.
            val file = File("target/start-screen.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
