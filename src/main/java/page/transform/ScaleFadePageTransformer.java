/*
 * Shrinks pages vertically and dims them as they move away from the centre of a ViewPager2,
 * linearly from full height and opacity at position 0 to MIN_SCALE_Y and MIN_ALPHA one page away.
 */
package page.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ScaleFadePageTransformer implements ViewPager2.PageTransformer {

    public final static float MIN_SCALE_Y = 0.8f;
    public final static float MIN_ALPHA = 0.7f;

    @Override
    public void transformPage(@NonNull @NotNull View page, float position) {
        int width = 20;
        // Integer division: any page wider than 20 pixels gives offset 0, and a zero width is
        // guarded so nothing divides by zero.
        int offset = page.getWidth() == 0 ? 0 : width / page.getWidth();

        if (position < -1 - offset) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleY(MIN_SCALE_Y);
        } else if (position <= 1 + offset) {
            boolean mid = position == 0;
            if (mid) {
                page.setAlpha(1);
                page.setScaleY(1);
            } else {
                float scale;
                if (position < 0) {
                    // Example with offset 0: position -0.5 gives scale 0.8 + 0.5 * 0.2 = 0.9 and
                    // alpha 0.7 + 0.5 * 0.3 = 0.85.
                    scale = MIN_SCALE_Y + (1 + position + offset) * (1 - MIN_SCALE_Y);
                    page.setAlpha(MIN_ALPHA + (1 + position + offset) * (1 - MIN_ALPHA));
                } else {
                    scale = MIN_SCALE_Y + (1 - position + offset) * (1 - MIN_SCALE_Y);
                    page.setAlpha(MIN_ALPHA + (1 - position + offset) * (1 - MIN_ALPHA));
                }
                page.setScaleY(scale);
            }
        }
    }

    public static final class Companion {
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
