/*
 * Renders a hexagonal liquid-glass lens by sampling the receiver bitmap around (startX, startY)
 * and writing the result into the top-left outW by outH area of the given bitmap. The hexagon is
 * described twice: as vertex offsets from its centre for the inside test, and as packed edge
 * records for the distance-to-edge search. Power curves are tabulated once and then read per
 * pixel. Output rows are split across one coroutine per available processor on
 * Dispatchers.Default. Each coroutine writes only its own rows of a shared IntArray, which is
 * copied to the bitmap after every task finishes.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Extension function to apply a liquid-glass hexagon effect sampled from this bitmap into [bitmap].
 *
 * This function performs:
 * 1. Hexagon extraction from the source rectangular bitmap
 * 2. Liquid-glass distortion within the hexagon (like a convex lens)
 * 3. Soft edge transitions for natural blending
 * 4. Rotation and zoom.
 *
 * @param [targetWidth], [targetHeight] is the size of the hexagon and of the output area
 * @param [zoom]                zoom factor from the original size of the glass.
 * @param [distortionPower]     - Lens curvature strength (higher = more curved)
 * @param [edgeStretch]         - Edge stretching strength
 * @param [lightIntensity]      - Specular light intensity
 * @param [rotationDegrees] rotation of the sampling in degrees
 * @param [startX], [startY] is the start point of the GlassShape
 *
 * @return Bitmap with liquid-glass hexagon applied
 */
