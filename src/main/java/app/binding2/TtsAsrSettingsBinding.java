/*
 * Binds a TTS and ASR settings screen layout, holding its root ConstraintLayout, two nested
 * ConstraintLayouts, two AppCompatEditText inputs, a Toolbar, an info TextView and three Buttons.
 * inflate inflates tts_asr_settings detached, attaches it to the parent only on request, and then
 * calls bind. bind resolves ten ids in a fixed order and constructs the binding only when every
 * view is found. Otherwise it throws a NullPointerException naming the first missing id and skips
 * the rest.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TtsAsrSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the layout with id clAsrButtons; buttons holds clButtons.
   */
  @NonNull
  public final ConstraintLayout asrButtons;

  @NonNull
  public final ConstraintLayout buttons;

  /**
   * Holds the edit field with id etASR; ttsInput holds etTTS.
   */
  @NonNull
  public final AppCompatEditText asrInput;

  @NonNull
  public final AppCompatEditText ttsInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView info;

  /**
   * Holds the view with id tvLocal, which is typed as a Button; record and remote likewise hold
   * tvRecord and tvRemote.
   */
  @NonNull
  public final Button local;

  @NonNull
  public final Button record;

  @NonNull
  public final Button remote;

  /**
   * Ten positional parameters with several repeated types (ConstraintLayout, AppCompatEditText,
   * Button), so a swapped argument compiles silently; bind passes them in this order.
   */
  public TtsAsrSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAsrButtons, @NonNull ConstraintLayout clButtons,
      @NonNull AppCompatEditText etASR, @NonNull AppCompatEditText etTTS,
      @NonNull Toolbar toolbar, @NonNull TextView tvInfo, @NonNull Button tvLocal,
      @NonNull Button tvRecord, @NonNull Button tvRemote) {
    this.rootView = rootView;
    this.asrButtons = clAsrButtons;
    this.buttons = clButtons;
    this.asrInput = etASR;
    this.ttsInput = etTTS;
    this.toolbar = toolbar;
    this.info = tvInfo;
    this.local = tvLocal;
    this.record = tvRecord;
    this.remote = tvRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsAsrSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtsAsrSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; a true attachToParent adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tts_asr_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtsAsrSettingsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, leaving id on the failed lookup. For
    // example, if etTTS is missing, the message names etTTS and toolbar through tvRemote are not
    // searched.
    missingId: {
      id = R.id.clAsrButtons;
      ConstraintLayout asrButtons = ViewBindings.findChildViewById(rootView, id);
      if (asrButtons == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.etASR;
      AppCompatEditText asrInput = ViewBindings.findChildViewById(rootView, id);
      if (asrInput == null) {
        break missingId;
      }

      id = R.id.etTTS;
      AppCompatEditText ttsInput = ViewBindings.findChildViewById(rootView, id);
      if (ttsInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      // The generic lookup result is cast to Button on assignment, so a view with id tvLocal that
      // is not a Button throws ClassCastException here rather than yielding null.
      Button local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      Button record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.tvRemote;
      Button remote = ViewBindings.findChildViewById(rootView, id);
      if (remote == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new TtsAsrSettingsBinding((ConstraintLayout) rootView, asrButtons, buttons, asrInput,
          ttsInput, toolbar, info, local, record, remote);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
