/*
 * Provides a stateless function that answers TRUE whatever it is given, usable both with no
 * argument and with one argument. The one-argument form throws on a null argument, and INSTANCE is
 * a shared copy.
 */
package rx.guard;

import androidx.annotation.RestrictTo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AlwaysTrue implements Function0<Boolean>, Function1<Object, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @NotNull
    @Override
    public Boolean invoke(@NotNull Object ignored) {
        Intrinsics.checkParameterIsNotNull(ignored, "ignored");
        return Boolean.TRUE;
    }

    @NotNull
    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
