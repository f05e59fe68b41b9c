/*
 * Describes a serializable background layer holding an optional image source, a color, a size,
 * optional filters and an optional mask; scale returns a resized copy, and building the view is
 * handed to toImageView.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.view.View
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galnenor.base.ui.model.FileSrc
import galnenor.filters.LutSerializedTransformation
import galnenor.filters.SerializedTransformation

@Serializable
@SerialName("BackgroundSerializationLayer")
data class BackgroundSerializationLayer(
    val uri: FileSrc? = null,
    val color: Int,
    val width: Int,
    val height: Int,
    val colorFilter: Int? = null,
    val filter: SerializedTransformation? = null,
    val lutFilter: LutSerializedTransformation? = null,
    val mask: Mask? = null
) : SerializedLayer() {
    /**
     * Declared outside the constructor, so copy() resets it to 0 and equals ignores it.
     */
    override var index: Int = 0

    override val shouldRemeasure: Boolean
        get() = false


    /**
     * The Float-to-Int conversion truncates, so width 101 at scale 0.5 gives 50; color, filters
     * and uri carry over unchanged.
     */
    override fun scale(scale: Float): SerializedLayer {
        return copy(
            width = (width * scale).toInt(),
            height = (height * scale).toInt(),
            mask = mask?.scale(scale)
        )
    }

    override fun buildView(id: Int, context: Context, isFromHQ: Boolean): View {
        return toImageView(context, isFromHQ)
    }

    @Serializable
    data class Mask(val uri: FileSrc, val size: Int, val alpha: Int) {
        fun scale(scale: Float): Mask {
            // Only size scales; uri and alpha are kept as they are.
            return copy(size = (size * scale).toInt())
        }
    }
}
