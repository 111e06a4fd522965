package render.filter;

import com.solravio.lib.render.opengl.GTexture;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import render.info.RenderInfo;

/**
 * 渲染管线最小单元。
 * <p>
 * 输入为 [GTexture] 与 [RenderInfo]，输出纹理可为 null。
 */
public interface Filter {
    /**
     * 绘制一次，返回输出纹理。
     *
     * @param inputTexture 上游纹理
     * @param renderInfo   帧信息
     * @return 渲染完成后的纹理；可能为 null。
     */
    @Nullable
    GTexture render(@NotNull GTexture inputTexture, @NotNull RenderInfo renderInfo);

    /** 释放渲染中客户端或GPU端申请的资源 */
    void release();
}
