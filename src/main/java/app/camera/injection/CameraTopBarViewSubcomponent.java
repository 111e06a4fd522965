/*
 * Declares the inject entry point for CameraTopBarView, installed in Hilt's
 * ViewWithFragmentComponent so the view receives bindings available to its hosting fragment.
 */
package app.camera.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.solravio.module.camera.views.CameraTopBarView;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ViewWithFragmentComponent.class)
@OriginatingElement(topLevelClass = CameraTopBarView.class)
@GeneratedEntryPoint
public interface CameraTopBarViewSubcomponent {
    void inject(CameraTopBarView cameraTopBarView);
}
