package app.camera.injection;

import ck.e_2;

import com.solravio.module.camera.views.CameraTopBarView;

import qk.a_2;

/**
 * Takes a view that already exists and returns nothing, so its fields are set in place.
 */
@e_2(ek.g_2.class)
@a_2(topLevelClass = CameraTopBarView.class)
@sk.e_2
public interface CameraTopBarViewSubcomponent {
    void inject(CameraTopBarView cameraTopBarView);
}
