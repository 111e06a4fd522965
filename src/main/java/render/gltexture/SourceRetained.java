/*
 * Marker annotation kept only in source under both Java and Kotlin rules, so compiled classes drop
 * it.
 */
package render.gltexture;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {
}
