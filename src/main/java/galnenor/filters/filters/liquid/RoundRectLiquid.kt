/*
 * Renders a rotated, zoomed, lens-like copy of a region of the receiver bitmap inside a
 * rounded-rectangle shape and writes it into dstBitmap. It first builds lookup tables for the
 * distortion curve and the rim slope. It then copies only the source window the lens can reach
 * into an int array and splits the top half of the output rows across one Default-dispatcher
 * coroutine per processor. Each visited pixel computes its depth inside the shape once, then
 * renders up to four mirrored output pixels from it, sampling the source bilinearly and adding rim
 * light near the edge. After all jobs finish, the packed ARGB array is copied into dstBitmap,
 * which is returned.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * centerX and centerY place the lens in source pixels, while width and height size the output; the
 * output grid is the truncated w by h, written from dstBitmap's origin, so dstBitmap must be
 * mutable and at least that large.
 */
suspend fun Bitmap.cropLiquidGlassRoundRectOptimized(
    dstBitmap: Bitmap,
    width: Float,
    height: Float,
    cornerRadius: Float,
    centerX: Float,
    centerY: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
): Bitmap = coroutineScope {

    val w = width.toInt()
    val h = height.toInt()
    val centerXf = width / 2f
    val centerYf = height / 2f

    // Capping the radius at half the shorter side keeps innerW and innerH non-negative; maxRadius
    // also normalises depth below.
    val maxRadius = kotlin.math.min(centerXf, centerYf)
    val r = kotlin.math.min(cornerRadius, maxRadius)
    val rSq = r * r
    // innerW and innerH are the half-sizes of the straight part, so qX and qYTop are positive only
    // past the straight edges. Example: width 200, height 100, cornerRadius 20 gives center (100,
    // 50), maxRadius 50, innerW 80, innerH 30.
    val innerW = centerXf - r
    val innerH = centerYf - r

    val angleRad = Math.toRadians(rotationDegrees.toDouble())
    val cosA = Math.cos(angleRad).toFloat()
    val sinA = Math.sin(angleRad).toFloat()

// --- بهینه‌سازی ۱: پیش‌محاسبه توان‌ها ---
    val lutRes = 512
    // These tables cover depth 0..1 in 512 steps so no pow call runs per pixel: lutDist holds
    // t^distortionPower, lutSlope its derivative and lutRim a ramp from 0 at 0.8 to 1 at 1. The
    // last two stay zero at or below 0.8, matching the rim threshold used per pixel.
    val lutDist = FloatArray(lutRes + 1)
    val lutSlope = FloatArray(lutRes + 1)
    val lutRim = FloatArray(lutRes + 1)
    val distPower = distortionPower
    val distPowerMinus1 = distPower - 1f

    for (i in 0..lutRes) {
        val t = i.toFloat() / lutRes // نرمال‌سازی ۰ تا ۱
        lutDist[i] = t.toDouble().pow(distPower.toDouble()).toFloat()
        if (t > 0.8f) {
            lutSlope[i] = distPower * t.toDouble().pow(distPowerMinus1.toDouble()).toFloat()
            lutRim[i] = (t - 0.8f) * 5.0f
        }
    }

    val srcW = this@cropLiquidGlassRoundRectOptimized.width;
    val srcH = this@cropLiquidGlassRoundRectOptimized.height
    // Output offsets reach at most half the diagonal, so while effectiveZoom does not exceed zoom
    // every sample lands in this square around the lens center; the square is then clipped to the
    // source.
    val diag = Math.sqrt((w * w + h * h).toDouble())
    val safeRadius = (diag * 0.6 * zoom).toFloat()
    // Min bounds clip to the last index and max bounds to the size, so max is exclusive and
    // sampleW and sampleH are the window size.
    val minX = floor(centerX - safeRadius).toInt().coerceIn(0, srcW - 1)
    val minY = floor(centerY - safeRadius).toInt().coerceIn(0, srcH - 1)
    val maxX = ceil(centerX + safeRadius).toInt().coerceIn(0, srcW)
    val maxY = ceil(centerY + safeRadius).toInt().coerceIn(0, srcH)
    val sampleW = maxX - minX
    val sampleH = maxY - minY

    val srcArr = IntArray(sampleW * sampleH)
    // Only the window is copied, with stride sampleW, which is why lookups later subtract minX and
    // minY.
    this@cropLiquidGlassRoundRectOptimized.getPixels(srcArr, 0, sampleW, minX, minY, sampleW, sampleH)
    // A fresh array is all zero, so pixels no job writes (outside the shape or before startX) stay
    // fully transparent.
    val dstArr = IntArray(w * h)

    // محاسبه کارهای مختلف
    val cores = Runtime.getRuntime().availableProcessors()
    val jobs = mutableListOf<Deferred<Unit>>()

    // --- بهینه‌سازی ۲: تقسیم کار فقط روی نصف عمودی (چون تصویر متقارن است) ---
    val fullHeight = h
    // Rounding up includes the middle row when h is odd; each row also writes its mirror row.
    val halfHeight = (fullHeight + 1) / 2 // حلقه تا نیمه می‌رود

    // Ceiling division gives one chunk per core. Example: h 101 gives halfHeight 51; with 8 cores
    // chunkSize is 7 and the last chunk covers rows 49 and 50. Chunks past halfHeight get an empty
    // range.
    val chunkSize = (halfHeight + cores - 1) / cores

    for (c in 0 until cores) {
        // Each job writes only its own rows and their mirrors, which no other job touches, and
        // only reads srcArr and the tables.
        jobs.add(async(Dispatchers.Default) {
            val startYTop = c * chunkSize
            val endYTop = min(startYTop + chunkSize, halfHeight)

            // Columns cover the left half plus the middle column for odd widths; the right half
            // comes from mirroring.
            val limitX = (w + 1) / 2 // استفاده از تقارن عمودی

            for (yt in startYTop until endYTop) {
                // Cancellation is checked per row, so a cancelled job stops at the next row
                // boundary.
                if (!isActive) return@async

                val relYTop = yt.toFloat() - centerYf
                val qYTop = abs(relYTop) - innerH

                // Optimization: Row Start Calculation (Skip pixels outside the rounded corner)
                val startX = (if (qYTop > 0) {
                    // Rows beyond the radius are skipped; otherwise the first column is r minus
                    // the arc's horizontal extent. Example: with the sizes above, row 0 has qYTop
                    // 20 = r, dx 0, so startX is 20.
                    if (qYTop > r) limitX else {
                        val dy = qYTop
                        val dx = sqrt(rSq - dy*dy)
                        (centerXf - (innerW + dx)).toInt()
                    }
                } else 0).coerceAtLeast(0)

                val baseYT = yt * w

                // می‌خواهیم ردیف مقابل را هم داشته باشیم
                val yb = h - 1 - yt // ایندکس ردیف مقابل
                val baseYB = yb * w // آفست ردیف مقابل

                // آیا ردیف وسط است؟ (اگر ارتفاع فرد باشد ردیف وسط تکراری می‌شود)
                val isMidRow = (yt == yb)

                for (xt in startX until limitX) {
                    val relX = xt.toFloat() - centerXf
                    val qX = abs(relX) - innerW

                    var distShadow = 0f
                    var isRim = false

                    // فلگ تعیین می‌کند که آیا این نقطه داخل شکل است
                    var validPoint = false

                    // نرمال سازی (نوع تابش نور را مشخص می کند)
                    var normX = 0f; var normY = 0f

                    if (qX <= 0f || qYTop <= 0f) { // ناحیه مربعی (اضلاع یا قلب‌ (center))
                        validPoint = true
                        // Depth comes from the distance to the nearest straight edge, running from
                        // 0 deepest to 1 on the border. Example: the center pixel gives max(-80,
                        // -30) = -30, so 1 - 50/50 = 0; column 0 at mid height gives qX 20, so 1 -
                        // 0/50 = 1.
                        distShadow = 1f - (r - max(qX, qYTop)) / maxRadius
                        if (distShadow > 0.8f) {
                            isRim = true
                            if (qX > qYTop) normX = 1f else normY = 1f
                        }
                    }
                    else { // ناحیه گوشه (دایره‌ای)
                        val distSq = qX * qX + qYTop * qYTop
                        // The extra 1 admits a thin band just outside the arc; anything beyond is
                        // skipped and stays transparent.
                        if (distSq <= rSq + 1f) {
                            validPoint = true
                            val dist = sqrt(distSq)
                            distShadow = 1f - ((r - dist) / maxRadius)
                            if (distShadow > 0.8f) {
                                isRim = true
                                normX = qX / dist
                                normY = qYTop / dist
                            }
                        }
                    }

                    // اگر نقطه معتبر نباشد (بیرون شکل یا حاشیه رنگی)، خیلی زود از ادامه محاسبات صرف نظر کنیم تا هیچ رنگی ترکیب نشود
                    if (!validPoint) continue

                    // clamp distShadow for LUT Access
                    val clampedDist = distShadow.coerceIn(0f, 1f)
                    // Clamping keeps the index within 0..512, the last table slot.
                    val lutIndex = (clampedDist * lutRes).toInt()

                    // دریافت مقادیر از پیش محاسبه شده
                    val distFactor = lutDist[lutIndex]

                    // With defaults the zoom is 0.75 at the center and 0.75 - 0.5 = 0.25 at the
                    // border, so edge pixels sample nearer the lens center.
                    val effectiveZoom = zoom - (distFactor * edgeStretch)

                    var slope = 0f; var rimLight = 0f
                    if (isRim) {
                        slope = lutSlope[lutIndex]
                        rimLight = lutRim[lutIndex]
                    }

                    // Anti-aliasing alpha
                    val dstAlphaInt = if (clampedDist > 0.98f) {
                        ((1f - clampedDist) * 50f * 255f).toInt().coerceIn(0, 255)
                    } else 255

                    // Precalc common values for Symmetry
                    val isMirrorX = xt != (w - 1 - xt) // فقط اگر دقیقاً ستون وسط نباشد

                    // --- Unified Rendering Function ---
                    fun renderQuad(signX: Float, signY: Float, dstIndex: Int) {
                        // The signs flip the top-left offsets into the other quadrants before
                        // rotation, so one depth computation serves four pixels.
                        val mirRelX = relX * signX
                        val mirRelY = relYTop * signY
                        val rotRelX = mirRelX * cosA - mirRelY * sinA
                        val rotRelY = mirRelY * cosA + mirRelX * sinA

                        val srcFX = rotRelX * effectiveZoom + centerX - minX
                        val srcFY = rotRelY * effectiveZoom + centerY - minY

                        val x0 = srcFX.toInt()
                        val y0 = srcFY.toInt()

                        var a = 0
                        var red = 0
                        var grn = 0
                        var blu = 0

                        // Bilinear sampling reads the right and lower neighbours, so one pixel of
                        // margin is required; samples outside leave all channels 0, a transparent
                        // black pixel.
                        if (x0 >= 0 && x0 < sampleW - 1 && y0 >= 0 && y0 < sampleH - 1) {
                            val dx = srcFX - x0
                            val dy = srcFY - y0
                            val dx1 = 1f - dx
                            val dy1 = 1f - dy
                            val idx = y0 * sampleW + x0

                            val c00 = srcArr[idx]
                            val c10 = srcArr[idx + 1]
                            val c01 = srcArr[idx + sampleW]
                            val c11 = srcArr[idx + sampleW + 1]

                            // Each weight is the area opposite its corner; they sum to 1, keeping
                            // channels within 0..255.
                            val w00 = dx1 * dy1
                            val w10 = dx * dy1
                            val w01 = dx1 * dy
                            val w11 = dx * dy

                            a = (((c00 ushr 24) and 0xFF) * w00 +
                                    ((c10 ushr 24) and 0xFF) * w10 +
                                    ((c01 ushr 24) and 0xFF) * w01 +
                                    ((c11 ushr 24) and 0xFF) * w11).toInt()

                            red = (((c00 ushr 16) and 0xFF) * w00 +
                                    ((c10 ushr 16) and 0xFF) * w10 +
                                    ((c01 ushr 16) and 0xFF) * w01 +
                                    ((c11 ushr 16) and 0xFF) * w11).toInt()

                            grn = (((c00 ushr 8) and 0xFF) * w00 +
                                    ((c10 ushr 8) and 0xFF) * w10 +
                                    ((c01 ushr 8) and 0xFF) * w01 +
                                    ((c11 ushr 8) and 0xFF) * w11).toInt()

                            blu = ((c00 and 0xFF) * w00 +
                                    (c10 and 0xFF) * w10 +
                                    (c01 and 0xFF) * w01 +
                                    (c11 and 0xFF) * w11).toInt()
                        }

                        if (isRim) {
                            val rx = normX * (if (mirRelX > 0) 1f else -1f)
                            val ry = normY * (if (mirRelY > 0) 1f else -1f)
                            // The light direction is fixed at (-0.7, -0.7), and rx, ry carry the
                            // normal's sign for this quadrant. Example: at depth 1 with defaults,
                            // slope 4 and rimLight 1; normal (-1, 0) gives displacement 2.8, shine
                            // clamps to 1 and lightAmt is 100.
                            val cosT = -0.7f
                            val cosP = -0.7f
                            val displacement = (rx * cosT + ry * cosP) * slope
                            val shine = (displacement * 0.5f + 0.5f).coerceIn(0f, 1f)
                            val lightAmt = (shine * shine * lightIntensity * rimLight).toInt()
                            red = (red + lightAmt).coerceAtMost(255)
                            grn = (grn + lightAmt).coerceAtMost(255)
                            blu = (blu + lightAmt).coerceAtMost(255)
                        }

                        // Only alpha fades in the outer 2% of depth; at depth 0.99 dstAlphaInt is
                        // 127, roughly halving the sampled alpha while colours stay unscaled.
                        if (dstAlphaInt < 255) a = (a * dstAlphaInt / 255)

                        dstArr[dstIndex] = (a shl 24) or (red shl 16) or (grn shl 8) or blu
                    }

                    // 1. Top Row - Top Left
                    // ایندکس پیکسل در دکارتی واقعی
                    val realX = xt
                    // isMirrorX is false only for the middle column of an odd width, where the
                    // mirrored index equals this one.
                    renderQuad(1f, 1f, baseYT + realX)

                    // 2. Top Row - Top Right (Mirror X)
                    if (isMirrorX) {
                        val mirrorX = w - 1 - xt
                        renderQuad(-1f, 1f, baseYT + mirrorX)
                    }

                    // Bottom rows mirror (Y axis)
                    if (!isMidRow) {
                        // 3. Bottom Row - Bottom Left
                        renderQuad(1f, -1f, baseYB + realX)

                        // 4. Bottom Row - Bottom Right (Mirror X + Mirror Y)
                        if (isMirrorX) {
                            val mirrorX = w - 1 - xt
                            renderQuad(-1f, -1f, baseYB + mirrorX)
                        }
                    }
                }
            }
        })
    }

    // All jobs must finish before copying out; a failure in any job propagates through awaitAll.
    jobs.awaitAll()

    // Stride w matches the yt * w + x indexes used by the jobs.
    dstBitmap.setPixels(dstArr, 0, w, 0, 0, w, h)
    return@coroutineScope dstBitmap
}
