/*
 * Binds the tabbed_pager layout: a CoordinatorLayout root holding a TabLayout, a Toolbar and a
 * ViewPager. inflate creates the tree detached and optionally adds it to a parent. bind then looks
 * up the three children by id in order and throws naming the first one that is absent. The fields
 * only hold references, and nothing here connects the tabs to the pager.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager pager;

    public TabbedPagerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TabLayout tlTabs,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager viewpager
    ) {
        root = rootView;
        this.tabs = tlTabs;
        this.toolbar = toolbar;
        this.pager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabbedPagerBinding bind(@NonNull View rootView) {

        // Lookups run in the order tl_tabs, toolbar, viewpager, and id keeps the last one
        // attempted. With tl_tabs present and toolbar absent, the message names toolbar.
        int id = R.id.tl_tabs;
        TabLayout tlTabs = ((TabLayout) ViewBindings.findChildViewById(rootView, id));
        if (tlTabs != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
            if (toolbar != null) {
                id = R.id.viewpager;
                ViewPager viewpager = ((ViewPager) ViewBindings.findChildViewById(rootView, id));
                if (viewpager != null) {
                    // The CoordinatorLayout cast runs only after all three children are found.
                    return new TabbedPagerBinding((CoordinatorLayout) rootView, tlTabs, toolbar,
                            viewpager);
                }
            }
        }
        // Builds the message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A parent, when given, only supplies layout params; attachment is left to addView.
        View view = inflater.inflate(R.layout.tabbed_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
