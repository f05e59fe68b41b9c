/*
 * Holds an optional blur setting for a layer and turns its radius and type into an Android
 * BlurMaskFilter. BlurType mirrors BlurMaskFilter.Blur and converts to and from a fixed integer
 * index, and any unknown index reads as NORMAL. The default blur has radius zero, so it has no
 * mask filter.
 */
package galnenor.design.ui.layers

import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter

interface BlurLayer {
    var blur: Blur?

    data class Blur(val radius: Float, val type: BlurType) {
        // Built once when the Blur is created; a radius of 0f or -2f gives null, and 4f gives a
        // filter.
        val maskFilter: MaskFilter? = if (radius > 0) {
            BlurMaskFilter(radius, type.toBlurType())
        } else null

        enum class BlurType {
            NORMAL,
            SOLID,
            OUTER,
            INNER;

            fun toBlurType(): BlurMaskFilter.Blur {
                return when (this) {
                    NORMAL -> BlurMaskFilter.Blur.NORMAL
                    SOLID -> BlurMaskFilter.Blur.SOLID
                    OUTER -> BlurMaskFilter.Blur.OUTER
                    INNER -> BlurMaskFilter.Blur.INNER
                }
            }

            /**
             * Each value's number is written out, so the index does not depend on declaration
             * order; fromIndex reverses this mapping.
             */
            val index: Int
                get() = when (this) {
                    NORMAL -> 0
                    SOLID -> 1
                    OUTER -> 2
                    INNER -> 3
                }

            companion object {
                /**
                 * For example, 2 gives OUTER, and 7 or -1 gives NORMAL.
                 */
                fun fromIndex(index: Int): BlurType {
                    return when (index) {
                        0 -> NORMAL
                        1 -> SOLID
                        2 -> OUTER
                        3 -> INNER
                        else -> NORMAL
                    }
                }
            }

        }

        companion object {

            fun default(): Blur {
                return Blur(0f, BlurType.NORMAL)
            }
        }
    }
}
