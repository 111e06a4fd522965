/*
 * Checks that the started app's ARouter resolves the words route. Navigating with a GEvent extra
 * must record an intent for WordsActivity that carries the event, and IMainProvider must resolve
 * to MainProvider.
 */
package com.solravio.module.dictation.module.main

import app.main.MainProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.lib.base.router.IMainProvider
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.module.word.WordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import standin.StandInServer

/** ARouter on the started app: the route tables GApplication registers before ARouter.init. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {
    @Test
    fun wordsRouteOpensTheWordListWithItsEvent() {
        StandInServer.start()
        AppPrefs.INSTANCE.privacyAgree = true
        val activity = StartApp.launch()

        // The event goes in as a Parcelable under ARGS_EVENT; only its name is compared after it
        // is read back from the recorded intent.
        ARouter.getInstance().build("/dictation/words")
            .withParcelable(WordsActivity.ARGS_EVENT, GEvent().apply { id = 7; name = "Unit 3" })
            .navigation(activity)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WordsActivity::class.java.name, intent.component!!.className)
        assertEquals("Unit 3", intent.getParcelableExtra<GEvent>(WordsActivity.ARGS_EVENT)!!.name)
        assertTrue(IMainProvider.provider() is MainProvider)
    }
}
