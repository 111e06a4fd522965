/*
 * Immutable span of time held as a signed count of nanoseconds. The Factory companion builds it
 * from milliseconds, seconds or microseconds by multiplying up, and the accessors convert back
 * down by integer division.
 */
package geometry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Duration {
    @NotNull
    public static final Factory Companion = new Factory(null);
    public final long nanos;

    @NotNull
    public final Duration minus(@NotNull Duration other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new Duration(this.nanos - other.nanos);
    }

    public Duration(long nanos) {
        this.nanos = nanos;
    }

    public final boolean isZero() {
        return this.nanos == 0;
    }

    /**
     * Integer division truncates toward zero: 1,999,999 ns gives 1 ms, and -1,500,000 ns gives -1
     * ms.
     */
    public final long toMillis() {
        return this.nanos / 1000000;
    }

    public final long getNanos() {
        return this.nanos;
    }

    public final long toSeconds() {
        return this.nanos / 1000000000;
    }

    public final long toMicros() {
        return this.nanos / 1000;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        @NotNull
        public final Duration fromMillis(long value) {
            // Inputs above about 9.2e12 ms overflow the long multiplication and wrap.
            return new Duration(value * 1000000);
        }

        @NotNull
        public final Duration fromSeconds(long value) {
            // Inputs above about 9.2e9 s overflow and wrap.
            return new Duration(value * 1000000000);
        }

        @NotNull
        public final Duration fromMicros(long value) {
            return new Duration(value * 1000);
        }
    }
}
