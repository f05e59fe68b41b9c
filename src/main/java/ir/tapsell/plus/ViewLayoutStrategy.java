/*
 * Abstract layout strategy with an orientation fixed at construction. Subclasses supply item
 * bounds and offsets, the visible position and scroll ranges, rectangle interpolation and child
 * measurement.
 */
package ir.tapsell.plus;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class ViewLayoutStrategy {
    /**
     * Final and set only by the constructor, so a strategy never changes orientation once created.
     */
    public final int orientation;

    public abstract RectF createBounds(float width, float height, float centerX, float centerY);

    public abstract void applyItemOffset(int position, View child, int offset);

    public abstract int getEndPosition();

    public abstract int getItemCount();

    public abstract int getMaxScrollOffset();

    public abstract int getMinScrollOffset();

    public abstract int getStartPosition();

    public abstract void interpolateBounds(RectF from, RectF to, RectF out);

    public abstract void interpolateRect(RectF top, RectF bottom, RectF out);

    public abstract void measureChild(View child, float availableWidth, float containerWidth, Rect out);

    public ViewLayoutStrategy(int orientation) {
        this.orientation = orientation;
    }
}
