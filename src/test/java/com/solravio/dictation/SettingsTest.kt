/*
 * Reads the stored defaults through SettingsViewModel and AppPrefs.INSTANCE, writes new values
 * through both, and checks them from two places. A fresh view model must read the new values back,
 * and the AppPrefs keys must appear in the SharedPreferences file named AppPrefs.PREFS_NAME. Each
 * trailing comment names the stored key behind a view model property.
 */
package com.solravio.dictation

import android.content.Context
import app.viewmodel2.SettingsViewModel
import com.solravio.lib.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.AppPrefs

/** Settings: the stored defaults, and values set through the settings view model are kept in "dict_sp". */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SettingsTest {
    @Test
    fun defaultsThenRoundTripsThroughTheStore() {
        val vm = SettingsViewModel(false)
        assertFalse(vm.isLockEnabled)          // dictManual
        assertTrue(vm.isVibrationEnabled)      // dictRandom
        assertFalse(vm.isFingerprintEnabled)   // dictHideText
        assertEquals(40, vm.getTimeoutMinutes())    // dictInterval
        val prefs = AppPrefs.INSTANCE
        assertEquals("sijia", prefs.cnVoice)
        assertEquals("ava", prefs.enVoice)
        assertEquals(1.0f, prefs.voiceSpeed, 0f)
        assertFalse(prefs.privacyAgree)
        assertTrue(prefs.todayTipEnable)

        vm.setTimeoutMinutes(15)
        vm.setLockEnabled(true)
        vm.setVibrationEnabled(false)
        // The fingerprint setting starts false, so the toggle turns it on.
        vm.toggleFingerprintEnabled()
        prefs.privacyAgree = true
        prefs.todayTipEnable = false
        prefs.enVoice = "eric"

        // A new instance must read the values from the store, not from the first instance.
        val again = SettingsViewModel(false)
        assertEquals(15, again.getTimeoutMinutes())
        assertTrue(again.isLockEnabled)
        assertFalse(again.isVibrationEnabled)
        assertTrue(again.isFingerprintEnabled)
        // Each fallback passed to the raw reads is the opposite of the expected value, so a
        // missing key fails the check.
        val file = BaseApp.get().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
        assertTrue(file.getBoolean("privacyAgree", false))
        assertFalse(file.getBoolean("todayTipEnable", true))
        assertEquals("eric", file.getString("enVoice", null))
    }
}
