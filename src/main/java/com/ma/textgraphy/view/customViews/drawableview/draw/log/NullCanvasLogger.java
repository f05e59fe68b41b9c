/*
 * Canvas logger whose log call ignores all of its arguments and draws nothing.
 */
package com.ma.textgraphy.view.customViews.drawableview.draw.log;

import android.graphics.Canvas;
import android.graphics.RectF;

public class NullCanvasLogger implements CanvasLogger {

    @Override
    public void log(Canvas canvas, RectF canvasScrollerbounds, RectF viewportTransbounds, float scale) {
        //do nothing
    }

}
