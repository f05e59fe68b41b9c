/*
 * Rasterizes erase and hatch shape lists into bitmaps, and copies layer properties into
 * serializable objects. The get functions return one full-size bitmap. The on functions pass their
 * result to a callback, and split it into horizontal bands of at most 1500 rows when the width
 * exceeds 1500. Both paths end in the private apply functions, which shift the canvas by the band
 * offset, build each shape's path, optionally rotate it and draw it. The caller's RectF and Matrix
 * act as scratch objects: they are overwritten, and the matrix is reset after each rotated shape.
 */
package galnenor.design.ui.layers

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.core.graphics.createBitmap
import galnenor.base.ui.model.FileSrc
import galnenor.design.ui.negative
import kotlin.math.ceil
import kotlin.math.roundToInt

// Renders all erase shapes into a single new bitmap
fun getErasePath(
   finalScale: Float,
    erases: List<EraseLayer.EraseData>,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix,
    width: Int,
    height: Int
): Bitmap? {
    // Returns null for an empty list or for a width or height that is not positive, so callers
    // must handle a missing bitmap.
    if (erases.isEmpty()) return null
    if (width > 0 && height > 0) {
        // The bitmap covers the whole canvas with no offset, so shapes land at their own
        // coordinates.
        val newBitmap = createBitmap(width, height)
        newBitmap.applyEraseCanvas(
            finalScale = finalScale,
            erases = erases,
            width = width,
            height = height,
            pathPaintBounds = pathPaintBounds,
            pathPaintMatrix = pathPaintMatrix,
        )
        return newBitmap
    }
    return null
}

// Renders all hatch shapes, grouped by layer, into a single new bitmap
fun getHatchingBitmap(
    finalScale: Float,
    width: Int,
    height: Int,
    hatching: List<HatchingLayer.HatchData>,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix
): Bitmap? {
    if (hatching.isEmpty()) return null
    if (width > 0 && height > 0) {
        // Shapes are grouped by their layer value. mutableMapOf keeps keys in first-seen order, so
        // groups are composited in the order their first shape appears in the list.
        val hatchMapByGroup = mutableMapOf<Int, MutableList<HatchingLayer.HatchData>>()
        hatching.forEach {
            hatchMapByGroup.getOrPut(it.layer) {
                mutableListOf()
            }.add(it)
        }

        val newBitmap = createBitmap(width, height)
        newBitmap.applyHatchCanvas(
            finalScale = finalScale,
            hatches = hatchMapByGroup,
            width = width,
            height = height,
            pathPaintBounds = pathPaintBounds,
            pathPaintMatrix = pathPaintMatrix
        )
        return newBitmap
    }
    return null
}

/**
 * Works like getErasePath but passes each rendered bitmap and its top-left offset to action
 * instead of returning it. Nothing is called for an empty list or a size that is not positive.
 */
fun onErasePath(
    finalScale: Float,
    erases: List<EraseLayer.EraseData>,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix,
    width: Int,
    height: Int,
    action: (Point, Bitmap) -> Unit
) {
    if (erases.isNotEmpty() && (width > 0 && height > 0)) {
        val defaultChunkSize = 1500
        // Only the width decides whether banding happens. When it is at most 1500, one full bitmap
        // at offset (0, 0) is produced.
        if (width <= defaultChunkSize) {
            val newBitmap = createBitmap(width, height)
            val offset = Point(0, 0)
            newBitmap.applyEraseCanvas(
                finalScale = finalScale,
                erases = erases,
                width = width,
                height = height,
                pathPaintBounds = pathPaintBounds,
                pathPaintMatrix = pathPaintMatrix,
                offset = offset
            )
            action(offset, newBitmap)
        } else {
            val canvasWidth = width
            val canvasHeight = height
            // Bands cut the height into 1500-row slices. For example, a height of 3200 gives
            // ceil(3200 / 1500) = 3 bands, starting at rows 0, 1500 and 3000.
            val chunkCount = ceil((canvasHeight.toFloat() / defaultChunkSize)).roundToInt()
            repeat(chunkCount) { index ->
                val yStart = index * defaultChunkSize
                val currentChunkHeight = defaultChunkSize + yStart
                // The last band is trimmed to the rows that remain. For index 2 with height 3200,
                // currentChunkHeight is 4500, so the band is 1500 - (4500 - 3200) = 200 rows tall.
                // If the height is 1500 or less, the single band equals the height.
                val chunkHeight =
                    if (currentChunkHeight > canvasHeight)
                        defaultChunkSize - (currentChunkHeight - canvasHeight)
                    else defaultChunkSize

                val offset = Point(0, yStart)
                val newBitmap = createBitmap(canvasWidth, chunkHeight)
                // The full canvas height is passed, not the band height, so outer shapes still
                // span the whole canvas. The offset then shifts the drawing so that only rows from
                // yStart downward land on this bitmap.
                newBitmap.applyEraseCanvas(
                    finalScale = finalScale,
                    erases = erases,
                    width = canvasWidth,
                    height = canvasHeight,
                    pathPaintBounds = pathPaintBounds,
                    pathPaintMatrix = pathPaintMatrix,
                    offset = offset
                )
                // action runs once per band, from top to bottom, and each call gets its own new
                // bitmap.
                action(offset, newBitmap)
            }
        }

    }
}

