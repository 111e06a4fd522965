/*
 * Tests of the start path from the launcher: the privacy dialog on a first run, its two buttons,
 * skipping it once consent is given, and switching the three bottom tabs. Before each test the
 * server is started and privacyAgree is reset to false, so any test of a later start sets it to
 * true before launch. Tabs are child fragments of the fragment tagged MainActivity. A tab counts
 * as shown when it exists and is not hidden.
 */
package com.solravio.module.dictation.module.main

import android.app.Activity
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dictation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import standin.StandInServer

/**
 * The start path on the app's own application class: privacy dialog on a first run, consent,
 * the three tabs, on the manifest's application (GApplication).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = false
    }

    /**
     * Null when no AlertDialog was shown or the latest one is no longer showing.
     */
    private fun privacyDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private fun tab(activity: Activity, tag: String): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("MainActivity")
            ?.childFragmentManager?.findFragmentByTag(tag)

    /**
     * Tabs not yet added give null and are left out, so the list names only tabs that are added
     * and not hidden.
     */
    private fun shownTabs(activity: Activity) =
        listOf("HomeFragment", "OralAiFragment", "ProfileFragment").filter { tab(activity, it)?.isHidden == false }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        StartApp.idle()
    }

    @Test
    fun firstStartAsksConsentAndAgreeingShowsHome() {
        val activity = StartApp.launch()
        val dialog = privacyDialog()!!
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StartApp.idle()

        assertTrue(AppPrefs.INSTANCE.privacyAgree)
        assertFalse(activity.isFinishing)
        assertEquals(listOf("HomeFragment"), shownTabs(activity))
        assertTrue(tab(activity, "HomeFragment")!!.view!!.isShown)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val activity = StartApp.launch()
        privacyDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        StartApp.idle()

        assertTrue(activity.isFinishing)
        assertFalse(AppPrefs.INSTANCE.privacyAgree)
    }

    @Test
    fun laterStartSkipsTheDialog() {
        AppPrefs.INSTANCE.privacyAgree = true
        val activity = StartApp.launch()

        assertNull(privacyDialog())
        assertEquals(listOf("HomeFragment"), shownTabs(activity))
    }

    @Test
    fun tabsSwitchAndHomeTappedTwiceGoesBackToToday() {
        AppPrefs.INSTANCE.privacyAgree = true
        AppPrefs.INSTANCE.todayTipEnable = true
        val activity = StartApp.launch()

        click(activity, R.id.oral_ai_tab)
        assertEquals(listOf("OralAiFragment"), shownTabs(activity))
        // Under Robolectric, SystemClock.sleep advances the emulated clock. This puts 600 ms
        // between tab switches, while the two home clicks at the end come with no gap.
        SystemClock.sleep(600)
        click(activity, R.id.profile_tab)
        assertEquals(listOf("ProfileFragment"), shownTabs(activity))
        SystemClock.sleep(600)
        click(activity, R.id.home_tab)
        assertEquals(listOf("HomeFragment"), shownTabs(activity))
        // A second tap on the home tab, right after the first, turns todayTipEnable off.
        click(activity, R.id.home_tab)
        assertFalse(AppPrefs.INSTANCE.todayTipEnable)
    }
}
