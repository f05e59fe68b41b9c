/*
 * Draws the largest circle that fits centred in the drawable's bounds, and draws nothing while the
 * bounds are unset.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class CircleDrawable extends BaseBoundsDrawable {

    @Override
    public final void drawCircle(Canvas canvas, Paint paint) {
        Rect rect = this.bounds;
        if (rect != null) {
            // The radius is half the shorter side, so 100x60 bounds give a radius of 30.
            int min = Math.min(rect.width(), this.bounds.height()) / 2;
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), min, paint);
        }
    }
}
