/*
 * Binds the event_dialog layout: a LinearLayout root holding an event-name field, an event-type
 * TabLayout, and calendar, confirm and title labels. inflate creates the tree and calls bind,
 * which resolves each child by ID in order and throws a NullPointerException naming the first one
 * absent. llRoot and rootView end up as the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.R;

public final class EventDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEventName;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tlEventType;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public EventDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etEventName,
      @NonNull LinearLayout llRoot, @NonNull TabLayout tlEventType,
      @NonNull TextView tvCalendar, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEventName = etEventName;
    this.llRoot = llRoot;
    this.tlEventType = tlEventType;
    this.tvCalendar = tvCalendar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view; with
    // et_event_name and tl_event_type present but tv_calendar absent, id is R.id.tv_calendar.
    missingId: {
      id = R.id.et_event_name;
      EditText etEventName = ViewBindings.findChildViewById(rootView, id);
      if (etEventName == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches only
      // beneath the root; a root of another type throws ClassCastException here, after the first
      // lookup has passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tl_event_type;
      TabLayout tlEventType = ViewBindings.findChildViewById(rootView, id);
      if (tlEventType == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EventDialogBinding((LinearLayout) rootView, etEventName, llRoot, tlEventType,
          tvCalendar, tvConfirm, tvTitle);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
