/*
 * Declares the callback that receives a canvas, its scroller and viewport bounds, and the scale.
 */
package com.ma.textgraphy.view.customViews.drawableview.draw.log;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface CanvasLogger {

    void log(Canvas canvas, RectF canvasScrollerbounds, RectF viewportTransbounds, float scale);

}
