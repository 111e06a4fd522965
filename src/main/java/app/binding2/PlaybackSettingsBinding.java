/*
 * Holds typed references to the root ConstraintLayout and eleven named children of the
 * playback_settings layout. inflate creates the view tree detached, optionally adds it to a
 * parent, then hands it to bind. bind looks up each child by id in a fixed order and builds the
 * binding only once all are found. Fields are final and set once in the constructor, so a binding
 * always reflects the view tree it was bound to.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.suke.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaybackSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchButton manualSwitch;

    @NonNull
    public final SwitchButton randomSwitch;

    @NonNull
    public final ImageView barImage;

    @NonNull
    public final Spinner intervalSpinner;

    @NonNull
    public final Spinner speedSpinner;

    @NonNull
    public final MaterialTextView gotoCheck;

    @NonNull
    public final TextView intervalText;

    @NonNull
    public final TextView manualText;

    @NonNull
    public final TextView randomText;

    @NonNull
    public final TextView speedTitle;

    /**
     * Typed as plain View, so bind accepts any widget carrying the v_manual_divider id without a
     * cast.
     */
    @NonNull
    public final View manualDivider;

    /**
     * Parameters map one-to-one onto fields in the same order, for example cbManual becomes
     * manualSwitch. bind passes views found under the matching ids, so calling this directly skips
     * that lookup.
     */
    public PlaybackSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwitchButton cbManual,
            @NonNull SwitchButton cbRandom,
            @NonNull ImageView ivBar,
            @NonNull Spinner spinnerInterval,
            @NonNull Spinner spinnerSpeed,
            @NonNull MaterialTextView tvGotoCheck,
            @NonNull TextView tvInterval,
            @NonNull TextView tvManual,
            @NonNull TextView tvRandom,
            @NonNull TextView tvTitleSpeed,
            @NonNull View vManualDivider
    ) {
        root = rootView;
        this.manualSwitch = cbManual;
        this.randomSwitch = cbRandom;
        this.barImage = ivBar;
        this.intervalSpinner = spinnerInterval;
        this.speedSpinner = spinnerSpeed;
        this.gotoCheck = tvGotoCheck;
        this.intervalText = tvInterval;
        this.manualText = tvManual;
        this.randomText = tvRandom;
        this.speedTitle = tvTitleSpeed;
        this.manualDivider = vManualDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaybackSettingsBinding bind(@NonNull View rootView) {

        // id is reassigned before every lookup and left unchanged once one fails, so when the
        // chain falls through it still holds the first missing id. Example: if cb_manual and
        // cb_random are found but iv_bar is absent, id is left as R.id.iv_bar for the error
        // message.
        int id = R.id.cb_manual;
        // Each cast relies on the widget type for that id. A view of another class under the id
        // throws ClassCastException rather than being reported as missing.
        SwitchButton cbManual = ((SwitchButton) ViewBindings.findChildViewById(rootView, id));
        if (cbManual != null) {
            id = R.id.cb_random;
            SwitchButton cbRandom = ((SwitchButton) ViewBindings.findChildViewById(rootView, id));
            if (cbRandom != null) {
                id = R.id.iv_bar;
                ImageView ivBar = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                if (ivBar != null) {
                    id = R.id.spinner_interval;
                    Spinner spinnerInterval = ((Spinner) ViewBindings.findChildViewById(rootView, id));
                    if (spinnerInterval != null) {
                        id = R.id.spinner_speed;
                        Spinner spinnerSpeed = ((Spinner) ViewBindings.findChildViewById(rootView, id));
                        if (spinnerSpeed != null) {
                            id = R.id.tv_goto_check;
                            MaterialTextView tvGotoCheck = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
                            if (tvGotoCheck != null) {
                                id = R.id.tv_interval;
                                TextView tvInterval = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                if (tvInterval != null) {
                                    id = R.id.tv_manual;
                                    TextView tvManual = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                    if (tvManual != null) {
                                        id = R.id.tv_random;
                                        TextView tvRandom = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                        if (tvRandom != null) {
                                            id = R.id.tv_title_speed;
                                            TextView tvTitleSpeed = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                            if (tvTitleSpeed != null) {
                                                id = R.id.v_manual_divider;
                                                // No cast is needed here because the field type is
                                                // View.
                                                View vManualDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (vManualDivider != null) {
                                                    // The root cast happens only after every child is
                                                    // found, so a root that is not a ConstraintLayout
                                                    // fails with ClassCastException here even when all
                                                    // children are present.
                                                    return new PlaybackSettingsBinding(
                                                            (ConstraintLayout) rootView,
                                                            cbManual,
                                                            cbRandom,
                                                            ivBar,
                                                            spinnerInterval,
                                                            spinnerSpeed,
                                                            tvGotoCheck,
                                                            tvInterval,
                                                            tvManual,
                                                            tvRandom,
                                                            tvTitleSpeed,
                                                            vManualDivider
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // names the missing view. An id unknown to the resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when some lookup returned null, so callers see a NullPointerException for a
        // missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlaybackSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, the root's layout_ attributes are not turned into LayoutParams
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so a non-null parent only supplies LayoutParams for the
        // root. Attachment is done by addView below.
        View view = inflater.inflate(R.layout.playback_settings, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding happens after any attach, so a view missing a required child is already added to
        // the parent when bind throws.
        return bind(view);
    }
}