suspend fun Bitmap.cropLiquidGlassHexagon(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 1f,
    distortionPower: Float = 4f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
): Bitmap = coroutineScope {

    val srcWidth = this@cropLiquidGlassHexagon.width
    val srcHeight = this@cropLiquidGlassHexagon.height
    // toInt truncates, so a target of 99.9 gives 99 output pixels.
    val outW = targetWidth.toInt()
    val outH = targetHeight.toInt()

    val cx = targetWidth / 2f
    val cy = targetHeight / 2f

    val fStartX = startX
    val fStartY = startY

    // Vertices run clockwise from the top point, relative to the centre. For a height of 100, the
    // y offsets are -50, -25, 25, 50, 25 and -25.
    val offsets = floatArrayOf(
        0.0f, -cy,
        cx, targetHeight / 4f - cy,
        cx, 3f * targetHeight / 4f - cy,
        0.0f, cy,
        -cx, 3f * targetHeight / 4f - cy,
        -cx, targetHeight / 4f - cy
    )

    // Five floats per edge: start vertex, edge vector and inverse squared length. A zero-length
    // edge stores 0, which makes its projection parameter 0 instead of dividing by zero.
    val points = FloatArray(30)
    for (i in 0 until 6) {
        val x1 = offsets[i * 2]
        val y1 = offsets[i * 2 + 1]
        // The modulo wraps the sixth edge back to vertex 0.
        val x2 = offsets[((i + 1) % 6) * 2]
        val y2 = offsets[((i + 1) % 6) * 2 + 1]
        val dx = x2 - x1
        val dy = y2 - y1
        val lenSq = dx * dx + dy * dy
        val idx = i * 5
        points[idx] = x1
        points[idx + 1] = y1
        points[idx + 2] = dx
        points[idx + 3] = dy
        points[idx + 4] = if (lenSq > 0f) 1f / lenSq else 0f
    }

    val LUT_SIZE = 256
    // LUT_SIZE + 1 entries, so index 256 (insideFactor exactly 1) stays in range.
    val distortionLUT = FloatArray(LUT_SIZE + 1)
    val sdfGradientLUT = FloatArray(LUT_SIZE + 1)
    val sdfAlphaLUT = FloatArray(LUT_SIZE + 1)

    val invLUTSize = 1f / LUT_SIZE
    val pMinusOne = distortionPower - 1f

    for (i in 0..LUT_SIZE) {
        val normalizedDist = i * invLUTSize
        // Holds t^distortionPower. With power 4, entry 128 (t = 0.5) is 0.0625.
        distortionLUT[i] = normalizedDist.toDouble().pow(distortionPower.toDouble()).toFloat()
        // Only entries above 0.8 get a gradient (the derivative p*t^(p-1)) and an alpha ramp from
        // 0 to 1. The lower entries stay 0, matching the highlight band used below.
        if (normalizedDist > 0.8f) {
            sdfGradientLUT[i] = distortionPower * normalizedDist.toDouble().pow(pMinusOne.toDouble()).toFloat()
            sdfAlphaLUT[i] = (normalizedDist - 0.8f) * 5f
        }
    }

    val rad = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(rad).toFloat()
    val sinA = sin(rad).toFloat()

    // The light direction is the up-left diagonal (-0.707, -0.707) rotated by -rotationDegrees.
    val dirX = -0.707f * cosA + (-0.707f * sinA)
    val dirY = 0.707f * sinA + (-0.707f) * cosA
    // Normalises edge distance by the shorter half-side. A 200x100 hexagon uses 50.
    val sdfRefDist = minOf(cx, cy)

    val outputPixels = IntArray(outW * outH)
    val sourcePixels = IntArray(srcWidth * srcHeight)

    this@cropLiquidGlassHexagon.getPixels(sourcePixels, 0, srcWidth, 0, 0, srcWidth, srcHeight)

    val numPoints = 6
    val tasks = mutableListOf<Deferred<Unit>>()

    val coreCount = Runtime.getRuntime().availableProcessors()

    // The last task takes the remainder. With 100 rows and 8 cores, each chunk is 12 rows and the
    // last covers rows 84 to 99. If outH is below coreCount, chunkSize is 0 and the last task
    // renders every row.
    val chunkSize = outH / coreCount
    for (processor in 0 until coreCount) {
        val task = async(Dispatchers.Default) {
            val startRow = processor * chunkSize
            val endRow = if (processor == coreCount - 1) outH else startRow + chunkSize

            for (y in startRow until endRow) {
                val yMinusCy = y.toFloat() - cy
                val outIdxBase = y * outW

                for (x in 0 until outW) {
                    val xMinusCx = x.toFloat() - cx

                    // Even-odd ray cast: each edge that straddles the row and lies right of the
                    // pixel flips the result. The half-open straddle test also skips horizontal
                    // edges, so ly - py is never 0 in the division.
                    var inside = false
                    var j = numPoints - 1
                    for (i in 0 until numPoints) {
                        val px = offsets[i * 2]
                        val py = offsets[i * 2 + 1]
                        val lx = offsets[j * 2]
                        val ly = offsets[j * 2 + 1]
                        if (((py > yMinusCy) != (ly > yMinusCy)) &&
                            (xMinusCx < (lx - px) * (yMinusCy - py) / (ly - py) + px)
                        ) {
                            inside = !inside
                        }
                        j = i
                    }

                    if (inside) {
                        var minD2 = Float.MAX_VALUE
                        var minDx = 0f
                        var minDy = 0f

                        for (i in 0..<numPoints * 5 step 5) {
                            val px = points[i]
                            val py = points[i + 1]
                            val dx = points[i + 2]
                            val dy = points[i + 3]
                            val invLenSq = points[i + 4]

                            var tt = ((yMinusCy - py) * dy + (xMinusCx - px) * dx) * invLenSq
                            // Clamping t to [0, 1] keeps the nearest point on the segment, so
                            // vertices are used beyond its ends. minDx and minDy keep the vector
                            // from that point to the pixel.
                            if (tt < 0f) tt = 0f else if (tt > 1f) tt = 1f

                            val projX = px + tt * dx
                            val projY = py + tt * dy
                            val currDx = xMinusCx - projX
                            val currDy = yMinusCy - projY
                            val currD2 = currDx * currDx + currDy * currDy

                            if (currD2 < minD2) {
                                minD2 = currD2
                                minDx = currDx
                                minDy = currDy
                            }
                        }

                        var sdfDist = sqrt(minD2)
                        val normalizedSdfDist = (sdfDist / sdfRefDist).coerceIn(0f, 1f)
                        val insideFactor = 1f - normalizedSdfDist
                        // insideFactor is 1 at the border and 0 at sdfRefDist or deeper. Example:
                        // distance 5 with a reference of 50 gives 0.9 and index 230, so power 4
                        // gives distortion ≈ 0.65.
                        val insideFactorOneMinusCy = (LUT_SIZE * insideFactor).toInt().coerceIn(0, LUT_SIZE)
                        val distortion = distortionLUT[insideFactorOneMinusCy]
                        // Scales the offset from the centre. Deep inside, distortion is near 0 and
                        // the factor equals zoom. Near the border, zoom 1 with edgeStretch 0.5
                        // gives ≈ 0.67, pulling samples toward the centre.
                        val stretchFactor = 1f + ((zoom - 1f) - distortion * edgeStretch)
                        val localX = xMinusCx * stretchFactor
                        val localY = yMinusCy * stretchFactor
                        val rotatedX = localX * cosA - localY * sinA
                        val rotatedY = localY * cosA + localX * sinA
                        // Coordinates are clamped, so samples outside the source repeat its border
                        // pixels.
                        val sampleX = (cx + fStartX + rotatedX).toInt().coerceIn(0, srcWidth - 1)
                        val sampleY = (cy + fStartY + rotatedY).toInt().coerceIn(0, srcHeight - 1)
                        val color = sourcePixels[sampleY * srcWidth + sampleX]

                        // Source alpha is dropped; opacity comes only from the edge distance.
                        var r = (color shr 16) and 0xFF
                        var g = (color shr 8) and 0xFF
                        var b = color and 0xFF
                        val aaAlpha = 255

                        // At index 230 with lightIntensity 100, the alpha ramp adds ≈ 49. The
                        // gradient term adds at most ≈ 1.45, when the inward normal faces the
                        // light.
                        if (insideFactor > 0.8f) {
                            val invSdfDist = if (sdfDist > 0.001f) 1f / sdfDist else 0f
                            val nX = minDx * invSdfDist
                            val nY = minDy * invSdfDist
                            val dot = nX * dirX + nY * dirY

                            val gradFactor = sdfGradientLUT[insideFactorOneMinusCy]
                            val alphaFactor = sdfAlphaLUT[insideFactorOneMinusCy]

                            val light = (lightIntensity * alphaFactor + 0.5f * gradFactor * max(0f, dot)).toInt()

                            r = (r + light).coerceAtMost(255)
                            g = (g + light).coerceAtMost(255)
                            b = (b + light).coerceAtMost(255)
                        }

                        // Antialiased alpha channel at the border pixel (sdfDist < 1)
                        val finalAlpha = if (sdfDist < 1f) (aaAlpha * sdfDist).toInt() else 255

                        // The border antialiasing gives a pixel 0.5 from an edge alpha 127.
                        outputPixels[outIdxBase + x] =
                            (finalAlpha shl 24) or (r shl 16) or (g shl 8) or b
                    } else {
                        // Pixels outside the hexagon become fully transparent.
                        outputPixels[outIdxBase + x] = 0
                    }
                }
            }
        }
        tasks.add(task)
    }
    // Every row must be finished before the copy. coroutineScope also cancels the remaining tasks
    // if one fails.
    tasks.awaitAll()

    // The target bitmap must be mutable and at least outW by outH, or setPixels throws. The same
    // instance is returned.
    bitmap.setPixels(outputPixels, 0, outW, 0, 0, outW, outH)
    return@coroutineScope bitmap
}
