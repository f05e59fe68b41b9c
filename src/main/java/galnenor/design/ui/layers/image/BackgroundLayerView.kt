/*
 * Image view for a design's background layer that draws its image, then an optional tiled mask
 * over it, and can turn its state into a serializable layer. Filtering runs in coroutines on an IO
 * scope and shows its result through setImageBitmap. setImageBitmap cancels any filter still
 * running, and detaching does too. The mask lives in _mask: each change to its uri, its size or
 * the whole value reloads the mask bitmap into maskPaint's shader, while an alpha change only
 * adjusts the paint.
 */
package galnenor.design.ui.layers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galnenor.base.ui.model.FileSrc
import galnenor.base.ui.util.resizeBitmap
import galnenor.base.util.loadBitmap
import galnenor.base.util.scale
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.MaskLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.toPaintAlpha
import galnenor.design.ui.viewmodels.background.BackgroundState
import galnenor.filters.contract.BitmapFilter
import galnenor.filters.contract.RuntimeSerializableBitmapTransformation
import galnenor.filters.contract.SerializableBitmapTransformation

class BackgroundLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), MaskLayer, SerializableLayer {

    /**
     * Only this scope's children are ever cancelled, on detach and in setImageBitmap, so the view
     * can launch new filters after it is reattached.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var _mask: MaskLayer.Mask? = null
    var backgroundState: BackgroundState = BackgroundState.None
    var onBitmapDestroyed: () -> Unit = {}
    /**
     * Stays transparent with no shader until a mask loads, so drawPaint in onDraw leaves the image
     * unchanged.
     */
    private val maskPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        color = Color.TRANSPARENT
    }

    fun filterBitmap(bitmap: Bitmap, filter: BitmapFilter) {
        scope.launch {
            val scaledBitmap = bitmap.scale(width)
            val filteredBitmap = filter.transform(context, scaledBitmap)
            // Stops here if setImageBitmap or detach cancelled this job during a slow transform,
            // so a stale result is not shown.
            ensureActive()
            withContext(Dispatchers.Main) {
                setImageBitmap(filteredBitmap)
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    override fun onDraw(canvas: Canvas) {
        // While the state holds a bitmap, onBitmapDestroyed runs on every draw, and a recycled
        // bitmap ends the draw before super.onDraw can use it.
        val currentBitmap = backgroundState as? BackgroundState.BackgroundBitmap
        if (currentBitmap != null) {
            onBitmapDestroyed()
            if (currentBitmap.bitmap.isRecycled) return
        }
        super.onDraw(canvas)
        // Covers the whole canvas; with a mask, the shader tiles the mask bitmap in both
        // directions at the mask's alpha.
        canvas.drawPaint(maskPaint)
    }

    override fun removeLayerColorFilter() {
        clearColorFilter()
    }

    override fun serialize(index: Int): SerializedLayer {
        val bitmapBackground = (backgroundState as? BackgroundState.BackgroundBitmap)
        // color falls back to 0 when the state is not a color. The filter goes into filter when it
        // is a RuntimeSerializableBitmapTransformation and into lutFilter when it is a
        // SerializableBitmapTransformation; each is null otherwise.
        val preserved = BackgroundSerializationLayer(
            uri = bitmapBackground?.let { FileSrc.Uri(it.uri) },
            color = (backgroundState as? BackgroundState.BackgroundColor)?.color ?: 0,
            width = measuredWidth,
            height = measuredHeight,
            colorFilter = layerColorFilter,
            filter = (backgroundState as? BackgroundState.BackgroundBitmap)?.filter
                ?.let { it as? RuntimeSerializableBitmapTransformation }?.toSerializable(),
            lutFilter = (backgroundState as? BackgroundState.BackgroundBitmap)?.filter
                ?.let { it as? SerializableBitmapTransformation }?.toSerializable(),
            mask = _mask?.let {
                BackgroundSerializationLayer.Mask(
                    uri = FileSrc.Uri(it.uri),
                    size = it.size, alpha = it.alpha
                )
            })
        return preserved
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // Cancels pending filterBitmap jobs, so a bitmap set directly is not overwritten later by
        // a slower filter.
        scope.coroutineContext.job.cancelChildren()
        super.setImageBitmap(bm)
    }

    override fun setLayerColorFilter(color: Int) {
        setColorFilter(color)
    }

    override fun setMaskAlpha(alpha: Int) {
        // With no mask, the copy stays null and nothing changes. With a mask, only the paint alpha
        // is updated, and the bitmap is not reloaded.
        if (alpha == _mask?.alpha) return
        _mask = _mask?.copy(alpha = alpha)
        _mask?.let {
            if (maskPaint.shader != null) maskPaint.alpha = it.alpha.toPaintAlpha()
            invalidate()
        }
    }

    override fun setMaskSize(size: Int) {
        if (size == _mask?.size) return
        _mask = _mask?.copy(size = size)
        createMaskShader()
    }

    override fun setMaskUri(uri: String) {
        // Unlike size and alpha, there is no equality check, so every call reloads the bitmap.
        // With no mask, _mask stays null and the paint is cleared.
        _mask = _mask?.copy(uri = uri)
        createMaskShader()
    }

    override val layerColorFilter: Int?
        get() {
            return (backgroundState as? BackgroundState.BackgroundBitmap)?.colorFilter
        }

    override var mask: MaskLayer.Mask?
        get() {
            return _mask
        }
        set(mask) {
            _mask = mask
            createMaskShader()
        }

    override val maskSize: Int?
        get() {
            return _mask?.size
        }

    override fun removeMask() {
        _mask = null
        createMaskShader()
        invalidate()
    }


    private fun createMaskShader() {
        // Resetting first means a missing mask, a missing uri or a failed load leaves a
        // transparent paint that draws nothing.
        maskPaint.shader = null
        maskPaint.color = Color.TRANSPARENT
        val mask = _mask ?: return
        val uri = mask.uri ?: return
        val maskSize = mask.size
        val alpha = mask.alpha
        // Loads synchronously on the calling thread. The mask is requested at maskSize for both
        // sides, and that bitmap becomes the tile the shader repeats.
        val maskBitmap = context
            .loadBitmap(Uri.parse(uri), maskSize)
            ?.resizeBitmap(maskSize, maskSize)

        if (maskBitmap != null) {
            maskPaint.color = Color.BLACK
            maskPaint.shader = BitmapShader(maskBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            maskPaint.alpha = alpha.toPaintAlpha()
        }
        invalidate()
    }

}
