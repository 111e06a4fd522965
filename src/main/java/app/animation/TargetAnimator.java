/*
 * Collects the properties to animate and their float keyframes for a group of views, and turns
 * them into ObjectAnimators when its AnimatorBuilder asks. Duration, the stop listener and start
 * are forwarded to the builder, so they set the builder and are not stored on this group. The
 * package-private getters let the builder read the animators, the interpolator and the group's
 * first view.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of one group of views inside an AnimatorBuilder; the builder's own settings
 * (duration, listeners, start) are reached through it, so calls can be chained.
 */
public class TargetAnimator {

    private final AnimatorBuilder builder;
    private final View[] views;
    /**
     * One ObjectAnimator per (property, view), created when the builder builds its set.
     */
    private final List<String> properties = new ArrayList<>();
    private final List<float[]> values = new ArrayList<>();
    private Interpolator interpolator;

    public TargetAnimator(AnimatorBuilder builder, View... views) {
        this.builder = builder;
        this.views = views;
    }

    /**
     * Appends to both lists at the same position, so index i of properties always pairs with index
     * i of values. The varargs array is kept as passed.
     */
    private TargetAnimator property(String name, float... values) {
        properties.add(name);
        this.values.add(values);
        return this;
    }

    /**
     * As with ObjectAnimator.ofFloat, a single value animates from the view's current alpha to
     * that value. Two values, such as 1f then 0f, fade from full to none.
     */
    public TargetAnimator alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public TargetAnimator translationY(float... y) {
        return property("translationY", y);
    }

    /**
     * Until this is called the interpolator stays null.
     */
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

    public AnimatorBuilder start() {
        builder.start();
        return builder;
    }

    /**
     * Animators come out in property-major order. Two properties over three views give six
     * animators: first all three alpha animators, then all three translationY. All views of one
     * property share the same values array.
     */
    List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < properties.size(); i++) {
            for (View view : views) {
                animators.add(ObjectAnimator.ofFloat(view, properties.get(i), values.get(i)));
            }
        }
        return animators;
    }

    Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * No animation here depends on the views' measured size, so none waits for the layout pass.
     */
    boolean shouldWaitForPreDraw() {
        return false;
    }

    /**
     * Assumes the group holds at least one view, because views[0] is read directly.
     */
    View getView() {
        return views[0];
    }
}
