/*
 * Binds the tab_host layout, which uses the same nine child ids and view types as main_nav in
 * MainNavBinding. These are a tab bar, a content frame, three icons, three tab containers and a
 * popup bubble under a ConstraintLayout root. inflate builds the tree and calls bind, which finds
 * each child by id in a fixed order. bind throws a NullPointerException naming the first absent
 * id, so a returned binding has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solravio.lib.base.widgets.PopupBubbleView;
import com.solravio.module.dictation.common.view.CheckBoxTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dictation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxTabBar tabBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView mateIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final LinearLayout oralAiTab;

  @NonNull
  public final LinearLayout profileTab;

  @NonNull
  public final PopupBubbleView todayBubble;

  /**
   * Only stores the given views; argument position, not the differing parameter names, decides
   * which field each view fills.
   */
  public TabHostBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxTabBar cbTabBar,
      @NonNull FrameLayout flConent, @NonNull ImageView ivCalender,
      @NonNull ImageView ivMate, @NonNull ImageView ivProfile, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llOralAI, @NonNull LinearLayout llProfile,
      @NonNull PopupBubbleView pbvToday) {
    this.rootView = rootView;
    this.tabBar = cbTabBar;
    this.contentFrame = flConent;
    this.calendarIcon = ivCalender;
    this.mateIcon = ivMate;
    this.profileIcon = ivProfile;
    this.homeTab = llHome;
    this.oralAiTab = llOralAI;
    this.profileTab = llProfile;
    this.todayBubble = pbvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps bind working on the layout root while
    // parent still supplies layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.tab_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being looked up at each step, so the throw after this block can name the
    // failing view.
    missingId: {
      id = R.id.tab_bar;
      // Because the lookup is generic, a view with this id but the wrong class fails with
      // ClassCastException instead of the missing-view message.
      CheckBoxTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.mate_icon;
      ImageView mateIcon = ViewBindings.findChildViewById(rootView, id);
      if (mateIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.home_tab;
      LinearLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.oral_ai_tab;
      LinearLayout oralAiTab = ViewBindings.findChildViewById(rootView, id);
      if (oralAiTab == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      LinearLayout profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.today_bubble;
      PopupBubbleView todayBubble = ViewBindings.findChildViewById(rootView, id);
      if (todayBubble == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all nine lookups succeeded.
      return new TabHostBinding((ConstraintLayout) rootView, tabBar, contentFrame, calendarIcon,
          mateIcon, profileIcon, homeTab, oralAiTab, profileTab, todayBubble);
    }
    // The id is turned into its resource name, so a missing content_frame gives a message ending
    // in "id/content_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
