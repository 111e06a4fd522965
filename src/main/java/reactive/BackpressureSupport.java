/*
 * A documented marker for methods and types whose single value names one Backpressure mode;
 * runtime retention lets reflection read it.
 */
package reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicate the Backpressure support of the target element.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface BackpressureSupport {

    Backpressure value();
}
