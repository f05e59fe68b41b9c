/*
 * Callback that receives a single float each time a slider's value changes.
 */
package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider;

public interface OnValueChangedListener {

    public void onValueChanged(float value);

}
