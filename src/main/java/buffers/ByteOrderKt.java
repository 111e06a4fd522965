/*
 * Swaps the byte order of primitive values, turning a big-endian value into little-endian and
 * back. Floats and doubles are handled by taking their raw bits, reversing those bytes and reading
 * the result back as a floating-point value.
 */
package buffers;

public final class ByteOrderKt {
    public static final double reverseDouble(double value) {
        return Double.longBitsToDouble(Long.reverseBytes(Double.doubleToRawLongBits(value)));
    }

    public static final float reverseFloat(float value) {
        return Float.intBitsToFloat(Integer.reverseBytes(Float.floatToRawIntBits(value)));
    }

    public static final int reverseInt(int value) {
        return Integer.reverseBytes(value);
    }

    public static final long reverseLong(long value) {
        return Long.reverseBytes(value);
    }

    public static final short reverseShort(short value) {
        return Short.reverseBytes(value);
    }
}
