package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q0_2;

import prefs.AppPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class SettingsViewModel extends j1_2 {
    public static final int STABLE = 8;
    @NotNull
    public final List<Integer> timeOptions;
    @NotNull
    public final q0_2<Boolean> lockEnabled;
    @NotNull
    public final q0_2<Boolean> vibrationEnabled;
    @NotNull
    public final q0_2<Boolean> fingerprintEnabled;
    @NotNull
    public final q0_2<Integer> timeoutMinutes;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final boolean enabled;

    public SettingsViewModel(boolean enabled) {
        this.enabled = enabled;
        // Choices offered for the timeout, in minutes.
        this.timeOptions = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 25, 30, 40, 50, 60});
        AppPrefs prefs = AppPrefs.INSTANCE;
        // These fields read preferences under different names: lockEnabled from dictManual,
        // vibrationEnabled from dictRandom, fingerprintEnabled from dictHideText, and
        // timeoutMinutes from dictInterval.
        this.lockEnabled = new q0_2<>(Boolean.valueOf(prefs.getDictManual()));
        this.vibrationEnabled = new q0_2<>(Boolean.valueOf(prefs.getDictRandom()));
        this.fingerprintEnabled = new q0_2<>(Boolean.valueOf(prefs.getDictHideText()));
        this.timeoutMinutes = new q0_2<>(Integer.valueOf(prefs.getDictInterval()));
    }

    @NotNull
    public final List<Integer> getTimeOptions() {
        return this.timeOptions;
    }

    @NotNull
    public final q0_2<Boolean> getFingerprintEnabledLiveData() {
        return this.fingerprintEnabled;
    }

    public final int getTimeoutMinutes() {
        Integer minutes = this.timeoutMinutes.f();
        // Falls back to 40 minutes when no value is held.
        return minutes == null ? 40 : minutes.intValue();
    }

    @NotNull
    public final q0_2<Integer> getTimeoutMinutesLiveData() {
        return this.timeoutMinutes;
    }

    @NotNull
    public final q0_2<Boolean> getLockEnabledLiveData() {
        return this.lockEnabled;
    }

    @NotNull
    public final q0_2<Boolean> getVibrationEnabledLiveData() {
        return this.vibrationEnabled;
    }

    public final void setTimeoutMinutes(int minutes) {
        AppPrefs.INSTANCE.setDictInterval(minutes);
        this.timeoutMinutes.n(minutes);
    }

    public final boolean isFingerprintEnabled() {
        Boolean value = this.fingerprintEnabled.f();
        // A null value reads as false.
        return value == null ? false : value.booleanValue();
    }

    public final boolean isLockEnabled() {
        Boolean value = this.lockEnabled.f();
        return value == null ? false : value.booleanValue();
    }

    public final boolean isVibrationEnabled() {
        Boolean value = this.vibrationEnabled.f();
        // Unlike the other flags, a null value reads as true here.
        return value == null ? true : value.booleanValue();
    }

    public final void setLockEnabled(boolean enabled) {
        AppPrefs.INSTANCE.setDictManual(enabled);
        this.lockEnabled.n(enabled);
    }

    public final void setVibrationEnabled(boolean enabled) {
        AppPrefs.INSTANCE.setDictRandom(enabled);
        this.vibrationEnabled.n(enabled);
    }

    public final void toggleFingerprintEnabled() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Flips the current value, then publishes what was stored by reading it back from prefs.
        prefs.setDictHideText(!this.isFingerprintEnabled());
        this.fingerprintEnabled.n(prefs.getDictHideText());
    }

    @StabilityInferred(
            parameters = 0
    )
    public static class SettingsViewModelFactory implements m1_2.b_2 {
        public static final int STABLE = 0;
        public final boolean initialLockEnabled;

        public SettingsViewModelFactory(boolean initialLockEnabled) {
            this.initialLockEnabled = initialLockEnabled;
        }

        @Override
        @NotNull
        public <T extends j1_2> T c(@NotNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
                return (T) new SettingsViewModel(this.initialLockEnabled);
            } else {
                // The message includes the requested class name.
                throw new RuntimeException("unknown class :" + modelClass.getName());
            }
        }
    }
}
