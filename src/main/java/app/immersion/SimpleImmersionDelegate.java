/*
 * A reduced form of the visibility tracking. It rejects fragments that do not implement
 * SimpleImmersionOwner and records when the view exists. On view creation, a configuration change
 * or a hint change it calls initImmersionBarIfVisible, which sets up the bar only while the
 * fragment reference is held, the view exists, the hint is visible and the owner enables the bar.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public class SimpleImmersionDelegate {
    public Fragment fragment;
    public SimpleImmersionOwner owner;
    public boolean isViewCreated;
    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            this.owner = (SimpleImmersionOwner) fragment;
            return;
        }
        throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
    }
    public boolean isFragmentVisible() {
        if (this.fragment != null) {
            return this.fragment.getUserVisibleHint();
        }
        return false;
    }
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        this.isViewCreated = true;
        initImmersionBarIfVisible();
    }
    public void onDestroy() {
        this.fragment = null;
        this.owner = null;
    }
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is a SimpleImmersionFragment, this re-enters onSetUserVisibleHint, so
        // showing the fragment runs bar setup again.
        if (this.fragment != null) {
            this.fragment.setUserVisibleHint(!hidden);
        }
    }
    public void onConfigurationChanged(Configuration newConfig) {
        initImmersionBarIfVisible();
    }
    public void onSetUserVisibleHint(boolean isVisibleToUser) {
        // The argument is ignored; the fragment's current hint decides.
        initImmersionBarIfVisible();
    }
    public final void initImmersionBarIfVisible() {
        if (this.fragment != null && this.isViewCreated && this.fragment.getUserVisibleHint() && this.owner.isImmersionBarEnabled()) {
            this.owner.initImmersionBar();
        }
    }
}
