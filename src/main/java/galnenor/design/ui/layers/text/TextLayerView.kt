/*
 * Renders one text layer of a design editor as a TextView whose text is drawn in several passes:
 * shadow, stroke outline, and a texture or gradient shader. Erase and hatch bitmaps are then
 * composited over the text. Each layer-interface setter stores its state in a private field and
 * then updates the shared paint, rebuilds a cached shader or bitmap, and invalidates. onLayout
 * rebuilds the size-dependent shader and bitmaps whenever the bounds change. Textures and
 * typefaces load in coroutines on the view's own IO scope and are applied on the main thread.
 * joinLayerJobs waits for those loads, detaching cancels them, and serialize snapshots the whole
 * state.
 */
package galnenor.design.ui.layers.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galnenor.base.ui.model.FileSrc
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.loadBitmap
import galnenor.base.util.resize
import galnenor.design.ui.clearSoftwareLayerType
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.CoroutineLayer
import galnenor.design.ui.layers.DestroyableLayer
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.FrameLayer
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.IndexableLayer
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.MovableLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializedAlignment
import galnenor.design.ui.layers.text.TextAlignment as LayerTextAlignment
import galnenor.design.ui.layers.SerializedTextSize
import galnenor.design.ui.layers.SerializedTextStyles
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.layers.SizeLayer
import galnenor.design.ui.layers.StrokeLayer
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.design.ui.layers.bitmap.SafeBitmapDelegate
import galnenor.design.ui.layers.getErasePath
import galnenor.design.ui.layers.getHatchingBitmap
import galnenor.design.ui.layers.toSerializedBlur
import galnenor.design.ui.layers.toSerializedColor
import galnenor.design.ui.layers.toSerializedEmboss
import galnenor.design.ui.layers.toSerializedErase
import galnenor.design.ui.layers.toSerializedHatch
import galnenor.design.ui.layers.toSerializedRotation
import galnenor.design.ui.layers.toSerializedShadow
import galnenor.design.ui.layers.toSerializedStroke
import galnenor.design.ui.setSoftwareLayerType

class TextLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle),
    EmbossLayer,
    BlurLayer,
    TextureLayer,
    EraseLayer,
    MovableLayer,
    TextLayer,
    RotatableLayer,
    StrokeLayer,
    SizeLayer,
    ShadowLayer,
    ColorLayer,
    HatchingLayer,
    OpacityLayer,
    GradientLayer,
    LockableLayer,
    SelectableLayer,
    CoroutineScope,
    VisibilityLayer,
    SerializableLayer,
    DestroyableLayer,
    CoroutineLayer,
    IndexableLayer,
    FrameLayer {

    /**
     * Stays -1 until the owner assigns it; it is written into the serialized layer as is.
     */
    override var indexId: Int = -1

    override fun getAlignment(): LayerTextAlignment {
        return currentAlignment
    }

    /**
     * The SupervisorJob keeps one failed load from cancelling the other; launch calls in this
     * class run here because coroutineContext below delegates to this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override var blur: BlurLayer.Blur? = null
        set(value) {
            // A blur whose maskFilter is null is stored as null, so paint.maskFilter never
            // receives a blur that cannot render.
            field = value?.maskFilter?.let { value }
            updateMaskFilter()
        }

    private var _isSelected = false

    private var _isLocked = false

    /**
     * Holds the shadow blur. Zero means no shadow, and every shadow getter returns null in that
     * case.
     */
    private var _shadowRadius: Int = 0

    private var currentGradient: GradientLayer.Gradient? = null

    // While drawing, invalidation and layout requests are ignored
    private var isFrozen: Boolean = false

    /**
     * Either a BitmapShader over the texture or the gradient's shader; null means the plain text
     * color is used.
     */
    private var shader: Shader? = null

    override var emboss: EmbossLayer.Emboss? = null
        set(value) {
            field = value?.embossMaskFilter?.let { value }
            updateMaskFilter()
        }

    private var textStroke: StrokeLayer.Stroke? = null

    private var currentTexture: TextureLayer.Texture? = null

    private var eraseList = listOf<EraseLayer.EraseData>()

    private var hatchList = listOf<HatchingLayer.HatchData>()

    private var textureJob: Job? = null

    private var typefaceJob: Job? = null

    private var layerTypeface: LayerTypeface = LayerTypeface.Assets("farsifonts/Iransansbold.ttf")

    private var currentTextFrame: TextLayer.TextFrame = TextLayer.TextFrame.WrapContent

    /**
     * Changing this set alone does not restyle the text; styles take effect only when textTypeface
     * is assigned again, as setTextStyles does.
     */
    private val textStylesSet: MutableSet<TextLayer.TextStyle> = mutableSetOf()

    private var currentAlignment: LayerTextAlignment = LayerTextAlignment.Center

    private var textureBitmap: Bitmap? by SafeBitmapDelegate()

    private var hatchBitmap: Bitmap? by SafeBitmapDelegate()

    private var eraseBitmap: Bitmap? by SafeBitmapDelegate()

    override val color: Int
        get() = currentTextColor

    /**
     * Built from TextView's shadow color and offsets plus the separate radius. For example,
     * setShadow(RED, 4, 6, 0) stores the offsets, but this getter returns null.
     */
    override val shadow: ShadowLayer.Shadow?
        get() {
            val radius = if (_shadowRadius > 0) _shadowRadius else null

            return radius?.let { ShadowLayer.Shadow(shadowColor, shadowDx, shadowDy, it) }
        }

    override fun setShadow(shadow: ShadowLayer.Shadow?) {
        if (shadow != null) {
            // Shadow offsets are floats here and are truncated to Int, so 2.7f becomes 2.
            setShadow(
                color = shadow.color,
                xOffset = shadow.xOffset.toInt(),
                yOffset = shadow.yOffset.toInt(),
                blur = shadow.blur
            )
        } else {
            removeShadow()
        }
    }

    override val shadowX: Int?
        get() = if (_shadowRadius > 0) shadowDx.toInt() else null

    override val shadowY: Int?
        get() = if (_shadowRadius > 0) shadowDy.toInt() else null

    override val shadowLayerColor: Int?
        get() = if (_shadowRadius > 0) shadowColor else null

    override val shadowBlur: Int?
        get() = if (_shadowRadius > 0) _shadowRadius else null

    init {
        includeFontPadding = true
    }

    /**
     * The matrix and rect below are scratch objects passed to getErasePath and getHatchingBitmap
     * on every rebuild.
     */
    private val paintMatrix = Matrix()

    override val eraseData: List<EraseLayer.EraseData>
        get() = eraseList

    private val paintBounds = RectF()

    /**
     * DST_OUT clears the already drawn text wherever the erase bitmap is opaque, cutting holes in
     * it.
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
     * SRC_ATOP paints the hatch only where text pixels exist. Because it runs after the erase
     * pass, hatching never shows inside erased areas.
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


    init {
        // Matches the default currentAlignment of Center; setAlignment later replaces it.
        gravity = Gravity.CENTER
    }

    /**
     * Draws the text up to four times, changing the shared paint and text color between passes.
     * setTextColor would normally invalidate, so freezing keeps these changes from scheduling
     * another draw. Order: base text, blurred shadow, stroke outline with its fill redrawn over
     * it, then the shader fill, then erase and hatch overlays.
     */
    override fun onDraw(canvas: Canvas) {
        isFrozen = true

        super.onDraw(canvas)

        // The stroke pass switches the text color to the stroke color, so the real color is kept
        // here to restore afterwards.
        val originalTextColor = currentTextColor

        // Removing the shader keeps the shadow and stroke passes untextured; it is put back just
        // before the shader pass.
        paint.shader = null

        shadow?.takeIf { it.blur > 0 }?.let { shadow ->
            paint.setShadowLayer(shadow.blur.toFloat(), shadow.xOffset, shadow.yOffset, shadow.color)

            super.onDraw(canvas)
        }

        // From here on no pass should repeat the shadow.
        paint.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

        // The whole text is drawn as an outline in the stroke color, using the width set in
        // updateTextStroke.
        textStroke?.takeIf { it.width > 0 }?.let { stroke ->
            paint.style = Paint.Style.STROKE

            setTextColor(stroke.color)

            super.onDraw(canvas)

            paint.style = Paint.Style.FILL

            paint.alpha = 0xff

            setTextColor(originalTextColor)

            // With a shader present, the fill is drawn by the shader pass below, so it is skipped
            // here to avoid drawing it twice.
            if (shader == null) super.onDraw(canvas)
        }

        paint.shader = shader

        if (shader != null) {
            paint.clearShadowLayer()

            super.onDraw(canvas)
        }

        eraseBitmap?.let {
            // Both overlays are drawn at 0,0 because they are built at the view's width and
            // height.
            canvas.drawBitmap(it, 0f, 0f, erasePaint)
        }

        hatchBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, hatchPaint)
        }

        drawRect(canvas)

        isFrozen = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The shader depends on the measured size and the overlays depend on width and height, so
        // they are rebuilt only when the bounds actually change.
        if (changed) {
            updateShader()
            updateErase()
            updateHatch()

            if (eraseBitmap != null || hatchBitmap != null || shader != null) {
                invalidate()
            }
        }
    }

    /**
     * Does nothing when no texture is set. A failed load leaves the previous bitmap and shader in
     * place. A null bitmap from loadBitmap clears textureBitmap; since the gradient is also
     * cleared, updateShader then sets shader to null.
     */
    private fun loadTexture() {
        currentTexture?.let { texture ->
            textureJob = launch(Dispatchers.IO) {
                runCatching { context.loadBitmap(Uri.parse(texture.uri), texture.size) }.onSuccess {
                    val textureBitmap = it?.resize(texture.size)

                    // The fields are set on the main thread, which draws with them.
                    withContext(Dispatchers.Main) {
                        // Texture and gradient are mutually exclusive; a loaded texture discards
                        // any gradient.
                        currentGradient = null

                        this@TextLayerView.textureBitmap = textureBitmap

                        updateShader()

                        invalidate()
                    }
                }
            }
        }
    }

    private fun updateErase() {
        // The brush diameter is the text size in pixels, so erasing is skipped entirely while that
        // size is 0.
        currentEraseSize.takeIf { it > 0f }?.let { diameter ->
            eraseBitmap = getErasePath(diameter, eraseList, paintBounds, paintMatrix, width, height)

            updateLayerType()
        }
    }

    private fun updateHatch() {
        // Uses the text size in pixels as the hatch size; with size 0 the old hatch bitmap is left
        // as it is.
        currentHatchSize.takeIf { it > 0f }?.let { size ->
            hatchBitmap = getHatchingBitmap(
                size,
                width,
                height,
                hatchList,
                paintBounds,
                paintMatrix
            )

            updateLayerType()
        }
    }

    // Mask filters and the erase/hatch bitmaps need a software layer
    private fun updateLayerType() {
        if (paint.maskFilter != null || eraseBitmap != null || hatchBitmap != null) {
            setSoftwareLayerType()
        } else {
            clearSoftwareLayerType(paint)
        }
    }

    private fun updateMaskFilter() {
        // Only one mask filter fits on the paint, and emboss takes priority. With both set, only
        // the emboss shows; removing the emboss brings the blur back.
        paint.maskFilter = (emboss?.embossMaskFilter ?: blur?.maskFilter)

        updateLayerType()

        invalidate()
    }

    private fun updateShader() {
        // Before the first measure both sizes are 0, so the shader is left unchanged and onLayout
        // computes it later.
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight

        if (viewWidth > 0 && viewHeight > 0) {
            when {
                // A loaded texture wins over the gradient; with neither present, shader becomes
                // null.
                textureBitmap != null -> shader =
                    BitmapShader(textureBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

                else -> shader = currentGradient?.toShader(viewWidth, viewHeight)
            }
        }
    }

    private fun updateTextStroke() {
        // The width goes on the shared paint, but onDraw turns on STROKE style only during the
        // stroke pass, so the fill passes ignore it.
        textStroke?.let {
            paint.apply {
                strokeJoin = Paint.Join.ROUND
                strokeMiter = 10f
                isAntiAlias = true
                isDither = true
                strokeWidth = it.width.toFloat()
            }
        } ?: run { paint.strokeWidth = 0f }

        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        paint.isFilterBitmap = true
        paint.isAntiAlias = true
        paint.isDither = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels every job on the layer scope, including pending texture and typeface loads, so
        // they cannot touch the view afterwards.
        coroutineContext.cancel()

        textureBitmap = null
        hatchBitmap = null
        eraseBitmap = null
    }

    override fun addTextStyle(style: TextLayer.TextStyle) {
        textStylesSet.add(style)
    }

    override fun removeTextStyle(style: TextLayer.TextStyle) {
        textStylesSet.remove(style)
    }

    override fun destroyLayer() {
        // Destroying a layer runs the same cleanup as detaching: jobs are cancelled and bitmaps
        // released.
        onDetachedFromWindow()
    }

    override fun erase(eraseData: EraseLayer.EraseData) {
        // Strokes accumulate in order, and the whole erase bitmap is rebuilt from the full list
        // each time.
        eraseList += eraseData
        updateErase()
        invalidate()
    }

    override fun hatch(hatchData: HatchingLayer.HatchData) {
        hatchList += hatchData
        updateHatch()
        invalidate()
    }

    override val activeHatchLayer: Int
        get() {
            // Reports the layer number of the most recent hatch, or 0 when there are no hatches.
            return hatchList.lastOrNull()?.layer ?: 0
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // StaticWidth forces an exact width and keeps the parent's height spec. WrapContent passes
        // 0, which is UNSPECIFIED, for both axes, so the text is measured at its natural size
        // whatever the parent allows.
        when (val frame = currentTextFrame) {
            is TextLayer.TextFrame.StaticWidth -> super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(
                    frame.width,
                    View.MeasureSpec.EXACTLY
                ), heightMeasureSpec
            )

            is TextLayer.TextFrame.WrapContent -> super.onMeasure(0, 0)
        }
    }

    override fun postInvalidate() {
        // This override and the three that follow drop redraw and layout requests raised by
        // onDraw's own property changes.
        if (!isFrozen) super.postInvalidate()
    }

    override fun postInvalidate(left: Int, top: Int, right: Int, bottom: Int) {
        if (!isFrozen) super.postInvalidate(left, top, right, bottom)
    }

    override fun requestLayout() {
        if (!isFrozen) super.requestLayout()
    }

    override fun invalidate() {
        if (!isFrozen) super.invalidate()
    }

    override fun setEmboss(
        directionX: Float,
        directionY: Float,
        directionZ: Float,
        ambient: Float,
        specular: Float,
        blurRadius: Float
    ) {
        // An emboss whose mask filter cannot be built is stored as null, and the emboss setter
        // checks this again.
        val emboss = EmbossLayer.Emboss(
            directionX,
            directionY,
            directionZ,
            ambient,
            specular,
            blurRadius
        )

        this.emboss = emboss.embossMaskFilter?.let {
            emboss
        }
    }

    override fun removeEmboss() {
        emboss = null
    }

    override fun setStroke(width: Int, color: Int) {
        textStroke = StrokeLayer.Stroke(width = width, color = color)
        updateTextStroke()
    }

    override fun removeStroke() {
        textStroke = null
        updateTextStroke()
    }

    override fun setStrokeColor(color: Int) {
        // With no stroke set this stays null, so only the invalidate takes effect.
        textStroke = textStroke?.copy(
            color = color
        )

        updateTextStroke()
    }

    override fun getStrokeColor(): Int? = textStroke?.color

    override fun getStroke(): StrokeLayer.Stroke? = textStroke

    override fun getStrokeWidth(): Int? = textStroke?.width

    override fun setColorLayer(color: Int) {
        setTextColor(color)

        // Only when a texture or gradient is active: choosing a plain color discards both of them
        // and the shader.
        if (shader != null) {
            currentTexture = null
            textureBitmap = null
            currentGradient = null
            shader = null

            invalidate()
        }
    }

    // The shadow is kept with a zero radius; its blur is stored separately and applied in onDraw
    override fun setShadow(
        color: Int,
        xOffset: Int,
        yOffset: Int,
        blur: Int
    ) {
        // Offsets and color live on TextView, where shadowDx, shadowDy and shadowColor read them
        // back. The radius passed here is 0, so TextView never draws its own shadow.
        setShadowLayer(0f, xOffset.toFloat(), yOffset.toFloat(), color)

        _shadowRadius = blur
    }

    override fun setShadowColor(color: Int) {
        // A no-op when there is no shadow (blur 0); after removeShadow, changing the color has no
        // effect. setShadowX and setShadowY behave the same way.
        shadow?.let { shadow ->
            setShadow(
                color = color,
                xOffset = shadow.xOffset.toInt(),
                yOffset = shadow.yOffset.toInt(),
                blur = shadow.blur
            )
        }
    }

    override fun setShadowX(xOffset: Int) {
        shadow?.let { shadow ->
            setShadow(
                color = shadow.color,
                xOffset = xOffset,
                yOffset = shadow.yOffset.toInt(),
                blur = shadow.blur
            )
        }
    }

    override fun setShadowY(yOffset: Int) {
        shadow?.let { shadow ->
            setShadow(
                color = shadow.color,
                xOffset = shadow.xOffset.toInt(),
                yOffset = yOffset,
                blur = shadow.blur
            )
        }
    }

    override fun removeShadow() {
        // A blur of 0 makes the shadow getter and every shadowX/Y/Color/Blur getter return null.
        setShadow(color = Color.TRANSPARENT, xOffset = 0, yOffset = 0, blur = 0)
    }

    override fun setTextureUri(uri: String) {
        // Replacing the URI keeps the current size; the first texture starts at size 30.
        currentTexture = currentTexture?.copy(uri = uri) ?: TextureLayer.Texture(30, uri)

        loadTexture()
    }

    override fun setTextureSize(size: Int) {
        // When the size is unchanged the reload is skipped. When no texture exists, currentTexture
        // stays null and loadTexture does nothing.
        if (currentTexture?.size == size) return

        currentTexture = currentTexture?.copy(size = size)

        // The previous load is cancelled so a bitmap at the old size cannot arrive after the new
        // one.
        textureJob?.cancel()

        loadTexture()
    }

    override fun removeTexture() {
        currentTexture = null

        textureBitmap = null

        // With the texture bitmap gone, updateShader falls back to the gradient, if there is one.
        updateShader()

        invalidate()
    }

    override fun undoErase() {
        if (eraseList.isEmpty()) return
        // The stale bitmap is dropped first, so it is not drawn if the rebuild is skipped because
        // the size is 0.
        eraseBitmap = null
        eraseList = eraseList.dropLast(1)
        updateErase()
        invalidate()
    }

    override fun resetErase() {
        eraseBitmap = null
        eraseList = listOf()
        updateErase()
        invalidate()
    }

    override fun resetHatch() {
        hatchList = listOf()
        updateHatch()
        invalidate()
    }

    override fun undoHatch() {
        if (hatchList.isEmpty()) return
        hatchList = hatchList.dropLast(1)
        updateHatch()
        invalidate()
    }

    override fun setErases(erases: List<EraseLayer.EraseData>) {
        eraseList = erases
        updateErase()
        invalidate()
    }

    override val hatchData: List<HatchingLayer.HatchData>
        get() = hatchList

    override fun setHatches(hatches: List<HatchingLayer.HatchData>) {
        hatchList = hatches
        updateHatch()
        invalidate()
    }

    override fun removeHatchLayer(layer: Int) {
        if (hatchList.isEmpty()) return
        // Removes every hatch entry carrying that layer number, not just the last one.
        hatchList = hatchList.filter {
            it.layer != layer
        }
        updateHatch()
        invalidate()
    }

    override val hatchLayers: List<Int>
        get() {
            // groupBy keeps the order of first appearance, so layers [2, 1, 2] give [2, 1].
            return hatchList.groupBy { it.layer }.keys.toList()
        }

    override val currentEraseSize: Float
        get() = textUnitSize.first

    override val currentHatchSize: Float
        get() = textUnitSize.first

    override var gradient: GradientLayer.Gradient?
        get() = currentGradient
        set(gradient) {
            currentGradient = gradient

            // The texture is dropped only for a real gradient. If isGradient() is false, any
            // loaded texture is kept and still wins in updateShader.
            if (gradient?.isGradient() == true) {
                currentTexture = null
                textureBitmap = null
            }

            updateShader()

            invalidate()
        }

    override fun removeGradient() {
        currentGradient = null
        updateShader()
        invalidate()
    }

    override var texture: TextureLayer.Texture?
        get() = currentTexture
        set(texture) {
            // The new texture's bitmap is loaded in the background, and the shader changes once
            // the load finishes.
            currentTexture = texture

            loadTexture()
        }

    override fun select() {
        _isSelected = true
        invalidate()
    }

    override fun unselect() {
        _isSelected = false
        invalidate()
    }

    override fun lock() {
        _isLocked = true
    }

    override fun unlock() {
        _isLocked = false
    }

    override val isLocked: Boolean
        get() = _isLocked

    override val isLayerSelected: Boolean
        get() = _isSelected

    override suspend fun joinLayerJobs() {
        // Awaits the typeface load, then the texture load; missing jobs are skipped.
        typefaceJob?.join()
        textureJob?.join()
    }

    override var opacity: Float
        get() = (alpha * 100f)
        set(value) {
            alpha = value / 100f
        }

    override var isLayerVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibleIf(value)
        }

    override var isJustified: Boolean
        get() = Build.VERSION.SDK_INT >= 26 && justificationMode == 1
        set(value) {
            if (Build.VERSION.SDK_INT >= 26) {
                justificationMode = if (value) {
                    1
                } else {
                    0
                }
            }
        }

    /**
     * The passed index is the layer's position, separate from the stored indexId. Text size is
     * always recorded in pixels, and the frame width only when the frame is StaticWidth.
     */
    override fun serialize(
        index: Int
    ): TextSerializationLayer = TextSerializationLayer(
        textString,
        toSerializedColor(),
        eraseList.toSerializedErase(),
        hatchList.toSerializedHatch(),
        toSerializedBlur(),
        layerX,
        layerY,
        toSerializedRotation(),
        isLocked,
        toSerializedShadow(),
        toSerializedStroke(),
        toSerializedEmboss(),
        visibility == View.VISIBLE,
        opacity,
        textLineHeight,
        (currentTextFrame as? TextLayer.TextFrame.StaticWidth)?.width,
        SerializedTextStyles(textStylesSet.toList()),
        SerializedAlignment(getAlignment()),
        when (textTypeface) {
            is LayerTypeface.Assets -> SerializedTypeface.Assets((textTypeface as LayerTypeface.Assets).uri)

            is LayerTypeface.File -> SerializedTypeface.File(
                FileSrc.Uri((textTypeface as LayerTypeface.File).uri)
            )
        },
        index,
        textUnitSize.let {
            SerializedTextSize(it.first, SerializedTextSize.TextSizeUnit.from(it.second))
        },
        indexId,
        scaleX,
        isJustified
    )

    override fun getTextFrame(): TextLayer.TextFrame {
        return currentTextFrame
    }

    override fun setTextFrameWidth(width: Int) {
        currentTextFrame = TextLayer.TextFrame.StaticWidth(width)

        requestLayout()
    }

    override fun resetTextFrameWidth() {
        currentTextFrame = TextLayer.TextFrame.WrapContent

        requestLayout()
    }

    override val layerWidth: Int
        get() {
            return when (val textFrame = currentTextFrame) {
                TextLayer.TextFrame.WrapContent -> {
                    // For WrapContent this re-measures on every read, which also overwrites
                    // measuredWidth with the unconstrained width.
                    measure(0, 0)

                    measuredWidth
                }

                is TextLayer.TextFrame.StaticWidth -> {
                    textFrame.width
                }
            }
        }

    override val layerHeight: Int
        get() {
            // Comes from the laid-out bounds, so it is 0 before the first layout.
            return abs(top - bottom)
        }

    override fun getLayerFrameWidth(): Int {
        return layerWidth
    }

    override fun getLayerFrameHeight(): Int {
        return layerHeight
    }

    override fun textStyles(): Set<TextLayer.TextStyle> {
        // Returns the live mutable set, not a copy.
        return textStylesSet
    }

    override fun setTextStyles(styles: List<TextLayer.TextStyle>) {
        textStylesSet.clear()

        textStylesSet.addAll(styles)

        // Assigning the same typeface again restarts the load, which reapplies bold, italic,
        // underline and strikethrough from the new set.
        textTypeface = layerTypeface
    }

    override fun setAlignment(alignment: LayerTextAlignment) {
        currentAlignment = alignment

        // Right and Left are horizontal-only gravities, so choosing them also drops the vertical
        // centering that Center gives.
        setGravity(
            when (alignment) {
                LayerTextAlignment.Right -> {
                    Gravity.RIGHT
                }

                LayerTextAlignment.Left -> {
                    Gravity.LEFT
                }

                LayerTextAlignment.Center -> {
                    Gravity.CENTER
                }

            }
        )
    }

    override var textString: String
        get() = text.toString()
        set(value) {
            text = value
        }

    override var textTypeface: LayerTypeface
        get() = layerTypeface
        set(value) {
            layerTypeface = value

            // Cancelling the previous load keeps an older, slower typeface from overriding the new
            // one.
            typefaceJob?.cancel()

            // Typeface is loaded off the main thread and applied on it
            typefaceJob = launch(Dispatchers.IO) {
                val typeface = layerTypeface.getTypeface(context)

                if (typeface == null) {
                    // An unloadable typeface is replaced by defaultFont through this same setter,
                    // which starts a new load.
                    textTypeface = defaultFont
                } else {
                    withContext(Dispatchers.Main) {
                        // Resets the flags to anti-alias only, clearing earlier underline or
                        // strikethrough, so generatePaintFlags adds only the flags that the
                        // current styles need.
                        paintFlags = 1

                        setTypeface(typeface, generateTypefaceStyle())

                        paintFlags = generatePaintFlags()
                    }
                }
            }
        }

    private fun generatePaintFlags(): Int {
        // Adds flags on top of the current paintFlags. For example, {Underline} on a base of 1
        // gives 1 | UNDERLINE_TEXT_FLAG.
        return when {
            textStylesSet.containsAll(
                listOf(
                    TextLayer.TextStyle.StrikeThrough,
                    TextLayer.TextStyle.Underline
                )
            ) -> paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG

            textStylesSet.contains(TextLayer.TextStyle.StrikeThrough) -> paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            textStylesSet.contains(TextLayer.TextStyle.Underline) -> paintFlags or Paint.UNDERLINE_TEXT_FLAG

            else -> paintFlags
        }
    }

    private fun generateTypefaceStyle(): Int {
        // The combined case must come first; for example, {Bold, Italic} gives BOLD_ITALIC, where
        // checking Bold first would lose the italic.
        return when {
            textStylesSet.containsAll(
                listOf(
                    TextLayer.TextStyle.Bold,
                    TextLayer.TextStyle.Italic
                )
            ) -> Typeface.BOLD_ITALIC

            textStylesSet.contains(TextLayer.TextStyle.Bold) -> Typeface.BOLD
            textStylesSet.contains(TextLayer.TextStyle.Italic) -> Typeface.ITALIC

            else -> Typeface.NORMAL
        }
    }

    override var textLineHeight: Float
        get() = lineSpacingExtra
        set(value) {
            // The value is the extra spacing in pixels, and the spacing multiplier stays fixed at
            // 1.
            setLineSpacing(value, 1f)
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

    override var defaultRotation: Float
        get() = rotation
        set(value) {
            rotation = value
        }

    override fun setTextSize(size: Float, unit: TextLayer.TextSizeUnit) {
        // Reorders the arguments into TextView's unit-first setTextSize.
        setTextSize(unit.getUnit(), size)
    }

    override val textUnitSize: Pair<Float, TextLayer.TextSizeUnit>
        get() = textSize to TextLayer.TextSizeUnit.Px

    companion object {
        /**
         * The same asset font is also the default value of layerTypeface.
         */
        val defaultFont = LayerTypeface.Assets("farsifonts/Iransansbold.ttf")

        fun createTextLayer(
            text: String,
            color: Int,
            typeface: LayerTypeface,
            id: Int,
            size: Float,
            context: Context
        ): TextLayerView {
            // The typeface is assigned after the text, color and size, and it loads
            // asynchronously, so the layer first draws with the default font. The layer starts
            // selected and wraps its content.
            return TextLayerView(context).also {
                it.textString = text
                it.setColorLayer(color)
                it.setTextSize(size, TextLayer.TextSizeUnit.Px)
                it.textTypeface = typeface
                it.id = id
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                it.select()
            }
        }
    }
}
