/*
 * Turns a fragment's lifecycle events and visibility hint into ImmersionOwner callbacks; the
 * fragment must implement ImmersionOwner and forward its lifecycle methods here. Three flags order
 * the callbacks: first-visible fires once, lazy load fires once and only after the view exists,
 * and bar setup runs whenever the fragment is visible and has a view. onDestroy clears both
 * references, after which no owner callback fires.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public class ImmersionDelegate {
    public Fragment fragment;
    public ImmersionOwner owner;
    public boolean isViewCreated;
    public boolean isFirstVisibleDone;
    public boolean isLazyLoaded;
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.owner = (ImmersionOwner) fragment;
            return;
        }
        // Rejects any fragment that does not implement ImmersionOwner, so owner is never null
        // before onDestroy.
        throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
    }
    public boolean isFragmentVisible() {
        if (this.fragment != null) {
            return this.fragment.getUserVisibleHint();
        }
        return false;
    }
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The flag is set before the visibility check, so a hint that turns visible later can
        // still run bar setup and lazy load.
        this.isViewCreated = true;
        if (this.fragment != null && this.fragment.getUserVisibleHint()) {
            if (this.owner.isImmersionBarEnabled()) {
                this.owner.initImmersionBar();
            }
            // The flag makes lazy load run once, whether it is first reached here or in
            // onSetUserVisibleHint.
            if (!this.isLazyLoaded) {
                this.owner.onLazyLoad();
                this.isLazyLoaded = true;
            }
        }
    }
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.fragment != null && this.fragment.getUserVisibleHint()) {
            if (this.owner.isImmersionBarEnabled()) {
                this.owner.initImmersionBar();
            }
            this.owner.onVisible();
        }
    }
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // First-visible can fire here, before any view exists, when the fragment is created
        // already visible.
        if (this.fragment != null && this.fragment.getUserVisibleHint() && !this.isFirstVisibleDone) {
            this.owner.onFragmentFirstVisible();
            this.isFirstVisibleDone = true;
        }
    }
    public void onDestroy() {
        this.fragment = null;
        this.owner = null;
    }
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is an ImmersionFragment, this re-enters onSetUserVisibleHint through
        // its setUserVisibleHint override. Hiding thus sends onInvisible, and showing sends the
        // visible callbacks.
        if (this.fragment != null) {
            this.fragment.setUserVisibleHint(!hidden);
        }
    }
    public void onPause() {
        if (this.fragment != null) {
            // Sends onInvisible whatever the hint is, so a pause while hidden still reports it.
            this.owner.onInvisible();
        }
    }
    public void onResume() {
        if (this.fragment != null && this.fragment.getUserVisibleHint()) {
            this.owner.onVisible();
        }
    }
    public void onSetUserVisibleHint(boolean isVisibleToUser) {
        if (this.fragment != null) {
            // Reads the fragment's current hint, not the argument. If the hint turns true before
            // the view exists, only onFragmentFirstVisible fires; bar setup and lazy load wait for
            // onActivityCreated.
            if (this.fragment.getUserVisibleHint()) {
                if (!this.isFirstVisibleDone) {
                    this.owner.onFragmentFirstVisible();
                    this.isFirstVisibleDone = true;
                }
                if (this.isViewCreated && this.fragment.getUserVisibleHint()) {
                    if (this.owner.isImmersionBarEnabled()) {
                        this.owner.initImmersionBar();
                    }
                    if (!this.isLazyLoaded) {
                        this.owner.onLazyLoad();
                        this.isLazyLoaded = true;
                    }
                    this.owner.onVisible();
                }
                return;
            }
            // Sends onInvisible only once a view exists, so hiding a fragment before its view is
            // created reports nothing.
            if (this.isViewCreated) {
                this.owner.onInvisible();
            }
        }
    }
}
