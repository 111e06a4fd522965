/*
 * Binds the views of the calendar layout to typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * each required child by ID and throws at the first one missing; otherwise it wraps the root and
 * its three children in a holder whose fields never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.solravio.lib.calendarview.CalendarView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvYearMonth;

  public CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull TextView tvSelectTip, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvSelectTip = tvSelectTip;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, so it gets no layout params from any container; use the
    // three-argument form when the view will sit in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout params and the
    // layout's own root is returned for bind to cast; attaching is done by hand below, and that
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in order, and a break jumps past this block, skipping the return; if tvSelectTip
    // is absent, id is left as R.id.tvSelectTip and tvYearMonth is never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new CalendarBinding((ConstraintLayout) rootView, calendarView, tvSelectTip,
          tvYearMonth);
    }
    // Reached only through a break, so id holds the first failed lookup; getResourceName renders
    // it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
