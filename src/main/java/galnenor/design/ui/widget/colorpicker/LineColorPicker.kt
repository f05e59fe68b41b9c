package galnenor.design.ui.widget.colorpicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The design screens' line color picker: the library picker showing the app's palette.
 */
class LineColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : uz.shift.colorpicker.LineColorPicker(context, attrs) {

    init {
        setColors(createDefault())
    }

    companion object {
        @JvmStatic
        fun createDefault(): IntArray = Palette.DEFAULT

        @JvmStatic
        fun createFallback(): IntArray = intArrayOf(Color.BLACK, Color.WHITE)
    }
}
