/*
 * Base fragment that builds a SimpleImmersionDelegate and forwards activity-created,
 * configuration, destroy, hide/show and visibility-hint events to it, each after the superclass
 * call. Subclasses supply initImmersionBar, and the bar is enabled unless isImmersionBarEnabled is
 * overridden.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {
    public SimpleImmersionDelegate delegate;
    public SimpleImmersionFragment() {
        // Passing this satisfies the delegate's SimpleImmersionOwner check, since this class
        // implements that interface.
        this.delegate = new SimpleImmersionDelegate(this);
    }
    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.delegate.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.delegate.onConfigurationChanged(newConfig);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.delegate.onDestroy();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.delegate.onHiddenChanged(hidden);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first, so the delegate sees the updated hint when it calls
        // getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);
        this.delegate.onSetUserVisibleHint(isVisibleToUser);
    }
}
