package nullability;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Applies the non-null default to parameters only, leaving fields and return values unmarked.
 */
@ParametersAreNonnullByDefault
@ke.b_2
public interface ParametersNonnullByDefault {
}
