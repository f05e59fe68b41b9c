/*
 * Implements drawBounds by drawing boundsRect as a rectangle with the given paint, and draws
 * nothing while boundsRect is null.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class RectBoundsDrawable extends BaseBoundsDrawable {
    @Override
    public final void drawBounds(Canvas canvas, Paint paint) {
        Rect rect = this.boundsRect;
        if (rect != null) {
            canvas.drawRect(rect, paint);
        }
    }
}
