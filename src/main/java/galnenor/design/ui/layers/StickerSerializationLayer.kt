/*
 * Stores a sticker layer as serializable data and rebuilds it as a StickerLayerView, in either an
 * editor form or an export form measured and laid out at exact pixel size. buildView configures
 * the view in a fixed order: sizing, lock and id, image source, colour and texture, position,
 * stroke and shadow, then for export an explicit measure and layout, and finally visibility,
 * rotation and editor-only properties. scale returns a copy whose coordinates, sizes and nested
 * brush, erase, hatch, shadow and stroke data are multiplied by one factor.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galnenor.base.ui.model.FileSrc
import galnenor.design.ui.layers.image.StickerLayerView
import galnenor.design.ui.layers.image.generatePaddingHorizontal
import galnenor.design.ui.layers.image.generatePaddingVertical

/**
 * A null height means the view is sized from width alone; scaleX defaults to 1.
 */
@Serializable
@SerialName("StickerSerializationLayer")
data class StickerSerializationLayer(
    val uri: FileSrc,
    val brush: SerializedBrush,
    val erases: List<SerializedErase>,
    val hatches: List<SerializedHatch>,
    val x: Float,
    val y: Float,
    val rotation: SerializedRotation,
    val isLocked: Boolean,
    val shadow: SerializedShadow? = null,
    val stroke: SerializedStroke? = null,
    val isVisible: Boolean,
    val opacity: Float,
    override val index: Int,
    val width: Int,
    val indexId: Int,
    val scaleX: Float = 1f,
    val height: Int? = null,
) : SerializedLayer() {
    /**
     * Returns false for every instance.
     */
    override val shouldRemeasure: Boolean
        get() = false

    /**
     * isFromHQ selects the export path; otherwise the view is built for on-screen editing.
     */
    override fun buildView(id: Int, context: Context, isFromHQ: Boolean): View {
        return StickerLayerView(context).apply {
            setId(id)
            if (isFromHQ.not()) {
                // Editor views wrap their content and are sized by the normal layout pass.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            } else {
                enableExporting()
                val height = this@StickerSerializationLayer.height
                val width = this@StickerSerializationLayer.width
                // With a stored height both dimensions are fixed; without one only the width is
                // set.
                if (height != null)
                    setLegacyLayoutSize(width, height)
                else
                    setLayerWidth(width)
            }

            if (this@StickerSerializationLayer.isLocked)
                lock()
            this.indexId = this@StickerSerializationLayer.indexId
            // Only FileSrc.Uri can be rebuilt; any other source throws IllegalAccessException.
            when (uri) {
                is FileSrc.Uri -> {
                    val uri = Uri.parse(uri.uri)
                    stickerImage = uri
                }
                else -> throw IllegalAccessException("FileSrc.File is not supported")
            }
            adjustViewBounds = true

            // Size is applied again after the image and adjustViewBounds are set, in both modes.
            val height = this@StickerSerializationLayer.height
            val width = this@StickerSerializationLayer.width
            if (height != null)
                setLegacyLayoutSize(width, height)
            else
                setLayerWidth(width)

            setColorLayer(brush.color)
            // Texture is assigned only when the brush carries one.
            brush.texture?.layerTexture?.let {
                texture = it
            }
            layerX = this@StickerSerializationLayer.x
            layerY = this@StickerSerializationLayer.y
            // Stroke is applied only when present, while setShadow is always called and receives
            // null when there is no shadow.
            stroke?.let { setStroke(it.width, it.color) }
            setShadow(this@StickerSerializationLayer.shadow?.layerShadow)

            // Export views are measured and laid out at their exact size
            if (isFromHQ) {
                val layerWidth = layerWidth
                val paddingHorizontal = this.generatePaddingHorizontal()
                val widthMs =
                    View.MeasureSpec.makeMeasureSpec(
                        (layerWidth + paddingHorizontal),
                        View.MeasureSpec.EXACTLY
                    )
                // Without a stored height, height follows the aspect ratio: width 300, ratio 1.5
                // and vertical padding 20 give 220; a ratio of 1.6 gives 207.5, truncated to 207.
                val heightMs: Int = if (height != null) {
                    val layerHeight = height
                    val verticalPadding = this.generatePaddingVertical()
                    View.MeasureSpec.makeMeasureSpec(
                        (layerHeight + verticalPadding),
                        View.MeasureSpec.EXACTLY
                    )
                } else {
                    val aspectRatio = getAspectRatio()
                    val paddingVertical = this.generatePaddingVertical()
                    val heightMs =
                        (layerWidth / aspectRatio) + paddingVertical
                    View.MeasureSpec.makeMeasureSpec(
                        heightMs.toInt(),
                        View.MeasureSpec.EXACTLY
                    )
                }
                // Measuring and laying out at the origin gives the export view real dimensions
                // without a parent doing the layout pass.
                measure(widthMs, heightMs)
                layout(
                    0,
                    0,
                    measuredWidth,
                    measuredHeight
                )
            }
            isLayerVisible = this@StickerSerializationLayer.isVisible
            horizontalRotation = this@StickerSerializationLayer.rotation.horizontal
            verticalRotation = this@StickerSerializationLayer.rotation.vertical
            // Export views skip opacity, erases, hatches and default rotation.
            if (isFromHQ.not()) {
                opacity = this@StickerSerializationLayer.opacity
                setErases(erases.map { it.layerErase })
                setHatches(hatches.map { it.layerHatch })
                defaultRotation = this@StickerSerializationLayer.rotation.default
            }
            // A scaleX of 0 is ignored, leaving the view's existing horizontal scale.
            if (this@StickerSerializationLayer.scaleX != 0f)
                setScaleX(this@StickerSerializationLayer.scaleX)

            brush.gradient?.let { gradient = it.layerGradient }
        }
    }

    /**
     * Sizes are truncated after scaling: width 201 at scale 0.5 becomes 100, and x 10 at 1.5
     * becomes 15. Rotation, opacity, visibility and scaleX are copied unchanged.
     */
    override fun scale(scale: Float): SerializedLayer {
        return copy(
            brush = brush.scale(scale),
            erases = erases.map { it.scale(scale) },
            hatches = hatches.map { it.scale(scale) },
            x = x * scale,
            y = y * scale,
            shadow = shadow?.scale(scale),
            stroke = stroke?.scale(scale),
            width = (width * scale).toInt(),
            height = height?.times(scale)?.toInt(),
        )
    }
}
