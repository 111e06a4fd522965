/*
 * Builds groups of view animations that play together, and links such groups into a chain that
 * plays one group after another. Each builder collects TargetAnimator entries through with,
 * addTarget or then. When started, it turns them into a single AnimatorSet carrying its own
 * duration, delay, interpolator and repeat settings. then creates a child builder linked both
 * ways: start called on a later link walks up the parent links to the first one, and each set's
 * end listener clears the next link's parent and starts it. cancel stops this link's set and walks
 * forward along the chain.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import androidx.annotation.IntRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 动画构造器；
 * 可以顺序组合多个动画任务执行；
 */
public class AnimatorBuilder {

    /**
     * Default length of each set in milliseconds, so a builder with no setDuration call runs for
     * three seconds.
     */
    public static final long DEFAULT_DURATION = 3000;
    public static final int REPEAT_INFINITE = ValueAnimator.INFINITE;
    public static final int REPEAT_RESTART = ValueAnimator.RESTART;
    public static final int REPEAT_REVERSE = ValueAnimator.REVERSE;

    /**
     * Targets in insertion order; all of their animators are merged into one set and run at the
     * same time.
     */
    private List<TargetAnimator> targets;

    private long duration = DEFAULT_DURATION;
    private long startDelay = 0;
    private Interpolator interpolator;

    /**
     * Applied to every ValueAnimator child, not to the AnimatorSet itself; the default 0 plays
     * each child once, and REPEAT_INFINITE keeps it repeating.
     */
    private int repeatCount;
    private int repeatMode = REPEAT_RESTART;

    private AnimationCallbacks.StartCallback startListener;
    private AnimationCallbacks.StopCallback stopListener;


    // Animation onPreDraw welfare
    private View anchorView;

    // 用于控制组装多个AnimatorBuilder，以顺序执行；
    private AnimatorBuilder parent;
    /**
     * Only one successor is kept: calling then again on the same builder replaces the previous
     * link.
     */
    private AnimatorBuilder next;

    /**
     * Null until start builds it; cancel uses it to stop the running set.
     */
    private AnimatorSet animatorSet;

    public AnimatorBuilder() {
        targets = new ArrayList<>();

        anchorView = null;
        parent = null;
        next = null;
    }

    /**
     * Creates a fresh builder and returns the configuration object for its first target group.
     */
    public static TargetAnimator with(final View... targets) {
        return new AnimatorBuilder().addTarget(targets);
    }

    public TargetAnimator addTarget(View... targets) {
        TargetAnimator animator = new TargetAnimator(this, targets);
        this.targets.add(animator);
        return animator;
    }

    /**
     * The new builder points back through parent, so calling start on it runs this builder's set
     * first and the new one after it ends.
     */
    public TargetAnimator then(final View... targets) {
        next = new AnimatorBuilder();
        next.parent = this;
        return next.addTarget(targets);
    }

    /**
     * Detaches next from this builder, then cancels this link and, recursively, every link after
     * it.
     */
    public void cancel() {
        AnimatorBuilder chained = next;
        next = null;

        // animatorSet is still null if this link was never started, so a cancel before start only
        // walks the rest of the chain.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // The successor comes from the local copy because next is already null; the walk reaches
        // whichever later link is currently running.
        if (chained != null) {
            chained.cancel();
        }
    }

    public AnimatorSet buildAnimatorSet() {
        // 1. build targets
        List<Animator> animators = new ArrayList<>();
        for (TargetAnimator target : targets) {
            List<Animator> animatorList = target.createAnimators();
            // A target's own interpolator goes on each of its animators; a builder-level
            // interpolator set later on the AnimatorSet applies to all children and replaces it.
            if (target.getInterpolator() != null) {
                for (Animator animator : animatorList) {
                    animator.setInterpolator(target.getInterpolator());
                }
            }
            animators.addAll(animatorList);
        }

        // 2. Animation onPreDraw welfare
        for (TargetAnimator target : targets) {
            // Only the first target that asks to wait for pre-draw decides the anchor; start reads
            // anchorView after this method returns.
            if (target.shouldWaitForPreDraw()) {
                this.anchorView = target.getView();
                break;
            }
        }

        // 3. Animation params
        for (Animator animator : animators) {
            // Repeat settings exist only on ValueAnimator (ObjectAnimator is a subclass), so other
            // Animator types play once.
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setRepeatCount(repeatCount);
                valueAnimator.setRepeatMode(repeatMode);
            }
        }

        // 4. animatorSet
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration applies to every child, so any per-animator duration from the targets
        // is replaced by this value.
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        if (interpolator != null) set.setInterpolator(interpolator);

        // 5. set listener
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
                // Clearing parent first matters: start on a link that still has a parent would
                // hand control back up the chain and replay the earlier sets.
                if (next != null) {
                    next.parent = null;
                    next.start();
                }
            }

            // AnimatorSet still calls onAnimationEnd after a cancel, so the stop callback above
            // runs on cancel too; cancel() detaches next first, so the chain does not advance.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return set;
    }

    public void start() {
        // Called on a later link, start delegates to the first link, so the whole chain plays from
        // its beginning. The set must be built before the anchor check below, since
        // buildAnimatorSet is what assigns anchorView.
        if (parent != null) {
            parent.start();
            return;
        }

        // 1. AnimatorSet
        animatorSet = buildAnimatorSet();

        // 2. Start Animator
        if (anchorView != null) {
            anchorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // One-shot listener: it starts the set on the next pre-draw pass, removes
                    // itself, and returns false, which cancels that frame's draw so the first
                    // drawn frame already has the animation under way.
                    animatorSet.start();
                    anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
            return;
        }

        animatorSet.start();
    }

    public AnimatorBuilder setDuration(@IntRange(from = 1) long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * 设置开始监听；
     */
    public AnimatorBuilder setStartListener(AnimationCallbacks.StartCallback startListener) {
        this.startListener = startListener;
        return this;
    }

    /**
     * 设置停止监听；
     */
    public AnimatorBuilder setStopListener(AnimationCallbacks.StopCallback stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /**
     * REPEAT_INFINITE is the lowest value allowed. This and the other setters are read only in
     * buildAnimatorSet, so they must be called before start to take effect.
     */
    public AnimatorBuilder setRepeatCount(@IntRange(from = REPEAT_INFINITE) int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimatorBuilder setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * 设置延迟开始时间，单位ms(毫秒)；
     */
    public AnimatorBuilder setStartDelay(@IntRange(from = 0) long startDelay) {
        this.startDelay = startDelay;
        return this;
    }


    /**
     * Source retention: the annotation is dropped at compile time and has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
