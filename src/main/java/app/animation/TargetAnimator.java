package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The property animations of one group of views, added to an {@link AnimatorBuilder}; the
 * builder-wide settings (duration, listeners, start) are handed on to that builder.
 */
public class TargetAnimator {

    private final AnimatorBuilder builder;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private Interpolator interpolator;

    public TargetAnimator(AnimatorBuilder builder, View... views) {
        this.builder = builder;
        this.views = views;
    }

    public TargetAnimator alpha(float... values) {
        return property(View.ALPHA.getName(), values);
    }

    public TargetAnimator translationY(float... values) {
        return property(View.TRANSLATION_Y.getName(), values);
    }

    private TargetAnimator property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public TargetAnimator accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public TargetAnimator duration(long duration) {
        builder.setDuration(duration);
        return this;
    }

    public TargetAnimator onStop(AnimationCallbacks.StopCallback stopListener) {
        builder.setStopListener(stopListener);
        return this;
    }

    public void start() {
        builder.start();
    }

    List<Animator> createAnimators() {
        return animators;
    }

    Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * A view that has not been laid out yet has no size, so its animation waits for the first
     * pre-draw.
     */
    boolean shouldWaitForPreDraw() {
        return views.length > 0 && !views[0].isLaidOut();
    }

    View getView() {
        return views[0];
    }
}
