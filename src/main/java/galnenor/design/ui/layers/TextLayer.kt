/*
 * Contract for editable text layers and the small value types they exchange. Size units are
 * encoded as Int, the text frame has either a fixed width or wraps its content, and style flags
 * are kept as a set.
 */
package galnenor.design.ui.layers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import galnenor.design.ui.layers.text.TextAlignment
import java.io.Serializable

interface TextLayer {

    enum class TextSizeUnit {
        Px;

        companion object {
            /**
             * Every code maps to Px, so an unknown value such as 5 falls back to Px instead of
             * failing.
             */
            fun fromUnit(unit: Int): TextSizeUnit {
                return when (unit) {
                    0 -> Px
                    else -> {
                        Px
                    }
                }
            }
        }

        /**
         * This is the inverse of fromUnit. The when must stay exhaustive, so adding a unit needs a
         * new code here.
         */
        fun getUnit(): Int {
            return when (this) {
                Px -> 0
            }
        }

    }

    sealed class TextFrame {
        data class StaticWidth(val width: Int) : TextFrame()
        object WrapContent : TextFrame()

        /**
         * Null means the frame wraps its content, while StaticWidth(300) returns 300.
         */
        fun getWidth(): Int? {
            return when (this) {
                is StaticWidth -> width
                is WrapContent -> null
            }
        }
    }

    // Parceled by enum name
    @Parcelize
    enum class TextStyle : Parcelable, Serializable {
        /**
         * Renaming an entry breaks values stored earlier, because Java serialization also writes
         * the enum name.
         */
        Bold,
        Italic,
        Underline,
        StrikeThrough
    }

    var textString: String

    var textTypeface: LayerTypeface

    fun setTextSize(size: Float, unit: TextSizeUnit)

    val textUnitSize: Pair<Float, TextSizeUnit>

    fun setAlignment(alignment: TextAlignment)

    fun getAlignment(): TextAlignment

    var isJustified: Boolean

    var textLineHeight: Float

    fun setTextStyles(styles: List<TextStyle>)

    fun addTextStyle(style: TextStyle)

    fun removeTextStyle(style: TextStyle)

    fun textStyles(): Set<TextStyle>

    fun setTextFrameWidth(width: Int)

    fun resetTextFrameWidth()

    fun getTextFrame(): TextFrame
}
