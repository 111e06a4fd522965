package page.transform;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FadePageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NotNull View page, float position) {
        // Pages to the right stay in place and fade by 0.1 per page width: alpha is 0.95 at
        // position 0.5 and 0.9 at 1. Pages at or left of centre are not changed.
        if (position <= -1) { // (-Infinity,-1]
            // This page is way off-screen to the left.
        } else if (position <= 0) { // (-1,0]
            // Use the default slide transition when moving to the left page
        } else if (position < 1) { // (0,1)
            // Fade the page out.
            page.setAlpha((float) (1 - (position * 0.1)));

            // Counteract the default slide transition
            page.setPivotX(page.getWidth() / 2f);
            // Scale and vertical offset are set to normal, so only alpha and horizontal position
            // differ.
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // Cancels the default slide, so the page holds its place while the left page moves
            // off.
            page.setTranslationX(-page.getWidth() * position);
            page.setTranslationY(0);
        } else if (position >= 1) { // [1,+Infinity]
            // This page is way off-screen to the right.
            // Fade the page out.
            page.setAlpha((float) (1 - (position * 0.1)));

            // Counteract the default slide transition
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // As in (0,1), this keeps the page in place.
            page.setTranslationX(-page.getWidth() * position);
            page.setTranslationY(0);
        }
    }
}
