/*
 * Singleton store for app settings, backed by one SharedPreferences file that the base application
 * opens when the class loads. Each typed setter writes a static mirror field and then the
 * preference, committing with apply. Each getter reads the preference back with its own default
 * and never reads the field. The static fields therefore reflect only values set during this
 * process and start from their initializers, which need not equal the getter defaults. Generic
 * string get and put methods cover keys that have no typed accessor.
 */
package prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.solravio.lib.base.BaseApp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AppPrefs {
    public static final int $stable = 8;

    @NotNull
    public static final String PREFS_NAME = "dict_sp";

    @NotNull
    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Opened in private mode when the class first loads, so BaseApp.get() must already return a
     * usable context by then.
     */
    public static SharedPreferences prefs = BaseApp.get().getSharedPreferences("dict_sp", 0);
    /**
     * Mirror fields are written by the matching setters and are never read by this class's
     * getters.
     */
    public static boolean dictManual = true;
    public static boolean dictRandom = true;

    @NotNull
    public static String cnVoice = "";

    @NotNull
    public static String enVoice = "";
    public static float voiceSpeed = 1.0f;
    public static int dictInterval = 40;
    public static float speechPitch = 1.0f;
    public static boolean dictHideText = false;
    public static boolean todayTipEnable = true;
    public static boolean privacyAgreed = false;

    @NotNull
    public static String recognizeCounter = "";

    @NotNull
    public static String chatGptCounter = "";

    /**
     * Returns null when the key is absent, and throws ClassCastException if the key holds a value
     * that is not a string.
     */
    @Nullable
    public final String getPref(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getString(key, null);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so getPref sees the new
     * value immediately, but a process death just afterwards can lose it.
     */
    public final void putPref(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Editor editEditor = prefs.edit();
        Editor putStringEditor = editEditor.putString(key, value);
        putStringEditor.apply();
    }

    /**
     * Reads storage and defaults to false when the key is unset, independent of the dictManual
     * field.
     */
    public final boolean getDictManual() {
        return prefs.getBoolean("dictManual", false);
    }

    /**
     * Sets the mirror field first, then applies the same value under the key the getter reads.
     */
    public final void setDictManual(boolean manual) {
        dictManual = manual;
        Editor editEditor = prefs.edit();
        Editor putBoolanEditor = editEditor.putBoolean("dictManual", manual);
        if (putBoolanEditor != null) {
            putBoolanEditor.apply();
        }
    }

    public final boolean getDictRandom() {
        // Defaults to true when unset.
        return prefs.getBoolean("dictRandom", true);
    }

    public final void setDictRandom(boolean random) {
        dictRandom = random;
        Editor editEditor = prefs.edit();
        Editor putBoolanEditor = editEditor.putBoolean("dictRandom", random);
        if (putBoolanEditor != null) {
            putBoolanEditor.apply();
        }
    }

    @NotNull
    public final String getCnVoice() {
        // Falls back to "sijia" both when the key is absent and when getString yields null.
        String string = prefs.getString("cnVoice", "sijia");
        return string == null ? "sijia" : string;
    }

    public final void setCnVoice(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        cnVoice = value;
        Editor editEditor = prefs.edit();
        Editor putStringEditor = (editEditor.putString("cnVoice", value));
        if (putStringEditor != null) {
            putStringEditor.apply();
        }
    }

    @NotNull
    public final String getEnVoice() {
        // Falls back to "ava" when the key is absent or null.
        String string = prefs.getString("enVoice", "ava");
        return string == null ? "ava" : string;
    }

    public final void setEnVoice(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        enVoice = value;
        Editor editEditor = prefs.edit();
        Editor putStringEditor = (editEditor.putString("enVoice", value));
        if (putStringEditor != null) {
            putStringEditor.apply();
        }
    }

    public final float getVoiceSpeed() {
        // Defaults to 1.0 when unset; getFloat throws ClassCastException if the key holds another
        // type.
        return prefs.getFloat("voiceSpeed", 1.0f);
    }

    public final void setVoiceSpeed(float speed) {
        voiceSpeed = speed;
        Editor editEditor = prefs.edit();
        Editor putFloatEditor = editEditor.putFloat("voiceSpeed", speed);
        if (putFloatEditor != null) {
            putFloatEditor.apply();
        }
    }

    public final int getDictInterval() {
        // Defaults to 40 when unset; no range is enforced on read or write.
        return prefs.getInt("dictInterval", 40);
    }

    /**
     * Accepts any int, including zero or negative values.
     */
    public final void setDictInterval(int interval) {
        dictInterval = interval;
        Editor editEditor = prefs.edit();
        Editor putIntEditor = editEditor.putInt("dictInterval", interval);
        if (putIntEditor != null) {
            putIntEditor.apply();
        }
    }

    public final float getSpeechPitch() {
        return prefs.getFloat("speechPitch", 1.0f);
    }

    public final void setSpeechPitch(float pitch) {
        speechPitch = pitch;
        Editor editEditor = prefs.edit();
        Editor putFloatEditor = editEditor.putFloat("speechPitch", pitch);
        if (putFloatEditor != null) {
            putFloatEditor.apply();
        }
    }

    public final boolean getDictHideText() {
        return prefs.getBoolean("dictHideText", false);
    }

    public final void setDictHideText(boolean enabled) {
        dictHideText = enabled;
        Editor editEditor = prefs.edit();
        Editor putBoolanEditor = editEditor.putBoolean("dictHideText", enabled);
        if (putBoolanEditor != null) {
            putBoolanEditor.apply();
        }
    }

    public final boolean getTodayTipEnable() {
        return prefs.getBoolean("todayTipEnable", true);
    }

    public final void setTodayTipEnable(boolean enable) {
        todayTipEnable = enable;
        Editor editEditor = prefs.edit();
        Editor putBoolanEditor = editEditor.putBoolean("todayTipEnable", enable);
        if (putBoolanEditor != null) {
            putBoolanEditor.apply();
        }
    }

    /**
     * The key is privacyAgree while the mirror field is privacyAgreed; the getter and setter share
     * the key, so they stay consistent.
     */
    public final boolean getPrivacyAgree() {
        return prefs.getBoolean("privacyAgree", false);
    }

    public final void setPrivacyAgree(boolean agree) {
        privacyAgreed = agree;
        Editor editEditor = prefs.edit();
        Editor putBoolanEditor = editEditor.putBoolean("privacyAgree", agree);
        if (putBoolanEditor != null) {
            putBoolanEditor.apply();
        }
    }

    @NotNull
    public final String getRecognizeCounter() {
        // Empty string when never set; the value is opaque text stored as given.
        String string = prefs.getString("recognizeCounter", "");
        return string == null ? "" : string;
    }

    public final void setRecognizeCounter(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        recognizeCounter = value;
        Editor editEditor = prefs.edit();
        Editor putStringEditor = (editEditor.putString("recognizeCounter", value));
        if (putStringEditor != null) {
            putStringEditor.apply();
        }
    }

    @NotNull
    public final String getChatGptCounter() {
        // The key's casing differs from the field name; the getter and setter share it, and keys
        // are case-sensitive, so any other reader must use this exact spelling.
        String string = prefs.getString("chatGPTCounter", "");
        return string == null ? "" : string;
    }

    public final void setChatGptCounter(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        chatGptCounter = value;
        Editor editEditor = prefs.edit();
        Editor putStringEditor = (editEditor.putString("chatGPTCounter", value));
        if (putStringEditor != null) {
            putStringEditor.apply();
        }
    }
}
