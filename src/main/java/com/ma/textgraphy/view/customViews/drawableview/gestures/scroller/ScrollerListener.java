/*
 * Callback that receives updated rectangles for the viewport bounds and for the canvas bounds.
 */
package com.ma.textgraphy.view.customViews.drawableview.gestures.scroller;

import android.graphics.RectF;

public interface ScrollerListener {

    void onViewPortChange(RectF viewportTransbounds);

    void onCanvasChanged(RectF canvasScrollerbounds);

}
