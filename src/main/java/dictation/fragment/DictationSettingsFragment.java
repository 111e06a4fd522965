/*
 * Shows a bottom sheet of dictation settings whose controls read and write a SettingsViewModel
 * scoped to the host activity, plus the playback speed kept in VoiceSettings. The view model is
 * created lazily from the saved arguments. onAttach starts observing the lock state, onCreateView
 * inflates the binding, and onViewCreated sets each control to its stored value and wires it to
 * write changes back. The confirm button runs an optional callback and dismisses the sheet.
 */
package dictation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.binding2.PlaybackSettingsBinding;
import app.speech.GSpeaker;
import app.speech.VoiceSettings;
import app.ui.DeviceUtil;
import app.util.ResourceUriKt;
import app.viewmodel2.SettingsViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 听写设置弹窗
 */
public final class DictationSettingsFragment extends BottomSheetDialogFragment {

    public static final @NotNull String TAG = "DictationSettingsFragment";

    public static final @NotNull String ARG_ENABLED = "args_enabled";

    /**
     * The flag given to the constructor. It is kept in the arguments, which the framework restores
     * when it rebuilds the sheet, and the SettingsViewModel factory reads it from there when the
     * view model is first created.
     */
    public final boolean enabled;
    public @Nullable Function0<Unit> onConfirmListener;
    /**
     * Built on the first getViewModel call, which needs the fragment attached. Because the
     * provider is keyed to the activity, every sheet shown by that activity shares one instance.
     */
    public final @NotNull Lazy viewModel;
    /**
     * Set in onCreateView and never cleared; getBinding throws NullPointerException if it is
     * called before that.
     */
    public @Nullable PlaybackSettingsBinding binding;

    /**
     * Used by the framework when it rebuilds the sheet; it then sets the saved arguments.
     */
    public DictationSettingsFragment() {
        this(false);
    }

    /**
     * @param enabled 传给 SettingsViewModel 工厂的开关
     * @see #setOnConfirmListener(Function0)
     */
    public DictationSettingsFragment(boolean enabled) {
        this.enabled = enabled;
        Bundle args = new Bundle();
        args.putBoolean(ARG_ENABLED, enabled);
        setArguments(args);
        this.viewModel = LazyKt.lazy(() -> {
            FragmentActivity activity = requireActivity();

            ViewModelProvider viewModelProvider = new ViewModelProvider(activity, new SettingsViewModel.SettingsViewModelFactory(requireArguments().getBoolean(ARG_ENABLED)));
            return viewModelProvider.get(SettingsViewModel.class);
        });
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Observing before the binding exists works because LiveData delivers only to an owner
        // that is at least started, and that state comes after onCreateView has set the binding.
        observeViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = PlaybackSettingsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public @NotNull PlaybackSettingsBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    public @NotNull SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    public void observeViewModel() {
        getViewModel().getLockEnabledLiveData().observe(this, locked -> {
            // INVISIBLE rather than GONE keeps the space of the interval controls, so the sheet
            // keeps its height when the lock switch is toggled.
            getBinding().intervalText.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
            getBinding().intervalSpinner.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        });
    }

    public void setupViews() {
        // The listener is a plain field that is not saved with the arguments. After the framework
        // rebuilds the sheet it stays null until set again, and the button then only dismisses.
        getBinding().gotoCheck.setOnClickListener(view -> {
            if (onConfirmListener != null) {
                onConfirmListener.invoke();
            }
            dismiss();
        });

        getBinding().manualSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            getBinding().manualText.setTextColor(isChecked ?
                    DeviceUtil.INSTANCE.getColor(R.color.switch_text_on) :
                    DeviceUtil.INSTANCE.getColor(R.color.switch_text_off));
            getViewModel().setLockEnabled(isChecked);
        });
        // The listener is attached before setChecked, so restoring a changed state also writes the
        // same value back to the view model. The colour is set again below because setChecked
        // fires nothing when the state already matches.
        getBinding().manualSwitch.setChecked(getViewModel().isLockEnabled());
        getBinding().manualText.setTextColor(getBinding().manualSwitch.isChecked() ?
                DeviceUtil.INSTANCE.getColor(R.color.switch_text_on) :
                DeviceUtil.INSTANCE.getColor(R.color.switch_text_off));

