/*
 * Callback with one method, onColorSelected, that receives the chosen color as an int.
 */
package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker;

public interface OnColorSelectedListener {

    public void onColorSelected(int color);

}
