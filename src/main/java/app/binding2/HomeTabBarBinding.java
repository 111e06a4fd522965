/*
 * Binds the home_tab_bar layout, an AwardRelativeLayout root with a CheckBoxTabBar plus home and
 * profile tabs, each a RelativeLayout, and their two icons. inflate builds the tree and delegates
 * to bind, which finds each child by ID and either returns a fully populated binding or throws
 * naming the first ID not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.base.widgets.AwardRelativeLayout;
import com.solravio.module.dictation.common.view.CheckBoxTabBar;

import app.R;

public final class HomeTabBarBinding implements ViewBinding {
  @NonNull
  public final AwardRelativeLayout rootView;

  /**
   * Found under R.id.cgv_tabs; the constructor receives it as cgvTabs.
   */
  @NonNull
  public final CheckBoxTabBar tabBar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlHomeTab;

  @NonNull
  public final RelativeLayout rlProfileTab;

  public HomeTabBarBinding(@NonNull AwardRelativeLayout rootView,
      @NonNull CheckBoxTabBar cgvTabs, @NonNull ImageView ivHome,
      @NonNull ImageView ivProfile, @NonNull RelativeLayout rlHomeTab,
      @NonNull RelativeLayout rlProfileTab) {
    this.rootView = rootView;
    this.tabBar = cgvTabs;
    this.ivHome = ivHome;
    this.ivProfile = ivProfile;
    this.rlHomeTab = rlHomeTab;
    this.rlProfileTab = rlProfileTab;
  }

  @NonNull
  @Override
  public AwardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.home_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id on the absent view; if
    // iv_profile is missing, id is R.id.iv_profile and the two tab lookups never run.
    missingId: {
      id = R.id.cgv_tabs;
      // findChildViewById searches only below the root and returns null when the root is not a
      // ViewGroup, in which case this first lookup already breaks out.
      CheckBoxTabBar cgvTabs = ViewBindings.findChildViewById(rootView, id);
      if (cgvTabs == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rl_home_tab;
      RelativeLayout rlHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTab == null) {
        break missingId;
      }

      id = R.id.rl_profile_tab;
      RelativeLayout rlProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileTab == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing ID.
      return new HomeTabBarBinding((AwardRelativeLayout) rootView, cgvTabs, ivHome, ivProfile,
          rlHomeTab, rlProfileTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
