package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that app.camera.CameraBindingModule is installed in FragmentComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    modules = "app.camera.CameraBindingModule"
)
public class _app_camera_CameraBindingModule {
}
