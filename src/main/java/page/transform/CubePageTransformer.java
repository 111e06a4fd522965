package page.transform;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CubePageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NotNull View page, float position) {
        // Position is the page's offset from centre in page widths: 0 is centred, -1 is one page
        // left, 1 is one page right.
        if (position <= -1) { // (-Infinity,-1]
            // This page is way off-screen to the left.
            page.setAlpha(position);
        } else if (position <= 0) { // (-1,0]
            // Rotate the page around its left edge while fading it out
            page.setAlpha(1 + position);
            // Pivots on the middle of the left edge. At position -0.5 the page is turned 90
            // degrees and seen edge-on.
            page.setPivotY(page.getHeight() / 2);
            page.setPivotX(0);
            // A large camera distance limits perspective stretching during the Y rotation.
            page.setCameraDistance(20000 * 3);
            page.setRotationY(180 * position);
            // Shifting by width times -position cancels the slide, so the page turns in place.
            page.setTranslationX(-page.getWidth() * position);
        } else if (position <= 1) { // (0,1]
            page.setTranslationX(-page.getWidth() * position);
        } else if (position > 1) {// (1,+Infinity]
            // This page is way off-screen to the right.
            page.setTranslationX(-page.getWidth() * position);
        }
    }
}
