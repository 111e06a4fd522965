/*
 * Throws from a task on GScope and from one on GDataBaseManager's scope, then launches another
 * task on each and waits on a latch for it to run. The test fails if an exception cancelled the
 * scope or stopped later tasks.
 */
package com.solravio.dictation

import app.dictation.store.GDataBaseManager
import com.solravio.lib.base.BaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scope.GScope
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A failing task neither cancels the shared scopes nor stops the tasks launched after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ScopeTest {
    @Test
    fun failingTaskLeavesTheScopesRunning() {
        // join waits until the failing task has ended, so the next launch comes after the failure.
        runBlocking { GScope.launch { throw IllegalStateException("task failed") }.join() }
        val afterGScope = CountDownLatch(1)
        GScope.launch { afterGScope.countDown() }
        // Gives the follow-up task 5 s to run.
        assertTrue(afterGScope.await(5, TimeUnit.SECONDS))

        // This failing task is not joined: the next task is launched right after it on the same
        // scope.
        GDataBaseManager.launch { throw IllegalStateException("task failed") }
        val afterDbTask = CountDownLatch(1)
        GDataBaseManager.launch { afterDbTask.countDown() }
        assertTrue(afterDbTask.await(5, TimeUnit.SECONDS))
    }
}
