/*
 * Turns gestures on rendered AI explanation text into calls to the adapter's word listeners.
 * WordTouchMovementMethod fills the shared word cell before each touch reaches the detector. A
 * single tap goes to the word click listener and a long press to the long-click listener, and
 * nothing happens when the cell or the listener is null. Listeners are fetched through the
 * adapter's static accessors at gesture time, so listeners set after the renderer was built still
 * apply.
 */
package app.errorbook;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.solravio.module.dictation.data.model.GWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class WordGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ErrorBookPagingAdapter adapter;
    public final Ref.ObjectRef<GWord> wordHolder;

    public WordGestureListener(Ref.ObjectRef<GWord> wordHolder, ErrorBookPagingAdapter adapter) {
        this.wordHolder = wordHolder;
        this.adapter = adapter;
    }

    @Override
    public void onLongPress(@NotNull MotionEvent e) {
        GWord word = this.wordHolder.element;
        if (word != null) {
            Function1<? super GWord, Unit> listener = ErrorBookPagingAdapter.getOnWordLongClick(this.adapter);
            if (listener != null) {
                listener.invoke(word);
            }
        }
    }

    /**
     * Runs only once the detector has ruled out a double tap. It returns true even when no
     * listener runs.
     */
    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        GWord word = this.wordHolder.element;
        if (word != null) {
            Function1<? super GWord, Unit> listener = ErrorBookPagingAdapter.getOnWordClick(this.adapter);
            if (listener != null) {
                listener.invoke(word);
            }
        }
        return true;
    }
}
