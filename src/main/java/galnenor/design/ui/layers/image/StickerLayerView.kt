/*
 * Renders a sticker image as a movable, resizable layer. onDraw stacks a shadow bitmap and a
 * stroke bitmap under the image, then draws a texture or gradient fill, erase masks, hatching and
 * the selection border over it. Stroke and shadow bitmaps are rebuilt on IO whenever viewSizeFlow
 * or strokeFlow/shadowFlow change, and are assigned back on Main. Texture bitmaps load in their
 * own job. After each of these assignments, shouldResumeJoinContinuation decides whether a
 * suspended joinLayerJobs caller can continue. Layer size is kept in _layerWidth, _layerHeight and
 * _aspectRatio, and updateViewSize turns it into padding and FrameLayout params.
 */
package galnenor.design.ui.layers.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.tapsell.plus.createViewErasedMemento
import ir.tapsell.plus.LayerUtils

import kotlin.collections.emptyList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

import galnenor.base.ui.model.FileSrc
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.loadBitmap
import galnenor.base.util.or
import galnenor.base.util.scale
import galnenor.base.util.scaleMaxSize
import galnenor.design.domain.memento.Memento
import galnenor.design.ui.clearSoftwareLayerType
import galnenor.design.ui.setSoftwareLayerType
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.CoroutineLayer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.ExportableLayer
import galnenor.design.ui.layers.FrameLayer
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.IndexableLayer
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.MovableLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.ResizableLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.layers.SizeLayer
import galnenor.design.ui.layers.StickerLayer
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.design.ui.layers.StrokeLayer
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.design.ui.layers.bitmap.BitmapBorderStrategy
import galnenor.design.ui.layers.bitmap.SafeBitmapDelegate
import galnenor.design.ui.layers.bitmap.SimpleStrokeBitmapStrategy
import galnenor.design.ui.layers.getErasePath
import galnenor.design.ui.layers.getHatchingBitmap
import galnenor.design.ui.layers.toSerializedColor
import galnenor.design.ui.layers.toSerializedErase
import galnenor.design.ui.layers.toSerializedHatch
import galnenor.design.ui.layers.toSerializedRotation
import galnenor.design.ui.layers.toSerializedShadow
import galnenor.design.ui.layers.toSerializedStroke

class StickerLayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle), ColorLayer, MovableLayer, RotatableLayer,
    SizeLayer, LockableLayer, SelectableLayer, GradientLayer, EraseLayer, TextureLayer,
    HatchingLayer, CoroutineScope, StrokeLayer, ResizableLayer,
    ShadowLayer, OpacityLayer, StickerLayer, VisibilityLayer, SerializableLayer, CoroutineLayer,
    IndexableLayer, ExportableLayer, FrameLayer {

    private var _isLocked = false
    private var _isSelected = false
    private var _gradient: GradientLayer.Gradient? = null
    /**
     * Null means no color has been applied; color then reports TRANSPARENT.
     */
    private var filterColor: Int? = null
    private var _texture: TextureLayer.Texture? = null
    /**
     * Erase and hatch steps are immutable lists replaced on each change, so undo drops the last
     * element and the mask bitmap is rebuilt from the whole remaining list.
     */
    private var eraseList = listOf<EraseLayer.EraseData>()
    private var hatchList = listOf<HatchingLayer.HatchData>()
    /**
     * Only read by the stickerImage setter to choose the decode limit, so enableExporting must
     * come before the image is assigned to take effect.
     */
    private var isExporting = false

    /**
     * Stays -1 until a caller assigns it; serialize passes it through unchanged.
     */
    override var indexId = -1

    /**
     * With a SupervisorJob, one failing child such as a texture load does not cancel its siblings,
     * including the stroke and shadow collectors; children start on IO, so UI writes switch to
     * Main explicitly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Content width without padding; WRAP_CONTENT until setLayerWidth or setLegacyLayoutSize runs.
     */
    internal var _layerWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Normally derived as width over _aspectRatio; only setLegacyLayoutSize stores a height as
     * given.
     */
    private var _layerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Layer width/height ratio. _stickerRatio is the decoded bitmap's ratio. The stickerImage
     * setter sets both to the same value, so they differ only after setLegacyLayoutSize, which is
     * the case desiredBitmapX/Y react to.
     */
    private var _aspectRatio = 1f
    private var _stickerRatio = 1f
    private var _imageUri: Uri = Uri.EMPTY
    /**
     * Set only by setLegacyLayoutSize; it switches border scaling to scaleMaxSize, enables the
     * legacy offsets and makes serialize include the height.
     */
    private var isLegacySticker = false

    /**
     * Source of the repeating BitmapShader built in updateShader; written on Main by loadTexture.
     */
    internal var textureBitmap by SafeBitmapDelegate()

    private var hatchBitmap by SafeBitmapDelegate()
    private var eraseBitmap by SafeBitmapDelegate()

    /**
     * The stroke and shadow delegates get an invalidate callback so a new border bitmap is
     * redrawn; erase and hatch changes call invalidate explicitly instead.
     */
    internal var strokeBitmap by SafeBitmapDelegate { invalidate() }

    internal var shadowBitmap by SafeBitmapDelegate { invalidate() }

    /**
     * Decoded sticker bitmap; getStrokeBitmap scales it as the source for stroke and shadow, and
     * onDraw draws nothing once it is recycled.
     */
    private var _imageBitmap by SafeBitmapDelegate()

    /**
     * Requested layer width; while null, the collectors build no stroke or shadow bitmap.
     */
    internal val viewSizeFlow = MutableStateFlow<Int?>(null)

    /**
     * Stroke and shadow settings live in flows, so every new value, including one produced by
     * update with copy, restarts the bitmap build through collectLatest.
     */
    internal val strokeFlow = MutableStateFlow<StrokeLayer.Stroke?>(null)
    internal val shadowFlow = MutableStateFlow<ShadowLayer.Shadow?>(null)

    /**
     * Offsets an x position only for legacy stickers whose layer ratio differs from the bitmap's.
     * When _aspectRatio is below _stickerRatio, x is unchanged. Otherwise half the gap between
     * bitmap width and height times _aspectRatio is added: _aspectRatio 2, _stickerRatio 1 and a
     * 100x100 bitmap give |100 - 200| / 2 = 50.
     */
    private fun Float.desiredBitmapX(bitmapWidth: Int, bitmapHeight: Int) =
        if (isLegacySticker && _aspectRatio != _stickerRatio) {
            if (_aspectRatio < _stickerRatio)
                this
            else
                this +
                    (bitmapWidth - bitmapHeight * _aspectRatio).absoluteValue / 2
        } else {
            this
        }

    /**
     * Vertical counterpart with the height/width order swapped. With _aspectRatio above
     * _stickerRatio, y is unchanged. Otherwise, for example, _aspectRatio 0.5 and a 100x100 bitmap
     * add |100 - 50| / 2 = 25.
     */
    private fun Float.desiredBitmapY(bitmapHeight: Int, bitmapWidth: Int) =
        if (isLegacySticker && _aspectRatio != _stickerRatio) {
            if (_aspectRatio > _stickerRatio)
                this
            else
                this +
                    (bitmapHeight - bitmapWidth * _aspectRatio).absoluteValue / 2
        } else {
            this
        }

    /**
     * combine emits once both flows hold a value, and their initial nulls count, so every size or
     * stroke change produces a pair. collectLatest cancels a build still running when a newer pair
     * arrives, and a pair with a null side clears strokeBitmap.
     */
    private fun observeStrokeChange() {
        launch(Dispatchers.IO) {
            viewSizeFlow.combine(strokeFlow) { size, stroke -> size to stroke }.collectLatest { (size, stroke) ->
                val bitmap = if (size != null && stroke != null) {
                    getStrokeBitmap(
                        SimpleStrokeBitmapStrategy(),
                        size,
                        stroke.width,
                        stroke.color,
                    )
                } else {
                    null
                }
                // The field is written on Main, where onDraw reads it; the join check follows so a
                // waiting joinLayerJobs sees the new state.
                withContext(Dispatchers.Main) {
                    strokeBitmap = bitmap
                    shouldResumeJoinContinuation()
                }
            }
        }
    }

    /**
     * A pending joinLayerJobs is resumed only when every configured effect has its bitmap: a set
     * shadow needs shadowBitmap, a stroke needs strokeBitmap and a texture needs textureBitmap.
     * Nulling the continuation after resuming keeps it from being resumed a second time, which a
     * Continuation does not allow.
     */
    internal fun shouldResumeJoinContinuation() {
        if (
            shadow != null && shadowBitmap == null ||
            getStroke() != null && strokeBitmap == null ||
            _texture != null && textureBitmap == null
        ) return
        joinContinuation?.resume(Unit)
        joinContinuation = null
    }

    /**
     * Two collectors share the work. The first handles removal only, clearing shadowBitmap as soon
     * as shadowFlow is null, even before any size exists. The second builds the silhouette once
     * both size and shadow are present and returns early otherwise, leaving removal to the first.
     */
    private fun observeShadowChange() {
        launch(Dispatchers.IO) {
            shadowFlow.collectLatest {
                if (it == null) {
                    withContext(Dispatchers.Main) {
                        shadowBitmap = null
                        shouldResumeJoinContinuation()
                    }
                }
            }
        }
        launch(Dispatchers.IO) {
            viewSizeFlow.combine(shadowFlow) { size, shadow -> size to shadow }.collectLatest { (size, shadow) ->
                if (size == null || shadow == null) return@collectLatest
                // The shadow reuses the stroke pipeline with width 0 and black;
                // ShadowBitmapStrategy ignores both and uses its own blur and color. The shadow
                // offsets are applied only at draw time.
                val bitmap = getStrokeBitmap(
                    ShadowBitmapStrategy(shadow.blur, shadow.color),
                    size,
                    0,
                    Color.BLACK,
                )
                withContext(Dispatchers.Main) {
                    shadowBitmap = bitmap
                    shouldResumeJoinContinuation()
                }
            }
        }
    }

    /**
     * FIXME: remove these if ever possible
     *  it is crap!
     */
    private val uselessPaint = Paint()

    /**
     * Holds a single waiter from joinLayerJobs; a second call replaces the first.
     */
    private var joinContinuation: Continuation<Unit>? = null

    /**
     * SRC_ATOP paints the texture or gradient only where the sticker already has pixels, so the
     * fill takes the sticker's outline.
     */
    private val shaderPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    private var textureJob: Job? = null

    /**
     * Stroke width or 0; used to place the shadow relative to the stroke margin.
     */
    private val strokePadding: Int
        get() = getStrokeWidth() ?: 0

    /**
     * One Matrix and one RectF are handed to both the erase and the hatch bitmap builders.
     */
    private val paintMatrix = Matrix()

    private val paintBounds = RectF()

    /**
     * Rebuilds eraseBitmap from the full eraseList at the current width. While width is 0, before
     * layout, nothing happens and onLayout calls it again. A new mask may require a software
     * layer, hence updateLayerType.
     */
    private fun updateErase() {
        currentEraseSize.takeIf { it > 0 }?.let { eraseSize ->
            eraseBitmap = getErasePath(
                finalScale = eraseSize,
                erases = eraseList,
                pathPaintBounds = paintBounds,
                pathPaintMatrix = paintMatrix,
                width = width,
                height = height
            )
            updateLayerType()
        }
    }

    /**
     * Same pattern for hatching: the whole hatchList is redrawn into one bitmap, and the step is
     * skipped while width is 0.
     */
    private fun updateHatch() {
        currentHatchSize.takeIf { it > 0 }?.let { hatchSize ->
            hatchBitmap = getHatchingBitmap(
                finalScale = hatchSize,
                width = width,
                height = height,
                hatching = hatchList,
                pathPaintBounds = paintBounds,
                pathPaintMatrix = paintMatrix
            )
            updateLayerType()
        }
    }

    /**
     * DST_OUT removes sticker pixels wherever the erase bitmap is opaque, including fill already
     * drawn.
     */
    private val erasePaint = Paint().apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isFilterBitmap = true
        isDither = true
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * SRC_ATOP keeps hatching inside the pixels that remain after erasing.
     */
    private val hatchPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isFilterBitmap = true
        isDither = true
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Every launch in this class runs in scope. onDetachedFromWindow cancels that scope, which
     * ends the collectors started in init.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun buildHatchMemento(view: View): Memento = super<HatchingLayer>.buildHatchMemento(view)
    override fun buildMemento(view: View): Memento = createViewErasedMemento(this, view)

    override fun drawRect(canvas: Canvas) {
        LayerUtils.drawSelectionBorder(this, canvas)
    }

    /**
     * Must precede the stickerImage assignment for the 4000 decode limit to apply.
     */
    override fun enableExporting() {
        isExporting = true
    }

    /**
     * Each erase step triggers a full rebuild of the mask from every stored step.
     */
    override fun erase(eraseData: EraseLayer.EraseData) {
        eraseList = eraseList + eraseData
        updateErase()
        invalidate()
    }

    /**
     * Erase and hatch both scale to the full view width, padding included; the value is 0 before
     * layout.
     */
    override val currentEraseSize
        get() = width.toFloat()

    override val currentHatchSize
        get() = width.toFloat()

    override var defaultRotation: Float
        get() = rotation
        set(rotation) {
            setRotation(rotation)
        }

    override val color: Int
        get() = filterColor ?: Color.TRANSPARENT

    /**
     * A value whose isGradient() is true discards any texture, because updateShader prefers a
     * loaded textureBitmap over the gradient. Other values keep the texture.
     */
    override var gradient: GradientLayer.Gradient?
        get() = _gradient
        set(gradient) {
            _gradient = gradient
            if (gradient?.isGradient() == true) {
                _texture = null
                textureBitmap = null
            }
            updateShader()
            invalidate()
        }

    override val eraseData: List<EraseLayer.EraseData>
        get() = eraseList

    override val hatchData: List<HatchingLayer.HatchData>
        get() = hatchList

    /**
     * Layer of the most recent hatch step, or 0 when there is none.
     */
    override val activeHatchLayer: Int
        get() = hatchList.lastOrNull()?.layer ?: 0

    /**
     * Distinct layer ids in order of first appearance, since groupBy keeps insertion order.
     */
    override val hatchLayers: List<Int>
        get() = hatchList.groupBy { it.layer }.keys.toList()

    /**
     * Loading is asynchronous: the shader only changes when loadTexture's job assigns the bitmap
     * on Main.
     */
    override var texture: TextureLayer.Texture?
        get() = _texture
        set(texture) {
            _texture = texture
            loadTexture()
        }

    /**
     * Removes the texture synchronously and rebuilds the shader, which falls back to any gradient.
     */
    override fun removeTexture() {
        _texture = null
        textureBitmap = null
        updateShader()
        invalidate()
    }

    /**
     * Decodes synchronously on the calling thread, with a size limit of 4000 when exporting and
     * 1000 otherwise. Both ratios are reset to the bitmap's. If a width already exists, the height
     * is recomputed: width 300 with a 600x400 bitmap gives ratio 1.5 and height 200. A null decode
     * leaves ratios and size unchanged and clears the image.
     */
    override var stickerImage: Uri
        get() = _imageUri
        set(uri) {
            _imageUri = uri

            val bmp = context.loadBitmap(uri, if (isExporting) 4000 else 1000)

            setImageBitmap(bmp)

            if (bmp != null) {
                _aspectRatio = bmp.width / bmp.height.toFloat()
                _stickerRatio = bmp.width / bmp.height.toFloat()
                if (_layerWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    _layerHeight = (_layerWidth / _aspectRatio).toInt()
                    updateViewSize()
                }
            }

            _imageBitmap = bmp
        }

    override val layerWidth: Int
        get() = _layerWidth

    /**
     * Read from the laid-out height minus padding, so it is 0 before layout, unlike layerWidth,
     * which returns the stored value.
     */
    override val layerHeight: Int
        get() = height - paddingTop - paddingBottom

    override var layerX: Float
        get() = x
        set(x) {
            this.x = x
        }

    override var layerY: Float
        get() = y
        set(y) {
            this.y = y
        }

    /**
     * Frame sizes include padding, unlike layerWidth and layerHeight.
     */
    override fun getLayerFrameHeight() = height

    override fun getLayerFrameWidth() = width

    override var horizontalRotation: Float
        get() = rotationY
        set(rotation) {
            rotationY = rotation
        }

    override var verticalRotation: Float
        get() = rotationX
        set(rotation) {
            rotationX = rotation
        }

    override fun hatch(hatchData: HatchingLayer.HatchData) {
        hatchList = hatchList + hatchData
        updateHatch()
        invalidate()
    }

    override val isLocked: Boolean
        get() = _isLocked

    override val isLayerSelected: Boolean
        get() = _isSelected

    override var isLayerVisible: Boolean
        get() = visibility == View.VISIBLE
        set(visible) {
            visibleIf(visible)
        }

    fun getAspectRatio() = _aspectRatio

    /**
     * Stores the continuation, then checks at once, so the call returns immediately when no effect
     * bitmap is pending.
     */
    override suspend fun joinLayerJobs() = suspendCoroutine<Unit> {
        joinContinuation = it
        shouldResumeJoinContinuation()
    }

    override fun lock() {
        _isLocked = true
    }

    /**
     * Cancelling the context ends the collectors and any texture load; afterwards, every derived
     * bitmap is dropped while _imageBitmap is kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancel()
        textureBitmap = null

        hatchBitmap = null
        eraseBitmap = null

        strokeBitmap = null
        shadowBitmap = null
    }

    /**
     * Draw order sets the stacking: shadow and stroke sit beneath the image, then fill, erase and
     * hatch go over it, and the selection border is drawn last.
     */
    override fun onDraw(canvas: Canvas) {
        if (_imageBitmap?.isRecycled == true) return

        shadowBitmap?.let {
            canvas.drawBitmap(
                it,
                shadowBitmapX(it.width, it.height),
                shadowBitmapY(it.width, it.height),
                null
            )
        }

        strokeBitmap?.let {
            canvas.drawBitmap(
                it,
                strokeBitmapX(it.width, it.height),
                strokeBitmapY(it.width, it.height),
                null
            )
        }

        super.onDraw(canvas)

        // The rect covers the whole view, but SRC_ATOP limits it to the sticker pixels just drawn.
        // updateLayerType supplies the software layer these xfermodes composite in.
        if (shaderPaint.shader != null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shaderPaint)
        }

        // Erasing before hatching means hatch strokes, drawn SRC_ATOP, do not show in erased
        // areas.
        eraseBitmap?.let { canvas.drawBitmap(it, 0f, 0f, erasePaint) }
        hatchBitmap?.let { canvas.drawBitmap(it, 0f, 0f, hatchPaint) }

        if (_isSelected) drawRect(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Shader, erase and hatch depend on the measured size, so they are rebuilt only when the
        // bounds change.
        if (changed) {
            updateShader()

            updateErase()
            updateHatch()

            if (eraseBitmap != null || shaderPaint.shader != null) {
                invalidate()
            }
        }
    }

    /**
     * Besides the base behavior, this resets padding and layoutParams through updateViewSize and
     * calls invalidate directly on the calling thread.
     */
    override fun postInvalidate() {
        super.postInvalidate()
        updateViewSize()
        invalidate()
    }

    override fun removeGradient() {
        _gradient = null
        updateShader()
        invalidate()
    }

    override fun removeHatchLayer(layer: Int) {
        // Filtering out every step of that layer id, then redrawing the rest into one bitmap.
        if (hatchList.isEmpty()) return
        hatchList = hatchList.filter { it.layer != layer }
        updateHatch()
        invalidate()
    }

    override fun resetErase() {
        // Nulling first means no old mask survives when updateErase skips because width is 0.
        eraseBitmap = null
        eraseList = listOf()
        updateErase()
        invalidate()
    }

    override fun resetHatch() {
        hatchList = emptyList()
        updateHatch()
        invalidate()
    }

    override fun select() {
        _isSelected = true
        invalidate()
    }

    /**
     * A solid color replaces the texture and the gradient, dropping the shader and their state.
     * The color filter tints only the ImageView drawable, so the stroke and shadow bitmaps drawn
     * beforehand keep their own colors.
     */
    override fun setColorLayer(color: Int) {
        filterColor = color
        if (shaderPaint.shader != null) {
            shaderPaint.shader = null
            _texture = null
            textureBitmap = null
            _gradient = null
            invalidate()
        }
        setColorFilter(color)
    }

    override fun setErases(erases: List<EraseLayer.EraseData>) {
        eraseList = erases
        updateErase()
        invalidate()
    }

    override fun setHatches(hatches: List<HatchingLayer.HatchData>) {
        hatchList = hatches
        updateHatch()
        invalidate()
    }

    /**
     * Turns a height change into an equal width change: layerHeight 200, _layerWidth 300 and a new
     * height 250 give width 350. setLayerWidth then derives the height from the ratio, so with
     * ratio 1.5 it becomes 233.
     */
    override fun setLayerHeight(height: Int) {
        setLayerWidth(
            height - layerHeight + _layerWidth
        )
    }

    /**
     * Height is width over the aspect ratio, rounded: 301 / 1.5 = 200.67 becomes 201. Writing
     * viewSizeFlow triggers stroke and shadow rebuilds at the new width.
     */
    override fun setLayerWidth(width: Int) {
        viewSizeFlow.value = width
        _layerWidth = width
        _layerHeight = (width / _aspectRatio.or(1f)).roundToInt()
        updateViewSize()
    }

    @Deprecated("Use setLayerWidth instead")
    fun setLegacyLayoutSize(width: Int, height: Int) {
        viewSizeFlow.value = width
        _layerWidth = width
        _layerHeight = height
        _aspectRatio = width.toFloat() / height
        updateViewSize()
        isLegacySticker = true
    }

    override fun setTextureSize(size: Int) {
        // An unchanged size returns early; with no texture, _texture stays null and loadTexture
        // does nothing. The previous job is cancelled before a load at the new size starts.
        if (_texture?.size == size) return
        _texture = _texture?.copy(size = size)
        textureJob?.cancel()
        loadTexture()
    }

    override fun setTextureUri(uri: String) {
        // Keeps the current size when a texture exists; otherwise starts a texture of size 30.
        _texture = _texture?.copy(uri = uri) ?: TextureLayer.Texture(30, uri)
        loadTexture()
    }

    override fun undoErase() {
        // Does nothing on an empty list; otherwise the mask is rebuilt without the last step.
        if (eraseList.isEmpty()) return
        eraseBitmap = null
        eraseList = eraseList.dropLast(1)
        updateErase()
        invalidate()
    }

    override fun undoHatch() {
        if (hatchList.isEmpty()) return
        hatchList = hatchList.dropLast(1)
        updateHatch()
        invalidate()
    }

    override fun unlock() {
        _isLocked = false
    }

    override fun unselect() {
        _isSelected = false
        invalidate()
    }

    /**
     * Decodes the texture on IO with texture.size as the limit. On Main it assigns the bitmap,
     * rebuilds the shader, rechecks the join and redraws.
     */
    private fun loadTexture() {
        _texture?.let { texture ->
            textureJob = launch(Dispatchers.IO) {
                val bitmap = context.loadBitmap(Uri.parse(texture.uri), texture.size)
                withContext(Dispatchers.Main) {
                    textureBitmap = bitmap
                    updateShader()
                    shouldResumeJoinContinuation()
                    invalidate()
                }
            }
        }
    }

    /**
     * Needs a measured size; before measurement it returns, and onLayout calls it again. A loaded
     * texture wins and tiles with REPEAT in both directions. Otherwise the gradient's shader is
     * used, or null when neither exists.
     */
    internal fun updateShader() {
        val w = measuredWidth.takeIf { it > 0 } ?: return
        val h = measuredHeight.takeIf { it > 0 } ?: return

        if (textureBitmap != null) {
            shaderPaint.shader = BitmapShader(
                textureBitmap!!,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            )
            updateLayerType()
            return
        }
        shaderPaint.shader = _gradient?.toShader(w, h)
        updateLayerType()
    }

    /**
     * A software layer is set whenever shader, erase or hatch drawing is active, and cleared again
     * once all three are gone.
     */
    private fun updateLayerType() {
        if (
            shaderPaint.shader == null &&
            eraseBitmap == null &&
            hatchBitmap == null
        ) {
            clearSoftwareLayerType()
        } else {
            setSoftwareLayerType(uselessPaint)
        }
    }

    /**
     * Starts at the content's left edge shifted left by the stroke width, then applies the legacy
     * offset: paddingLeft 20 and stroke 8 give 12.
     */
    private fun strokeBitmapX(width: Int, height: Int) =
        (paddingLeft - (strokeFlow.value?.width ?: 0)).toFloat().desiredBitmapX(
            width,
            height
        )

    /**
     * Same rule vertically; the arguments are passed height-first to match desiredBitmapY.
     */
    private fun strokeBitmapY(width: Int, height: Int) =
        (paddingTop - (strokeFlow.value?.width ?: 0)).toFloat().desiredBitmapY(
            height,
            width
        )

    override fun removeStroke() {
        // A null stroke makes the collector clear strokeBitmap.
        strokeFlow.update { null }
    }

    override fun setStroke(width: Int, color: Int) {
        strokeFlow.value = StrokeLayer.Stroke(width, color)
    }

    override fun setStrokeColor(color: Int) {
        // No effect without a stroke, since copy on null stays null.
        strokeFlow.update { it?.copy(color = color) }
    }

    override fun getStroke() = strokeFlow.value

    override fun getStrokeColor() = strokeFlow.value?.color

    override fun getStrokeWidth() = strokeFlow.value?.width

    /**
     * Scales the sticker to size, with scaleMaxSize for legacy stickers and scale otherwise, and
     * runs the strategy on that copy. The scaled copy is recycled unless, by generationId, it is
     * the image bitmap itself or the bitmap the strategy returned.
     */
    internal suspend fun getStrokeBitmap(
        bitmapBorderStrategy: BitmapBorderStrategy,
        size: Int,
        strokeWidth: Int,
        strokeColor: Int,
    ): Bitmap? {
        /**
         * It doesn't need to do anything if the view has no image bitmap or its size is zero
         */
        val imageBitmap = _imageBitmap ?: return null
        if (imageBitmap.width <= 0 || imageBitmap.height <= 0 || size <= 0) return null

        val backupBitmap = if (isLegacySticker)
            imageBitmap.scaleMaxSize(size)
        else
            imageBitmap.scale(size)

        /**
         * Get internal border bitmap
         */
        val borderBitmap = bitmapBorderStrategy.getBorderBitmap(backupBitmap, strokeColor, strokeWidth)

        /**
         * backupBitmap may be the image bitmap itself or the returned border bitmap, those must not be recycled
         */
        if (_imageBitmap?.generationId == backupBitmap.generationId) return borderBitmap

        if (borderBitmap != null && backupBitmap.generationId == borderBitmap.generationId) return borderBitmap

        // Only an intermediate copy reaches this point, so recycling releases its memory without
        // touching the displayed image or the result.
        backupBitmap.recycle()

        return borderBitmap
    }

    /**
     * Draws the silhouette of the bitmap in [finalColor], blurred by [blurRadius] and padded by it on every side
     */
    private class ShadowBitmapStrategy(private val blurRadius: Int, private val finalColor: Int) :
        BitmapBorderStrategy {
        /**
         * A 100x80 source with blur 10 gives a 120x100 output. The alpha is drawn at (10, 10), so
         * the blur can spread into the margin.
         */
        override suspend fun getBorderBitmap(bitmap: Bitmap, strokeColor: Int, strokeWidth: Int): Bitmap? {
            val shadowBitmap = Bitmap.createBitmap(
                bitmap.width + blurRadius * 2,
                bitmap.height + blurRadius * 2,
                Bitmap.Config.ARGB_8888
            )
            val alphaBitmap = bitmap.extractAlpha()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = finalColor
                // BlurMaskFilter rejects a radius of 0, so with no blur the silhouette is drawn
                // sharp.
                if (blurRadius > 0) {
                    maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
                }
            }
            Canvas(shadowBitmap).drawBitmap(alphaBitmap, blurRadius.toFloat(), blurRadius.toFloat(), paint)
            // The alpha-only copy is no longer needed once it has been drawn into shadowBitmap.
            alphaBitmap.recycle()
            return shadowBitmap
        }
    }

    override fun removeShadow() {
        shadowFlow.update { null }
    }

    /**
     * Offsets are stored as floats and applied only at draw time through shadowBitmapX/Y, while
     * color and blur feed the bitmap build.
     */
    override fun setShadow(color: Int, xOffset: Int, yOffset: Int, blur: Int) {
        shadowFlow.value = ShadowLayer.Shadow(color, xOffset.toFloat(), yOffset.toFloat(), blur)
    }

    override fun setShadow(shadow: ShadowLayer.Shadow?) {
        // A null shadow is treated as removal.
        shadow?.run {
            setShadow(color, xOffset.toInt(), yOffset.toInt(), blur)
        } ?: removeShadow()
    }

    override fun setShadowColor(color: Int) {
        // These updates have no effect when no shadow is set. Any change emits a new value, so the
        // collector rebuilds the bitmap even when only an offset moved.
        shadowFlow.update { it?.copy(color = color) }
    }

    override fun setShadowX(xOffset: Int) {
        shadowFlow.update { it?.copy(xOffset = xOffset.toFloat()) }
    }

    override fun setShadowY(yOffset: Int) {
        shadowFlow.update { it?.copy(yOffset = yOffset.toFloat()) }
    }

    override val shadow
        get() = shadowFlow.value

    override val shadowBlur
        get() = shadowFlow.value?.blur

    override val shadowLayerColor
        get() = shadowFlow.value?.color

    override val shadowX
        get() = shadowFlow.value?.xOffset?.toInt()

    override val shadowY
        get() = shadowFlow.value?.yOffset?.toInt()

    /**
     * Opacity is a percentage mapped onto alpha: 40 becomes 0.4.
     */
    override var opacity: Float
        get() = alpha * 100f
        set(opacity) {
            alpha = opacity / 100f
        }

    /**
     * Width gets padding on both sides; height does too unless it is still WRAP_CONTENT, which is
     * passed through unchanged. _layerWidth 300 with 10 on each side gives 320. New FrameLayout
     * params replace the previous ones entirely.
     */
    internal fun updateViewSize() {
        val left = generatePaddingLeft()
        val right = generatePaddingRight()
        val top = generatePaddingTop()
        val bottom = generatePaddingBottom()

        setPadding(left, top, right, bottom)

        val desiredWidth = _layerWidth + left + right
        val desiredHeight = if (_layerHeight != ViewGroup.LayoutParams.WRAP_CONTENT)
            _layerHeight + top + bottom
        else _layerHeight

        layoutParams = FrameLayout.LayoutParams(desiredWidth, desiredHeight)
    }

    /**
     * Offset minus blur gives where the blurred bitmap starts. A non-negative value adds to
     * strokePadding, and a negative one subtracts from it, bottoming out at 0. xOffset 5, blur 10
     * and stroke 8 give -5 and 8 - 5 = 3; with stroke 0 the result is 0.
     */
    private val shadowBitmapX
        get() = shadowFlow.value.let {
            val shadowX = (it?.xOffset ?: 0f) - (it?.blur ?: 0)
            shadowX.let {
                when {
                    it >= 0 -> strokePadding + it
                    abs(shadowX) > strokePadding -> 0f
                    else -> strokePadding - abs(shadowX)
                }
            }
        }

    private fun shadowBitmapX(width: Int, height: Int) =
        shadowBitmapX.desiredBitmapX(width, height)

    /**
     * Same rule vertically, using yOffset.
     */
    private val shadowBitmapY
        get() = shadowFlow.value.let {
            val shadowY = (it?.yOffset ?: 0f) - (it?.blur ?: 0)
            shadowY.let {
                when {
                    it >= 0 -> strokePadding + it
                    abs(shadowY) > strokePadding -> 0f
                    else -> strokePadding - abs(shadowY)
                }
            }
        }

    private fun shadowBitmapY(width: Int, height: Int) =
        shadowBitmapY.desiredBitmapY(height, width)

    /**
     * The collectors start at construction and stay idle until a width reaches viewSizeFlow.
     */
    init {
        observeStrokeChange()
        observeShadowChange()
    }

    companion object {
        /**
         * The image is set before the width because setLayerWidth divides by the bitmap's aspect
         * ratio. The new layer starts selected.
         */
        fun createStickerLayer(
            uri: Uri,
            id: Int,
            width: Float,
            context: Context,
        ): StickerLayerView {
            return StickerLayerView(context).apply {
                this.id = id
                stickerImage = uri
                setLayerWidth(width.toInt())
                select()
            }
        }
    }

    /**
     * height carries _layerHeight for legacy stickers and is null otherwise.
     */
    override fun serialize(index: Int): StickerSerializationLayer =
        StickerSerializationLayer(
            uri = FileSrc.Uri(stickerImage.toString()),
            brush = toSerializedColor(),
            erases = eraseList.toSerializedErase(),
            hatches = hatchList.toSerializedHatch(),
            x = layerX,
            y = layerY,
            rotation = toSerializedRotation(),
            isLocked = isLocked,
            shadow = toSerializedShadow(),
            stroke = toSerializedStroke(),
            isVisible = visibility == View.VISIBLE,
            opacity = opacity,
            width = _layerWidth,
            index = index,
            indexId = indexId,
            scaleX = scaleX,
            height = if (isLegacySticker) _layerHeight else null,
        )
}
