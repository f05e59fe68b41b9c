/*
 * Draws an image with a generated outline and drop shadow behind it, both rendered into bitmaps
 * from the view's drawable. Setters store stroke and shadow values, mark them changed and call
 * updateView, which resizes the view and sets padding from the offset getters so the extras fit
 * around the content. The layout pass that follows reaches onLayout, which at most every 20 ms
 * calls generateBitmaps. That rasterises the drawable with getBitmapFromDrawable, builds stroke
 * and shadow on a background coroutine, and assigns them and invalidates on the main thread.
 * onDraw paints shadow, then stroke, then the image, while setForceStroke and setForceShadow build
 * from a given bitmap on the calling thread.
 */
package com.ma.textgraphy.view.customViews.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicColorMatrix
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.enums.Density

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.absoluteValue

/**
 * Stroke and shadow values are stored unscaled and multiplied by density.density whenever they are
 * laid out or drawn.
 */
@Suppress("LeakingThis")
@SuppressLint("RestrictedApi")
open class ElevationImageView : AppCompatImageView, DesignView, StickerViewTranslate {

    /**
     * density.density is the pixel factor applied to every stroke and shadow value, and
     * density.isMainView must be true for stroke generation and background shadow building to run.
     */
    var density: Density = Density.ZERO

    //<editor-fold desc="Stroke">
    private var strokeWidth: Int = 0

    /**
     * Setters map a colour of 0 to black, so this never holds 0.
     */
    private var strokeColor: Int = Color.BLACK
    /**
     * An alpha of 0 makes getStroke drop the stroke bitmap entirely.
     */
    private var strokeAlpha: Short = 255
    /**
     * Outline bitmap, larger than the content by strokeWidth times the density factor on every
     * side; null means onDraw draws no stroke.
     */
    private var strokeBitmap: Bitmap? = null
    /**
     * Latest background stroke build; a new build cancels it if it is still active.
     */
    private var strokeJob: Job? = null
    //</editor-fold>

    //<editor-fold desc="View Size">
    protected var viewWidth: Short = 0
    /**
     * Content size in pixels set by setGalnenorSize, excluding the padding that holds stroke and
     * shadow; stored as Short, so only sizes up to 32767 keep their value.
     */
    protected var viewHeight: Short = 0
    //</editor-fold>

    override fun getStrokeWidth(): Int {
        return strokeWidth
    }

    /**
     * A blur of 0 turns the shadow off and also removes every shadow term from the padding
     * getters.
     */
    private var shadowBlur: Int = 0
    private var shadowColor: Int = 0
    private var shadowX: Int = 0
    private var shadowY: Int = 0
    /**
     * Blurred, tinted shadow drawn at getShadowXOffset and getShadowYOffset; null when there is no
     * shadow.
     */
    private var shadowBitmap: Bitmap? = null
    private var shadowJob: Job? = null

    private var blurScript: ScriptIntrinsicBlur? = null
    private var colorMatrixScript: ScriptIntrinsicColorMatrix? = null
    private var rs: RenderScript? = null
    private var clipShadow = false

    var minOffset = 0f

    override fun getStrokeColor(): Int {
        return strokeColor
    }

