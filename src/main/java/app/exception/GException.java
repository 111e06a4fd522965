/*
 * A runtime exception that carries an integer code, an optional throwable and a message that is
 * never null. Every other constructor delegates to the three-argument one; when no message is
 * given, it is filled from the cause's message, or failing that from the code as text.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GException extends RuntimeException {
    public final int code;
    @Nullable
    public final Throwable realCause;
    @NotNull
    public final String message;

    public GException(int code, @Nullable Throwable realCause, @NotNull String message) {
        // Only the message goes to super. The throwable is kept in realCause alone, so getCause()
        // on this exception returns null.
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.realCause = realCause;
        this.message = message;
    }

    public GException(int code) {
        // For example, new GException(404) has the message "404" and no cause.
        this(code, null, String.valueOf(code));
    }

    // The message defaults to the cause's message, or else the code.
    public GException(int code, @Nullable Throwable realCause) {
        this(code, realCause, realCause != null && realCause.getMessage() != null ? realCause.getMessage() : String.valueOf(code));
    }

    public GException(int code, @NotNull String message) {
        this(code, null, message);
    }

    // Default-argument form: bit 2 drops the cause, bit 4 takes the message from the cause or else the code
    public GException(int code, Throwable realCause, String message, int mask, DefaultConstructorMarker marker) {
        // Mask 6 drops the cause and uses the code, so code 7 gives the message "7". Mask 4 with a
        // cause whose message is "x" keeps the cause and uses "x".
        this(code,
                (mask & 2) != 0 ? null : realCause,
                (mask & 4) == 0 ? message
                        : (((mask & 2) == 0 && realCause != null && realCause.getMessage() != null)
                                ? realCause.getMessage() : String.valueOf(code)));
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final Throwable getRealCause() {
        return this.realCause;
    }

    @NotNull
    @Override
    public String getMessage() {
        return this.message;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints code, cause and message, for example GException(code=7, realCause=null,
        // message='7').
        return "GException(code=" + this.code + ", realCause=" + this.realCause + ", message='" + getMessage() + "')";
    }
}
