/*
 * View helpers that find a view's host AppCompatActivity, run a callback once on the next layout
 * or pre-draw pass, and turn raw touches into press/release or tap/long-press callbacks. Both
 * touch helpers install a lambda as the view's only OnTouchListener, so a later call replaces an
 * earlier one, and both consume every event. In the gesture path a GestureDetector feeds a
 * GestureListener, and handleGestureTouch reads that listener's longPressed flag after each event
 * so it can report a long press ending.
 */
package ui.ext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtKt {
    @NotNull
    public static final String TAG = "ViewExt";

    // Walks the ContextWrapper chain up to the first Activity.
    @Nullable
    public static final AppCompatActivity getAppCompatActivity(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        // The loop stops at the first Activity, or ends as null when a context is not a
        // ContextWrapper.
        while (context != null && !(context instanceof Activity)) {
            ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
            context = wrapper != null ? wrapper.getBaseContext() : null;
        }
        // If the first Activity found is not an AppCompatActivity the result is null, because the
        // search does not continue past it.
        return context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
    }

    /**
     * Runs action on the next global layout and then unregisters itself, so later layouts don't
     * run it again; with a null action the listener only removes itself.
     */
    public static final void onGlobalLayoutOnce(@NotNull View view, @Nullable Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (action != null) {
                    action.invoke();
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static final void onPreDrawOnce(@NotNull View view, @Nullable Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (action != null) {
                    action.invoke();
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public static final void setOnTouchStateListener(@NotNull View view, @Nullable Function0<Unit> onDown, @Nullable Function0<Unit> onUp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The lambda passes onUp before onDown, matching the parameter order of handleTouchState.
        view.setOnTouchListener((v, event) -> handleTouchState(onUp, onDown, v, event));
    }

    // Masked actions: 0 DOWN, 1 UP, 3 CANCEL, 5 POINTER_DOWN.
    public static final boolean handleTouchState(Function0<Unit> onUp, Function0<Unit> onDown, View view, MotionEvent event) {
        // Masking with 0xff drops the pointer-index bits, so a second finger going down compares
        // as 5 and calls onDown again, while its lift (6) and any move (2) return true with no
        // callback. CANCEL is treated like UP.
        int action = event.getAction() & 0xff;
        if (action != 0) {
            if (action == 1 || action == 3) {
                Logger.log(TAG, "event.action = ACTION_UP");
                if (onUp != null) {
                    onUp.invoke();
                }
                return true;
            }
            if (action != 5) {
                return true;
            }
        }
        Logger.log(TAG, "event.action = ACTION_DOWN");
        if (onDown != null) {
            onDown.invoke();
        }
        // Every branch returns true, so the view's own touch handling, including click listeners,
        // never receives these events.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static final void setGestureListener(@NotNull View view, @Nullable Function0<Unit> onSingleTap, @Nullable Function1<? super Boolean, Unit> onLongPress) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Each call creates a new listener and detector, and the touch lambda captures both.
        GestureListener listener = new GestureListener(onSingleTap, onLongPress);
        GestureDetector detector = new GestureDetector(view.getContext(), listener);
        view.setOnTouchListener((v, event) -> handleGestureTouch(detector, listener, onLongPress, v, event));
    }

    // On UP or CANCEL after a long press, reports the release with true.
    public static final boolean handleGestureTouch(GestureDetector detector, GestureListener listener, Function1<? super Boolean, Unit> onLongPress, View view, MotionEvent event) {
        // The detector runs first, so onDown has cleared the flag, or onLongPress has set it,
        // before the check below reads it.
        detector.onTouchEvent(event);
        int action = event.getAction() & 0xff;
        // Trace: DOWN clears the flag, holding sets it and calls onLongPress(false), and the
        // following UP calls onLongPress(true). A quick tap leaves the flag false, so nothing is
        // reported here.
        if ((action == 1 || action == 3) && listener.isLongPressed() && onLongPress != null) {
            onLongPress.invoke(Boolean.TRUE);
        }
        return true;
    }

    // Default-argument bridge: bits 0 and 1 of mask mark omitted callbacks.
    public static void setOnTouchStateListener$default(View view, Function0<Unit> onDown, Function0<Unit> onUp, int mask, Object marker) {
        setOnTouchStateListener(view, (mask & 1) != 0 ? null : onDown, (mask & 2) != 0 ? null : onUp);
    }

    // Default-argument bridge: bits 0 and 1 of mask mark omitted callbacks.
    public static void setGestureListener$default(View view, Function0<Unit> onSingleTap, Function1<? super Boolean, Unit> onLongPress, int mask, Object marker) {
        setGestureListener(view, (mask & 1) != 0 ? null : onSingleTap, (mask & 2) != 0 ? null : onLongPress);
    }
}

/**
 * Records whether the current gesture became a long press and forwards confirmed single taps and
 * long presses to the given callbacks.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Nullable
    private final Function0<Unit> onSingleTap;
    /**
     * Written by onDown and onLongPress and read by ViewExtKt.handleGestureTouch on each UP or
     * CANCEL.
     */
    public boolean longPressed;
    @Nullable
    private final Function1<? super Boolean, Unit> onLongPress;

    public GestureListener(@Nullable Function0<Unit> onSingleTap, @Nullable Function1<? super Boolean, Unit> onLongPress) {
        this.onSingleTap = onSingleTap;
        this.onLongPress = onLongPress;
    }

    public final boolean isLongPressed() {
        return this.longPressed;
    }

    public final void setLongPressed(boolean longPressed) {
        this.longPressed = longPressed;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(ViewExtKt.TAG, "onDown");
        // Cleared at the start of every gesture so that an earlier long press is not reported
        // again on the next release.
        this.longPressed = false;
        return true;
    }

    @Override
    public void onLongPress(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(ViewExtKt.TAG, "onLongPress");
        this.longPressed = true;
        Function1<? super Boolean, Unit> function1 = this.onLongPress;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(ViewExtKt.TAG, "onSingleTapConfirmed");
        Function0<Unit> function0 = this.onSingleTap;
        if (function0 != null) {
            function0.invoke();
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(ViewExtKt.TAG, "onSingleTapUp");
        return true;
    }
}
