package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that capture.CameraFragmentInjector is installed in FragmentComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "capture.CameraFragmentInjector"
)
public class _capture_CameraFragmentInjector {
}
