/*
 * Renders a list of serialized layers into one high-resolution ARGB bitmap by building each
 * layer's view offscreen and compositing its pixels onto a single canvas. generateHQBitmap sizes
 * the output by the quality scale, optionally fills the board color, then walks the layers in list
 * order, so later layers cover earlier ones. Background layers paint straight onto the canvas.
 * Every other layer is rasterized, gets its erases and hatches burned in, is wrapped in a
 * positioned ImageView inside a scratch FrameLayout, and is drawn with its opacity. The bitmap
 * field holds only the layer being processed and is cleared after each one.
 */
package galnenor.design.ui.layers.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.createBitmap
import androidx.core.view.children

import kotlinx.coroutines.delay

import galnenor.base.domain.model.GalnenorSize
import galnenor.base.ui.getColorFromResources
import galnenor.design.R
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.loadBitmap
import galnenor.design.ui.yieldBitmap
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.CoroutineLayer
import galnenor.design.ui.layers.DestroyableLayer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.HQLayer.HighQuality
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.design.ui.layers.SerializedErase
import galnenor.design.ui.layers.SerializedHatch
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.layers.onErasePath
import galnenor.design.ui.layers.onHatchPath

/**
 * Offscreen FrameLayout used as a render host rather than shown on screen; generateHQBitmap lays
 * it out at board size, and that size is what the hatch pass reads through width and height.
 */
class HQGeneratorLayer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), DestroyableLayer {

    // Working bitmap for the layer that drawLayers is handling; drawLayers and generateHQBitmap
    // set it back to null after use.
    private var bitmap: Bitmap? by SafeBitmapDelegate()

