/*
 * Stores a shape layer in serializable form, rebuilds a ShapeLayerView from it, and makes scaled
 * copies. buildView has two paths. Normally the view gets WRAP_CONTENT layout params and has its
 * opacity, erases and hatches restored. When isFromHQ is true it skips those three, sets its size
 * first, and then measures and lays itself out at exactly its layer size plus padding. scale
 * multiplies positions, sizes and the nested brush, erase, hatch, shadow, stroke and option
 * values, and leaves rotation, visibility, opacity, style and indexes unchanged.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.shape.ShapeLayerView

@SerialName("ShapeSerializationLayer")
@Serializable
data class ShapeSerializationLayer(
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
    val width:Int,
    val height: Int,
    val drawStyle: SerializedDrawStyle,
    val options: SerializedShapeOptions,
    val indexId: Int,
    val scaleX: Float = 1f,
    val liquidGlass: SerializedLiquidGlass? = null,
) : SerializedLayer() {
    override val shouldRemeasure = false

    override fun buildView(id: Int, context: Context, isFromHQ: Boolean): View {
        return ShapeLayerView(context).apply {
            this.id = id
            if (isFromHQ.not()) {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }else{
                // On the HQ path the size is set here before the shape settings and set again
                // further down, so it is in place both before and after them.
                setLayerWidth(this@ShapeSerializationLayer.width)
                setLayerHeight(this@ShapeSerializationLayer.height)
            }
            if (this@ShapeSerializationLayer.isLocked) lock()
            this.indexId = this@ShapeSerializationLayer.indexId
            this.layerShape = drawStyle.shapeType
            // Roundness and thickness are optional, and a null keeps the view's current value.
            // Floats are truncated, so 4.9 becomes 4.
            options.roundness?.let { this.setRoundness(it.toInt()) }
            options.thickness?.let { this.setThickness(it.toInt()) }
            this.shapeDrawType = drawStyle.shapeDrawType
            setLayerWidth(this@ShapeSerializationLayer.width)
            setLayerHeight(this@ShapeSerializationLayer.height)
            this.setColorLayer(brush.color)
            brush.texture?.layerTexture?.let { this.texture = it }
            this.layerX = this@ShapeSerializationLayer.x
            this.layerY = this@ShapeSerializationLayer.y
            stroke?.let { this.setStroke(it.width, it.color) }
            // Unlike stroke, setShadow is always called and gets null when no shadow was stored.
            this.setShadow(this@ShapeSerializationLayer.shadow?.layerShadow)
            this.defaultRotation = this@ShapeSerializationLayer.rotation.default
            this.horizontalRotation = this@ShapeSerializationLayer.rotation.horizontal
            this.verticalRotation = this@ShapeSerializationLayer.rotation.vertical
            // A view with no parent must be measured and laid out to get a size. EXACTLY forces
            // that size: with layerWidth 200 and 10 px of padding on each side, it is measured 220
            // wide and laid out at the origin.
            if (isFromHQ) {
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        layerWidth + (paddingEnd + paddingStart),
                        View.MeasureSpec.EXACTLY
                    )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    layerHeight + (paddingTop + paddingBottom),
                    View.MeasureSpec.EXACTLY
                )
                measure(
                    widthSpec,
                    heightSpec
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
            isLayerVisible = this@ShapeSerializationLayer.isVisible
            // Opacity, erases and hatches are restored only on the normal path.
            if (isFromHQ.not()) {
                this.opacity = this@ShapeSerializationLayer.opacity
                this.setErases(this@ShapeSerializationLayer.erases.map { it.layerErase })
                this.setHatches(this@ShapeSerializationLayer.hatches.map { it.layerHatch })
            }
            // A stored scaleX of 0 is ignored so the view is not collapsed. Older data with no
            // scaleX falls back to the default of 1.
            this@ShapeSerializationLayer.scaleX.takeIf { it != 0f }?.let { this.scaleX = it }
            brush.gradient?.let { this.gradient = it.layerGradient }
            this@ShapeSerializationLayer.liquidGlass?.let {
                this.liquidGlass =
                    LiquidGlassLayer.LiquidGlass(
                        it.enabled,
                        it.blur,
                        it.edgeStretch,
                        it.distortionPower,
                    )
            }
        }
    }


    /**
     * Width and height are truncated after scaling, so 105 at 0.5 becomes 52, while x and y stay
     * exact floats.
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
            height = (height * scale).toInt(),
            options = options.scale(scale),
        )
    }

}
