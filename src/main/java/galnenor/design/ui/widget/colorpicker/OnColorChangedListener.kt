/*
 * Callback interface through which a color change is reported as an Int.
 */
package galnenor.design.ui.widget.colorpicker

interface OnColorChangedListener {
    fun onColorChanged(color: Int)
}
