/*
 * Turns a horizontal drag across a RecyclerView into a multi-item selection, and leaves vertical
 * drags to normal scrolling. onInterceptTouchEvent records the down point. On the first move past
 * the touch slop, it decides whether the gesture is horizontal. Once it returns true, the list
 * routes the rest of the gesture to onTouchEvent. Both paths feed handleTouchPosition, which finds
 * the item under the finger with findItemIdAt and fills the range from an anchor position through
 * select. Subclasses get onItemSelected once for each newly selected position, and onSelectionEnd
 * when the finger lifts or the gesture is cancelled.
 */
package ui.selection;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.IntIterator;

import androidx.compose.runtime.internal.StabilityInferred;

import dictation.R;

import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.core.view.ViewGroupKt;

import app.ui.Logger;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
@SourceDebugExtension("SMAP\nRecyclerViewSelectionHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecyclerViewSelectionHelper.kt\ncom/solravio/module/dictation/module/ocr/helper/RecyclerViewSelectionHelper\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,151:1\n1295#2,2:152\n1855#3,2:154\n1855#3,2:156\n*S KotlinDebug\n*F\n+ 1 RecyclerViewSelectionHelper.kt\ncom/solravio/module/dictation/module/ocr/helper/RecyclerViewSelectionHelper\n*L\n84#1:152,2\n104#1:154,2\n109#1:156,2\n*E\n")
public abstract class RecyclerViewSelectionHelper implements RecyclerView.OnItemTouchListener {
    @NotNull
    public static final Companion Companion;
    public static final int DEFAULT_BATCH_SIZE;
    public static final String TAG;
    @Nullable
    public RecyclerView.Adapter<?> adapter;
    public float downX;
    public float downY;
    /**
     * These two flags hold the per-gesture decision. onInterceptTouchEvent sets at most one of
     * them, and it clears both on down, up and cancel.
     */
    public boolean isMovingHorizontally;
    public boolean isVerticalScroll;
    public float lastX;
    public float lastY;
    @NotNull
    public Set<Integer> selectedPositions;
    public int touchSlop;
    /**
     * -1 means there is no anchor. Otherwise this is the first position hit in the gesture, and
     * ranges are filled from it.
     */
    public int lastSelectedPosition;

    public RecyclerViewSelectionHelper() {
        // Stays -1 until the first down event reads the real scaled slop from ViewConfiguration.
        this.touchSlop = -1;
        this.lastSelectedPosition = -1;
        this.selectedPositions = new LinkedHashSet<>();
    }

    public abstract void onSelectionEnd();

    public abstract void onItemSelected(int position);

