/*
 * Binds the calendar_page layout: its AwardConstraintLayout root and the twelve children a
 * calendar screen uses, from the calendar widgets to two event lists, a tab strip, a toolbar,
 * three date labels and two plain views. inflate builds the tree and passes it to bind, and bind
 * resolves each child by id in a fixed order. bind throws a NullPointerException naming the first
 * absent id, so a returned binding has every field set. The root is held twice, as rootView and as
 * clRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.lib.base.widgets.AwardConstraintLayout;
import com.solravio.lib.calendarview.CalendarLayout;
import com.solravio.lib.calendarview.CalendarView;
import com.solravio.module.dictation.common.view.SegmentTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dictation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarPageBinding2 implements ViewBinding {
  @NonNull
  public final AwardConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final AwardConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final RecyclerView dayEventList;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayOfMonthText;

  @NonNull
  public final TextView dayOfWeekText;

  @NonNull
  public final View anchorView;

  @NonNull
  public final View dividerView;

  /**
   * Assigns the fields as given; to match what bind builds, the root must be passed as both
   * rootView and clRoot.
   */
  public CalendarPageBinding2(@NonNull AwardConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull AwardConstraintLayout clRoot, @NonNull Guideline glCenterV,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvEventsDay,
      @NonNull SegmentTabLayout tlTab, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvDayOfMonth, @NonNull TextView tvDayOfWeek, @NonNull View vAnchor,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clRoot = clRoot;
    this.guideline = glCenterV;
    this.eventList = rvEvents;
    this.dayEventList = rvEventsDay;
    this.segmentTabs = tlTab;
    this.toolbar = toolbar;
    this.dateText = tvDate;
    this.dayOfMonthText = tvDayOfMonth;
    this.dayOfWeekText = tvDayOfWeek;
    this.anchorView = vAnchor;
    this.dividerView = vDivider;
  }

  @Override
  @NonNull
  public AwardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, and attaching afterwards means bind gets the
    // layout root, not parent. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPageBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent, the message names only
      // the earliest one in this order.
      id = R.id.calendar_layout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so it has no id check. A root of another type throws
      // ClassCastException before the remaining ten lookups run.
      AwardConstraintLayout clRoot = (AwardConstraintLayout) rootView;

      id = R.id.guideline;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.event_list;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.day_event_list;
      RecyclerView dayEventList = ViewBindings.findChildViewById(rootView, id);
      if (dayEventList == null) {
        break missingId;
      }

      id = R.id.segment_tabs;
      SegmentTabLayout segmentTabs = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_of_month_text;
      TextView dayOfMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      id = R.id.day_of_week_text;
      TextView dayOfWeekText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekText == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Casts the same root again for the rootView field, so rootView and clRoot end up as one
      // AwardConstraintLayout.
      return new CalendarPageBinding2((AwardConstraintLayout) rootView, calendarLayout,
          calendarView, clRoot, guideline, eventList, dayEventList, segmentTabs, toolbar,
          dateText, dayOfMonthText, dayOfWeekText, anchorView, dividerView);
    }
    // The numeric id becomes its full resource name, so a missing guideline yields a message
    // ending in "id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
