/*
 * Declares the inject entry point for CameraBottomBarView, installed in Hilt's
 * ViewWithFragmentComponent so the view receives the bindings available to its hosting fragment.
 */
package app.camera.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.solravio.module.camera.views.CameraBottomBarView;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ViewWithFragmentComponent.class)
@OriginatingElement(topLevelClass = CameraBottomBarView.class)
@GeneratedEntryPoint
public interface CameraBottomBarViewSubcomponent {
    void inject(CameraBottomBarView cameraBottomBarView);
}
