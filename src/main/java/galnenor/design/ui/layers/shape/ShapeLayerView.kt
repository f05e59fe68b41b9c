package galnenor.design.ui.layers.shape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.loadBitmap
import galnenor.base.util.resize
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.CoroutineLayer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.FrameLayer
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HQLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.IndexableLayer
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.MovableLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.ResizableLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializedDrawStyle
import galnenor.design.ui.layers.SerializedLiquidGlass
import galnenor.design.ui.layers.SerializedShapeOptions
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.ShapeOptionsLayer
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.SizeLayer
import galnenor.design.ui.layers.StrokeLayer
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.design.ui.layers.getErasePath
import galnenor.design.ui.layers.getHatchingBitmap
import galnenor.design.ui.layers.toSerializedColor
import galnenor.design.ui.layers.toSerializedErase
import galnenor.design.ui.layers.toSerializedHatch
import galnenor.design.ui.layers.toSerializedRotation
import galnenor.design.ui.layers.toSerializedShadow
import galnenor.design.ui.layers.toSerializedStroke
import galnenor.filters.filters.blur.NativeBlur

/**
 * A shape layer of the design board: the path of its ShapeType filled, stroked or dashed, with an
 * outline, a shadow, colour, gradient or texture, erases, hatches and liquid glass, drawn as
 * ShapeLayerViewPreview draws the shape itself. The layer size is the shape's box; padding around
 * it leaves room for the thickness, the outline and the shadow.
 */
class ShapeLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ShapeLayer, ShapeOptionsLayer, ColorLayer, GradientLayer,
    TextureLayer, MovableLayer, RotatableLayer, SizeLayer, ResizableLayer, LockableLayer,
    SelectableLayer, EraseLayer, HatchingLayer, StrokeLayer, ShadowLayer, OpacityLayer,
    VisibilityLayer, SerializableLayer, IndexableLayer, LiquidGlassLayer, FrameLayer,
    CoroutineScope, CoroutineLayer {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var shape: ShapeType = ShapeType.Rectangle
    private var drawType: ShapeDrawType = ShapeDrawType.Fill
    private var factory = ShapeFactory.getFactory(shape)
    private var shapeParameters = ShapeParameters()
    private val path = Path()

    private var _isLocked = false
    private var _isSelected = false
    private var _layerWidth = 0
    private var _layerHeight = 0
    private var _gradient: GradientLayer.Gradient? = null
    private var _texture: TextureLayer.Texture? = null
    internal var textureBitmap: Bitmap? = null
    private var textureJob: Job? = null
    private var _stroke: StrokeLayer.Stroke? = null
    private var _shadow: ShadowLayer.Shadow? = null
    private var eraseList = listOf<EraseLayer.EraseData>()
    private var hatchList = listOf<HatchingLayer.HatchData>()
    private var eraseBitmap: Bitmap? = null
    private var hatchBitmap: Bitmap? = null
    private var liquidGlassBitmap: Bitmap? = null

    private val paintMatrix = Matrix()
    private val paintBounds = RectF()

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        color = Color.BLACK
        style = drawType.drawStyle
        strokeWidth = 5f
        pathEffect = drawType.dashPathEffect
    }

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        style = Paint.Style.STROKE
        strokeWidth = 0f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val shadowPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
        style = drawType.drawStyle
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    // DST_OUT removes the shape where the erase bitmap is opaque; SRC_ATOP paints hatches only on it.
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private val hatchPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    override var indexId: Int = -1

    override var layerShape: ShapeType
        get() = shape
        set(value) {
            shape = value
            factory = ShapeFactory.getFactory(value)
            updatePath()
        }

    override var shapeDrawType: ShapeDrawType
        get() = drawType
        set(value) {
            drawType = value
            paint.style = value.drawStyle
            shadowPaint.style = value.drawStyle
            // As in the preview, switching to Fill resets the thickness to 5.
            if (value.drawStyle == Paint.Style.FILL) {
                shadowPaint.strokeWidth = 1f
                paint.strokeWidth = 5f
            } else {
                shadowPaint.strokeWidth = paint.strokeWidth
            }
            paint.pathEffect = value.dashPathEffect
            updateViewSize()
        }

    override fun setThickness(thickness: Int) {
        paint.strokeWidth = thickness.toFloat()
        shadowPaint.strokeWidth = thickness.toFloat()
        updateViewSize()
    }

    override fun setRoundness(roundness: Int) {
        shapeParameters = shapeParameters.copy(roundness = roundness)
        updatePath()
    }

    /**
     * Only stroked shapes have a thickness; a filled one reports null.
     */
    override val thickness: Int?
        get() = paint.strokeWidth.roundToInt().takeIf { drawType.drawStyle == Paint.Style.STROKE }

    /**
     * Only RoundRect has a roundness; other shapes report null although the value is kept.
     */
    override val roundness: Int?
        get() = shapeParameters.roundness.takeIf { shape == ShapeType.RoundRect }

    override val color: Int
        get() = paint.color

    /**
     * Colour and shader are exclusive: a colour drops any texture and gradient.
     */
    override fun setColorLayer(color: Int) {
        paint.color = color
        _gradient = null
        _texture = null
        textureBitmap = null
        updateShader()
    }

    override var gradient: GradientLayer.Gradient?
        get() = _gradient
        set(gradient) {
            _gradient = gradient
            // A real gradient replaces the texture, which updateShader would otherwise prefer.
            if (gradient?.isGradient() == true) {
                _texture = null
                textureBitmap = null
            }
            updateShader()
        }

    override fun removeGradient() {
        _gradient = null
        updateShader()
    }

    override var texture: TextureLayer.Texture?
        get() = _texture
        set(texture) {
            _texture = texture
            loadTexture()
        }

    override fun setTextureSize(size: Int) {
        if (_texture?.size == size) return
        _texture = _texture?.copy(size = size)
        loadTexture()
    }

    override fun setTextureUri(uri: String) {
        // A texture created from a bare uri gets size 30, as on stickers.
        _texture = _texture?.copy(uri = uri) ?: TextureLayer.Texture(30, uri)
        loadTexture()
    }

    override fun removeTexture() {
        _texture = null
        textureBitmap = null
        updateShader()
    }

    private fun loadTexture() {
        textureJob?.cancel()
        val texture = _texture ?: return
        textureJob = launch {
            // A failed load leaves the layer as it was.
            val bitmap = runCatching {
                context.loadBitmap(Uri.parse(texture.uri))?.resize(texture.size)
            }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                _gradient = null
                textureBitmap = bitmap
                updateShader()
            }
        }
    }

    override suspend fun joinLayerJobs() {
        textureJob?.join()
    }

    /**
     * A loaded texture takes precedence over a gradient; with neither the plain colour is drawn.
     */
    internal fun updateShader() {
        paint.shader = textureBitmap?.let { BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
            ?: _gradient?.toShader(_layerWidth.coerceAtLeast(1), _layerHeight.coerceAtLeast(1))
        invalidate()
    }

    override var layerX: Float
        get() = x
        set(value) {
            x = value
        }

    override var layerY: Float
        get() = y
        set(value) {
            y = value
        }

    override var defaultRotation: Float
        get() = rotation
        set(value) {
            rotation = value
        }

    override var horizontalRotation: Float
        get() = rotationY
        set(value) {
            rotationY = value
        }

    override var verticalRotation: Float
        get() = rotationX
        set(value) {
            rotationX = value
        }

    override val layerWidth: Int
        get() = _layerWidth

    override val layerHeight: Int
        get() = _layerHeight

    override fun setLayerWidth(width: Int) {
        _layerWidth = width
        updateViewSize()
    }

    override fun setLayerHeight(height: Int) {
        _layerHeight = height
        updateViewSize()
    }

    override fun getLayerFrameWidth() = width

    override fun getLayerFrameHeight() = height

    override val isLocked: Boolean
        get() = _isLocked

    override fun lock() {
        _isLocked = true
    }

    override fun unlock() {
        _isLocked = false
    }

    override val isLayerSelected: Boolean
        get() = _isSelected

    override fun select() {
        _isSelected = true
        invalidate()
    }

    override fun unselect() {
        _isSelected = false
        invalidate()
    }

    /**
     * Opacity runs 0 to 100 and maps to alpha 0 to 1.
     */
    override var opacity: Float
        get() = alpha * 100f
        set(value) {
            alpha = value / 100f
        }

    override var isLayerVisible: Boolean
        get() = visibility == VISIBLE
        set(visible) {
            visibleIf(visible)
        }

    override fun setStroke(width: Int, color: Int) {
        _stroke = StrokeLayer.Stroke(width, color)
        updateStrokePaint()
    }

    override fun setStrokeColor(color: Int) {
        _stroke = _stroke?.copy(color = color)
        updateStrokePaint()
    }

    override fun removeStroke() {
        _stroke = null
        updateStrokePaint()
    }

    override fun getStroke(): StrokeLayer.Stroke? = _stroke

    override fun getStrokeColor(): Int? = _stroke?.color

    override fun getStrokeWidth(): Int? = _stroke?.width

    /**
     * The outline is drawn behind the shape at twice its width, so its width shows outside the edge.
     */
    private fun updateStrokePaint() {
        strokePaint.strokeWidth = (_stroke?.width ?: 0) * 2f
        _stroke?.let { strokePaint.color = it.color }
        updateViewSize()
    }

    override fun setShadow(color: Int, xOffset: Int, yOffset: Int, blur: Int) {
        setShadow(ShadowLayer.Shadow(color, xOffset.toFloat(), yOffset.toFloat(), blur))
    }

    override fun setShadow(shadow: ShadowLayer.Shadow?) {
        _shadow = shadow
        shadowPaint.color = shadow?.color ?: Color.TRANSPARENT
        shadowPaint.maskFilter = shadow?.blur?.takeIf { it > 0 }
            ?.let { BlurMaskFilter(it.toFloat(), BlurMaskFilter.Blur.NORMAL) }
        updateLayerType()
        updateViewSize()
    }

    override fun setShadowColor(color: Int) {
        _shadow?.let { setShadow(it.copy(color = color)) }
    }

    override fun setShadowX(xOffset: Int) {
        _shadow?.let { setShadow(it.copy(xOffset = xOffset.toFloat())) }
    }

    override fun setShadowY(yOffset: Int) {
        _shadow?.let { setShadow(it.copy(yOffset = yOffset.toFloat())) }
    }

    override fun removeShadow() {
        setShadow(null)
    }

    override val shadow: ShadowLayer.Shadow?
        get() = _shadow

    override val shadowBlur: Int?
        get() = _shadow?.blur

    override val shadowLayerColor: Int?
        get() = _shadow?.color

    override val shadowX: Int?
        get() = _shadow?.xOffset?.toInt()

    override val shadowY: Int?
        get() = _shadow?.yOffset?.toInt()

    // Room the shadow needs on each side: its blur, moved by its offset.
    private fun shadowPaddingLeft() = _shadow?.let { (it.blur - it.xOffset).roundToInt() } ?: 0

    private fun shadowPaddingTop() = _shadow?.let { (it.blur - it.yOffset).roundToInt() } ?: 0

    private fun shadowPaddingRight() = _shadow?.let { (it.blur + it.xOffset).roundToInt() } ?: 0

    private fun shadowPaddingBottom() = _shadow?.let { (it.blur + it.yOffset).roundToInt() } ?: 0

    override val currentEraseSize: Float
        get() = width.toFloat()

    override val eraseData: List<EraseLayer.EraseData>
        get() = eraseList

    override fun erase(eraseData: EraseLayer.EraseData) {
        setErases(eraseList + eraseData)
    }

    override fun undoErase() {
        if (eraseList.isEmpty()) return
        setErases(eraseList.dropLast(1))
    }

    override fun resetErase() {
        setErases(emptyList())
    }

    override fun setErases(erases: List<EraseLayer.EraseData>) {
        eraseList = erases
        updateErase()
    }

    private fun updateErase() {
        eraseBitmap = getErasePath(currentEraseSize, eraseList, paintBounds, paintMatrix, width, height)
        updateLayerType()
        invalidate()
    }

    override val currentHatchSize: Float
        get() = width.toFloat()

    override val hatchData: List<HatchingLayer.HatchData>
        get() = hatchList

    /**
     * Distinct layers in the order they were first hatched.
     */
    override val hatchLayers: List<Int>
        get() = hatchList.groupBy { it.layer }.keys.toList()

    override val activeHatchLayer: Int
        get() = hatchList.lastOrNull()?.layer ?: 0

    override fun hatch(hatchData: HatchingLayer.HatchData) {
        setHatches(hatchList + hatchData)
    }

    override fun undoHatch() {
        if (hatchList.isEmpty()) return
        setHatches(hatchList.dropLast(1))
    }

    override fun resetHatch() {
        setHatches(emptyList())
    }

    override fun removeHatchLayer(layer: Int) {
        setHatches(hatchList.filter { it.layer != layer })
    }

    override fun setHatches(hatches: List<HatchingLayer.HatchData>) {
        hatchList = hatches
        updateHatch()
    }

    private fun updateHatch() {
        hatchBitmap = getHatchingBitmap(currentHatchSize, width, height, hatchList, paintBounds, paintMatrix)
        updateLayerType()
        invalidate()
    }

    override var liquidGlass: LiquidGlassLayer.LiquidGlass = LiquidGlassLayer.LiquidGlass()
        set(value) {
            field = value
            if (!value.enabled) liquidGlassBitmap = null
            invalidate()
        }

    override val isLiquidGlassEnabled: Boolean
        get() = liquidGlass.enabled

    /**
     * Takes the part of the board under the shape's box and blurs it by the glass blur, scaled with
     * the quality, as the glass seen through the shape.
     */
    override fun setLiquidGlassBitmap(
        sourceBitmap: Bitmap,
        canvasSize: CanvasBoardSize,
        highQuality: HQLayer.HighQuality
    ) {
        val left = (x + paddingLeft).roundToInt().coerceIn(0, sourceBitmap.width)
        val top = (y + paddingTop).roundToInt().coerceIn(0, sourceBitmap.height)
        val cropWidth = _layerWidth.coerceAtMost(sourceBitmap.width - left)
        val cropHeight = _layerHeight.coerceAtMost(sourceBitmap.height - top)
        if (cropWidth <= 0 || cropHeight <= 0) return
        val crop = Bitmap.createBitmap(sourceBitmap, left, top, cropWidth, cropHeight)
        liquidGlassBitmap = if (liquidGlass.blur != 0) {
            NativeBlur.transform(crop, highQuality.scale * liquidGlass.blur)
        } else {
            crop
        }
        invalidate()
    }

    /**
     * BlurMaskFilter, erase and hatch modes need a software layer.
     */
    private fun updateLayerType() {
        val software = shadowPaint.maskFilter != null || eraseBitmap != null || hatchBitmap != null
        setLayerType(if (software) LAYER_TYPE_SOFTWARE else LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Padding is the thickness plus half the outline, or the shadow's room where that is larger.
     */
    private fun updateViewSize() {
        val basePadding = paint.strokeWidth.roundToInt()
        val strokePadding = (strokePaint.strokeWidth / 2f).roundToInt()
        setPadding(
            basePadding + strokePadding.coerceAtLeast(shadowPaddingLeft()),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingTop()),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingRight()),
            basePadding + strokePadding.coerceAtLeast(shadowPaddingBottom())
        )
        requestLayout()
        updatePath()
    }

    private fun updatePath() {
        // A view with no layer size (an item of the shapes panel) draws the shape in its own box.
        val sized = _layerWidth > 0 && _layerHeight > 0
        val pathWidth = if (sized) _layerWidth else width - paddingLeft - paddingRight
        val pathHeight = if (sized) _layerHeight else height - paddingTop - paddingBottom
        factory.addShapeToPath(path, pathWidth.coerceAtLeast(0), pathHeight.coerceAtLeast(0), shapeParameters)
        updateShader()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            _layerWidth + paddingLeft + paddingRight,
            _layerHeight + paddingTop + paddingBottom
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Erase and hatch bitmaps are sized to the view, so they are rebuilt with its bounds.
        if (changed) {
            updatePath()
            updateErase()
            updateHatch()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!path.isEmpty) {
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            _shadow?.let {
                canvas.translate(it.xOffset, it.yOffset)
                canvas.drawPath(path, shadowPaint)
                canvas.translate(-it.xOffset, -it.yOffset)
            }
            if (strokePaint.strokeWidth > 0) canvas.drawPath(path, strokePaint)
            liquidGlassBitmap?.takeIf { liquidGlass.enabled && !it.isRecycled }?.let {
                canvas.save()
                canvas.clipPath(path)
                canvas.drawBitmap(it, 0f, 0f, null)
                canvas.restore()
            }
            canvas.drawPath(path, paint)
            canvas.translate(-paddingLeft.toFloat(), -paddingTop.toFloat())
        }
        eraseBitmap?.let { canvas.drawBitmap(it, 0f, 0f, erasePaint) }
        hatchBitmap?.let { canvas.drawBitmap(it, 0f, 0f, hatchPaint) }
        if (_isSelected) drawRect(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancel()
    }

    override fun serialize(index: Int): ShapeSerializationLayer =
        ShapeSerializationLayer(
            brush = toSerializedColor(),
            erases = eraseList.toSerializedErase(),
            hatches = hatchList.toSerializedHatch(),
            x = layerX,
            y = layerY,
            rotation = toSerializedRotation(),
            isLocked = isLocked,
            shadow = toSerializedShadow(),
            stroke = toSerializedStroke(),
            isVisible = isLayerVisible,
            opacity = opacity,
            index = index,
            width = layerWidth,
            height = layerHeight,
            drawStyle = SerializedDrawStyle(shape, drawType),
            options = SerializedShapeOptions(roundness, thickness),
            indexId = indexId,
            scaleX = scaleX,
            liquidGlass = liquidGlass.takeIf { it.enabled }?.let {
                SerializedLiquidGlass(it.enabled, it.blur, it.edgeStretch, it.distortionPower)
            },
        )

    companion object {
        /**
         * A new shape of the given size; it is not selected here.
         */
        fun createShapeLayer(
            id: Int,
            shapeType: ShapeType,
            shapeDrawType: ShapeDrawType,
            width: Int,
            height: Int,
            context: Context,
        ): ShapeLayerView = ShapeLayerView(context).apply {
            this.id = id
            layerShape = shapeType
            this.shapeDrawType = shapeDrawType
            setLayerWidth(width)
            setLayerHeight(height)
        }
    }
}
