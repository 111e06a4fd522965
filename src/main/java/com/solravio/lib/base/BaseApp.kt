/*
 * Application base that counts started activities and tells registered listeners when the app as a
 * whole goes to the foreground or background. Lifecycle callbacks registered in onCreate call
 * activityStarted and activityStopped, which update the shared counter. When the counter leaves or
 * returns to zero, each callback in a snapshot is notified, unless the stop was caused by a
 * configuration change. Static getters expose the application and the most recently started
 * activity; both are lateinit and set only after onCreate or the first activity start.
 */
package com.solravio.lib.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

open class BaseApp : Application() {
    interface ApplicationCallbacks {
        fun onForeground(application: Application)
        fun onBackground(application: Application)
    }
    /**
     * Weak references keep this list from holding a finished activity in memory. Entries are added
     * on create and removed on destroy.
     */
    private val startedActivities: MutableList<WeakReference<Activity>> = ArrayList()
    /**
     * Counts activities between onStart and onStop; zero means no activity is visible.
     */
    private var startedCount = 0
    /**
     * Carries the last stop's configuration-change state over to the next start and is cleared on
     * each start.
     */
    private var changingConfigurations = false
    private val callbacks: MutableList<ApplicationCallbacks> = ArrayList()

    /**
     * Copies the list while holding the lock, so dispatch walks the copy rather than the live
     * list. Returns null when there are no callbacks.
     */
    private fun snapshotCallbacks(): Array<Any>? {
        synchronized(callbacks) { return if (callbacks.size > 0)
            callbacks.toTypedArray() else null }
    }

    fun activityStarted(activity: Activity) {
        // Rotation example: the stop sets the flag to true and moves the count from 1 to 0 without
        // a background event. The new instance's start then sees count 0 with the flag true, skips
        // the foreground event, moves the count to 1 and clears the flag.
        adjustStartedCount(true, changingConfigurations)
        changingConfigurations = false
        // Replaced on every start, so getCurrentActivity returns the latest started activity.
        activityRef = WeakReference(activity)
    }

    fun activityStopped(activity: Activity) {
        // Must be stored before the count changes, because the same value decides whether to
        // dispatch, and the next start reads it.
        changingConfigurations = isChangingConfigurations(activity)
        adjustStartedCount(
            false,
            changingConfigurations
        )
    }

    private fun dispatchForeground() {
        val callbacks = snapshotCallbacks()
        if (callbacks != null) {
            for (callback in callbacks) {
                (callback as ApplicationCallbacks).onForeground(this)
            }
        }
    }

    private fun dispatchBackground() {
        val callbacks = snapshotCallbacks()
        if (callbacks != null) {
            for (callback in callbacks) {
                (callback as ApplicationCallbacks).onBackground(this)
            }
        }
    }

    private fun adjustStartedCount(
        started: Boolean,
        changingConfigurations: Boolean
    ) {
        if (started) {
            // Post-increment: the check sees the count before this start, so only the first
            // started activity takes this branch, and a configuration change skips dispatch.
            if (startedCount++ == 0 && !changingConfigurations) {
                dispatchForeground()
            }
        } else {
            // Pre-decrement: fires when the last started activity stops, unless it stopped for a
            // configuration change.
            if (--startedCount == 0 && !changingConfigurations) {
                dispatchBackground()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // get() throws UninitializedPropertyAccessException if it is called before this line has
        // run.
        sApp = this
        registerLifecycleCallbacks()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
                startedActivities.add(WeakReference(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removes the first entry that is either cleared or matches this activity. The
                // break limits this to one entry per destroy, so other cleared entries remain
                // until later calls.
                val iterator = startedActivities.iterator()
                while (iterator.hasNext()) {
                    val activityHolder: Activity? = iterator.next().get()
                    if (activityHolder == null || activityHolder === activity) {
                        iterator.remove()
                        break
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                activityStarted(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                activityStopped(activity)
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }
        })
    }

    companion object {
        private lateinit var sApp: Application
        private lateinit var activityRef: WeakReference<Activity>

        @JvmStatic
        fun get():Application{
            return this.sApp
        }
        @JvmStatic
        fun getCurrentActivity():Activity?{
            // Throws if no activity has started yet, since activityRef is lateinit. Returns null
            // once that activity has been garbage collected.
            return this.activityRef.get()
        }
        private fun isChangingConfigurations(activity: Activity): Boolean {
            // True when the activity is stopping only to be recreated with a new configuration.
            return activity.isChangingConfigurations
        }
    }
}
