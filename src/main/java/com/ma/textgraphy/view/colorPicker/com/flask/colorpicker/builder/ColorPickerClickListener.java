package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Handles Click events of the buttons in the color picker.
 */
public interface ColorPickerClickListener {

    /**
     * Handles the clicking of buttons within the color picker.
     *
     * @param dialog        the dialog that launched this click event
     * @param selectedColor the color selected
     * @param allColors     all colors in order from left to right, top to bottom.
     */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
