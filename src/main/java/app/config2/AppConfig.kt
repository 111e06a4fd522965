/*
 * Exposes the switches as static methods for Java callers. All the debug switches read one flag,
 * and SDK forcing is always off.
 */
package app.config2

import app.core.BuildConfig

/**
 * The app's debug and SDK switches. Debug builds turn the debug switches on; so does the system
 * property "dictation.debug=true" (used when the app runs on a host, e.g. under Robolectric).
 */
object AppConfig {
    /**
     * A getter, not a stored value, so every call reads the property again. Boolean.getBoolean is
     * true only when the property equals "true", ignoring case.
     */
    private val debug: Boolean
        get() = BuildConfig.DEBUG || java.lang.Boolean.getBoolean("dictation.debug")

    /** ARouter log and debug mode. */
    @JvmStatic
    fun isFeatureAEnabled(): Boolean = debug

    /** Debug-level output of app.ui.Logger. */
    @JvmStatic
    fun isFeatureBEnabled(): Boolean = debug

    /** Log output of the crash and analytics SDKs. */
    @JvmStatic
    fun isDebug(): Boolean = debug

    /** Developer entries in the UI (the test-case page). */
    @JvmStatic
    fun isDebugMode(): Boolean = debug

    /** Starts the crash and analytics SDKs before the user has agreed to the privacy policy. */
    @JvmStatic
    fun isSdkInitForced(): Boolean = false
}
