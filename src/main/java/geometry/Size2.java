/*
 * Immutable pair of an integer width and height, with value equality, a copy helper whose mask
 * chooses which fields to keep, and a readable string form.
 */
package geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Bit 1 of i3 keeps the current width and bit 2 keeps the current height; for example, mask 1
     * with i2 = 5 turns (4, 3) into (4, 5).
     */
    public static Size2 copy$default(Size2 size2, int i, int i2, int i3, Object obj) {
        return size2.copy((i3 & 1) != 0 ? size2.width : i, (i3 & 2) != 0 ? size2.height : i2);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @NotNull
    public final Size2 copy(int i, int i2) {
        return new Size2(i, i2);
    }

    /**
     * Returns the same field as getHeight.
     */
    public final int getHeightValue() {
        return this.height;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        if (this.width != size2.width) {
            return false;
        }
        return this.height == size2.height;
    }

    public final int getWidthValue() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Computed as width * 31 + height, so (2, 3) hashes to 65, and equal sizes always get
        // equal hashes.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        // The label printed is GSize, not the class name.
        return "GSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
