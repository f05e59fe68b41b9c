/*
 * Declares a closed set of serializable records, each holding one kind of layer, text or
 * background state as plain values (ints, floats, strings, enums and nested lists) for encoding
 * with kotlinx.serialization. Because Memento is sealed and @Serializable, its generated
 * polymorphic serializer knows every subclass declared here and writes a type discriminator beside
 * the fields, so a list of mixed mementos can be encoded and decoded again. The nested classes
 * Mask, Gradient, Texture, EraseMemento, HatchMemento and ViewRemovedMemento are embedded as
 * ordinary fields, not as Memento subtypes. The records only carry data; nothing here applies or
 * reverts a change.
 */
package galnenor.design.domain.memento

import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.filters.LutSerializedTransformation
import galnenor.filters.SerializedTransformation
import galnenor.tools.widgets.gradient.GradientType
import kotlinx.serialization.Serializable

/**
 * Each subclass is encoded under its class name, so renaming one breaks decoding of earlier
 * output.
 */
@Serializable
sealed class Memento {
    /**
     * The constructor is internal, so code outside this module cannot call it directly, though the
     * generated serializer can still build instances when decoding.
     */
    @Serializable
    data class Alignment internal constructor(
        val id: Int,
        val alignment: TextAlignment,
        val isJustified: Boolean,
    ) : Memento()

    // Background holds a background's colors, size, uri and filters.
    /**
     * Subclasses of a serializable sealed class must be serializable too; renaming or moving this
     * changes its serial name and breaks decoding earlier data.
     */
    @Serializable
    data class Background(
        val color: Int?,
        val colorFilter: Int?,
        val uri: String? = null,
        val width: Int,
        val height: Int,
        val filter: SerializedTransformation?,
        val lutFilter: LutSerializedTransformation?,
    ) : Memento()

    /**
     * The mask field has no default, so it must be present in decoded input even when its value is
     * null.
     */
    @Serializable
    data class BackgroundMask(
        val mask: Mask?,
    ) : Memento() {
        /**
         * Mask is not a Memento subtype, so it is encoded as a plain nested object without a type
         * discriminator.
         */
        @Serializable
        data class Mask(
            val uri: String,
            val size: Int,
            val alpha: Int,
        )
    }

    /**
     * Radius and style are nullable but have no default, so under the default Json settings input
     * missing either key fails to decode rather than yielding null.
     */
    @Serializable
    data class Blurred(
        val id: Int,
        val radius: Float?,
        val style: Int?,
    ) : Memento()

    /**
     * Roundness and thickness decode as null when absent.
     */
    @Serializable
    data class EditStickerMemento(
        val id: Int,
        val width: Int,
        val height: Int,
        val alpha: Int,
        val roundness: Int? = null,
        val thickness: Int? = null,
    ) : Memento()

    /**
     * All six effect values are nullable without defaults, so each key must still appear in the
     * input, possibly as null.
     */
    @Serializable
    data class Embossed(
        val id: Int,
        val directionX: Float?,
        val directionY: Float?,
        val directionZ: Float?,
        val ambient: Float?,
        val specular: Float?,
        val blurRadius: Float?,
    ) : Memento()

    /**
     * Input without uri still decodes, defaulting it to null.
     */
    @Serializable
    data class Font(
        val id: Int,
        val assets: String?,
        val uri: String? = null,
    ) : Memento()

    @Serializable
    data class Opacity(val id: Int, val opacity: Float) : Memento()

    /**
     * Every field is non-null with no default, so decoding fails if any one is missing.
     */
    @Serializable
    data class LiquidGlassed(
        val id: Int,
        val enabled: Boolean,
        val blur: Int,
        val edgeStretch: Float,
        val distortionPower: Float,
    ) : Memento()

    @Serializable
    data class ShapeMemento(val id: Int, val shapeType: ShapeType, val shapeDrawType: ShapeDrawType) : Memento()

    @Serializable
    data class StickerImage(val id: Int, val uri: String) : Memento()

    @Serializable
    data class TextChanged(val id: Int, val text: String) : Memento()