/**
 * Uses the same banding as onErasePath, applied to hatch shapes that are grouped by layer as in
 * getHatchingBitmap.
 */
fun onHatchPath(
    finalScale: Float,
    width: Int,
    height: Int,
    hatching: List<HatchingLayer.HatchData>,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix,
    action: (Point, Bitmap) -> Unit
) {
    if (hatching.isNotEmpty() && (width > 0 && height > 0)) {
        val hatchMapByGroup = mutableMapOf<Int, MutableList<HatchingLayer.HatchData>>()
        hatching.forEach {
            hatchMapByGroup.getOrPut(it.layer) {
                mutableListOf()
            }.add(it)
        }

        val defaultChunkSize = 1500
        if (width <= defaultChunkSize) {
            val newBitmap = createBitmap(width, height)
            val offset = Point(0, 0)
            newBitmap.applyHatchCanvas(
                finalScale = finalScale,
                hatches = hatchMapByGroup,
                width = width,
                height = height,
                pathPaintBounds = pathPaintBounds,
                pathPaintMatrix = pathPaintMatrix,
                offset = offset
            )
            action(offset, newBitmap)
        } else {
            val canvasWidth = width
            val canvasHeight = height
            // The band count and the trimmed last band follow the same arithmetic as in
            // onErasePath, for example 3200 rows give bands of 1500, 1500 and 200.
            val chunkCount = ceil((canvasHeight.toFloat() / defaultChunkSize)).roundToInt()
            repeat(chunkCount) { index ->
                val yStart = index * defaultChunkSize
                val currentChunkHeight = defaultChunkSize + yStart
                val chunkHeight = if (currentChunkHeight > canvasHeight)
                    defaultChunkSize - (currentChunkHeight - canvasHeight)
                else defaultChunkSize

                val offset = Point(0, yStart)
                val newBitmap = createBitmap(canvasWidth, chunkHeight)
                newBitmap.applyHatchCanvas(
                    finalScale = finalScale,
                    hatches = hatchMapByGroup,
                    width = canvasWidth,
                    height = canvasHeight,
                    pathPaintBounds = pathPaintBounds,
                    pathPaintMatrix = pathPaintMatrix,
                    offset = offset
                )
                action(offset, newBitmap)
            }
        }
    }
}

/**
 * Draws every erase shape in black onto this bitmap and returns the canvas it used. Shapes are
 * painted in list order with one reused paint, so the blur filter is set or cleared again for each
 * shape.
 */
