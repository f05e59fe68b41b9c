/*
 * Renders a plus-shaped glass lens. The cross outline is built around the center of the target
 * rectangle. Each output pixel inside the cross samples the receiver bitmap through a zoom that
 * shrinks near the rim, and pixels near the edge are brightened from a rotated light direction.
 * Edge data and power curves are computed once, then parallel coroutines fill row bands of one
 * shared array. Only after every band finishes is the array copied into the bitmap argument, which
 * is also returned.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * یک اکستنشن فانکشن روی کلاس Bitmap که افکت Liquid Glass را با پشتیبانی کامل از چرخش
 * و پارامترهای قابل تنظیم روی تصویر اعمال می‌کند صرفا مالتی کور
 *
 */
suspend fun Bitmap.cropLiquidGlassPlus(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
 ): Bitmap = coroutineScope {
    // The receiver is the source image: w and h bound the clamped sample coordinates, while dstW
    // and dstH size the output and are truncated from the float target size.
    val w = this@cropLiquidGlassPlus.width
    val h = this@cropLiquidGlassPlus.height
    val dstW = targetWidth.toInt()
    val dstH = targetHeight.toInt()

    // Center of the target area in source coordinates; every sample is taken relative to this
    // point.
    val cx = startX + targetWidth / 2f
    val cy = startY + targetHeight / 2f

    // Plus-shaped (cross) polygon, centered on the target area
    val w3 = targetWidth / 3f
    // Thirds mark the arm boundaries, and subtracting the halves centers the cross on the origin.
    val h3 = targetHeight / 3f
    val hw = targetWidth / 2f
    val hh = targetHeight / 2f

    // Twelve x,y vertex pairs walked around the cross; for a 90x90 target the first vertex is
    // (30-45, -45) = (-15, -45), the top-left corner of the upper arm.
    val v = floatArrayOf(
        w3 - hw, -hh, w3 - hw, h3 - hh, -hw, h3 - hh, -hw, 2 * h3 - hh,
        w3 - hw, 2 * h3 - hh, w3 - hw, targetHeight - hh, 2 * w3 - hw, targetHeight - hh,
        2 * w3 - hw, 2 * h3 - hh, targetWidth - hw, 2 * h3 - hh, targetWidth - hw, h3 - hh,
        2 * w3 - hw, h3 - hh, 2 * w3 - hw, -hh
    )

    val V_COUNT = 12
    // Five floats per edge: start x, start y, delta x, delta y, and the inverse squared length
    // used to project a point onto the edge.
    val segData = FloatArray(V_COUNT * 5)
    for (j in 0 until V_COUNT) {
        val x1 = v[j * 2]
        val y1 = v[j * 2 + 1]
        // The last vertex joins back to the first to close the outline.
        val nj = if (j == V_COUNT - 1) 0 else j + 1
        val x2 = v[nj * 2]
        val y2 = v[nj * 2 + 1]
        val dx = x2 - x1
        val dy = y2 - y1
        segData[j * 5] = x1; segData[j * 5 + 1] = y1
        segData[j * 5 + 2] = dx; segData[j * 5 + 3] = dy
        val lsq = dx * dx + dy * dy
        // A zero-length edge stores 0, so its projection stays at 0 and its distance is measured
        // to the start vertex.
        segData[j * 5 + 4] = if (lsq > 0f) 1f / lsq else 0f
    }

    // ما مقادیر گام‌به‌گام را پیش‌محاسبه می‌کنیم تا حلقه اصلی سبک شود
    val LUT_SIZE = 256
    // The tables cover indices 0..256 inclusive, so normR = 1 maps to the last slot; slope and rim
    // are filled only for t above 0.8 and stay 0 elsewhere, matching the lighting branch.
    val distLut = FloatArray(LUT_SIZE + 1)
    val slopeLut = FloatArray(LUT_SIZE + 1)
    val rimLut = FloatArray(LUT_SIZE + 1)
    val distPowM1 = distortionPower - 1f

    for (i in 0..LUT_SIZE) {
        val t = i.toFloat() / LUT_SIZE
        distLut[i] = t.pow(distortionPower)
        if (t > 0.8f) {

            slopeLut[i] = distortionPower * t.pow(distPowM1)
            // Rim ramps from 0 at t = 0.8 to 1 at t = 1.
            rimLut[i] = (t - 0.8f) * 5f
        }
    }

    // جهت نور با توجه به چرخش
    val rad = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(rad).toFloat()
    val sinA = sin(rad).toFloat()
    // Roughly 1/sqrt(2); at 0 degrees the light vector is (-0.707, -0.707), and it turns with the
    // rotation.
    val invSqrt2 = 0.707f
    val topLightX = -invSqrt2 * cosA - invSqrt2 * sinA
    val topLightY = -invSqrt2 * cosA + invSqrt2 * sinA
    // Inward distance at which distortion reaches zero: a third of the smaller side, which is the
    // arm thickness.
    val maxDist = min(targetWidth / 3f, targetHeight / 3f)

    // 3. تقسیم اسکنلاین (Line Splitting)
    val pixels = IntArray(dstW * dstH)
    // A single ARGB copy of the source pixels, read by all workers.
    val srcPixels = IntArray(w * h).apply { this@cropLiquidGlassPlus.getPixels(this, 0, w, 0, 0, w, h) }
    val cores = Runtime.getRuntime().availableProcessors()
    // Rows are split by core count, and the last worker also takes the remainder: with dstH 100
    // and 8 cores each gets 12 rows and the last gets rows 84 to 99; if dstH is below the core
    // count, every row goes to the last worker.
    val linesPerCore = dstH / cores

    val deferredRows = (0 until cores).map { coreIdx ->
        async(Dispatchers.Default) {
            val startRow = coreIdx * linesPerCore
            val endRow = if (coreIdx == cores - 1) dstH else startRow + linesPerCore
            for (py in startRow until endRow) {
                // Pixel position relative to the cross center, in the same frame as the vertices.
                val bitmapPy = py - hh
                val rowOffset = py * dstW
                for (px in 0 until dstW) {
                    val bitmapPx = px - hw

                    // Cross Hit Test
                    var inside = false
                    // Even-odd ray test: each edge crossed to the right of the pixel flips inside.
                    // The division runs only when the edge endpoints straddle the row, so yj - yi
                    // is never zero.
                    var j = 0
                    var k = V_COUNT - 1
                    while (j < V_COUNT) {
                        val yi = v[j * 2 + 1]; val yj = v[k * 2 + 1]
                        if (((yi > bitmapPy) != (yj > bitmapPy)) &&
                            (bitmapPx < (v[k * 2] - v[j * 2]) * (bitmapPy - yi) / (yj - yi) + v[j * 2])) inside = !inside
                        k = j++
                    }

                    if (inside) {
                        var minDSq = Float.MAX_VALUE
                        var distVx = 0f; var distVy = 0f
                        // Projects onto each edge with t clamped to the segment to find the
                        // nearest outline point, keeping the offset vector for lighting.
                        for (j in 0 until V_COUNT) {
                            val i5 = j * 5
                            var t = ((bitmapPx - segData[i5]) * segData[i5 + 2] + (bitmapPy - segData[i5 + 1]) * segData[i5 + 3]) * segData[i5 + 4]
                            t = if (t < 0f) 0f else if (t > 1f) 1f else t
                            val dx = bitmapPx - (segData[i5] + t * segData[i5 + 2])
                            val dy = bitmapPy - (segData[i5 + 1] + t * segData[i5 + 3])
                            val dSq = dx * dx + dy * dy
                            if (dSq < minDSq) { minDSq = dSq; distVx = dx; distVy = dy }
                        }

                        val d = sqrt(minDSq)
                        // 1 on the outline, falling to 0 at maxDist or deeper inside.
                        val normR = 1f - (d / maxDist).coerceIn(0f, 1f)

                        // Distortion با روش LUT
                        val lutIdx = (normR * LUT_SIZE).toInt().coerceIn(0, LUT_SIZE)
                        val currentDistortion = distLut[lutIdx]
                        // Reduces to zoom minus distortion times edgeStretch: with the defaults it
                        // is 0.75 at the center and 0.25 at the outline, and smaller factors
                        // sample nearer the center, magnifying.
                        val s = (zoom - 1f) - (currentDistortion * edgeStretch) + 1f

                        val rx = bitmapPx * s
                        val ry = bitmapPy * s
                        // The scaled offset is rotated and placed around the source center;
                        // out-of-range samples clamp to the nearest edge pixel.
                        val srcX = (cx + (rx * cosA - ry * sinA)).toInt().coerceIn(0, w - 1)
                        val srcY = (cy + (ry * cosA + rx * sinA)).toInt().coerceIn(0, h - 1)

                        val color = srcPixels[srcY * w + srcX]
                        // Source alpha is dropped; output is opaque except for the edge fade
                        // below.
                        var a = 255
                        var r = (color shr 16) and 0xFF
                        var g = (color shr 8) and 0xFF
                        var b = color and 0xFF

                        if (normR > 0.8f) {
                            val invD = if (d > 0.001f) 1f / d else 0f
                            // Dot product of the unit vector from the outline toward the pixel
                            // with the light direction; only positive values add light.
                            val finalLight = (distVx * invD * topLightX + distVy * invD * topLightY)

                            // Get pre-calculated values from LUT
                            val slope = slopeLut[lutIdx]
                            val rim = rimLut[lutIdx]

                            // ++ CALCULATIONS: The slow work is done by looking up values ++
                            val boost = (max(0f, finalLight) * slope * 0.5f) + (rim * lightIntensity)
                            // The same boost is added to all three channels, each capped at 255.
                            val bInt = boost.toInt()
                            r = (r + bInt).coerceAtMost(255)
                            g = (g + bInt).coerceAtMost(255)
                            b = (b + bInt).coerceAtMost(255)
                        }


                        // Pixels within one unit of the outline fade toward transparent.
                        if (d < 1f) a = (255f * d).toInt()
                        pixels[rowOffset + px] = (a shl 24) or (r shl 16) or (g shl 8) or b
                    } else {
                        pixels[rowOffset + px] = Color.TRANSPARENT
                    }
                }
            }
        }
    }

    // Waits for every band so the shared array is complete before copying.
    deferredRows.awaitAll()

    // The destination must be mutable and at least dstW by dstH, because setPixels writes from its
    // top-left corner.
    bitmap.setPixels(pixels, 0, dstW, 0, 0, dstW, dstH)

    bitmap
}
