package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that capture.CameraActivityInjector is installed in ActivityComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "capture.CameraActivityInjector"
)
public class _capture_CameraActivityInjector {
}
