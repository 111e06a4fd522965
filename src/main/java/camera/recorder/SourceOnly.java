/*
 * Memberless marker annotation retained in source only, so it is dropped from compiled class
 * files.
 */
package camera.recorder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnly {
}
