package page.transform;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NotNull View view, float position) {
        final int pageWidth = view.getWidth();
        // Position is in page widths from centre. Pages more than one width to either side are
        // hidden.
        if (position < -1) {
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1);
            // Values set while the page was on the right stay on the view, so they are reset here.
            view.setTranslationX(0);
            view.setTranslationZ(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            view.setAlpha(1 - position);
            // Counteract the default slide transition
            view.setTranslationX(-pageWidth * position);
            // Move it behind the left page
            view.setTranslationZ(-1);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = TransformConstants.MIN_SCALE + (1 - TransformConstants.MIN_SCALE) * (1 - Math.abs(position));
            // Scale shrinks linearly from 1 at the centre to MIN_SCALE at position 1. At 0.5 it is
            // 0.875 and alpha is 0.5.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