    override fun getStrokeAlpha(): Int {
        return strokeAlpha.toInt()
    }


    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }


    @SuppressLint("RestrictedApi")
    private fun init(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ElevationImageView
        ).let {
            // Calls setShadowBlur, so the constructor already sets layout params and padding; the
            // fallback is shadowBlur, still 0 here, on Lollipop and above, and 0 below.
            setShadowBlur(
                it.getDimensionPixelSize(
                    R.styleable.ElevationImageView_siv_shadowBlur,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) shadowBlur else 0
                )
            )
            clipShadow =
                it.getBoolean(R.styleable.ElevationImageView_siv_clipShadow, false)

            // Returns the TypedArray to the framework; no attribute may be read after this.
            it.recycle()
        }
    }

    /**
     * The flags are only raised by setters, ORed with their previous value, and cleared by
     * generateStroke and generateShadow, so several edits before one layout pass lead to a single
     * rebuild.
     */
    var shadowChanged = false
    var strokeChanged = false
    /**
     * Time in milliseconds of the last rebuild started from onLayout, used for the 20 ms throttle.
     */
    private var lastEdit: Long = 0

    private fun setShadowBlur(shadowBlur: Int) {
        shadowChanged = this.shadowBlur != shadowBlur || shadowChanged
        this.shadowBlur = shadowBlur
        updateView()
    }

    /**
     * Unlike the other shadow setters it rebuilds at once through generateBitmaps instead of
     * resizing; colour takes no part in any offset, so the size stays the same.
     */
    private fun setShadowColor(shadowColor: Int) {
        shadowChanged = this.shadowColor != shadowColor || shadowChanged
        this.shadowColor = shadowColor
        generateBitmaps()
    }

    /**
     * Top padding: the part of the shadow that rises above the content, at least the stroke width,
     * scaled. Example: shadowY 2, blur 6, stroke 3 give 2 - 6 = -4, kept at most 0, made positive
     * = 4, then the max with 3 is 4, times density. Blur 0 zeroes the shadow term, leaving the
     * stroke width; shadowY 10 gives 0 before the stroke check.
     */
    override fun getYOffset(density: Float): Float {
        return ((getShadowY() - getShadowBlur()) * (if (getShadowBlur() > 0) 1 else 0)).toFloat()
            .coerceAtMost(0f).absoluteValue
            .coerceAtLeast(getStrokeWidth().toFloat()) * density
    }

    /**
     * @param strokeColor by default = black
     */
    override fun setStroke(strokeWidth: Int, strokeColor: Int) {
        strokeChanged = this.strokeWidth != strokeWidth || this.strokeColor != strokeColor || strokeChanged
        this.strokeWidth = strokeWidth
        // A colour of 0, fully transparent black, counts as not given and becomes opaque black.
        this.strokeColor = if (strokeColor == 0) Color.BLACK else strokeColor

        // Resizes the view; the layout pass this starts lets onLayout rebuild the stroke.
        refreshGalnenorView()
    }

    override fun setStrokeAlpha(strokeAlpha: Int) {
        // toShort keeps the low 16 bits, so 0 to 255 pass unchanged.
        val new = strokeAlpha.toShort()
        strokeChanged = this.strokeAlpha != new || strokeChanged
        this.strokeAlpha = new
        refreshGalnenorView()
    }

    override fun getShadowBlur(): Int {
        return shadowBlur
    }

    override fun getViewShadowColor(): Int {
        return shadowColor
    }

    private fun setShadowX(shadowX: Int) {
        shadowChanged = this.shadowX != shadowX || shadowChanged
        this.shadowX = shadowX
        updateView()
    }

    override fun getShadowX(): Int {
        return shadowX
    }

    private fun setShadowY(shadowY: Int) {
        shadowChanged = this.shadowY != shadowY || shadowChanged
        this.shadowY = shadowY
        updateView()
    }

    override fun getShadowY(): Int {
        return shadowY
    }

    /**
     * setShadowColor rebuilds at once with the old blur and clears the flag; setShadowX,
     * setShadowY and setShadowBlur raise it again only if their own value changes, so onLayout
     * then rebuilds with the final values.
     */
    override fun setShadow(shadowColor: Int, shadowX: Int, shadowY: Int, shadowBlur: Int) {
        shadowChanged = this.shadowColor != shadowColor || this.shadowBlur != shadowBlur || shadowChanged
        setShadowColor(shadowColor)
        setShadowX(shadowX)
        setShadowY(shadowY)
        setShadowBlur(shadowBlur)
        refreshGalnenorView()
    }

    /**
     * Open hook run after each public stroke or shadow edit; the default only resizes the view.
     */
    open fun refreshGalnenorView() {
        updateView()
    }

    /**
     * Builds the stroke from the given bitmap, centred in the content area, and assigns
     * strokeBitmap on the calling thread; it neither raises strokeChanged nor calls invalidate,
     * and ignores density.isMainView.
     */
    fun setForceStroke(bitmap: Bitmap, strokeWidth: Int, strokeColor: Int, strokeAlpha: Int) {
        this.strokeWidth = strokeWidth
        this.strokeAlpha = strokeAlpha.toShort()
        this.strokeColor = if (strokeColor == 0) Color.BLACK else strokeColor
        getStroke(getBitmapFromDrawable(false, bitmap))
    }

    /**
     * The setters may also start a background rebuild from the drawable, while getShadow builds
     * from the given bitmap on the calling thread.
     */
    fun setForceShadow(bitmap: Bitmap, shadowColor: Int, shadowX: Int, shadowY: Int, shadowBlur: Int) {
        setShadowColor(shadowColor)
        setShadowX(shadowX)
        setShadowY(shadowY)
        setShadowBlur(shadowBlur)
        getShadow(getBitmapFromDrawable(true, bitmap))
    }

    /**
     * Extras are drawn before super.onDraw so the image paints over them, and the shadow comes
     * first so the stroke covers it.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            shadowBitmap?.let { sBitmap ->
                canvas.drawBitmap(
                    sBitmap,
                    getShadowXOffset(density.density.toFloat()),
                    getShadowYOffset(density.density.toFloat()),
                    null
                )
            }
            // Subtracting the stroke bitmap's margin puts its shape exactly over the content at
            // the left and top padding.
            strokeBitmap?.let { sBitmap ->
                canvas.drawBitmap(
                    sBitmap,
                    getXOffset(density.density.toFloat()) - (strokeWidth * density.density),
                    getYOffset(density.density.toFloat()) - (strokeWidth * density.density),
                    null
                )
            }
        }
        super.onDraw(canvas)
    }

    /**
     * RenderScript objects are released here, except in the layout editor preview.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            blurScript?.destroy()
            colorMatrixScript?.destroy()
            rs?.destroy()
        }
        super.onDetachedFromWindow()
    }

    private val blurRadius: Int
        get() = shadowBlur


    /**
     * The flag is cleared before building, so an edit made during the build marks the shadow dirty
     * again; without a drawable the old shadow stays.
     */
    private fun generateShadow() {
        shadowChanged = false
        if (drawable != null)
            updateShadow(getBitmapFromDrawable(true))
    }

    /**
     * Full width is content plus left and right padding. Example: viewWidth 100, shadowX 2, blur
     * 6, stroke 0, density factor 1 give getXOffset 4 and getWidthOffset 8, so 112.
     */
    private fun calcViewWidth(): Int =
        (viewWidth + getXOffset(density.density.toFloat()) + getWidthOffset(density.density.toFloat())).toInt()

    private fun generateStroke() {
        strokeChanged = false
        // The flag is already cleared, so a skipped build is not retried until the next change.
        if (density.isMainView && drawable != null)
            updateStroke(getBitmapFromDrawable(false))
    }

    /**
     * Copies the source's alpha into a bitmap padded by the stroke width, dilates it with
     * getBitmap and tints it. The result goes to setStroke, which by default assigns strokeBitmap;
     * updateStroke passes a lambda so the assignment can happen on the main thread.
     */
    private fun getStroke(strokeBmp: Bitmap, setStroke: (Bitmap?) -> Unit = { strokeBitmap = it }) {
        strokeWidth.let { stSize ->
            if (stSize == 0 || strokeAlpha == 0.toShort()) {
                setStroke(null)
            } else {
                // Example: a 100x50 source, stroke 3 and density factor 2 give 112x62 with a
                // 6-pixel margin.
                val sBitmap = Bitmap.createBitmap(
                    strokeBmp.width + (stSize * density.density * 2),
                    strokeBmp.height + (stSize * density.density * 2),
                    Bitmap.Config.ARGB_8888
                )
                // Only the shape's alpha is kept; the outline colour is applied later.
                val alphaStroke = strokeBmp.extractAlpha()

                Canvas(sBitmap).apply {
                    save()
                    // Draw stroke
                    val paint = Paint().apply {
                        isDither = true
                        isAntiAlias = true
                    }
                    // Shifting by the margin leaves room for the outline to grow on every side.
                    translate(
                        (stSize * this@ElevationImageView.density.density).toFloat(),
                        (stSize * this@ElevationImageView.density.density).toFloat()
                    )
                    drawBitmap(
                        alphaStroke,
                        Rect(0, 0, alphaStroke.width, alphaStroke.height),
                        Rect(0, 0, strokeBmp.width, strokeBmp.height),
                        paint
                    )

                    // getBitmap reads back the pixels just drawn, grows the shape by the margin,
                    // and the result overwrites the whole bitmap.
                    sBitmap.setPixels(
                        getBitmap(
                            sBitmap,
                            sBitmap.width,
                            sBitmap.height,
                            stSize * this@ElevationImageView.density.density,
                            strokeColor,
                            strokeAlpha.toInt()
                        ),
                        0,
                        sBitmap.width,
                        0,
                        0,
                        sBitmap.width,
                        sBitmap.height
                    ).also {
                        setStroke(sBitmap)
                    }
                }
            }
        }
    }

    // Builds the stroke in the background and redraws on the main thread
    private fun updateStroke(bitmap: Bitmap) {
        if (!density.isMainView) return
        strokeJob?.let {
            if (it.isActive) it.cancel()
        }
        // cancel() on the previous job cannot interrupt getStroke, which has no suspension point.
        // An outdated job still finishes, but withContext throws on a cancelled job, so it neither
        // assigns strokeBitmap nor invalidates; both happen on the main thread, where cancel runs.
        strokeJob = GlobalScope.launch {
            // The build runs on a Dispatchers.Default thread into a local, so strokeBitmap is only
            // written from the main thread.
            var stroke: Bitmap? = null
            getStroke(bitmap) { stroke = it }
            withContext(Dispatchers.Main) {
                strokeBitmap = stroke
                invalidate()
            }
        }
    }

    /**
     * Dilates the alpha shape by a square whose radius is the viewWidth parameter, then fills it
     * with viewColor. It is a separable maximum filter: a vertical pass, a horizontal pass and a
     * colour pass, so each pixel ends with the highest alpha within that radius in x and in y.
     */
    private fun getBitmap(
        sBitmap: Bitmap,
        width: Int,
        height: Int,
        viewWidth: Int,
        viewColor: Int,
        colorAlpha: Int
    ): IntArray {
        sBitmap.run {
            // Working copy; each pass stores its result in a colour channel of this same array.
            val tempBitmap = IntArray(width * height)
            this.getPixels(tempBitmap, 0, width, 0, 0, width, height)
            // Maximum alpha along Y, stored in the red channel
            if (height > 0) {
                for (i in 0 until height) {
                    if (width > 0) {
                        for (j in 0 until width) {
                            val index = i * width + j
                            val alpha = Color.alpha(tempBitmap[index])
                            var alphaExist = alpha

                            val yStart: Int = (i - viewWidth).coerceAtLeast(0)
                            val yEnd: Int = (i + viewWidth).coerceAtMost(height - 1)
                            for (k in yStart..yEnd) {
                                val index2 = k * width + j
                                // get maximum alpha
                                alphaExist = alphaExist.coerceAtLeast(Color.alpha(tempBitmap[index2]))
                                // 255 is the ceiling, so further rows cannot raise it.
                                if (alphaExist == 255) break
                            }
                            // Alpha is kept so that rows below, whose windows include this pixel,
                            // still read the original alpha.
                            tempBitmap[index] = Color.argb(alpha, alphaExist, 255, 255)
                        }
                    }
                }
            }

            // Maximum of the red channel along X, stored in the green channel
            if (height > 0) {
                for (i in 0 until height) {
                    if (width > 0) {
                        for (j in 0 until width) {
                            val index = i * width + j
                            val red = Color.red(tempBitmap[index])
                            var redExist = red
                            val xStart: Int = (j - viewWidth).coerceAtLeast(0)
                            val xEnd: Int = (j + viewWidth).coerceAtMost(width - 1)

                            // This window reads red from pixels earlier in the row that were
                            // already rewritten; that stays correct because the rewrite below
                            // keeps red.
                            for (k in xStart..xEnd) {
                                val index2 = i * width + k
                                redExist = redExist.coerceAtLeast(Color.red(tempBitmap[index2]))

                                if (redExist == 255) break
                            }
                            // Green now holds the maximum alpha over the whole square; this alpha
                            // is replaced in the last pass.
                            tempBitmap[index] = Color.argb(colorAlpha, red, redExist, 255)
                        }
                    }
                }
            }

            if (height > 0)
                for (i in 0 until height) {
                    if (width > 0) {
                        for (j in 0 until width) {
                            val index = i * width + j
                            // Example: colorAlpha 200 and green 128 give 200 * 128 / 255 = 100
                            // after truncation; RGB always comes from viewColor, so only alpha
                            // carries the shape.
                            tempBitmap[index] = Color.argb(
                                (colorAlpha * (Color.green(tempBitmap[index]) / 255f)).toInt(),
                                Color.red(viewColor),
                                Color.green(viewColor),
                                Color.blue(viewColor)
                            )
                        }
                    }
                }
            return tempBitmap
        }
    }

    /**
     * Full height is content plus top and bottom padding, as calcViewWidth does for width.
     */
    private fun calcViewHeight(): Int =
        (viewHeight + getYOffset(density.density.toFloat()) + getHeightOffset(density.density.toFloat())).toInt()

    /**
     * Assigning layoutParams asks for a layout pass, which drives onLayout to rebuild dirty
     * bitmaps; the padding places the drawable inside the room kept for stroke and shadow.
     */
    private fun updateView() {
        layoutParams =
            FrameLayout
                .LayoutParams(
                    calcViewWidth(),
                    calcViewHeight()
                )
        setPadding(
            getXOffset(density.density.toFloat()).toInt(),
            getYOffset(density.density.toFloat()).toInt(),
            getWidthOffset(density.density.toFloat()).toInt(),
            getHeightOffset(density.density.toFloat()).toInt()
        )
    }

    /**
     * For a shadow the bitmap gains blurRadius times the density factor on every side so the blur
     * can spread without clipping. With bitmapIcon the icon is centred in the content area;
     * otherwise the drawable is drawn through imageMatrix, matching what the image view shows.
     */
    private fun getBitmapFromDrawable(isShadow: Boolean, bitmapIcon: Bitmap? = null): Bitmap {
        drawable.let { data ->
            val normalOffset = if (isShadow) blurRadius * density.density else 0
            val newViewWidth = viewWidth + normalOffset * 2
            val newViewHeight = viewHeight + normalOffset * 2
            // createBitmap throws on a zero or negative size, so a 1x1 bitmap is used instead.
            val bitmap = if (newViewWidth > 0 && newViewHeight > 0)
                Bitmap.createBitmap(
                    newViewWidth,
                    newViewHeight,
                    Bitmap.Config.ARGB_8888
                )
            else
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val matrix = imageMatrix
            if (bitmapIcon != null) {
                val widthOffset: Float =
                    (viewWidth - bitmapIcon.width) / 2f
                val heightOffset: Float =
                    (viewHeight - bitmapIcon.height) / 2f
                canvas.drawBitmap(
                    bitmapIcon,
                    if (isShadow) widthOffset + normalOffset else widthOffset,
                    if (isShadow) heightOffset + normalOffset else heightOffset,
                    null
                )
            } else {
                canvas.translate(
                    (if (isShadow) normalOffset else 0).toFloat(),
                    (if (isShadow) normalOffset else 0).toFloat()
                )
                if (matrix != null) canvas.concat(matrix)

                data.draw(canvas)
            }

            return bitmap
        }
    }

    /**
     * Runs after each layout pass, including those caused by updateView, so pending stroke and
     * shadow edits become bitmaps here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (strokeChanged || shadowChanged) {
            // Regeneration runs at most once per 20 ms. The flags are left set on an early return,
            // and a layout pass is asked for once the 20 ms have passed, which retries.
            if (lastEdit + 20 >= System.currentTimeMillis()) {
                postDelayed({ requestLayout() }, 20)
                return
            }
            // Stamped before building, so the next 20 ms window counts from the start of this
            // rebuild.
            lastEdit = System.currentTimeMillis()

            generateBitmaps()
        }
    }

    /**
     * A new size needs new bitmaps, so the flags are raised and updateView's layout pass does the
     * rebuild.
     */
    open fun setGalnenorSize(width: Int, height: Int) {
        this.viewWidth = width.toShort()
        this.viewHeight = height.toShort()
        if (strokeWidth > 0) strokeChanged = true
        if (shadowBlur > 0) shadowChanged = true

        // Set view size
        updateView()
    }

    /**
     * Stroke before shadow; each clears its own flag.
     */
    private fun generateBitmaps() {

        if (strokeChanged) generateStroke()
        if (shadowChanged) generateShadow()
    }

    /**
     * The shadow bitmap's blur margin is subtracted and shadowX added. Example: shadowX 2, blur 6,
     * stroke 0, density factor 1 give 4 + (2 - 6) = 0.
     */
    override fun getShadowXOffset(density: Float): Float =
        getXOffset(density) + (getShadowX() - getShadowBlur()) * density

    override fun getShadowYOffset(density: Float): Float =
        getYOffset(density) + (getShadowY() - getShadowBlur()) * density

    /**
     * Right padding: shadowX plus blur, or the stroke width if larger, scaled. Example: shadowX 2,
     * blur 6 give 8; shadowX -10, blur 6 give -4, so the stroke width is used.
     */
    override fun getWidthOffset(density: Float): Float =
        ((getShadowX() + getShadowBlur()) * (if (getShadowBlur() > 0) 1 else 0)).toFloat()
            .coerceAtLeast(getStrokeWidth().toFloat()) * density


    /**
     * Bottom padding, the getWidthOffset rule with shadowY.
     */
    override fun getHeightOffset(density: Float): Float =
        ((getShadowY() + getShadowBlur()) * (if (getShadowBlur() > 0) 1 else 0)).toFloat()
            .coerceAtLeast(getStrokeWidth().toFloat()) * density


    /**
     * Blurs the source's alpha with BlurMaskFilter at shadowBlur times the density factor, grows
     * it by one pixel with getBitmap and tints it in shadowColor at that colour's alpha; blur 0
     * removes the shadow.
     */
    private fun getShadow(shadowBmp: Bitmap) {
        if (shadowBlur == 0)
            shadowBitmap = null
        else {
            val sBitmap = Bitmap.createBitmap(
                shadowBmp.width + (density.density * 2),
                shadowBmp.height + (density.density * 2),
                Bitmap.Config.ARGB_8888
            )
            val alphaShadow = shadowBmp.extractAlpha()

            Canvas(sBitmap).apply {
                save()
                // Draw shadow
                val paint = Paint().apply {
                    isDither = true
                    isAntiAlias = true
                    maskFilter = BlurMaskFilter(
                        (shadowBlur * this@ElevationImageView.density.density).toFloat(),
                        BlurMaskFilter.Blur.NORMAL
                    )
                }

                translate(1f, 1f)
                drawBitmap(
                    alphaShadow,
                    Rect(0, 0, alphaShadow.width, alphaShadow.height),
                    Rect(0, 0, shadowBmp.width, shadowBmp.height),
                    paint
                )

                sBitmap.setPixels(
                    getBitmap(
                        sBitmap,
                        sBitmap.width,
                        sBitmap.height,
                        1,
                        shadowColor,
                        Color.alpha(shadowColor)
                    ),
                    0,
                    sBitmap.width,
                    0,
                    0,
                    sBitmap.width,
                    sBitmap.height
                ).also {
                    shadowBitmap = sBitmap
                }
            }
        }
    }

    // Builds the shadow in the background and redraws on the main thread
    private fun updateShadow(shadowBmp: Bitmap) {
        if (!density.isMainView) return
        shadowJob?.let {
            if (it.isActive) it.cancel()
        }
        // Same cancellation rule as the stroke job: shadowBitmap is assigned on the main thread, so
        // a cancelled job never replaces the newer job's shadow.
        shadowJob = GlobalScope.launch {
            // Blur 0 or less clears the shadow; the invalidate below still runs, so the old shadow
            // disappears from the screen.
            if (shadowBlur <= 0) {
                withContext(Dispatchers.Main) { shadowBitmap = null }
            } else {
                // shadowBlur itself is the blur radius and the margin is one pixel per side; the
                // room for the blur comes from the padding getBitmapFromDrawable added.
                val sBitmap = Bitmap.createBitmap(
                    shadowBmp.width + 2,
                    shadowBmp.height + 2,
                    Bitmap.Config.ARGB_8888
                )
                val alphaShadow = shadowBmp.extractAlpha()

                Canvas(sBitmap).apply {
                    save()
                    // Draw shadow
                    val paint = Paint().apply {
                        isDither = true
                        isAntiAlias = true
                        maskFilter = BlurMaskFilter(
                            shadowBlur.toFloat(),
                            BlurMaskFilter.Blur.NORMAL
                        )
                    }

                    translate(1f, 1f)
                    drawBitmap(
                        alphaShadow,
                        Rect(0, 0, alphaShadow.width, alphaShadow.height),
                        Rect(0, 0, shadowBmp.width, shadowBmp.height),
                        paint
                    )
                }

                sBitmap.setPixels(
                    getBitmap(
                        sBitmap,
                        sBitmap.width,
                        sBitmap.height,
                        1,
                        shadowColor,
                        Color.alpha(shadowColor)
                    ),
                    0,
                    sBitmap.width,
                    0,
                    0,
                    sBitmap.width,
                    sBitmap.height
                )
                // Published on the main thread, where onDraw reads it.
                withContext(Dispatchers.Main) { shadowBitmap = sBitmap }
            }
            withContext(Dispatchers.Main) {
                invalidate()
            }
        }
    }


    /**
     * Left padding, the getYOffset rule with shadowX: only a shadow reaching past the left edge,
     * with shadowX below blur, adds room, and the stroke width is the minimum.
     */
    override fun getXOffset(density: Float): Float =
        ((getShadowX() - getShadowBlur()) * (if (getShadowBlur() > 0) 1 else 0)).toFloat().coerceAtMost(0f).absoluteValue
            .coerceAtLeast(getStrokeWidth().toFloat()) * density
}
