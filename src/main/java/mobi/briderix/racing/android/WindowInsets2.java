/*
 * An immutable set of left, top, right and bottom insets that converts to and from Android Rect
 * and Insets. The of factory returns the shared EMPTY instance for all-zero values. max combines
 * two sets one side at a time.
 */
package mobi.briderix.racing.android;

import android.graphics.Insets;
import android.graphics.Rect;

public final class WindowInsets2 {
    public static final WindowInsets2 EMPTY = new WindowInsets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static WindowInsets2 of(int left, int top, int right, int bottom) {
        // All four sides zero reuse EMPTY; any non-zero side creates a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new WindowInsets2(left, top, right, bottom);
        }
    }

    public static WindowInsets2 fromRect(Rect rect) {
        return WindowInsets2.of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static WindowInsets2 fromInsets(Insets i) {
        return WindowInsets2.of(i.left, i.top, i.right, i.bottom);
    }

    public Insets toInsets() {
        return InsetsFactory.of(left, top, right, bottom);
    }

    /**
     * Takes the larger value on each side separately; for example, (10,0,0,5) and (0,20,0,3) give
     * (10,20,0,5).
     */
    public static WindowInsets2 max(final WindowInsets2 wi1, final WindowInsets2 wi2) {
        return WindowInsets2.of(
            Math.max(wi1.left, wi2.left), Math.max(wi1.top, wi2.top),
            Math.max(wi1.right, wi2.right), Math.max(wi1.bottom, wi2.bottom));
    }

    /**
     * Compares all four sides, so equality does not depend on whether EMPTY was reused.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WindowInsets2 insets2 = (WindowInsets2) o;

        if (bottom != insets2.bottom) return false;
        if (left != insets2.left) return false;
        if (right != insets2.right) return false;
        return top == insets2.top;
    }

    @Override
    public int hashCode() {
        // Combines the sides with multiplier 31, using the same fields as equals.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{" +
            "left=" + left +
            ", top=" + top +
            ", right=" + right +
            ", bottom=" + bottom +
            '}';
    }

    /**
     * Builds the platform Insets that toInsets returns.
     */
    public static class InsetsFactory {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
