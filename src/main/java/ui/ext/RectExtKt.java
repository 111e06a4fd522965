/*
 * Overlap tests for integer and float rectangles that count shared edges as overlapping.
 */
package ui.ext;

import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RectExtKt {
    public static final boolean intersects(@NotNull Rect rect, @NotNull Rect other) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // All comparisons are inclusive: rect (0,0,10,10) and other (10,0,20,10) give 10 <= 10, so
        // touching rectangles return true.
        return other.left <= rect.right && other.top <= rect.bottom && other.right >= rect.left && other.bottom >= rect.top;
    }
    public static final boolean intersectsF(@NotNull RectF rect, @NotNull RectF other) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Same inclusive test, phrased as the absence of any strict gap between the two.
        return !(rect.right < other.left) && !(rect.bottom < other.top) && !(other.right < rect.left) && !(other.bottom < rect.top);
    }
}
