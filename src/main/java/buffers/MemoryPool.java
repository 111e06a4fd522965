/*
 * Hands out ByteBuffers by int or long size and takes them back through recycle.
 */
package buffers;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public interface MemoryPool {
    void recycle(@NotNull ByteBuffer buffer);

    @NotNull ByteBuffer allocateLong(long size);

    @NotNull ByteBuffer allocateInt(int size);
}
