/*
 * Defines the messages that describe a single edit to a layer or to the canvas, one subclass per
 * kind of change, each carrying only the values that change needs. Every message inherits a
 * shouldDismissFragment flag that is false unless a subclass overrides it. ChangeSticker always
 * sets it to true. Sticker, Background and ProjectLoaded set it to true by default but take it as
 * a constructor parameter, so a caller can pass false. Messages with no payload are data objects,
 * so every use of one of them is the same instance.
 */
package galnenor.design.ui.layers

import android.net.Uri
import galnenor.base.domain.model.PlacementInfo
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.filters.contract.BitmapFilter

/**
 * Because the class is sealed, every subclass is declared here, so a when expression over it can
 * cover all cases without an else branch.
 */
sealed class LayerUpdateModel {
    /**
     * Subclasses override this either with a fixed value or with a constructor property. As a
     * constructor property it also takes part in equals and copy.
     */
    open val shouldDismissFragment = false

    /**
     * This override is a plain property, not a constructor parameter, so it is true for every
     * instance and cannot be changed through copy.
     */
    data class ChangeSticker(val type: StickerType) : LayerUpdateModel() {
        override val shouldDismissFragment = true

        enum class StickerType {
            PhoneGallery, Vitrine, Online, Shape
        }
    }

    /**
     * By default placement is null, isReplace is false and shouldDismissFragment is true, so
     * Sticker(uri) carries only the uri.
     */
    data class Sticker(
        val uri: Uri,
        val placement: PlacementInfo? = null,
        override val shouldDismissFragment: Boolean = true,
        val isReplace: Boolean = false,
    ) : LayerUpdateModel()

    data class Text(val text: String) : LayerUpdateModel()
    data class Quote(val text: String) : LayerUpdateModel()
    data class TextStyle(val styles: List<TextLayer.TextStyle>) : LayerUpdateModel()
    data class Font(val typeface: LayerTypeface?) : LayerUpdateModel()
    data class Width(val width: Int) : LayerUpdateModel()
    data class Height(val height: Int) : LayerUpdateModel()
    data class TextSize(val size: Float) : LayerUpdateModel()
    data class LineHeight(val size: Float) : LayerUpdateModel()

    data class Color(val color: Int) : LayerUpdateModel()
    /**
     * Uses the same defaulting pattern as Sticker: Background(uri) has shouldDismissFragment set
     * to true.
     */
    data class Background(
        val uri: Uri,
        override val shouldDismissFragment: Boolean = true,
    ) : LayerUpdateModel()

    data class BackgroundMask(val mask: MaskLayer.Mask?) : LayerUpdateModel()
    data class BackgroundColor(val color: Int) : LayerUpdateModel()
    /**
     * The color is nullable, unlike in BackgroundColor, so a null value can be passed here.
     */
    data class BackgroundColorFilter(val color: Int?) : LayerUpdateModel()
    data class BackgroundMaskOptions(val size: Int, val alpha: Int) : LayerUpdateModel()
    data class Opacity(val opacity: Float) : LayerUpdateModel()
    data class Texture(val uri: Uri?) : LayerUpdateModel()
    data class TextureSize(val size: Int) : LayerUpdateModel()
    data class Emboss(val emboss: EmbossLayer.Emboss?) : LayerUpdateModel()
    data class Shape(
        val shape: ShapeType,
        val drawType: ShapeDrawType,
        val modify: Boolean
    ) : LayerUpdateModel()

    data class ShapeThickness(val thickness: Int) : LayerUpdateModel()
    data class ShapeRoundness(val roundness: Int) : LayerUpdateModel()
    /**
     * isErase travels with the color and the layer index in the same message, so a consumer can
     * tell the two modes apart.
     */
    data class Hatch(val color: Int, val layer: Int, val isErase: Boolean) : LayerUpdateModel()
    /**
     * As a data object, UndoHatch has equals, hashCode and a readable toString, and all uses share
     * one instance.
     */
    data object UndoHatch : LayerUpdateModel()
    data object ResetHatch : LayerUpdateModel()
    data class RemoveHatchLayer(val id: Int) : LayerUpdateModel()
    data object Erase : LayerUpdateModel()
    data object UndoErase : LayerUpdateModel()
    data object ResetErase : LayerUpdateModel()
    data class LiquidGlass(val liquidGlass: LiquidGlassLayer.LiquidGlass?) : LayerUpdateModel()
    /**
     * By default shouldReset is false and color is null. For example, GridLines(3, 4, true, true)
     * carries 3 horizontal and 4 vertical lines with no color.
     */
    data class GridLines(
        val horizontal: Int,
        val vertical: Int,
        val isMagnet: Boolean,
        val isVisible: Boolean,
        val shouldReset: Boolean = false,
        val color: Int? = null,
    ) : LayerUpdateModel()

    data class BlurChanged(val blur: BlurLayer.Blur) : LayerUpdateModel()
    /**
     * Both offsets default to 0. For example, ViewMove(vertical = 10) carries horizontal 0 and
     * vertical 10.
     */
    data class ViewMove(val horizontal: Int = 0, val vertical: Int = 0) : LayerUpdateModel()

    data class ViewRotate(
        val rotation: Float,
        val horizontal: Float,
        val vertical: Float
    ) : LayerUpdateModel()

    /**
     * The nested enum has six values: three for horizontal positions and three for vertical ones.
     */
    data class ViewStick(val type: StickType) : LayerUpdateModel() {

        enum class StickType {
            Left, Top, CenterVertical, Right, Bottom, CenterHorizontal
        }
    }

    data class VisibilityAllChange(val id: Int) : LayerUpdateModel()

    data class BackgroundFrame(val size: CanvasBoardSize) : LayerUpdateModel()
    data class ViewStroke(val color: Int, val width: Int) : LayerUpdateModel()
    data class ViewShadowed(val color: Int, val radius: Int, val x: Int, val y: Int) : LayerUpdateModel()
    data class ViewGradient(val gradient: GradientLayer.Gradient?) : LayerUpdateModel()
    data class LayerLock(val id: Int, val locked: Boolean) : LayerUpdateModel()
    /**
     * Unlike LayerForceSelect, this message states the desired selection explicitly through
     * isSelected.
     */
    data class LayerSelect(val id: Int, val isSelected: Boolean) : LayerUpdateModel()
    data object LayerSelectAll : LayerUpdateModel()
    data class LayerForceSelect(val id: Int) : LayerUpdateModel()
    data class LayerRemove(val id: Int) : LayerUpdateModel()
    data class LayerMove(val id: Int, val to: Int) : LayerUpdateModel()
    data class VisibilityChange(val id: Int, val visible: Boolean) : LayerUpdateModel()
    data class BackgroundFilter(val filter: BitmapFilter?) : LayerUpdateModel()
    /**
     * The project is carried whole, and shouldDismissFragment defaults to true, as it does for
     * Sticker and Background.
     */
    data class ProjectLoaded(val project: SerializableProject, override val shouldDismissFragment: Boolean = true) : LayerUpdateModel()
    data object Justify : LayerUpdateModel()
    /**
     * The width is nullable, so null is a valid value distinct from any width.
     */
    data class TextFrame(val width: Int?) : LayerUpdateModel()
    data class Alignment(val alignment: TextAlignment) : LayerUpdateModel()
}