    // DST_OUT removes destination alpha wherever the erase mask is opaque, so erase strokes cut
    // transparent holes into the layer bitmap.
    private val erasePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isFilterBitmap = true
        isDither = true
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    // SRC_ATOP draws hatch pixels only where the destination already has content, keeping hatching
    // inside the layer's existing shape.
    private val hatchPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isFilterBitmap = true
        isDither = true
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }


    // An empty list becomes null so onErasePath is skipped entirely. Each piece it yields is drawn
    // at its offset and recycled at once, since it is used only once; the bounds passed are the
    // target bitmap's own size.
    private fun List<SerializedErase>.applyEraseCanvas(canvas: Canvas, borderSize: Float, w: Int, h: Int) {
        map { it.layerErase }.ifEmpty { null }?.let {
            onErasePath(borderSize, it, RectF(), Matrix(), w, h) { point, bitmap ->
                canvas.drawBitmap(bitmap,
                    point.x.toFloat(),
                    point.y.toFloat(),
                    erasePaint)
                bitmap.recycle()
            }
        }
    }

    // Works like applyEraseCanvas, but the bounds are this generator's width and height, which
    // equal the board size once generateHQBitmap has laid it out.
    private fun List<SerializedHatch>.applyHatchOnCanvas(canvas: Canvas, borderSize: Float) {
        map { it.layerHatch }.ifEmpty { null }?.let {
            onHatchPath(borderSize, width, height, it, RectF(), Matrix()) { point, bitmap ->
                canvas.drawBitmap(bitmap,
                    point.x.toFloat(),
                    point.y.toFloat(),
                    hatchPaint)
                bitmap.recycle()
            }
        }
    }

    // Paints the solid color first (skipped when transparent), then the view's rendered pixels on
    // top, so an image background covers the color wherever it is opaque.
    private fun drawBackgroundLayer(
        serializedLayer: BackgroundSerializationLayer,
        canvas: Canvas,
        view: View,
        alphaPaint: Paint
    ) {
        if (serializedLayer.color != Color.TRANSPARENT) canvas.drawColor(serializedLayer.color)
        view.yieldBitmap { point, bitmap ->
            canvas.drawBitmap(bitmap,
                point.x.toFloat(),
                point.y.toFloat(),
                alphaPaint)
            bitmap.recycle()
        }
    }

    // Edits the bitmap in place: erases run before hatches, so the SRC_ATOP hatch pass cannot
    // refill areas that were just erased.
    private fun generateTextBitmap(
        currentEraseSize: Float,
        currentHatchSize: Float,
        bitmap: Bitmap,
        serializedLayer: TextSerializationLayer
    ) {
        // The canvas writes straight into the passed bitmap, so that bitmap must be mutable.
        val canvas = Canvas(bitmap)
        serializedLayer.erases.applyEraseCanvas(canvas, currentEraseSize, bitmap.width, bitmap.height)
        serializedLayer.hatches.applyHatchOnCanvas(canvas, currentHatchSize)
    }

    // Same erase-then-hatch order as generateTextBitmap, applied to a sticker layer's bitmap.
    private fun generateStickerBitmap(
        currentEraseSize: Float,
        currentHatchSize: Float,
        bitmap: Bitmap,
        serializedLayer: StickerSerializationLayer
    ) {
        val canvas = Canvas(bitmap)
        serializedLayer.erases.applyEraseCanvas(canvas, currentEraseSize, bitmap.width, bitmap.height)
        serializedLayer.hatches.applyHatchOnCanvas(canvas, currentHatchSize)
    }

    // Same erase-then-hatch order as generateTextBitmap, applied to a shape layer's bitmap.
    private fun generateShapeBitmap(
        currentEraseSize: Float,
        currentHatchSize: Float,
        bitmap: Bitmap,
        serializedLayer: ShapeSerializationLayer
    ) {
        val canvas = Canvas(bitmap)
        serializedLayer.erases.applyEraseCanvas(canvas, currentEraseSize, bitmap.width, bitmap.height)
        serializedLayer.hatches.applyHatchOnCanvas(canvas, currentHatchSize)
    }


    // Rasterizes a non-background layer, applies its edits and transform through a temporary
    // ImageView in frameLayout, then captures that frame onto the shared canvas with the layer's
    // opacity.
    private suspend fun drawLayers(
        view: View,
        alphaPaint: Paint,
        serializedLayer: SerializedLayer,
        frameLayout: FrameLayout,
        canvas: Canvas
    ) {
        // If the view yields no bitmap, the layer is skipped and nothing is drawn for it.
        bitmap = view.loadBitmap() ?: return
        if (bitmap == null) return
        // Clears the alpha set for the previous layer, so this layer starts from an opaque default
        // paint.
        alphaPaint.reset()
        bitmap = when (serializedLayer) {
            is TextSerializationLayer -> {
                if (serializedLayer.erases.isNotEmpty() || serializedLayer.hatches.isNotEmpty()) {
                    // These casts expect text, sticker and shape views to implement both
                    // EraseLayer and HatchingLayer; they run only when the layer has erases or
                    // hatches.
                    val currentEraseSize = (view as EraseLayer).currentEraseSize
                    val currentHatchSize = (view as HatchingLayer).currentHatchSize
                    generateTextBitmap(currentEraseSize, currentHatchSize, bitmap!!, serializedLayer)
                }
                bitmap!!
            }

            is StickerSerializationLayer -> {
                if (serializedLayer.erases.isNotEmpty() || serializedLayer.hatches.isNotEmpty()) {
                    val currentEraseSize = (view as EraseLayer).currentEraseSize
                    val currentHatchSize = (view as HatchingLayer).currentHatchSize
                    generateStickerBitmap(currentEraseSize, currentHatchSize, bitmap!!, serializedLayer)
                }
                bitmap!!
            }

            is ShapeSerializationLayer -> {
                if (serializedLayer.erases.isNotEmpty() || serializedLayer.hatches.isNotEmpty()) {
                    val currentEraseSize = (view as EraseLayer).currentEraseSize
                    val currentHatchSize = (view as HatchingLayer).currentHatchSize
                    generateShapeBitmap(currentEraseSize, currentHatchSize, bitmap!!, serializedLayer)
                }
                bitmap!!
            }

            is BackgroundSerializationLayer -> bitmap
        }


        // The ImageView is laid out at the bitmap's own size, so rotation and scaling pivot about
        // the bitmap's center by default.
        val imageView = ImageView(context)
        imageView.setImageBitmap(bitmap)
        imageView.layout(0, 0, bitmap!!.width, bitmap!!.height)
        when (serializedLayer) {
            is TextSerializationLayer -> {
                imageView.x = serializedLayer.x
                imageView.y = serializedLayer.y
                imageView.rotation = serializedLayer.rotation.default
                imageView.rotationX = serializedLayer.rotation.vertical
                imageView.rotationY = serializedLayer.rotation.horizontal
                imageView.scaleX = serializedLayer.scaleX
            }

            is StickerSerializationLayer -> {
                imageView.x = serializedLayer.x
                imageView.y = serializedLayer.y
                imageView.rotation = serializedLayer.rotation.default
                imageView.rotationX = serializedLayer.rotation.vertical
                imageView.rotationY = serializedLayer.rotation.horizontal
                imageView.scaleX = serializedLayer.scaleX
            }

            is ShapeSerializationLayer -> {
                imageView.x = serializedLayer.x
                imageView.y = serializedLayer.y
                imageView.rotation = serializedLayer.rotation.default
                imageView.rotationX = serializedLayer.rotation.vertical
                imageView.rotationY = serializedLayer.rotation.horizontal
                imageView.scaleX = serializedLayer.scaleX
            }

            is BackgroundSerializationLayer -> {}
        }
        // frameLayout is board-sized, so the capture below holds the transformed layer in board
        // coordinates and can be drawn straight onto the canvas.
        frameLayout.addView(imageView)
        frameLayout.yieldBitmap { point, bitmap ->
            // Opacity is a percentage; scale it to a 0..255 alpha.
            when (serializedLayer) {
                is TextSerializationLayer -> {
                    // For example, opacity 50 gives 127.5, which truncates to alpha 127, and
                    // opacity 100 gives 255.
                    alphaPaint.alpha = (serializedLayer.opacity * 2.55f).toInt()
                }

                is StickerSerializationLayer -> {
                    alphaPaint.alpha = (serializedLayer.opacity * 2.55f).toInt()
                }

                is ShapeSerializationLayer -> {
                    alphaPaint.alpha = (serializedLayer.opacity * 2.55f).toInt()
                }

                is BackgroundSerializationLayer -> {}
            }
            canvas.drawBitmap(bitmap, point.x.toFloat(),
                point.y.toFloat(), alphaPaint)
            bitmap.recycle()
        }
        // Empties the scratch frame so the next layer's capture contains only that layer.
        frameLayout.removeAllViews()
        delay(10)
        this.bitmap = null
    }

    // Only a liquid glass view with the effect enabled gets the background snapshot, and only
    // after one exists; other views are left untouched.
    private fun setCoroutineTasks(
        view: View,
        backgroundBitmap: Bitmap?,
        imageSize: CanvasBoardSize,
        highQuality: HighQuality
    ) {
        if (view is LiquidGlassLayer) {
            if (view.isLiquidGlassEnabled && backgroundBitmap != null) {
                view.setLiquidGlassBitmap(backgroundBitmap, imageSize, highQuality)
            }
        }
    }

    // For example, a 1080x1920 size at scale 2 yields a 2160x3840 bitmap; each layer is scaled by
    // the same factor, so its positions and sizes match that resolution.
    suspend fun generateHQBitmap(
        size: GalnenorSize,
        highQuality: HighQuality,
        children: List<SerializedLayer>,
        isTransparent: Boolean = false
    ): Bitmap {
        // Snapshot of the board once an image background is drawn, handed to liquid glass layers.
        var backgroundBitmap: Bitmap? = null
        val hqBitmap: Bitmap = createBitmap(
            width = size.width * highQuality.scale,
            height = size.height * highQuality.scale,
            config = Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(hqBitmap)
        val boardSize = CanvasBoardSize(
            width = size.width * highQuality.scale,
            height = size.height * highQuality.scale
        )
        // Laying out this view and the scratch frame at board size sets the bounds used by
        // hatching and by the captures in drawLayers.
        this.layout(0, 0, boardSize.width, boardSize.height)
        val frameLayout = FrameLayout(context)
        frameLayout.layout(0, 0, boardSize.width, boardSize.height)
        // When transparent, the fresh ARGB_8888 bitmap keeps its fully transparent pixels as the
        // backdrop.
        if (!isTransparent) {
            val color = context.getColorFromResources(R.color.design_board_background_color)
            canvas.drawColor(color)
        }
        val paint = Paint()
        children.forEachIndexed { index, serializedLayer ->
            val scaledLayer = serializedLayer.scale(highQuality.scale.toFloat())
            val view = scaledLayer.buildView(index, context, true)

            // Invisible layers draw nothing and cannot update the background snapshot.
            if (view.visibility != VISIBLE) return@forEachIndexed
            setCoroutineTasks(
                view = view,
                backgroundBitmap = backgroundBitmap,
                imageSize = boardSize,
                highQuality = highQuality
            )
            // Waits for the layer's own coroutine work so its content is complete before it is
            // captured.
            if (view is CoroutineLayer) {
                view.joinLayerJobs()
            }
            view.postInvalidate()
            view.invalidate()
            if (scaledLayer.shouldRemeasure) {
                // A spec of 0 is UNSPECIFIED on both axes, so the view measures to its content
                // size and is then placed at the origin.
                view.measure(0, 0)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            delay(20)
            when (scaledLayer) {
                is BackgroundSerializationLayer -> {
                    drawBackgroundLayer(scaledLayer, canvas, view, paint)
                    // The snapshot is taken only for backgrounds with a uri and is an immutable
                    // copy; a later background of that kind replaces it for the layers after it.
                    if (scaledLayer.uri != null) backgroundBitmap = hqBitmap.copy(Bitmap.Config.ARGB_8888, false)
                }

                else -> {
                    drawLayers(view, paint, scaledLayer, frameLayout, canvas)
                }
            }
        }
        // Drops the last working bitmap before the finished composite is returned.
        bitmap = null
        delay(200)
        return hqBitmap
    }

    // Destroys every destroyable child first, then removes all children and runs the detach
    // callback directly, since this view is never attached to a window.
    override fun destroyLayer() {
        children.filterIsInstance<DestroyableLayer>().forEach { it.destroyLayer() }
        removeAllViews()
        this.onDetachedFromWindow()
    }
}
