/*
 * Callback that receives an int color each time the picked color changes.
 */
package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker;

public interface OnColorChangedListener {

    public void onColorChanged(int c);

}
