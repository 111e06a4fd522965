package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that render.GRenderViewInjector is installed in ViewWithFragmentComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewWithFragmentComponent",
    entryPoints = "render.GRenderViewInjector"
)
public class _render_GRenderViewInjector {
}
