/*
 * Drives the profile tab's settings screen inside a bare host activity under Robolectric. It
 * checks sign-in and sign-out through the account row, the voice dialog's lock, sample playback
 * and stored speed, and the intent the privacy row starts. setUp starts StandInServer, opens the
 * database and waits on its scope, and registers share platforms, all before it builds the host,
 * so every screen starts against an open store. Tests reach the screen through openProfile or
 * openVoiceDialog. They then advance the main looper with await, latestDialogButton or
 * ShadowLooper, so posted work and dialogs settle before each assertion.
 */
package com.solravio.module.dictation.module.misc

import android.content.DialogInterface
import android.os.Looper
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.account.AccountStore
import app.auth.AccountManager
import app.dictation.fragments.ProfileFragment
import app.dictation.store.GDataBaseManager
import app.res.R
import app.speech.ExoSpeaker
import app.util.ResourceUriKt
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import app.share.ShareManager
import com.solravio.dictation.DictationTest
import com.solravio.dictation.OpensJavaIo
import com.solravio.lib.base.BaseActivity
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.common.view.AccountPreference
import com.solravio.module.dictation.common.view.CheckBoxTabBar
import com.umeng.socialize.ShareAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import standin.StandInServer
import java.time.Duration

/** The profile tab's settings: the WeChat account row, the voice dialog and the privacy page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
@Category(OpensJavaIo::class)
class SettingsFragmentTest {
    /**
     * Both hooks are empty, so the activity brings no views or view model of its own; the tests
     * add ProfileFragment or the voice dialog to it themselves.
     */
    class HostActivity : BaseActivity() {
        override fun initViewModel() {}
        override fun initViews() {}
    }

    private lateinit var activity: HostActivity
    /**
     * Set only by openProfile, so click and the preference lookups need openProfile first, or the
     * lateinit read throws.
     */
    private lateinit var settings: PreferenceFragmentCompat

    @Before
    fun setUp() {
        StandInServer.start()
        // The app opens the database at start; here it is opened (on its scope) before the screens.
        runBlocking {
            GDataBaseManager.tryOpen()
            // Suspends until runWithScope has run its block, so setUp goes on only once the
            // database's scope is taking work.
            suspendCoroutine<Unit> { cont -> GDataBaseManager.runWithScope { cont.resume(Unit) } }
        }
        ShareManager.INSTANCE.initPlatforms(RuntimeEnvironment.getApplication())
        // setup() moves the activity through create, start and resume, after the store and share
        // platforms are ready.
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun openProfile() {
        val profile = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "profile").commitNow()
        // commitNow adds the fragment at once; idling then lets ProfileFragment attach its child
        // tagged SettingsFragment, which the next lookup needs.
        ShadowLooper.idleMainLooper()
        settings = profile.childFragmentManager.findFragmentByTag("SettingsFragment") as PreferenceFragmentCompat
    }

    @After
    fun tearDown() {
        // Sets the share answer back to false after each test, so the true answer one test sets
        // does not carry into the next.
        ShareAction.answerShared(false)
    }

    /**
     * Each round advances the main looper by 20 ms of fake time and sleeps 20 ms of real time, so
     * background threads can progress too, for at most 10 s of wall time. The failure names what
     * was awaited. Example: a condition that turns true on the third round costs about 60 ms on
     * both clocks.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))   // the player's clock moves with it
            Thread.sleep(20)
        }
    }

    /**
     * Throws NullPointerException when the current settings fragment has no preference with that
     * key.
     */
    private fun click(key: String) = settings.findPreference<Preference>(key)!!.performClick()

    /**
     * Idles before fetching the latest dialog so one the click posted is showing, and idles after
     * the press so the button's handler and what it posts have run before the caller asserts.
     */
    private fun latestDialogButton(which: Int) {
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Signs in from the account row and checks the name, the stored token and the enabled log-off
     * row, then signs out through the confirmation dialog and checks all three are undone.
     */
    @Test
    fun weChatLoginShowsTheNameAndLogoutClearsIt() {
        openProfile()
        val row = settings.findPreference<AccountPreference>("key_profile_account")!!
        row.performClick()                      // signed out: asks WeChat for a code
        // Hands the code to the sign-in the click started; the result lands later, so the next
        // step polls rather than asserting at once.
        AccountSyncTest.deliverWeChatCode("row-code")
        await("the row shows the signed-in name") {
            // A null account or a title not yet updated keeps the wait going; only a matching
            // title ends it.
            AccountManager.getAccount()?.displayName?.let { it == row.title } ?: false
        }
        val account = AccountManager.getAccount()!!
        assertTrue(account.displayName, account.displayName.startsWith("WeChat user "))
        // Containment rather than equality: the stored account string only has to include the
        // token.
        assertTrue(AccountStore.INSTANCE.account.contains(account.token))
        assertTrue(settings.findPreference<Preference>("key_logoff")!!.isEnabled)
        assertNull(row.summary)

        row.performClick()                      // signed in: asks before signing out
        // In this dialog it is the negative button that signs out, as the next assertions show.
        latestDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertNull(AccountManager.getAccount())
        // After sign-out the store reads as an empty string, not null.
        assertEquals("", AccountStore.INSTANCE.account)
        assertFalse(settings.findPreference<Preference>("key_logoff")!!.isEnabled)
        // The title reverts asynchronously, so it is polled, while the checks just above hold as
        // soon as the button's handler returns.
        await("the row shows its own title again") { row.title == "帐号信息" }
        assertEquals("点击微信登录", row.summary)
    }

    /**
     * Idles so the dialog fragment is added. Robolectric draws nothing, so the pre-draw dispatch
     * is run by hand to fire any pre-draw listeners the dialog's views registered, and a second
     * idle runs what they post.
     */
    private fun openVoiceDialog(): VoiceSettingsDialog {
        VoiceSettingsDialog.show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(VoiceSettingsDialog.TAG) as VoiceSettingsDialog
        dialog.requireView().viewTreeObserver.dispatchOnPreDraw()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * Before answerShared(true), pressing the unlock button leaves the voice locked. After it, the
     * voice unlocks and its raw sample plays at the stored speed, spinner position 3 stores 1.25,
     * and a reopened dialog shows both choices.
     */
    @Test
    fun lockedVoiceNeedsAnUnlockThenPlaysItsSampleAndTheChoicePersists() {
        val dialog = openVoiceDialog()
        val cnBar = dialog.requireView().findViewById<CheckBoxTabBar>(R.id.bar_voice_cn)!!
        val xiaogang = cnBar.findViewById<android.view.View>(R.id.option_cn_voice_boy2)!!

        xiaogang.performClick()                 // locked: asks to unlock; the share is not made
        latestDialogButton(DialogInterface.BUTTON_POSITIVE)
        xiaogang.performClick()                 // still locked
        ShadowLooper.idleMainLooper()
        // cnVoice keeps "sijia" because neither click was followed by a successful share.
        assertEquals("sijia", AppPrefs.INSTANCE.cnVoice)

        // The chosen voice's own sample plays to its end, at the stored speed.
        val played = mutableListOf<Triple<Any?, String?, Float>>()
        // The callback runs on the player's side, hence the synchronized list; each item that
        // completes records its uri, mime type and playback speed.
        DictationTest.onSpeakerState { state, player ->
            if (state == ExoSpeaker.STATE_COMPLETED) synchronized(played) {
                played += Triple(player!!.currentMediaItem?.localConfiguration?.uri, player.audioFormat?.sampleMimeType, player.playbackParameters.speed)
            }
        }
        ShareAction.answerShared(true)          // the test's own call: the share goes through
        latestDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Clicks on every round because the unlock finishes asynchronously; the first click after
        // it selects the voice and stores it.
        await("unlocked") { xiaogang.performClick(); AppPrefs.INSTANCE.cnVoice == "xiaogang" }
        // Expected entry: the raw resource's uri, the "audio/raw" mime type and the current
        // voiceSpeed, which the player's speed must equal.
        val sample = Triple(ResourceUriKt.fromRawResId(R.raw.xiaogang), "audio/raw", AppPrefs.INSTANCE.voiceSpeed)
        await("the sample") { synchronized(played) { sample in played } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))   // the speed listener is attached after 500 ms
        // Position 3 of this spinner stores a speed of 1.25, as the assertion below checks.
        dialog.requireView().findViewById<Spinner>(R.id.spinner_speed)!!.setSelection(3)
        ShadowLooper.idleMainLooper()
        assertEquals(1.25f, AppPrefs.INSTANCE.voiceSpeed, 0f)

        // Dismissing and reopening builds a new dialog, so the selected voice and speed seen next
        // come from AppPrefs, not from the old views.
        dialog.dismiss()
        val again = openVoiceDialog()
        val bar = again.requireView().findViewById<CheckBoxTabBar>(R.id.bar_voice_cn)!!
        assertTrue(bar.findViewById<android.view.View>(R.id.option_cn_voice_boy2)!!.isSelected)
        assertEquals(3, again.requireView().findViewById<Spinner>(R.id.spinner_speed)!!.selectedItemPosition)
    }

    /**
     * The privacy row starts WebViewActivity with the page's address in the args_url extra;
     * Robolectric only records the intent and launches nothing.
     */
    @Test
    fun privacyPageOpensAWebViewWithItsUrl() {
        openProfile()
        click("key_privacy_policy")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://legal.example/privacy.html", intent.getStringExtra("args_url"))
    }
}
