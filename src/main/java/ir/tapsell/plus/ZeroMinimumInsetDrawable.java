/*
 * An InsetDrawable that reports no padding and a minimum size of -1 in both directions, whatever
 * the wrapped drawable or insets.
 */
package ir.tapsell.plus;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinimumInsetDrawable extends InsetDrawable {
    public ZeroMinimumInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        // Returning false tells callers there is no padding, and the rect argument is left
        // unchanged.
        return false;
    }

    @Override
    public final int getMinimumWidth() {
        // Returns -1 in place of the inset-adjusted width that InsetDrawable would compute, and
        // getMinimumHeight does the same for height.
        return -1;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }
}
