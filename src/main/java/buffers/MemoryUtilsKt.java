/*
 * Lends the caller's block a Memory view over a buffer borrowed from DefaultMemoryPool and returns
 * whatever the block returns. Both overloads allocate through allocateLong.
 */
package buffers;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MemoryUtilsKt {
    public static final <R> R useMemory(int size, @NotNull Function1<? super Memory, ? extends R> block) {
        ByteBuffer buffer = DefaultMemoryPool.INSTANCE.allocateLong(size);

        Object result;
        try {
            Memory memory = Memory.of(buffer);
            result = block.invoke(memory);
        } finally {
            // This runs in finally, so the buffer goes back to the pool even when block throws; a
            // Memory kept past block's return points at recycled storage.
            DefaultMemoryPool.INSTANCE.recycle(buffer);
        }

        return (R) result;
    }

    public static final <R> R useMemory(long size, @NotNull Function1<? super Memory, ? extends R> block) {
        ByteBuffer buffer = DefaultMemoryPool.INSTANCE.allocateLong(size);

        Object result;
        try {
            Memory memory = Memory.of(buffer);
            result = block.invoke(memory);
        } finally {
            DefaultMemoryPool.INSTANCE.recycle(buffer);
        }

        return (R) result;
    }
}
