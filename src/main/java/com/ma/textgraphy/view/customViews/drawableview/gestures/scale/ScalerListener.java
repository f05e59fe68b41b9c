/*
 * Callback that receives the new scale factor when it changes.
 */
package com.ma.textgraphy.view.customViews.drawableview.gestures.scale;

public interface ScalerListener {

    void onScaleChange(float scale);

}
