package app.audio.aac;

import java.io.IOException;

import muxer.AdtsMuxer;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 将 AacEncoder 与 AdtsMuxer 组合在一起，把录音编码后写入 AAC 文件
@Deprecated(message = "Bugs")
public final class AacRecorder {

    // 负责输出音频轨的封装器
    @NotNull
    private AdtsMuxer muxer;

    // 具体执行 AAC 编码与录制的编码器
    @NotNull
    private AacEncoder encoder;

    /**
     * @param aacPath 输出的 AAC 路径
     */
    public AacRecorder(@NotNull String aacPath) {
        muxer = new AdtsMuxer(aacPath);

        // 将 muxer 注入 encoder，由 encoder 驱动整个音频输出
        encoder = new AacEncoder(muxer);
    }

    /*
     * 准备底层编码器并启动录音与编码
     * */
    public void start() throws IOException {
        // prepare() must come first: it creates the codec, the recorder and the worker that
        // startRecord() posts to.
        encoder.prepare();
        encoder.startRecord();
    }

    /**
     * 停止录音，编码结束后释放编码器并回调
     */
    public void stop(@Nullable Function0<Unit> callback) {
        // 停止底层编码器，实际释放动作由编码器内部回调驱动
        encoder.stopRecord(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Runs from the encoder's end-of-stream handling, after the codec is stopped and
                // the muxer finished, so releasing here cannot cut off the last output.
                encoder.release();
                if (callback != null) {
                    // The caller's callback runs only after release, and runs on the encoder's
                    // worker thread.
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        });

    }
}
