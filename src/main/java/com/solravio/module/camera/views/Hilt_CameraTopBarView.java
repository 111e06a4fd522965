/*
 * Base FrameLayout that injects itself at the end of each of its four constructors. inject()
 * builds the view component manager on first use, reads its generated component, casts it to the
 * top-bar subcomponent interface and injects this instance typed as the concrete subclass; the
 * injected flag stops repeat injection.
 */
package com.solravio.module.camera.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.camera.injection.CameraTopBarViewSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraTopBarView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_CameraTopBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_CameraTopBarView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CameraTopBarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor with a default style resource exists only from API
   * level 21, so this overload is marked for that level.
   */
  @TargetApi(21)
  public Hilt_CameraTopBarView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, true);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  // Runs the generated injector only once per view instance.
  public void inject() {
    // Setting the flag before calling the injector means a nested or repeated call returns at
    // once.
    if (!injected) {
      injected = true;
      ((CameraTopBarViewSubcomponent) generatedComponent()).inject(UnsafeCasts.<CameraTopBarView>unsafeCast(this));
    }
  }
}
