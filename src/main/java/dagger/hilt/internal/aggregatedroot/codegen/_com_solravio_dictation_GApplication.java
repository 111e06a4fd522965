package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/** Hilt's record of the application root, written by hand in the form Hilt generates. */
@AggregatedRoot(
    root = "com.solravio.dictation.GApplication",
    rootPackage = "com.solravio.dictation",
    originatingRoot = "com.solravio.dictation.GApplication",
    originatingRootPackage = "com.solravio.dictation",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "GApplication",
    originatingRootSimpleNames = "GApplication"
)
public class _com_solravio_dictation_GApplication {
}
