/*
 * Converts serialized background and text layer records into configured layer views for a
 * FrameLayout. Each extension builds its view in an apply block and copies fields from the record
 * onto it. The isFromHQ flag switches between two uses. With it, views get fixed sizes and are
 * measured and laid out at once, without a parent. Without it, the background fills its parent,
 * and the text view also receives opacity, erases, hatches and default rotation. Image and mask
 * sources other than FileSrc.Uri throw IllegalStateException.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import galnenor.base.ui.model.FileSrc
import galnenor.base.util.loadBitmap
import galnenor.design.ui.layers.image.BackgroundLayerView
import galnenor.design.ui.layers.text.TextLayerView
import galnenor.design.ui.setSoftwareLayerType

fun BackgroundSerializationLayer.toImageView(context: Context, isFromHQ: Boolean): BackgroundLayerView =
    BackgroundLayerView(context).apply {
        this.adjustViewBounds = true
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        // With isFromHQ the view takes the record's own pixel size, for example 1080 by 1920;
        // otherwise it stretches to fill the parent frame.
        this.layoutParams = if (isFromHQ) {
            FrameLayout.LayoutParams(
                this@toImageView.width,
                this@toImageView.height
            )
        } else {
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        if (isFromHQ) {
            // EXACTLY specs force the measured size to equal the record's width and height, and
            // layout then pins the view at the origin, so it has its final bounds before any
            // parent exists.
            this.measure(
                View.MeasureSpec.makeMeasureSpec(
                    this@toImageView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    this@toImageView.height,
                    View.MeasureSpec.EXACTLY
                )
            )
            this.layout(0, 0, this@toImageView.width, this@toImageView.height)
        }

        // The bitmap is decoded with maxSize set to the record's width, and if decoding returns
        // null nothing is set. The plain filter takes precedence over the LUT filter, which is
        // used only when the plain filter, or the filter it creates, is null.
        this@toImageView.uri?.let { src ->
            if (src is FileSrc.Uri) {
                this.context.loadBitmap(
                    uri = Uri.parse(src.uri),
                    maxSize = this@toImageView.width,
                )?.let { bitmap ->
                    bitmap to (this@toImageView.filter?.createFilter()
                        ?: this@toImageView.lutFilter?.createFilter())
                }?.run {
                    val bitmap = this.first
                    val filter = this.second
                    this@apply.setImageBitmap(bitmap)
                    filter?.let { f->
                        this@apply.filterBitmap(
                            bitmap,
                            f
                        )
                    }
                }
            } else {
                // error throws IllegalStateException, so the whole conversion fails instead of
                // returning a view without an image.
                error("FileSrc.File is not supported")
            }
        }
        this@toImageView.mask?.let {
            val maskSrc = it.uri
            if (maskSrc is FileSrc.Uri) {
                this@apply.mask =
                    MaskLayer.Mask(
                        uri = maskSrc.uri,
                        size = it.size,
                        alpha = it.alpha
                    )
            } else {
                error("FileSrc.File is not supported")
            }
        }
        this@toImageView.colorFilter?.let {
            this@apply.setLayerColorFilter(it.toInt())
        }
        if (isFromHQ) {
            setSoftwareLayerType(null)
        }
    }

fun TextSerializationLayer.toTextView(
    context: Context,
    id: Int,
    isFromHQ: Boolean
): TextLayerView {
    val textLayerView = TextLayerView(context).apply {
        this.id = id
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        this.textString = this@toTextView.text
        this.setColorLayer(this@toTextView.brush.color)
        this.emboss = this@toTextView.emboss?.layerEmboss
        this.blur = this@toTextView.blur?.layerBlur
        this.setTextSize(
            this@toTextView.size.size,
            this@toTextView.size.unit.toTextUnitSize()
        )
        this.indexId = this@toTextView.indexId
        if (this@toTextView.isLocked) {
            this.lock()
        }
        this@toTextView.brush.texture?.let { t ->
            t.layerTexture?.let { layerTexture ->
                this.texture = layerTexture

            }
        }
        if (isFromHQ) {
            // Zero specs are UNSPECIFIED, so the view measures to its content as set so far;
            // stroke, styles, alignment, typeface and line height are applied only after this
            // measurement.
            this.measure(0, 0)
            this.layout(0, 0, this.measuredWidth, this.measuredHeight)
        }

        this.layerX = this@toTextView.x
        this.layerY = this@toTextView.y

        this@toTextView.stroke?.let {
            this.setStroke(it.width, it.color)
        }

        this.setShadow(this@toTextView.shadow?.layerShadow)

        this.isLayerVisible = this@toTextView.isVisible
        this.setTextStyles(this@toTextView.styles.styles)
        this.setAlignment(this@toTextView.alignment.alignment)
        this.isJustified = this@toTextView.isJustified
        this.horizontalRotation = this@toTextView.rotation.horizontal
        this.verticalRotation = this@toTextView.rotation.vertical
        if (!isFromHQ) {
            this.opacity = this@toTextView.opacity
            this.setErases(this@toTextView.erases.map { it.layerErase })
            this.setHatches(this@toTextView.hatches.map { it.layerHatch })
            this.defaultRotation = this@toTextView.rotation.default
        }
        this@toTextView.brush.gradient?.let {
            this.gradient = it.layerGradient
        }
        this@toTextView.frame?.let {
            // The frame width is truncated to an Int, so 240.7 becomes 240.
            this.setTextFrameWidth(it.toInt())
        }
        // A stored scaleX of 0 counts as unset and is skipped, which leaves the view's current
        // horizontal scale in place.
        this@toTextView.scaleX.takeIf { it != 0f }?.let {
            this.setScaleX(it)
        }

        this.textLineHeight = this@toTextView.lineHeight
        this.textTypeface = this@toTextView.typeface.layerTypeface
    }


    return textLayerView
}
