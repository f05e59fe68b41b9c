/*
 * Canvas logger that owns an anti-aliased, filtered, dithered text paint at 25 px, with helpers
 * that format a rectangle as text and draw text in 30 px rows.
 */
package com.ma.textgraphy.view.customViews.drawableview.draw.log;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DebugCanvasLogger implements CanvasLogger {

    private Paint paint;

    public DebugCanvasLogger() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG |
                Paint.DITHER_FLAG);
        paint.setTextSize(25f);
    }

    /**
     * Gives [left,top][right,bottom] followed by B[width,height].
     */
    private static String toShortString(RectF rect) {
        return "[" + rect.left + "," + rect.top + "][" + rect.right + "," + rect.bottom + "]" + " B[" + rect.width() + "," + rect.height() + "]";
    }

    private void logLine(Canvas canvas, String string, int line) {
        // Row n has its baseline at y = 30 * n, 5 px from the left, so row 1 sits at y = 30, just
        // below the 25 px text height.
        canvas.drawText(string, 5, 30 * line, paint);
    }

    @Override
    public void log(Canvas canvas, RectF canvasScrollerbounds,  RectF viewportTransbounds, float scale) {
    }

}