private fun Bitmap.applyEraseCanvas(
    finalScale: Float,
    erases: List<EraseLayer.EraseData>,
    width: Int,
    height: Int,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix,
    offset: Point = Point(0, 0)
): Canvas {
    val cm = Canvas(this)
    // Shifting by the negated offset maps canvas row yStart onto bitmap row 0, so shapes keep
    // their whole-canvas coordinates.
    cm.translate(
        offset.x.toFloat().negative(),
        offset.y.toFloat().negative()
    )
    // Paint
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = finalScale
        isFilterBitmap = true
        isDither = true
        isAntiAlias = true
        color = Color.BLACK
    }
    erases.forEach {
        // Shape geometry is scaled by finalScale divided by the shape's size, with sizes below 1
        // treated as 1. For example, finalScale 2 and size 4 give 0.5.
        val normalizedScale = finalScale / it.size.coerceAtLeast(1f)
        // A positive hardness becomes a normal blur radius that softens the shape's edge. Zero or
        // a negative value draws a sharp edge.
        if (it.hardness > 0f)
            maskPaint.maskFilter =
                BlurMaskFilter(it.hardness, BlurMaskFilter.Blur.NORMAL)
        else maskPaint.maskFilter = null

        // Path
        val eraserPath = Path()
        if (!it.isOuter) {
            it.type.addShape(
                it.left, it.top, it.width, it.height, it.radius, normalizedScale, eraserPath
            )
        } else {
            // An outer shape covers everything except itself: the whole canvas rectangle minus the
            // shape.
            eraserPath.addRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Path.Direction.CW
            )
            val eliminate = Path()
            it.type.addShape(
                it.left, it.top, it.width, it.height, it.radius, normalizedScale, eliminate
            )
            eraserPath.op(eliminate, Path.Op.DIFFERENCE)
        }

        // Only positive rotations are applied, in degrees about the centre of the path's own
        // bounds. Resetting the shared matrix afterwards keeps the next shape from inheriting this
        // rotation.
        if (it.rotation > 0f) {
            eraserPath.computeBounds(pathPaintBounds, true)
            pathPaintMatrix.postRotate(it.rotation, pathPaintBounds.centerX(), pathPaintBounds.centerY())
            eraserPath.transform(pathPaintMatrix)
            pathPaintMatrix.reset()
        }

        cm.drawPath(eraserPath, maskPaint)
    }
    return cm
}

/**
 * Renders each layer group into its own full-size intermediate bitmap, then composites that bitmap
 * onto this one at the band offset.
 */
private fun Bitmap.applyHatchCanvas(
    hatches: Map<Int, List<HatchingLayer.HatchData>>,
    width: Int,
    height: Int,
    finalScale: Float,
    pathPaintBounds: RectF,
    pathPaintMatrix: Matrix,
    offset: Point = Point(0, 0)
) {
    val cm = Canvas(this)
    cm.translate(
        offset.x.toFloat().negative(),
        offset.y.toFloat().negative()
    )

    // Hatching is drawn by layer group so we need an intermediate bitmap and draw to the canvas
    // once erasing is done
    hatches.forEach { (_, group) ->
        val hatchBitmap = createBitmap(width, height)
        // Each group gets its own bitmap, created just above. Erase shapes therefore clear only
        // hatches already drawn in the same group, never groups composited earlier.
        val hatchCanvas = Canvas(hatchBitmap)

        // Paint
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = finalScale
            isFilterBitmap = true
            isDither = true
            isAntiAlias = true
        }

        // Within a group, shapes draw in list order, so an erase shape clears only what earlier
        // shapes of that group painted.
        group.forEach {
            val normalizedScale = finalScale / it.size.coerceAtLeast(1f)
            val hatchingPath = Path()
            if (!it.isOuter) {
                it.type.addShape(
                    it.left, it.top,
                    it.width, it.height, it.radius, normalizedScale, hatchingPath
                )
            } else {
                hatchingPath.addRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    Path.Direction.CW
                )
                val eliminate = Path()
                it.type.addShape(
                    it.left, it.top, it.width, it.height, it.radius, normalizedScale, eliminate
                )
                hatchingPath.op(eliminate, Path.Op.DIFFERENCE)
            }

            // Paint
            if (it.hardness > 0f)
                maskPaint.maskFilter =
                    BlurMaskFilter(it.hardness, BlurMaskFilter.Blur.NORMAL)
            else maskPaint.maskFilter = null
            // The CLEAR mode turns an erase shape into a hole by resetting the covered pixels of
            // the group bitmap to transparent. Other shapes have the mode cleared and draw
            // normally.
            if (it.isErase) maskPaint.xfermode =
                PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            else maskPaint.xfermode = null


            if (it.rotation > 0f) {
                hatchingPath.computeBounds(pathPaintBounds, true)
                pathPaintMatrix.postRotate(it.rotation, pathPaintBounds.centerX(), pathPaintBounds.centerY())
                hatchingPath.transform(pathPaintMatrix)
                pathPaintMatrix.reset()
            }

            // The color is set for every shape because the paint is shared across the group.
            maskPaint.color = it.color
            hatchCanvas.drawPath(hatchingPath, maskPaint)
        }
        // The group bitmap is drawn at (0, 0) through the shifted canvas, so the band offset
        // applies to it as well. It is recycled right after compositing to free its pixels before
        // the next group.
        cm.drawBitmap(hatchBitmap, 0f, 0f, null)
        hatchBitmap.recycle()
    }
}

