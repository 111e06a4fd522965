package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that app.camera.injection.CameraTopBarViewSubcomponent is installed in ViewWithFragmentComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewWithFragmentComponent",
    entryPoints = "app.camera.injection.CameraTopBarViewSubcomponent"
)
public class _app_camera_injection_CameraTopBarViewSubcomponent {
}
