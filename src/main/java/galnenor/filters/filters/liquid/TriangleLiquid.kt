/*
 * Renders a triangular liquid-glass lens from the receiver bitmap into the `bitmap` argument,
 * which is returned. Each output pixel is rotated into the triangle's frame, tested for being
 * inside it, and then measured against the nearest edge. That distance picks a zoom from a
 * precomputed curve, adds a rim highlight near the border and fades alpha over the outermost two
 * pixels. Rows are split into one chunk per processor core, filled by parallel coroutines into a
 * shared array, and copied into `bitmap` only after all chunks finish.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

suspend fun Bitmap.cropLiquidGlassTriangle(
    bitmap: Bitmap,
    width: Float,
    height: Float,
    centerX: Float,
    centerY: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
): Bitmap = coroutineScope {

    // The receiver is only read as the source; the float width and height are truncated to give
    // the output size.
    val srcWidth = this@cropLiquidGlassTriangle.width
    val srcHeight = this@cropLiquidGlassTriangle.height
    val outputWidth = width.toInt()
    val outputHeight = height.toInt()

    val halfW = width / 2f
    val halfH = height / 2f
    val rotationRadians = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(rotationRadians).toFloat()
    val sinA = sin(rotationRadians).toFloat()

    // Triangle vertices in local coordinates around the output center: apex at top middle, base
    // along the bottom edge of the box.
    val p0 = Pair(0f, -halfH)
    val p1 = Pair(halfW, halfH)
    val p2 = Pair(-halfW, halfH)
    val vertices = listOf(p0, p1, p2)
    val segments = listOf(
        LiquidGlassLineSegment(
            p0.first,
            p0.second,
            p1.first,
            p1.second
        ), LiquidGlassLineSegment(p1.first, p1.second, p2.first, p2.second),
        LiquidGlassLineSegment(p2.first, p2.second, p0.first, p0.second)
    )
    // Half the box diagonal; half of this is the distance from an edge at which the distortion
    // curve reaches zero.
    val maxRadius = sqrt((halfW * halfW + halfH * halfH))
    val rimRatio = 0.8f

    // Precomputed distortion curve and rim lighting terms, indexed by normalized edge distance
    val lutResolution = 1000
    val distortionLUT = FloatArray(lutResolution + 1)
    val lightingSlopeLUT = FloatArray(lutResolution + 1)
    val lightingRimLUT = FloatArray(lutResolution + 1)
    // Lighting entries stay zero for s at or below 0.8, and the rim mask rises linearly from 0 at
    // s = 0.8 to 1 at s = 1.
    for (i in 0..lutResolution) {
        val s = i / lutResolution.toFloat()
        distortionLUT[i] = s.pow(distortionPower)
        if (s > rimRatio) {
            lightingSlopeLUT[i] = distortionPower * s.pow(distortionPower - 1)
            lightingRimLUT[i] = (s - rimRatio) * 5f
        }
    }

    val srcPixels = IntArray(srcWidth * srcHeight)
    this@cropLiquidGlassTriangle.getPixels(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight)
    val outputPixels = IntArray(outputWidth * outputHeight)

    val cores = Runtime.getRuntime().availableProcessors()
    // With 1003 rows on 8 cores, chunkHeight is 125 and the last chunk takes rows 875 to 1002;
    // with fewer rows than cores, the last chunk takes them all.
    val chunkHeight = outputHeight / cores

    val jobs = (0 until cores).map { coreIndex ->
        async(Dispatchers.Default) {
            val startY = coreIndex * chunkHeight
            val endY = if (coreIndex == cores - 1) outputHeight else startY + chunkHeight

            for (y in startY until endY) {
                if (!isActive) break
                val dy = y - halfH
                val rowOffset = y * outputWidth
                for (x in 0 until outputWidth) {
                    if (!isActive) break
                    val dx = x - halfW
                    // Rotates the pixel offset into the triangle's unrotated frame, so the shape
                    // appears turned by rotationDegrees.
                    val rtx = (dx * cosA) + (dy * sinA)
                    val rty = (-dx * sinA) + (dy * cosA)

                    // Even-odd ray casting test against the triangle
                    var windingNum = 0
                    var j = vertices.lastIndex
                    for (i in vertices.indices) {
                        val (xi, yi) = vertices[i]
                        val (xj, yj) = vertices[j]
                        // Counts edges that straddle the point's horizontal line and cross it to
                        // the right; horizontal edges never pass this test, so the division cannot
                        // hit zero.
                        if ((yi > rty) != (yj > rty)) {
                            val xIntersect = xi + (rty - yi) * (xj - xi) / (yj - yi)
                            if (rtx < xIntersect) windingNum++

                        }
                        j = i
                    }

                    if (windingNum and 1 == 1) {
                        var minSqDist = Float.MAX_VALUE
                        var bestNx = 0f
                        var bestNy = 0f

                        // Nearest edge and the offset vector to it
                        segments.forEach { edge ->
                            ensureActive()

                            val vecX = rtx - edge.ax
                            val vecY = rty - edge.ay
                            val segX = edge.bx - edge.ax
                            val segY = edge.by - edge.ay
                            val dotProduct = vecX * segX + vecY * segY
                            val segmentLenSq = segX * segX + segY * segY
                            // Clamping t keeps the closest point on the segment itself, so (projX,
                            // projY) runs from that point to the pixel.
                            val t = (dotProduct / segmentLenSq).coerceIn(0f, 1f)

                            val projX = vecX - t * segX
                            val projY = vecY - t * segY
                            val sqDist = projX * projX + projY * projY

                            if (sqDist < minSqDist) {
                                minSqDist = sqDist
                                bestNx = projX
                                bestNy = projY
                            }
                        }

                        val distFromEdge = sqrt(minSqDist)
                        // For a 200 by 200 box, maxRadius is about 141.4, so a pixel 7.07 from an
                        // edge gives 0.9, index 900, factor 0.9^4 ≈ 0.656 and, with defaults,
                        // dynamicZoom ≈ 0.422.
                        val normEdgeDist = 1f - (distFromEdge / (maxRadius * 0.5f)).coerceIn(0f, 1f)

                        val lutIndex = (normEdgeDist * lutResolution).toInt().coerceIn(0, lutResolution)
                        val distortionFactor = distortionLUT[lutIndex]

                        val dynamicZoom = zoom - (distortionFactor * edgeStretch)

                        // Sampling uses the unrotated offsets, scaled about the given center and
                        // clamped to the source bounds.
                        val srcX = (dx * dynamicZoom + centerX).toInt().coerceIn(0, srcWidth - 1)
                        val srcY = (dy * dynamicZoom + centerY).toInt().coerceIn(0, srcHeight - 1)
                        val originalColor = srcPixels[srcY * srcWidth + srcX]

                        var finalR = originalColor shr 16 and 0xFF
                        var finalG = originalColor shr 8 and 0xFF
                        var finalB = originalColor and 0xFF

                        // Rim highlight near the edges
                        if (normEdgeDist > rimRatio) {
                            val len = sqrt(bestNx * bestNx + bestNy * bestNy)
                            if (len > 0f) {
                                val lnx = bestNx / len
                                val lny = bestNy / len

                                val baseSlope = lightingSlopeLUT[lutIndex]
                                val maskTransition = lightingRimLUT[lutIndex]

                                // Since (lnx, lny) is a unit vector and is only rotated, the nudge
                                // length equals baseSlope.
                                val nudgeX = baseSlope * (lnx * cosA - lny * sinA)
                                val nudgeY = baseSlope * (lnx * sinA + lny * cosA)
                                val shadow = 1.0f - (1.0f / sqrt((nudgeX * nudgeX) + (nudgeY * nudgeY) + 1.0f))
                                val shadowSq = shadow * shadow * shadow * lightIntensity * maskTransition
                                val shadowInt = shadowSq.toInt()

                                finalR = (finalR + shadowInt).coerceAtMost(255)
                                finalG = (finalG + shadowInt).coerceAtMost(255)
                                finalB = (finalB + shadowInt).coerceAtMost(255)
                            }

                        }
                        // Anti-aliased alpha along the border
                        val alphaBorderWidth = 2.0f
                        // Alpha rises linearly over the first two pixels from an edge; a pixel 1
                        // unit away gets 127.
                        val alpha = if (distFromEdge < alphaBorderWidth) {
                            val transition = distFromEdge / alphaBorderWidth
                            (transition * 255).toInt()
                        } else {
                            255
                        }

                        outputPixels[rowOffset + x] =
                            (alpha.coerceIn(0, 255) shl 24) or (finalR shl 16) or (finalG shl 8) or finalB
                    } else {
                        outputPixels[rowOffset + x] = 0
                    }
                }
            }
        }
    }
    // `bitmap` must be mutable and at least outputWidth by outputHeight for setPixels to succeed.
    jobs.awaitAll()
    bitmap.setPixels(outputPixels, 0, outputWidth, 0, 0, outputWidth, outputHeight)
    return@coroutineScope bitmap

}
