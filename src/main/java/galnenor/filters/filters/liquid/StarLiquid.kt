/*
 * Renders a star-shaped liquid-glass lens from the receiver bitmap. Each output pixel inside a
 * ten-vertex star polygon samples the source at a point scaled toward the lens center and rotated.
 * The scale shrinks near the outline, and pixels there also get a brightened rim and a soft
 * one-pixel edge. Edge data and lookup tables are computed once, then shared read-only by row jobs
 * on Dispatchers.Default, and the result is copied into the given bitmap only after every job
 * finishes.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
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
 * Reads from the receiver and writes into bitmap, which must be mutable and at least targetWidth
 * by targetHeight. The lens center in the source is (startX + targetWidth/2, startY +
 * targetHeight/2).
 */
suspend fun Bitmap.cropLiquidGlassCustomStar(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f,
): Bitmap = coroutineScope {
    val srcW = this@cropLiquidGlassCustomStar.width
    val srcH = this@cropLiquidGlassCustomStar.height

    val targetW = targetWidth.toInt()
    val targetH = targetHeight.toInt()

    val halfW = targetWidth / 2f
    val halfH = targetHeight / 2f
    val cx = startX + halfW
    val cy = startY + halfH

    // Star outline vertices, relative to the target center
    val vPoints = floatArrayOf(
        0.50f * targetWidth - halfW,
        0.0f * targetHeight - halfH,

        0.34f * targetWidth - halfW,
        0.31f * targetHeight - halfH,

        0.0f * targetWidth - halfW,
        0.38f * targetHeight - halfH,

        0.24f * targetWidth - halfW,
        0.64f * targetHeight - halfH,

        0.16f * targetWidth - halfW,
        1.0f * targetHeight - halfH,

        0.50f * targetWidth - halfW,
        0.84f * targetHeight - halfH,

        0.84f * targetWidth - halfW,
        1.0f * targetHeight - halfH,

        0.76f * targetWidth - halfW,
        0.64f * targetHeight - halfH,

        1.0f * targetWidth - halfW,
        0.38f * targetHeight - halfH,

        0.66f * targetWidth - halfW,
        0.31f * targetHeight - halfH
    )
    val numPoints = vPoints.size / 2

    // Per edge: start point, edge vector and inverse squared length
    val segData = FloatArray(numPoints * 5)
    // Edge i runs from vertex i to vertex i+1, and the last edge wraps back to vertex 0. A
    // zero-length edge stores 0 as its inverse squared length, so its projection parameter is
    // always 0.
    for (i in 0 until numPoints) {
        val iOff = i * 2
        val ax = vPoints[iOff]
        val ay = vPoints[iOff + 1]
        val bx = vPoints[((i + 1) % numPoints) * 2]
        val by = vPoints[((i + 1) % numPoints) * 2 + 1]

        val edx = bx - ax
        val edy = by - ay
        val eLenSq = edx * edx + edy * edy
        val sOff = i * 5
        segData[sOff] = ax
        segData[sOff + 1] = ay
        segData[sOff + 2] = edx
        segData[sOff + 3] = edy
        segData[sOff + 4] = if (eLenSq > 0) 1f / eLenSq else 0f
    }

    val lutSize = 256
    val powLUT = FloatArray(lutSize + 1)
    val slopeLUT = FloatArray(lutSize + 1)
    val rimLUT = FloatArray(lutSize + 1)

    val powerMinus1 = distortionPower - 1f

    // Tables are indexed by alpha times 256, so alpha 0.9 reads entry 230. Slope and rim entries
    // at or below 0.8 stay zero, and they are read only in the alpha > 0.8 band.
    for (i in 0..lutSize) {
        val x = i.toFloat() / lutSize
        powLUT[i] = x.toDouble().pow(distortionPower.toDouble()).toFloat()
        if (x > 0.8f) {
            slopeLUT[i] = distortionPower * x.toDouble().pow(powerMinus1.toDouble()).toFloat()
            rimLUT[i] = (x - 0.8f) * 5f
        }
    }

    val rad = Math.toRadians(rotationDegrees.toDouble())
    val cosT = cos(rad).toFloat()
    val sinT = sin(rad).toFloat()
    // The light direction turns with the rotation: (-0.707, -0.707) at 0 degrees and (-0.707,
    // 0.707) at 90 degrees.
    val baseL = cosT * -0.707f
    val lightX = sinT * -0.707f + baseL
    val lightY = 0.707f * sinT + baseL
    // Distance inside the outline at which alpha reaches 0; a 100x80 target gives 40.
    val maxDistRef = min(halfW, halfH)

    val out = IntArray(targetW * targetH)
    val src = IntArray(srcW * srcH)
    this@cropLiquidGlassCustomStar.getPixels(src, 0, srcW, 0, 0, srcW, srcH)

    val cores = Runtime.getRuntime().availableProcessors()
    // Rows are split evenly and the last job takes the remainder: 100 rows on 8 cores gives 12
    // rows per job, with the last covering 84 to 99. Each job writes only its own rows of out.
    val chunk = targetH / cores

    val jobs = (0 until cores).map { coreId ->
        async(Dispatchers.Default) {
            val startY = coreId * chunk
            val endY = if (coreId == cores - 1) targetH else startY + chunk

            for (y in startY until endY) {
                val relY = y.toFloat() - halfH
                for (x in 0 until targetW) {
                    val relX = x.toFloat() - halfW

                    // Even-odd point-in-polygon test
                    var isInside = false
                    var j = numPoints - 1
                    for (i in 0 until numPoints) {
                        val ix = vPoints[i * 2]
                        val iy = vPoints[i * 2 + 1]
                        val jx = vPoints[j * 2]
                        val jy = vPoints[j * 2 + 1]

                        // The division runs only when the edge straddles relY, so jy - iy is never
                        // zero there.
                        if ((iy > relY) != (jy > relY) && relX < (jx - ix) * (relY - iy) / (jy - iy) + ix) {
                            isInside = !isInside
                        }
                        j = i
                    }

                    if (isInside) {
                        var minDistSq = Float.MAX_VALUE
                        var bestDx = 0f
                        var bestDy = 0f

                        for (i in 0 until numPoints) {
                            val i5 = i * 5
                            val ax = segData[i5]
                            val ay = segData[i5 + 1]
                            val edx = segData[i5 + 2]
                            val edy = segData[i5 + 3]
                            val eLenSq = segData[i5 + 4]

                            // Projecting the pixel onto the edge line and clamping to 0..1 gives
                            // the nearest point on the segment. bestDx and bestDy keep the vector
                            // from that point to the pixel.
                            var t = ((relY - ay) * edy + (relX - ax) * edx) * eLenSq

                            if (t < 0f) t = 0f
                            else if (t > 1f) t = 1f

                            val cx2 = relX - (ax + edx * t)
                            val cy2 = relY - (ay + edy * t)
                            val distSq = cx2 * cx2 + cy2 * cy2

                            if (distSq < minDistSq) {
                                minDistSq = distSq
                                bestDx = cx2
                                bestDy = cy2
                            }
                        }

                        val distFromEdge = sqrt(minDistSq)
                        // Alpha is 1 on the outline and 0 at maxDistRef or deeper; 10 px in with
                        // maxDistRef 40 gives 0.75 and LUT index 192.
                        val alpha = 1.0f - (distFromEdge / maxDistRef).coerceIn(0f, 1f)
                        val lutIdx = (alpha * lutSize).toInt().coerceIn(0, lutSize)

                        val offset = powLUT[lutIdx] * edgeStretch
                        // Reduces to zoom - offset. With the defaults, a pixel on the outline uses
                        // 0.75 - 0.5 = 0.25 and a deep pixel uses 0.75, so sampling pulls harder
                        // toward the center near the edge.
                        val scaleFactor = zoom - 1.0f - offset + 1.0f

                        val dispX1 = relX * scaleFactor
                        val dispY1 = relY * scaleFactor

                        // The scaled offset is rotated by rotationDegrees around the lens center,
                        // then clamped to the source bounds.
                        val sX = (cx + (dispX1 * cosT - dispY1 * sinT)).toInt().coerceIn(0, srcW - 1)
                        val sY = (cy + (dispX1 * sinT + dispY1 * cosT)).toInt().coerceIn(0, srcH - 1)
                        var color = src[sY * srcW + sX]
                        // Source alpha is dropped.
                        var r = (color shr 16) and 0xFF
                        var g = (color shr 8) and 0xFF
                        var b = color and 0xFF

                        if (alpha > 0.8f) {
                            val invDist = if (distFromEdge > 0.001f) 1f / distFromEdge else 0f
                            val nx = bestDx * invDist * lightX
                            val ny = bestDy * invDist * lightY
                            val lightDot = nx + ny
                            val spec = max(0f, lightDot) * slopeLUT[lutIdx] * 0.5f

                            // Alpha 0.9 (index 230) gives a rim of about 0.49 * 100 = 49, plus a
                            // specular term where the edge vector faces the light. Each channel is
                            // capped at 255.
                            val add = (rimLUT[lutIdx] * lightIntensity + spec).toInt()
                            r = (r + add).coerceAtMost(255)
                            g = (g + add).coerceAtMost(255)
                            b = (b + add).coerceAtMost(255)
                        }

                        // Pixels less than 1 px from the outline fade out; 0.5 px gives alpha 127.
                        val finalAlpha = if (distFromEdge < 1f) (distFromEdge * 255f).toInt() else 255
                        out[y * targetW + x] = (finalAlpha shl 24) or (r shl 16) or (g shl 8) or b
                    } else {
                        // Outside the star the pixel is fully transparent.
                        out[y * targetW + x] = 0
                    }
                }
            }
        }
    }
    // Every row must be filled before out is copied.
    jobs.awaitAll()

    // Writes only the top-left targetW x targetH area of bitmap.
    bitmap.setPixels(out, 0, targetW, 0, 0, targetW, targetH)
    return@coroutineScope bitmap
}
