package app.media;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.ui.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class MediaCodecExtKt {
    public static final long TIMEOUT_US;
    @NotNull
    public static final String TAG = "MediaCodecExt";

    // 0 微秒超时（立即返回）
    static {
        // Zero timeout makes every dequeue call return at once. Callers that need a buffer retry
        // in their own loops, so those loops spin instead of blocking.
        TIMEOUT_US = 0L;
    }

    /***
     * 获取输入缓存区索引值，出错时返回负值
     */
    public static final int dequeueInputIndex(MediaCodec mediaCodec) {
        // dequeueInputBuffer() # 尝试获取输入缓冲区
        // 返回值 -1：未缓冲所有权，0~n：缓冲所有权给 Client
        int inputIndex;
        try {
            // A thrown IllegalStateException is mapped to Integer.MIN_VALUE, so callers can tell
            // it apart from "no buffer free yet".
            inputIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_US);
        } catch (IllegalStateException e) {
            // Codec 不在可执行状态
            if (e instanceof MediaCodec.CodecException) {
                handleCodecException(mediaCodec, (MediaCodec.CodecException) e);
            }
            inputIndex = Integer.MIN_VALUE;
        }
        return inputIndex;
    }

    /***
     * 获取输出缓存区索引，处理缓存区
     * @param shouldSignalEos 是否发出编码结束事件
     * @param onFormatChanged 格式更新回调
     * @param onAvailable 缓存区有效回调
     * @param endOfTask 为 true 时不发送编码结束信号
     */
    public static final void drainOutputBuffers(@NotNull MediaCodec mediaCodec, boolean shouldSignalEos, @Nullable Function0<Unit> onFormatChanged, @Nullable Function2<? super ByteBuffer, ? super MediaCodec.BufferInfo, Unit> onAvailable, boolean endOfTask) {
        Intrinsics.checkNotNullParameter(mediaCodec, "<this>");
        // 发送编码结束信号 BUFFER_FLAG_END_OF_STREAM
        if (shouldSignalEos && !endOfTask) {
            // End of stream is signalled before draining, so the buffer carrying the end flag can
            // come out in this call.
            mediaCodec.signalEndOfInputStream();
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // 未发送结束信号时取完当前所有输出；已发送时一直取到结束缓冲区
        boolean shouldRepeat;
        do {
            int outputIndex = dequeueOutputIndex(mediaCodec, bufferInfo);
            // 检查 outputIndex 有效性
            if (outputIndex < 0) {
                // A negative index repeats the loop for a format change, and for
                // INFO_TRY_AGAIN_LATER after end of stream was signalled. Any other code ends this call.
                shouldRepeat = handleOutputIndex(mediaCodec, outputIndex, shouldSignalEos, onFormatChanged);
            } else {
                // 获取数据回调
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
                if (outputBuffer != null) {
                    // bufferInfo 描述已使用的数据范围
                    outputBuffer.position(bufferInfo.offset);
                    // The callback sees only the valid bytes. For example, offset 0 and size 4096
                    // give position 0 and limit 4096.
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    // 缓存区有效回调
                    if (onAvailable != null) {
                        onAvailable.invoke(outputBuffer, bufferInfo);
                    }
                }
                // 使用后释放输出缓存区
                mediaCodec.releaseOutputBuffer(outputIndex, false);
                Logger.i(TAG, "dequeueOutputBuffer, outputIndex = " + outputIndex + ", bufferInfo.offset = " + bufferInfo.offset + ", bufferInfo.size = " + bufferInfo.size);
                // Buffers are taken until none is ready, or until the end-of-stream buffer.
                shouldRepeat = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0;
            }
        } while (shouldRepeat);
    }

    public static /* synthetic */ void drainOutputBuffers$default(MediaCodec mediaCodec, boolean z, Function0 function0, Function2 function2, boolean z2, int i, Object obj) {
        // Bit 8 marks the fifth argument, endOfTask, as omitted. It then defaults to false, so end
        // of stream is sent when requested.
        if ((i & 8) != 0) {
            z2 = false;
        }
        drainOutputBuffers(mediaCodec, z, function0, function2, z2);
    }

    /***
     * 捕获和输出缓存区相关异常
     */
    public static final int dequeueOutputIndex(MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo) {
        // dequeueOutputBuffer() 在成功时会返回“缓冲所有权”的输出缓冲区索引
        // 返回值 -1：暂无输出，-2：输出格式已修改，n：缓冲所有权给 Client
        int outputIndex;
        try {
            outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        } catch (IllegalStateException e) {
            // Codec 不在可执行状态
            Logger.e(TAG, "Dequeue output buffer error: " + "IllegalStateException");
            if (e instanceof MediaCodec.CodecException) {
                handleCodecException(mediaCodec, (MediaCodec.CodecException) e);
            }
            // As with input, an exception is reported as Integer.MIN_VALUE. Callers stop draining
            // instead of treating it like INFO_TRY_AGAIN_LATER.
            outputIndex = Integer.MIN_VALUE;
        }
        Logger.d(TAG, "dequeueOutputBufferIndex, outputIndex = " + outputIndex);
        return outputIndex;
    }

    /***
     * 填充输入缓存区
     * @param audioData PCM数据，为空时发送结束标志
     * @param actualSize 写入的字节数
     * @param timeUs 时间戳
     */
    public static final void enqueueInputSamples(@NotNull MediaCodec mediaCodec, @Nullable short[] audioData, int actualSize, long timeUs) {
        Intrinsics.checkNotNullParameter(mediaCodec, "<this>");
        // 控制循环，仅在暂无可用输入缓存区时重试
        boolean shouldRepeat;
        do {
            shouldRepeat = false;
            // 获取输入缓存区索引
            int inputIndex = dequeueInputIndex(mediaCodec);
            if (inputIndex >= 0) {
                // 获取输入缓存区
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                if (inputBuffer != null) {
                    // 1、Client 清除输入数据
                    inputBuffer.clear();
                }
                Unit unit = null;
                if (audioData != null) {

                    // 2、填充输入数据
                    // 分配一个新的字节缓冲区，容量为 ShortArray 长度的两倍
                    ByteBuffer byteBuffer = ByteBuffer.allocate(audioData.length * 2);
                    // 使用小端字节序
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // 创建一个 ShortBuffer 视图写入PCM数据
                    byteBuffer.asShortBuffer().put(audioData);
                    // The array holds audioData.length * 2 bytes; 1024 shorts give 2048 bytes.
                    // actualSize counts bytes and must not exceed this length or the input
                    // buffer's capacity, or put throws.
                    byte[] byteArray = byteBuffer.array();
                    if (inputBuffer != null) {
                        // 将指定 byte 数组中的数据写入此缓冲区
                        inputBuffer.put(byteArray, 0, actualSize);
                    }
                    // 提交输入缓冲区
                    mediaCodec.queueInputBuffer(inputIndex, 0, actualSize, timeUs, 0);
                    Logger.i(TAG, "enqueueInputBuffer() " + "inputIndex" + " = " + inputIndex + "， byteArray.size = " + audioData.length + ", count = " + actualSize);
                    unit = Unit.INSTANCE;
                }
                // 数据为空时发送结束标志
                if (unit == null) {
                    // 3、提交空的输入缓冲区，缓冲所有权交回 Codec
                    Logger.w(TAG, "send " + "BUFFER_FLAG_END_OF_STREAM");
                    // A null audioData queues a zero-length buffer with the end-of-stream flag, so
                    // the codec can finish and flush its output.
                    mediaCodec.queueInputBuffer(inputIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            } else if (inputIndex == -1) {
                // Only -1 retries. The exception case and any other negative value leave the loop
                // without queuing anything.
                shouldRepeat = true;
            }
        } while (shouldRepeat);
    }

    /***
     * 处理 CodecException
     */
    public static final void handleCodecException(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        // 临时性问题
        // 操作可以重试，但 Codec 必须 flush
        if (codecException.isTransient()) {
            // 异常处理，刷新缓冲区
            Logger.e(TAG, "暂时性问题，刷新缓冲区再继续编码");
            // Only transient errors flush the codec. Flushing drops every queued input and pending
            // output buffer.
            mediaCodec.flush();
        }
        // 可恢复异常
        // 当前操作无法继续，但如果 Client 调用 stop() 则 Codec 可以继续
        else if (codecException.isRecoverable()) {
            Logger.e(TAG, "编码异常，编码器无法继续进行");
        }
        // 致命错误
        else {
            Logger.e(TAG, "编码错误码 - error code: " + codecException.getErrorCode());
        }
    }

    /***
     * 处理异常outputIndex，返回是否需要重新获取缓冲区
     * @param onFormatChanged 格式变化回调
     */
    public static final boolean handleOutputIndex(MediaCodec mediaCodec, int outputIndex, boolean shouldSignalEos, Function0<Unit> onFormatChanged) {
        // INFO_OUTPUT_FORMAT_CHANGED always causes a retry, even when the callback is null.
        if (outputIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // 暂无输出，已发送结束信号时重试，等待结束缓冲区
                return shouldSignalEos;
            }
            // 其他无效的输出索引
            Logger.e(TAG, "handleValidIndex, outputIndex = " + outputIndex);
        } else {
            // 输出格式变化回调
            if (onFormatChanged != null) {
                onFormatChanged.invoke();
            }
            return true;
        }
        // Every path that reaches here stops the drain loop.
        return false;
    }
}
