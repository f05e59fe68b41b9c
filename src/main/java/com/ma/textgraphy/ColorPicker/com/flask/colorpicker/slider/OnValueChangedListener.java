/*
 * Callback interface that hands its implementer one new float value.
 */
package com.ma.textgraphy.ColorPicker.com.flask.colorpicker.slider;

public interface OnValueChangedListener {
    void onValueChanged(float value);
}
