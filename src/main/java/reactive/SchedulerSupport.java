package reactive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicate the Scheduler support of the target element.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
public @interface SchedulerSupport {

    // These constants are the expected inputs to value(). NONE means no scheduler is involved.
    String NONE = "none";
    String CUSTOM = "custom";
    // Scheduler ids take a namespace:name form, so they cannot clash with the plain NONE and
    // CUSTOM tokens.
    String COMPUTATION = "io.reactivex:computation";
    String IO = "io.reactivex:io";
    String NEW_THREAD = "io.reactivex:new-thread";
    String TRAMPOLINE = "io.reactivex:trampoline";
    String SINGLE = "io.reactivex:single";

    /**
     * Returns the type of scheduler support.
     *
     * @return the scheduler support value
     */
    String value();
}
