/*
 * Movement method that the adapter's Markwon renderer applies to AI explanation TextViews. Each
 * touch event first copies the GWord from the view's tag, which bindAiExplain sets, into the cell
 * shared with WordGestureListener. The event then goes to the gesture detector, which reports taps
 * and long presses for that word. Key, trackball and generic motion events are reported as
 * unhandled, and the setup hooks do nothing.
 */
package app.errorbook;

import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.solravio.module.dictation.data.model.GWord;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordTouchMovementMethod implements MovementMethod {
    public final GestureDetector detector;
    public final Ref.ObjectRef<GWord> wordHolder;

    public WordTouchMovementMethod(Ref.ObjectRef<GWord> wordHolder, GestureDetector detector) {
        this.wordHolder = wordHolder;
        this.detector = detector;
    }

    @Override
    public void initialize(@Nullable TextView widget, @Nullable Spannable text) {
    }

    @Override
    public void onTakeFocus(@Nullable TextView widget, @Nullable Spannable text, int direction) {
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    /**
     * Returning false from these hooks reports the events as not handled here.
     */
    @Override
    public boolean onTrackballEvent(@Nullable TextView widget, @Nullable Spannable text, @NotNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(@Nullable TextView widget, @Nullable Spannable text, int keyCode, @NotNull KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(@Nullable TextView widget, @Nullable Spannable text, @Nullable KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(@Nullable TextView widget, @Nullable Spannable text, int keyCode, @NotNull KeyEvent event) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(@Nullable TextView widget, @Nullable Spannable text, @NotNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @NotNull MotionEvent event) {
        // Remember which word the touched view shows so the gesture listener can report it
        Ref.ObjectRef<GWord> holder = this.wordHolder;
        // A null widget, or a tag that is not a GWord, clears the cell, so a gesture then reports
        // no word instead of a stale one.
        Object tag = widget != null ? widget.getTag() : null;
        holder.element = tag instanceof GWord ? (GWord) tag : null;
        // The detector's result becomes the touch result, telling the TextView whether the event
        // was consumed.
        return this.detector.onTouchEvent(event);
    }
}
