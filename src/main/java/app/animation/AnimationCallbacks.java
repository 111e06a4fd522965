package app.animation;

/**
 * Listeners of an {@link AnimatorBuilder}'s animation set.
 */
public final class AnimationCallbacks {

    private AnimationCallbacks() {
    }

    public interface StartCallback {
        void onStart();
    }

    public interface StopCallback {
        void onStop();
    }
}