        getBinding().randomSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            getBinding().randomText.setTextColor(isChecked ?
                    DeviceUtil.INSTANCE.getColor(R.color.switch_text_on) :
                    DeviceUtil.INSTANCE.getColor(R.color.switch_text_off));
            getViewModel().setVibrationEnabled(isChecked);
        });
        getBinding().randomSwitch.setChecked(getViewModel().isVibrationEnabled());
        getBinding().randomText.setTextColor(getBinding().randomSwitch.isChecked() ?
                DeviceUtil.INSTANCE.getColor(R.color.switch_text_on) :
                DeviceUtil.INSTANCE.getColor(R.color.switch_text_off));

        int timeoutMinutes = getViewModel().getTimeoutMinutes();
        int flag = getViewModel().getTimeOptions().indexOf(timeoutMinutes);
        // A stored timeout that is not among the options gives -1 and falls back to the second
        // entry; with options 5, 10 and 15 and a stored 7, the 10 is selected. The spinner reports
        // this selection at its first layout, so the listener attached next can store that
        // fallback.
        getBinding().intervalSpinner.setSelection(flag == -1 ? 1 : flag);
        getBinding().intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
                // The position indexes getTimeOptions directly, so the spinner entries must follow
                // that list's order.
                getViewModel().setTimeoutMinutes(getViewModel().getTimeOptions().get(position));
            }

            @Override
            public void onNothingSelected(@Nullable AdapterView<?> parent) {

            }
        });

        float speed = VoiceSettings.INSTANCE.getSpeed();
        int position;
        // Exact float comparison maps the five preset speeds to positions 0 to 4. Any other stored
        // speed, such as 1.1, shows position 2, which the listener treats as 1.0.
        if (speed == 0.5f) {
            position = 0;
        } else if (speed == 0.75f) {
            position = 1;
        } else if (speed == 1f) {
            position = 2;
        } else if (speed == 1.25f) {
            position = 3;
        } else if (speed == 1.5f) {
            position = 4;
        } else {
            position = 2;
        }
        getBinding().speedSpinner.setSelection(position);
        // Attaching the listener 500 ms later normally keeps the initial selection, which the
        // spinner reports during layout, from rewriting the speed and playing a sample.
        getBinding().speedSpinner.postDelayed(() -> {
            AdapterView accentSpinner = getBinding().speedSpinner;
            if (accentSpinner != null) {
                accentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
                        float speedValue;
                        // This is the inverse of the mapping above; a position outside 0 to 4
                        // falls back to 1.0.
                        if (position == 0) {
                            speedValue = 0.5f;
                        } else if (position == 1) {
                            speedValue = 0.75f;
                        } else if (position == 2) {
                            speedValue = 1.0f;
                        } else if (position == 3) {
                            speedValue = 1.25f;
                        } else if (position == 4) {
                            speedValue = 1.5f;
                        } else {
                            speedValue = 1.0f;
                        }

                        VoiceSettings voiceSettings = VoiceSettings.INSTANCE;
                        voiceSettings.setSpeed(speedValue);

                        // After the speed is saved, the voice sample resource, if the settings
                        // return one, is played at the new speed.
                        Integer voiceRawResId = voiceSettings.getVoiceRawResId(true);
                        if (voiceRawResId != null) {
                            GSpeaker.INSTANCE.speakUri(ResourceUriKt.fromRawResId(voiceRawResId), voiceSettings.getSpeed());
                        }
                    }

                    @Override
                    public void onNothingSelected(@Nullable AdapterView<?> parent) {
                    }
                });
            }
        }, 500);
    }

    /**
     * The button reads this field at click time, so setting it any time before the click takes
     * effect.
     */
    public void setOnConfirmListener(@Nullable Function0<Unit> listener) {
        this.onConfirmListener = listener;
    }
}