    @Override
    public boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        // Action codes used below: 0 is down, 1 is up, 2 is move and 3 is cancel.
        switch(e.getActionMasked()) {
            case 0:
                Logger.log(TAG, "ACTION_DOWN");
                this.downX = e.getX();
                this.downY = e.getY();
                this.adapter = rv.getAdapter();
                this.touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                this.isMovingHorizontally = false;
                this.isVerticalScroll = false;
                return false;
            // Up or cancel while intercepting clears all gesture state and returns false, because
            // isMovingHorizontally has just been reset.
            case 1:
            case 3:
                Logger.log(TAG, "ACTION_UP");
                this.isMovingHorizontally = false;
                this.isVerticalScroll = false;
                this.selectedPositions.clear();
                return this.isMovingHorizontally;
            case 2:
                Logger.log(TAG, "ACTION_MOVE");
                float dx = Math.abs(e.getX() - this.downX);
                float dy = Math.abs(e.getY() - this.downY);
                // Once the gesture is classed, the answer sticks: true keeps events going to
                // onTouchEvent, and false leaves the list to scroll. Example with a slop of 16: dx
                // 10 keeps waiting, dx 20 with dy 5 is horizontal, and dx 20 with dy 30 is
                // vertical.
                if (this.isMovingHorizontally) {
                    return true;
                } else if (this.isVerticalScroll) {
                    return false;
                } else if (dx < this.touchSlop) {
                    return false;
                } else if (!this.isMovingHorizontally && dx > dy) {
                    Logger.log(TAG, "dx > dy");
                    this.isMovingHorizontally = true;
                    // Selecting at the down point rather than the current point makes the item
                    // where the finger started the anchor.
                    this.handleTouchPosition(rv, this.downX, this.downY);
                    return this.isMovingHorizontally;
                } else {
                    this.isVerticalScroll = true;
                    return this.isMovingHorizontally;
                }
            default:
                return this.isMovingHorizontally;
        }
    }

    @Override
    public void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        switch(e.getActionMasked()) {
            case 0:
                Logger.log(TAG, "onTouchEvent -> ACTION_DOWN");
                this.isMovingHorizontally = false;
                break;
            case 1:
            case 3:
                Logger.log(TAG, "onTouchEvent -> ACTION_UP");
                // The set is emptied before onSelectionEnd runs, so a subclass cannot read the
                // gesture's positions from it there.
                this.selectedPositions.clear();
                this.isMovingHorizontally = false;
                this.onSelectionEnd();
                break;
            case 2:
                Logger.log(TAG, "onTouchEvent -> ACTION_MOVE\uff0c x = " + e.getX() + ", y = " + e.getY());
                this.handleTouchPosition(rv, e.getX(), e.getY());
                this.lastX = e.getX();
                this.lastY = e.getY();
        }

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Logger.log(TAG, "onRequestDisallowInterceptTouchEvent()");
    }

    public final void handleTouchPosition(RecyclerView rv, float x, float y) {
        Integer position = this.findItemIdAt(rv, x, y);
        if (position != null) {
            Logger.log(TAG, "touch item position = " + position);
            // An empty set means a new gesture, so the old anchor is dropped.
            if (this.selectedPositions.isEmpty()) {
                this.lastSelectedPosition = -1;
            }

            if (this.lastSelectedPosition == -1) {
                this.lastSelectedPosition = position;
                this.select(position);
            } else {
                // Select every position between the anchor and the touched item.
                if (position > this.lastSelectedPosition) {
                    // IntRange includes both ends, so anchor 3 and touch 6 visit 3 through 6, and
                    // select reports only 4, 5 and 6 because 3 is already in the set. The anchor
                    // never moves. Dragging back toward it reports nothing, and nothing is
                    // deselected.
                    Iterator rangeIterator = new IntRange(this.lastSelectedPosition, position).iterator();

                    while(rangeIterator.hasNext()) {
                        this.select(((IntIterator) rangeIterator).nextInt());
                    }
                }

                if (position < this.lastSelectedPosition) {
                    Iterator rangeIterator = new IntRange(position, this.lastSelectedPosition).iterator();

                    while(rangeIterator.hasNext()) {
                        this.select(((IntIterator) rangeIterator).nextInt());
                    }
                }
            }
        }

    }

    /**
     * Tests the attached children against the point in the list's own coordinates and takes the
     * first child whose bounds contain it. Returns null when the point falls on no child, or when
     * the matching child has no Integer stored under R.id.tag_position.
     */
    public final Integer findItemIdAt(RecyclerView rv, float x, float y) {
        Iterator<View> children = ViewGroupKt.getChildren(rv).iterator();
        while (children.hasNext()) {
            View view = children.next();
            RectF rect = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (rect.contains(x, y)) {
                // The item's position is kept as a tag on its view.
                Object tag = view.getTag(R.id.tag_position);
                return tag instanceof Integer ? (Integer) tag : null;
            }
        }

        return null;
    }

    /**
     * Checking membership first means onItemSelected fires at most once for each position in a
     * gesture.
     */
    public final void select(int position) {
        if (!this.selectedPositions.contains(position)) {
            this.selectedPositions.add(position);
            this.onItemSelected(position);
        }

    }

    static {
        Companion = new Companion(null);
        DEFAULT_BATCH_SIZE = 8;
        // TAG labels every log line written by this class.
        TAG = RecyclerViewSelectionHelper.class.getSimpleName();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
