/*
 * Base activity that injects its members once a context is available, through a listener
 * registered in the constructor. inject() gets the component from a lazily created activity
 * component manager, guarded by double-checked locking on componentManagerLock, and the injected
 * flag stops a second call from injecting again. The default ViewModel factory is the superclass
 * factory wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package com.solravio.module.camera;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import capture.CameraActivityInjector;

import com.solravio.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CameraActivity() {
    registerContextListener();
  }

  // Injection is deferred until the activity has a context.
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets this unlocked first check see a manager published by another thread;
    // the second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CameraActivityInjector) generatedComponent()).inject(UnsafeCasts.<CameraActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