/**
 * Returns null when the layer has no blur. The blur type is stored as its index.
 */
fun BlurLayer.toSerializedBlur(): SerializedBlur? =
    blur?.let { SerializedBlur(it.radius, it.type.index) }

/**
 * The color is always kept. A gradient is added only for a GradientLayer that has one, and a
 * texture only for a TextureLayer that has one, so a plain color layer gets null for both.
 */
fun ColorLayer.toSerializedColor(): SerializedBrush {
    val layerColor = color
    // Gradient stops are split into two parallel lists, colors and positions, that match index for
    // index. Radial stores its end point next to its centre.
    val serializedGradient = (this as? GradientLayer)?.gradient?.let { gradient ->
        SerializedBrush.Gradient(
            gradient.colors.map { it.color },
            gradient.colors.map { it.position },
            when (gradient) {
                is GradientLayer.Gradient.Linear -> SerializedBrush.Gradient.GradientType.Linear(
                    gradient.startX, gradient.startY, gradient.endX, gradient.endY
                )

                is GradientLayer.Gradient.Radial -> SerializedBrush.Gradient.GradientType.Radial(
                    gradient.centerX, gradient.centerY, gradient.endX, gradient.endY
                )

                is GradientLayer.Gradient.Sweep -> SerializedBrush.Gradient.GradientType.Sweep(
                    gradient.centerX, gradient.centerY
                )

                is GradientLayer.Gradient.Legacy -> SerializedBrush.Gradient.GradientType.Legacy(
                    gradient.size
                )
            }
        )
    }
    val serializedTexture = (this as? TextureLayer)?.texture?.let {
        // The texture's uri is wrapped as a FileSrc.Uri together with its size.
        SerializedBrush.Texture(FileSrc.Uri(it.uri), it.size)
    }
    return SerializedBrush(layerColor, serializedGradient, serializedTexture)
}

/**
 * Returns null when there is no emboss. The light direction, ambient, specular and blur radius are
 * copied in constructor order.
 */
fun EmbossLayer.toSerializedEmboss(): SerializedEmboss? =
    emboss?.let {
        SerializedEmboss(
            it.directionX, it.directionY, it.directionZ,
            it.ambient, it.specular, it.blurRadius
        )
    }

/**
 * Builds one SerializedErase per entry, in the same order. The when over the type is exhaustive,
 * so any new erase type must be mapped here before the code compiles.
 */
fun List<EraseLayer.EraseData>.toSerializedErase(): List<SerializedErase> =
    map {
        SerializedErase(
            it.left,
            it.top,
            it.width,
            it.height,
            it.radius,
            it.hardness,
            it.rotation,
            when (it.type) {
                EraseLayer.EraseData.EraseType.Circle -> SerializedErase.EraseType.Circle
                EraseLayer.EraseData.EraseType.RoundRect -> SerializedErase.EraseType.RoundRect
            },
            it.size,
            it.isOuter
        )
    }

/**
 * Works like erase serialization but also keeps the layer group, the color and the erase flag that
 * hatch rendering needs.
 */
fun List<HatchingLayer.HatchData>.toSerializedHatch(): List<SerializedHatch> =
    map {
        SerializedHatch(
            it.left,
            it.top,
            it.width,
            it.height,
            it.radius,
            it.hardness,
            it.rotation,
            it.layer,
            it.color,
            when (it.type) {
                HatchingLayer.HatchData.HatchType.Circle -> SerializedHatch.HatchType.Circle
                HatchingLayer.HatchData.HatchType.RoundRect -> SerializedHatch.HatchType.RoundRect
            },
            it.size,
            it.isOuter,
            it.isErase
        )
    }

/**
 * Copies the default, horizontal and vertical rotation values.
 */
fun RotatableLayer.toSerializedRotation(): SerializedRotation =
    SerializedRotation(defaultRotation, horizontalRotation, verticalRotation)

/**
 * Returns null when the layer has no shadow.
 */
fun ShadowLayer.toSerializedShadow(): SerializedShadow? =
    shadow?.let { SerializedShadow(it.color, it.blur, it.xOffset, it.yOffset) }

/**
 * Returns null when getStroke gives no stroke. Otherwise only the color and width are kept.
 */
fun StrokeLayer.toSerializedStroke(): SerializedStroke? =
    getStroke()?.let { SerializedStroke(it.color, it.width) }