    @Serializable
    data class TextStyleChanged(
        val id: Int,
        val style: List<String>,
    ) : Memento()

    @Serializable
    data class TextSize(
        val id: Int,
        val size: Float,
        val unit: Int
    ) : Memento()

    @Serializable
    data class TextLineHeight(
        val id: Int,
        val size: Float
    ) : Memento()

    @Serializable
    data class TextWidth(
        val id: Int,
        val width: Int?,
    ) : Memento()

    /**
     * Color is always required, while gradient and texture can each be null independently of the
     * other.
     */
    @Serializable
    data class ViewColored(
        val id: Int,
        val color: Int,
        val gradient: Gradient?,
        val texture: Texture?,
    ) : Memento() {

        // Colors and positions are separate lists; nothing here checks that their lengths match.
        @Serializable
        data class Gradient(
            val colors: List<Int>,
            val positions: List<Float>,
            val startX: Float,
            val startY: Float,
            val endX: Float,
            val endY: Float,
            val type: GradientType
        )

        @Serializable
        data class Texture(val uri: String, val size: Int)

    }

    @Serializable
    data class ViewAdded(
        val id: Int,
    ) : Memento()

    /**
     * The erases list may be empty, which encodes and decodes as an empty array.
     */
    @Serializable
    data class ViewErased(
        val id: Int,
        val erases: List<EraseMemento>,
    ) : Memento() {
        @Serializable
        data class EraseMemento(
            val left: Float,
            val top: Float,
            val width: Float,
            val height: Float,
            val radius: Float,
            val hardness: Float,
            val rotation: Float,
            val type: EraseType,
            val size: Float,
            val isOuter: Boolean,
        ) {
            /**
             * Encoded by constant name, so renaming RoundRect or Circle breaks decoding of saved
             * data.
             */
            @Serializable
            enum class EraseType { RoundRect, Circle }
        }
    }

    @Serializable
    data class ViewFlipped(val id: Int) : Memento()

    @Serializable
    data class ViewHatched(val id: Int, val hatches: List<HatchMemento>) : Memento() {
        @Serializable
        data class HatchMemento(
            val left: Float,
            val top: Float,
            val width: Float,
            val height: Float,
            val radius: Float,
            val hardness: Float,
            val rotation: Float,
            val layer: Int,
            val color: Int,
            val type: HatchType,
            val size: Float,
            val isOuter: Boolean,
            val isErase: Boolean
        ) {
            /**
             * HatchType is a separate enum from EraseType despite sharing constant names, so each
             * is encoded and renamed independently.
             */
            @Serializable
            enum class HatchType {
                /**
                 * Serialization stores these by constant name, so renaming one breaks decoding of
                 * stored mementos.
                 */
                RoundRect, Circle
            }
        }
    }

    // View-change mementos: they record a view's index change and its move position.
    @Serializable
    data class ViewIndexChanged(val id: Int, val index: Int) : Memento()

    @Serializable
    data class ViewMoved(val id: Int, val x: Float, val y: Float) : Memento()

    /**
     * Both the memento and its wrapper name their field attributes, so the encoded form nests an
     * attributes object inside another attributes object.
     */
    @Serializable
    data class ViewRemoved(
        val id: Int,
        val attributes: ViewRemovedMemento,
    ) : Memento() {
        @Serializable
        data class ViewRemovedMemento(
            val attributes: SerializedLayer,
        )
    }

    @Serializable
    data class ViewRotated(
        val id: Int,
        val rotate: Float,
        val horizontalRotate: Float,
        val verticalRotate: Float,
        ) : Memento()

    /**
     * Color and blur may be null, but the x and y offsets are always required.
     */
    @Serializable
    data class ViewShadowed(
        val id: Int,
        val color: Int?,
        val blur: Int?,
        val x: Int,
        val y: Int
    ) : Memento()

    @Serializable
    data class ViewStroked(
        val id: Int,
        val color: Int?,
        val width: Int?
    ) : Memento()

    @Serializable
    data class Visibility(
        val id: Int,
        val isVisible: Boolean
    ) : Memento()
}
