/*
 * Base ConstraintLayout whose every constructor injects the view right after the superclass
 * constructor returns. inject() lazily creates a view component manager, takes its generated
 * component, casts it to the bottom-bar subcomponent interface and passes in this instance as the
 * concrete subclass. Because injection happens inside this base constructor, field initializers in
 * a subclass run only after injection has finished.
 */
package com.solravio.module.camera.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.camera.injection.CameraBottomBarViewSubcomponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraBottomBarView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_CameraBottomBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public Hilt_CameraBottomBarView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CameraBottomBarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * The four-argument ConstraintLayout constructor exists only from API 21, hence the target
   * annotation.
   */
  @TargetApi(21)
  public Hilt_CameraBottomBarView(Context context, @Nullable AttributeSet attrs,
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
    // Lazy creation without a lock: the first caller, normally inject() from a constructor,
    // creates the manager, and later calls return the same one.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  // Runs the generated injector only once per view instance.
  public void inject() {
    // The flag is set before the injector runs, so if injection throws, later calls will not retry
    // it.
    if (!injected) {
      injected = true;
      ((CameraBottomBarViewSubcomponent) generatedComponent()).inject(UnsafeCasts.<CameraBottomBarView>unsafeCast(this));
    }
  }
}
