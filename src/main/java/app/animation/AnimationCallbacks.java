/*
 * One-method listeners, so each can be passed as a lambda, for the start and the stop of a run.
 */
package app.animation;

/**
 * Callbacks of an AnimatorBuilder run.
 */
public interface AnimationCallbacks {

    interface StartCallback {
        void onStart();
    }

    interface StopCallback {
        void onStop();
    }
}
