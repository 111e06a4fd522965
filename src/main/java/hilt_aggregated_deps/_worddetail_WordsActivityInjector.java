package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's record that worddetail.WordsActivityInjector is installed in ActivityComponent, written by hand in the form Hilt generates. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "worddetail.WordsActivityInjector"
)
public class _worddetail_WordsActivityInjector {
}
