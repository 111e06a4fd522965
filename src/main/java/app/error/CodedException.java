/*
 * Unchecked exception that pairs an integer code with a message; both the one-argument constructor
 * and the mask bridge fall back to an empty message, and the code is readable through the public
 * field or the getter.
 */
package app.error;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CodedException extends RuntimeException {
    public final int code;

    public static final int VERSION = 0;

    public CodedException(int code, @NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }

    public CodedException(int code) {
        this(code, "");
    }

    // Default-argument bridge: bit 1 of mask means the message was omitted.
    public CodedException(int code, String message, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the passed message is ignored, so even a null argument ends up as "".
        this(code, (mask & 2) != 0 ? "" : message);
    }

    public final int getCode() {
        return this.code;
    }
}
