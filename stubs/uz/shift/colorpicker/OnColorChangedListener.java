/*
 * Stand-in for OnColorChangedListener of the uz.shift colorpicker library (LineColorPicker), which no
 * registry serves: told the colour the user picked.
 */
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int c);
}
