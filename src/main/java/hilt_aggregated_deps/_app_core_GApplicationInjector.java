package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that app.core.GApplicationInjector is installed in SingletonComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "app.core.GApplicationInjector"
)
public class _app_core_GApplicationInjector {
}
