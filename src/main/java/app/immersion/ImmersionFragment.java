/*
 * Base fragment that creates an ImmersionDelegate in its constructor and forwards create,
 * activity-created, configuration, hide/show, pause, resume, destroy and visibility-hint events to
 * it, each after the superclass call. Subclasses must supply initImmersionBar. The other owner
 * callbacks do nothing by default, and the bar is enabled unless isImmersionBarEnabled is
 * overridden.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {
    public ImmersionDelegate delegate;
    public ImmersionFragment() {
        // Passing this during construction satisfies the delegate's ImmersionOwner check, because
        // this class implements that interface.
        this.delegate = new ImmersionDelegate(this);
    }
    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }
    @Override
    public void onLazyLoad() {
    }
    @Override
    public void onInvisible() {
    }
    @Override
    public void onFragmentFirstVisible() {
    }
    @Override
    public void onVisible() {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegate.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delegate drops its references only after the superclass has finished destroying.
        this.delegate.onDestroy();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.delegate.onHiddenChanged(hidden);
    }
    @Override
    public void onPause() {
        super.onPause();
        this.delegate.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        this.delegate.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first, so the delegate reads the new value from getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);
        this.delegate.onSetUserVisibleHint(isVisibleToUser);
    }
}
