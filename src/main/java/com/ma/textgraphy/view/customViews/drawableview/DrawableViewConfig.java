package com.ma.textgraphy.view.customViews.drawableview;

import com.ma.textgraphy.view.customViews.drawableview.gestures.DrawingMode;

/**
 * The drawing settings of the served DrawableView library (me.panavtec:drawableview), with the
 * brush style this app's drawing screens choose. A stroke takes the style set when it ends.
 */
public class DrawableViewConfig extends me.panavtec.drawableview.DrawableViewConfig {
    private DrawingMode drawingMode = DrawingMode.ROUND;

    public DrawingMode getDrawingMode() {
        return drawingMode;
    }

    public void setDrawingMode(DrawingMode drawingMode) {
        this.drawingMode = drawingMode;
    }
}
