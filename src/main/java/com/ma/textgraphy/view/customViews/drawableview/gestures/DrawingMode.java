/*
 * Enumerates the five modes that the drawing gestures can use.
 */
package com.ma.textgraphy.view.customViews.drawableview.gestures;

public enum DrawingMode {
     ROUND,

    SQUARE,

    ERASER,

    BLURRY,

    DASHED;

}
