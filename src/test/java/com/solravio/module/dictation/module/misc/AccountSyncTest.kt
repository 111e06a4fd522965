package com.solravio.module.dictation.module.misc

import android.os.Bundle
import app.auth.AccountManager
import app.dictation.repository.EventsRepository
import app.dictation.repository.GWordsRepository
import app.dictation.store.GDataBaseManager
import app.share.ShareManager
import com.solravio.dictation.wxapi.WXEntryActivity
import com.solravio.lib.base.BaseApp
import com.solravio.module.dictation.data.model.GEvent
import com.solravio.module.dictation.data.model.GWord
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** WeChat sign-in through WXEntryActivity, then upload and download of a range of words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AccountSyncTest {
    @Before
    fun setUp() {
        StandInServer.start()
        ShareManager.INSTANCE.initPlatforms(RuntimeEnvironment.getApplication())
    }

    private fun await(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < until)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun <T> onDb(block: () -> T): T = runBlocking(Dispatchers.Default) { block() }

    @Test
    fun uploadedRangeIsDownloadedIntoAnEmptyDatabase() {
        deliverWeChatCode("sync-code")
        await("account") { AccountManager.getAccount() != null }

        val day = 1_700_000_000_000L
        val event = runBlocking {
            EventsRepository.insertGEvent(GEvent().apply { type = 0; timeInMillis = day; name = "unit 3" })
        }
        runBlocking {
            listOf("apple", "river").forEach { text ->
                GWordsRepository.addTextWord(GWord().apply { eventId = event.id; this.text = text; flag = 2; createTime = day })
            }
        }
        val start = day - 86_400_000L
        val end = day + 86_400_000L
        assertEquals(0, onDb { runBlocking { GWordsRepository.pushWordsRange(start, end) } })

        GWordsRepository.deleteWordsByEventId(event.id)
        EventsRepository.deleteEvent(event)
        await("empty") { onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end).isEmpty() } }

        onDb { runBlocking { GWordsRepository.pullWordsRange(start, end) } }
        await("restored") { onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end).size == 2 } }
        val restored = onDb { GDataBaseManager.wordDao.findEventWordsInRange(start, end) }
        assertEquals(setOf("apple", "river"), restored.map { it.word.text }.toSet())
        assertTrue(restored.all { it.name == "unit 3" && it.timeInMillis == day && it.word.flag == 2 })
    }

    companion object {
        /** Plays WeChat: sends the authorisation answer to the app's WXEntryActivity as WeChat does. */
        fun deliverWeChatCode(code: String) {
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
            Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        }
    }
}
