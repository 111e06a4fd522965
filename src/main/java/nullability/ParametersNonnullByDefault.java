/*
 * Empty interface carrying default non-null parameters and checked return values.
 */
package nullability;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@com.google.errorprone.annotations.CheckReturnValue
public interface ParametersNonnullByDefault {
}
