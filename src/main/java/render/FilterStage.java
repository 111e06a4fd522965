package render;

import com.solravio.lib.render.opengl.GTexture;

import render.info.RenderInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle contract for a render stage: set it up, process textures, toggle it, pause and resume
 * it, then release it.
 */
public interface FilterStage {
    void setup();

    /**
     * May return null instead of a texture.
     */
    @Nullable
    GTexture process(@NotNull GTexture texture, @NotNull RenderInfo renderInfo);

    void release();

    void onResume();

    void onPause();

    void setEnabled(boolean enabled);
}
