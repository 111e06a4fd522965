/*
 * Two-pass render stage. An external OES texture filter first renders the input with a
 * framebuffer, and when the stage is enabled a view filter then renders that output without one.
 * setup must run first, because process and release throw an uninitialized-property exception
 * while either filter is null. process returns the first pass's texture whether or not the second
 * pass ran.
 */
package render;

import com.solravio.lib.render.opengl.GTexture;

import render.filter.ExternalOesFilter;
import render.filter.GFilter;

import render.info.RenderInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterPipeline implements FilterStage {

    /**
     * Null until setup and checked on every use.
     */
    public GFilter viewFilter;
    public ExternalOesFilter textureFilter;
    /**
     * Gates only the view pass; the texture pass and the returned texture are unaffected.
     */
    public boolean enabled = true;

    @Override
    public void setup() {
        ExternalOesFilter tf = new ExternalOesFilter();
        // The framebuffer is on for the pass whose result is handed on and off for the final view
        // pass.
        tf.setUseFramebuffer(true);
        this.textureFilter = tf;
        GFilter vf = new GFilter();
        vf.setUseFramebuffer(false);
        this.viewFilter = vf;
    }

    @Nullable
    @Override
    public GTexture process(@NotNull GTexture inputTexture, @NotNull RenderInfo renderInfo) {
        Intrinsics.checkNotNullParameter(inputTexture, "inputTexture");
        Intrinsics.checkNotNullParameter(renderInfo, "renderInfo");
        ExternalOesFilter texFilter = this.textureFilter;
        GFilter outFilter = null;
        if (texFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textureFilter");
            texFilter = null;
        }
        // A null result skips the view pass and is returned as is, so callers must handle null.
        GTexture outputTexture = texFilter.render(inputTexture, renderInfo);
        if (outputTexture != null && enabled) {
            GFilter gFilter = this.viewFilter;
            if (gFilter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewFilter");
            } else {
                outFilter = gFilter;
            }
            // The view filter's return value is discarded.
            outFilter.render(outputTexture, renderInfo);
        }
        return outputTexture;
    }

    @Override
    public void release() {
        ExternalOesFilter texFilter = this.textureFilter;
        GFilter outFilter = null;
        if (texFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textureFilter");
            texFilter = null;
        }
        // The texture filter is released before the view filter, and neither field is cleared
        // afterwards.
        texFilter.release();
        GFilter gFilter = this.viewFilter;
        if (gFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewFilter");
        } else {
            outFilter = gFilter;
        }
        outFilter.release();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
