/*
 * ViewModel that mirrors four AppPrefs values as MutableLiveData, read once in the constructor,
 * and writes changes back. Each setter stores the new value in AppPrefs first and then in the
 * LiveData, so preferences and observers end up with the same value; toggleFingerprintEnabled
 * reads the stored preference back after writing it. A nested factory builds the ViewModel with a
 * boolean passed at creation.
 */
package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import prefs.AppPrefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class SettingsViewModel extends ViewModel {
    public static final int STABLE = 8;
    @NotNull
    public final List<Integer> timeOptions;
    @NotNull
    public final MutableLiveData<Boolean> lockEnabled;
    @NotNull
    public final MutableLiveData<Boolean> vibrationEnabled;
    @NotNull
    public final MutableLiveData<Boolean> fingerprintEnabled;
    @NotNull
    public final MutableLiveData<Integer> timeoutMinutes;
    public final boolean enabled;

    public SettingsViewModel(boolean enabled) {
        this.enabled = enabled;
        // Nine fixed choices from 5 to 60; setTimeoutMinutes does not check a value against this
        // list.
        this.timeOptions = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 25, 30, 40, 50, 60});
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Seeds come from the preference getters on each line: lockEnabled from getDictManual,
        // vibrationEnabled from getDictRandom, fingerprintEnabled from getDictHideText and
        // timeoutMinutes from getDictInterval.
        this.lockEnabled = new MutableLiveData<>(Boolean.valueOf(prefs.getDictManual()));
        this.vibrationEnabled = new MutableLiveData<>(Boolean.valueOf(prefs.getDictRandom()));
        this.fingerprintEnabled = new MutableLiveData<>(Boolean.valueOf(prefs.getDictHideText()));
        this.timeoutMinutes = new MutableLiveData<>(Integer.valueOf(prefs.getDictInterval()));
    }

    @NotNull
    public final List<Integer> getTimeOptions() {
        return this.timeOptions;
    }

    @NotNull
    public final MutableLiveData<Boolean> getFingerprintEnabledLiveData() {
        return this.fingerprintEnabled;
    }

    public final int getTimeoutMinutes() {
        Integer minutes = this.timeoutMinutes.getValue();
        // Falls back to 40 only when the LiveData holds null, which the constructor never leaves
        // but a caller can set through the public field.
        return minutes == null ? 40 : minutes.intValue();
    }

    @NotNull
    public final MutableLiveData<Integer> getTimeoutMinutesLiveData() {
        return this.timeoutMinutes;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLockEnabledLiveData() {
        return this.lockEnabled;
    }

    @NotNull
    public final MutableLiveData<Boolean> getVibrationEnabledLiveData() {
        return this.vibrationEnabled;
    }

    public final void setTimeoutMinutes(int minutes) {
        AppPrefs.INSTANCE.setDictInterval(minutes);
        this.timeoutMinutes.setValue(minutes);
    }

    public final boolean isFingerprintEnabled() {
        Boolean value = this.fingerprintEnabled.getValue();
        return value == null ? false : value.booleanValue();
    }

    public final boolean isLockEnabled() {
        Boolean value = this.lockEnabled.getValue();
        return value == null ? false : value.booleanValue();
    }

    public final boolean isVibrationEnabled() {
        Boolean value = this.vibrationEnabled.getValue();
        // Unlike the other two flags, a null value here reads as true.
        return value == null ? true : value.booleanValue();
    }

    public final void setLockEnabled(boolean enabled) {
        AppPrefs.INSTANCE.setDictManual(enabled);
        this.lockEnabled.setValue(enabled);
    }

    public final void setVibrationEnabled(boolean enabled) {
        AppPrefs.INSTANCE.setDictRandom(enabled);
        this.vibrationEnabled.setValue(enabled);
    }

    public final void toggleFingerprintEnabled() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Negates the LiveData's current value, stores it, then reads the preference back into the
        // LiveData; for example, false in the LiveData writes true and then shows true.
        prefs.setDictHideText(!this.isFingerprintEnabled());
        this.fingerprintEnabled.setValue(prefs.getDictHideText());
    }

    @StabilityInferred(
            parameters = 0
    )
    public static class SettingsViewModelFactory implements ViewModelProvider.Factory {
        public static final int STABLE = 0;
        /**
         * Passed to the constructor's enabled parameter, not into lockEnabled, which always starts
         * from AppPrefs.
         */
        public final boolean initialLockEnabled;

        public SettingsViewModelFactory(boolean initialLockEnabled) {
            this.initialLockEnabled = initialLockEnabled;
        }

        @Override
        @NotNull
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            // Any class that SettingsViewModel can be assigned to passes; anything else throws
            // RuntimeException naming the class. The cast to T is unchecked.
            if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
                return (T) new SettingsViewModel(this.initialLockEnabled);
            } else {
                throw new RuntimeException("unknown class :" + modelClass.getName());
            }
        }
    }
}
