/*
 * Binds the input_text layout, whose views are inflated into a caller-supplied parent rather than
 * under a root of their own. The only inflate therefore requires a parent, inflates into it and
 * binds against that parent, so rootView is the caller's ViewGroup. bind then resolves the tag
 * edit text, two tip icons and two labels by ID, throwing on the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.module.dictation.common.view.GTagEditText;

import app.R;

public final class InputTextBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, not a root
   * from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GTagEditText etInputText;

  @NonNull
  public final ImageView ivAudioTextTip;

  @NonNull
  public final ImageView ivCameraTip;

  @NonNull
  public final TextView tvAddWord;

  @NonNull
  public final TextView tvInputAudio;

  public InputTextBinding(@NonNull View rootView, @NonNull GTagEditText etInputText,
      @NonNull ImageView ivAudioTextTip, @NonNull ImageView ivCameraTip,
      @NonNull TextView tvAddWord, @NonNull TextView tvInputAudio) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivAudioTextTip = ivAudioTextTip;
    this.ivCameraTip = ivCameraTip;
    this.tvAddWord = tvAddWord;
    this.tvInputAudio = tvInputAudio;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named NullPointerException before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are inflated straight into parent, which then serves as the root.
    inflater.inflate(R.layout.input_text, parent);
    // bind searches all of parent's children in order and takes the first match for each ID,
    // including views that were already in parent before this call.
    return bind(parent);
  }

  @NonNull
  public static InputTextBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search so a break leaves it on the missing view, for example
    // R.id.tv_add_word when only that label is absent.
    missingId: {
      id = R.id.et_input_text;
      GTagEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_audio_text_tip;
      ImageView ivAudioTextTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTextTip == null) {
        break missingId;
      }

      id = R.id.iv_camera_tip;
      ImageView ivCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTip == null) {
        break missingId;
      }

      id = R.id.tv_add_word;
      TextView tvAddWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWord == null) {
        break missingId;
      }

      id = R.id.tv_input_audio;
      TextView tvInputAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAudio == null) {
        break missingId;
      }

      return new InputTextBinding(rootView, etInputText, ivAudioTextTip, ivCameraTip, tvAddWord,
          tvInputAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
