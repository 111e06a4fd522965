/*
 * Marks a type so that its fields, method return values and parameters count as non-null by
 * default for tools that read these annotations, with the marker kept at runtime.
 */
package nullability;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@TypeQualifierDefault(value = { ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@com.google.common.annotations.GwtCompatible
public @interface NonnullByDefault {
}
