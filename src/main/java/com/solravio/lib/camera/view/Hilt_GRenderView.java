/*
 * Base for an OpenGL surface view that injects its members as soon as either constructor returns
 * from the superclass. inject() lazily builds a view component manager, asks it for the generated
 * component, casts that to the injector interface and hands over this instance typed as the
 * concrete subclass.
 */
package com.solravio.lib.camera.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import render.GRenderViewInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GRenderView extends GLSurfaceView implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_GRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_GRenderView(Context context) {
    super(context);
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
    // Built on first use, normally by inject() during construction; later calls reuse the same
    // manager.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  // Runs the generated injector only once per view instance.
  public void inject() {
    if (!injected) {
      injected = true;
      ((GRenderViewInjector) generatedComponent()).inject(UnsafeCasts.<GRenderView>unsafeCast(this));
    }
  }
}
