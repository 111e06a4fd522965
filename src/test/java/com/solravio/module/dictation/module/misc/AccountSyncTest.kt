/*
 * Drives cloud sync through the started app. It opens the profile tab's settings and signs in by
 * delivering a WeChat authorisation code to WXEntryActivity. It then uploads today's words,
 * deletes them locally and downloads them back. await() polls while running the main looper,
 * because sign-in, toasts and database changes finish asynchronously. onDb() runs DAO queries on
 * Dispatchers.Default while the test thread waits. syncToday() is the shared step for both
 * directions: tap the row, pick a one-day range, confirm, read the toast.
 */
package com.solravio.module.dictation.module.misc

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.auth.AccountManager
import app.dictation.repository.EventsRepository
import app.dictation.repository.GWordsRepository
import app.dictation.store.GDataBaseManager
import com.solravio.dictation.wxapi.WXEntryActivity
import com.solravio.lib.calendarview.CalendarView
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
import com.solravio.module.dictation.module.main.StartApp
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import standin.StandInServer
import java.util.Calendar

/**
 * Cloud sync from the profile tab of the started app: WeChat sign-in, then upload of a day's words
 * and their download into an emptied database.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    @Before
    fun setUp() {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = true
    }

    private fun await(what: String, condition: () -> Boolean) {
        // Gives up after ten seconds; the assertion fails with the name of what was awaited.
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < until)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * runBlocking on Dispatchers.Default makes the block run on a background thread while the
     * calling thread waits for its result.
     */
    private fun <T> onDb(block: () -> T): T = runBlocking(Dispatchers.Default) { block() }

    /** Taps the sync row, picks today in its range dialog and confirms; answers the toast shown. */
    private fun syncToday(settings: PreferenceFragmentCompat, key: String): String {
        // Clearing toasts first means the toast read at the end belongs to this sync.
        ShadowToast.reset()
        settings.findPreference<Preference>(key)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
        val range = dialog.findViewById<CalendarView>(dictation.R.id.calendar_view)!!
        // Today's cell is tapped twice, making it both the start and the end of the range; first()
        // throws if no text view reads exactly the day number.
        repeat(2) { StartApp.textViews(range).first { it.text.toString() == today }.performClick() }
        // This dialog starts the sync from its negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the toast") { ShadowToast.getLatestToast() != null }
        // The message is read from the toast's custom view; a toast without toast_message fails
        // the !!.
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(dictation.R.id.toast_message)!!.text.toString()
    }

    @Test
    fun uploadedDayIsDownloadedIntoAnEmptyDatabase() {
        val activity = StartApp.launch() as FragmentActivity
        activity.findViewById<View>(dictation.R.id.profile_tab)!!.performClick()
        StartApp.idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("MainActivity")!!.childFragmentManager
            .findFragmentByTag("ProfileFragment")!!.childFragmentManager.findFragmentByTag("SettingsFragment") as PreferenceFragmentCompat
        settings.findPreference<Preference>(SettingsFragment.KEY_PROFILE_ACCOUNT)!!.performClick()
        // Sign-in finishes after the code is delivered, so the next line waits for the account to
        // appear.
        deliverWeChatCode("sync-code")
        await("account") { AccountManager.getAccount() != null }

        val now = System.currentTimeMillis()
        val event = runBlocking {
            // The event is stamped with now, which falls inside the day that syncToday selects.
            EventsRepository.insertGEvent(GEvent().apply { type = 0; timeInMillis = now; name = "unit 3" })
        }
        runBlocking {
            listOf("apple", "river").forEach { text ->
                GWordsRepository.addTextWord(GWord().apply { eventId = event.id; this.text = text; flag = 2; createTime = now })
            }
        }
        // Upload and download must both end with this same success toast text.
        assertEquals("同步成功", syncToday(settings, SettingsFragment.KEY_UPLOAD))

        GWordsRepository.deleteWordsByEventId(event.id)
        EventsRepository.deleteEvent(event)
        // 86,400,000 ms is one day, so the query spans from a day before the event's time to a day
        // after it.
        val start = now - 86_400_000L
        val end = now + 86_400_000L
        // The local deletes may finish later, so the download starts only once the range has no
        // words left.
        await("empty") { onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end).isEmpty() } }

        assertEquals("同步成功", syncToday(settings, SettingsFragment.KEY_DOWNLOAD))
        await("restored") { onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end).size == 2 } }
        val restored = onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end) }
        assertEquals(setOf("apple", "river"), restored.map { it.word.text }.toSet())
        // The download must restore the event's name, its exact time and each word's flag, not
        // only the word texts.
        assertTrue(restored.all { it.name == "unit 3" && it.timeInMillis == now && it.word.flag == 2 })
    }

    companion object {
        /** Plays WeChat: sends the authorisation answer to the app's WXEntryActivity as WeChat does. */
        fun deliverWeChatCode(code: String) {
            // SendAuth.Resp writes its fields into the bundle, and MMessageActV2.send starts the
            // named activity with it; Robolectric records that start instead of running it.
            val app = RuntimeEnvironment.getApplication()
            val bundle = Bundle()
            SendAuth.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_OK
                this.code = code
                state = "test"
            }.toBundle(bundle)
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXEntryActivity::class.java.name
                content = "weixin://sendresp"
                this.bundle = bundle
            })
            // Builds WXEntryActivity from the recorded intent and runs only its create step.
            Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        }
    }
}
