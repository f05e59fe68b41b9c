/*
 * Renders a paisley-shaped liquid-glass lens. It takes a rectangular window of the receiver
 * bitmap, magnifies it more strongly toward the shape's rim, adds a directional rim highlight, and
 * writes the result into the given destination bitmap, leaving pixels outside the shape
 * transparent. Four cubic Bézier curves first build a closed outline centered on the origin. A
 * 120x120 grid over the target rectangle then stores, for each point, whether it is inside, its
 * distance to the outline and the direction from it, and lookup tables precompute the power
 * curves. Output rows are then split across coroutines that read the shared grid, tables and
 * source copy and write separate rows of one array, which is copied into the destination once
 * every job finishes.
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
 * The receiver is the image sampled from, and `bitmap` is the image written and returned. Because
 * setPixels fills a destW by destH area from its origin, `bitmap` must be mutable and at least
 * that large.
 */
suspend fun Bitmap.cropLiquidGlassPaisleyFast(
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
): Bitmap {
    return coroutineScope {
        val srcW = this@cropLiquidGlassPaisleyFast.width
        val srcH = this@cropLiquidGlassPaisleyFast.height
        // Output size truncates the float target size, while the outline and grid keep the
        // unrounded values. For example, a width of 199.7 gives 199 output columns over a
        // 199.7-wide shape.
        val destW = targetWidth.toInt()
        val destH = targetHeight.toInt()

        // Centre of the lens window in source coordinates; every sample is a rotated, scaled
        // offset from this point.
        val centerX = startX + (targetWidth / 2f)
        val centerY = startY + (targetHeight / 2f)

        // --- 1. TIER 1: POLYGON GENERATION ---
        val polyPointsList = ArrayList<Float>()
        // Appends `steps` points of one cubic Bézier segment, shifted by (ox, oy), to the shared
        // point list. t runs from 0 to (steps-1)/steps, so each segment's end point is left out
        // and supplied instead as the next segment's start.
        fun addBezier(steps: Int, ox: Float, oy: Float, p0x: Float, p0y: Float, p1x: Float, p1y: Float, p2x: Float, p2y: Float, p3x: Float, p3y: Float) {
            for (i in 0 until steps) {
                val t = i.toFloat() / steps
                val invT = 1f - t
                val b0 = invT * invT * invT; val b1 = 3f * invT * invT * t; val b2 = 3f * invT * t * t; val b3 = t * t * t
                val px = b0 * p0x + b1 * p1x + b2 * p2x + b3 * p3x; val py = b0 * p0y + b1 * p1y + b2 * p2y + b3 * p3y
                polyPointsList.add(px - ox); polyPointsList.add(py - oy)
            }
        }

        val centerXTarget = targetWidth / 2f
        val centerYTarget = targetHeight / 2f
        // The segments chain end to start: from bottom centre (w/2, h), to the left side at 3h/5,
        // up to the tip at (w/1.2, 0), down to (w, 3h/5) and back. This yields a closed 100-point
        // outline centered on the origin.
        addBezier(25, centerXTarget, centerYTarget, centerXTarget, targetHeight, (targetWidth * 5f) / 14f, targetHeight, 0f, (targetHeight * 14f) / 15f, 0f, (targetHeight * 3f) / 5f)
        addBezier(25, centerXTarget, centerYTarget, 0f, (targetHeight * 3f) / 5f, 0f, targetHeight / 3f, (targetWidth * 3f) / 7f, targetHeight / 6f, targetWidth / 1.2f, 0f)
        addBezier(25, centerXTarget, centerYTarget, targetWidth / 1.2f, 0f, (targetWidth * 4f) / 7f, targetHeight / 6f, (targetWidth * 13f) / 14f, targetHeight / 3f, targetWidth, (targetHeight * 3f) / 5f)
        addBezier(25, centerXTarget, centerYTarget, targetWidth, (targetHeight * 3f) / 5f, targetWidth, (targetHeight * 14f) / 15f, (targetWidth * 9f) / 14f, targetHeight, centerXTarget, targetHeight)

        // Points are interleaved as x, y pairs, so vertex k sits at indices 2k and 2k+1 and
        // polySize is the vertex count.
        val polygon = polyPointsList.toFloatArray()
        val polySize = polygon.size / 2

        // --- 2. TIER 2: THE 120x120 MATHEMATICAL GRID ---
        val gridRes = 120
        val gridSize = gridRes * gridRes
        val gridDist = FloatArray(gridSize)
        val gridIsInside = BooleanArray(gridSize)
        val gridNx = FloatArray(gridSize)
        val gridNy = FloatArray(gridSize)

        // Each edge takes five floats: start x, start y, delta x, delta y and inverse squared
        // length, which lets the projection avoid a division. The last edge wraps back to vertex
        // 0.
        val edgeDataSize = polySize * 5
        val edgeData = FloatArray(edgeDataSize)
        for (e in 0 until polySize) {
            val x1 = polygon[e * 2]; val y1 = polygon[e * 2 + 1]
            val next = if (e == polySize - 1) 0 else e + 1
            val x2 = polygon[next * 2]; val y2 = polygon[next * 2 + 1]
            val dx = x2 - x1; val dy = y2 - y1; val lenSq = dx * dx + dy * dy
            // A zero-length edge stores 0 as its inverse, which forces t to 0 so that its distance
            // is measured to the start point.
            edgeData[e * 5] = x1; edgeData[e * 5 + 1] = y1; edgeData[e * 5 + 2] = dx; edgeData[e * 5 + 3] = dy; edgeData[e * 5 + 4] = if (lenSq > 0f) 1f / lenSq else 0f
        }

        for (gy in 0 until gridRes) {
            // Grid points span the target rectangle including both borders, in the polygon's
            // centered space; for example, gy 0 gives -h/2 and gy 119 gives +h/2.
            val py = (gy.toFloat() / (gridRes - 1)) * targetHeight - (targetHeight / 2f)
            for (gx in 0 until gridRes) {
                val px = (gx.toFloat() / (gridRes - 1)) * targetWidth - (targetWidth / 2f)
                var isInside = false; var j = polySize - 1
                for (i in 0 until polySize) {
                    val xi = polygon[i * 2]; val yi = polygon[i * 2 + 1]; val xj = polygon[j * 2]; val yj = polygon[j * 2 + 1]
                    // Even-odd ray test: each edge straddling the horizontal line through py, with
                    // its crossing right of px, flips the state. The straddle check guarantees yj
                    // differs from yi, so the division never divides by zero.
                    if (((yi > py) != (yj > py)) && (px < (xj - xi) * (py - yi) / (yj - yi) + xi)) isInside = !isInside
                    j = i
                }

                // Outside points keep the arrays' zero defaults, which the renderer later reads as
                // distance 0.
                var minDistSq = Float.MAX_VALUE; var bestNx = 0f; var bestNy = 0f
                if (isInside) {
                    for (e in 0 until edgeDataSize step 5) {
                        val x1 = edgeData[e]; val y1 = edgeData[e+1]; val dx = edgeData[e+2]; val dy = edgeData[e+3]
                        // t is the point's projection onto the edge, clamped to the segment, so
                        // the nearest point may be an endpoint. (nx, ny) then runs from that
                        // nearest point to the grid point, pointing inward.
                        var t = ((px - x1) * dx + (py - y1) * dy) * edgeData[e+4]
                        if (t < 0f) t = 0f else if (t > 1f) t = 1f
                        val exactX = x1 + t * dx; val exactY = y1 + t * dy; val nx = px - exactX; val ny = py - exactY
                        val distSq = nx * nx + ny * ny
                        if (distSq < minDistSq) { minDistSq = distSq; bestNx = nx; bestNy = ny }
                    }
                }
                val idx = gy * gridRes + gx
                gridIsInside[idx] = isInside
                if (isInside) { gridDist[idx] = sqrt(minDistSq); gridNx[idx] = bestNx; gridNy[idx] = bestNy }
            }
        }

        // --- 3. LUTs ---
        val lutSize = 256
        // The tables have 257 entries, so index 256 stands for exactly 1; entry i stands for
        // i/256.
        val powLut = FloatArray(lutSize + 1); val slopeLut = FloatArray(lutSize + 1); val rimMultLut = FloatArray(lutSize + 1)
        val preCalcPow = distortionPower - 1f
        for (i in 0..lutSize) {
            val dNorm = i.toFloat() / lutSize
            powLut[i] = dNorm.pow(distortionPower)
            // Slope and rim entries stay 0 through i = 204 and are filled from i = 205, where
            // i/256 first exceeds 0.8. The rim factor rises linearly to 1 at i = 256, and the
            // slope is the power curve's derivative, e.g. 4 at the rim with power 4.
            if (dNorm > 0.8f) { slopeLut[i] = distortionPower * dNorm.pow(preCalcPow); rimMultLut[i] = (dNorm - 0.8f) * 5f }
        }

        val angleRad = Math.toRadians(rotationDegrees.toDouble())
        val cosA = cos(angleRad).toFloat(); val sinA = sin(angleRad).toFloat()
        // The light vector rotates with the lens; at 0 degrees it is (-0.707, -0.707).
        val lightBase = cosA * -0.707f; val lightNx = sinA * -0.707f + lightBase; val lightNy = 0.707f * sinA + lightBase
        // Warp depth reference: half the smaller target side, e.g. 100 for a 300 by 200 target.
        val maxDistRadius = min(centerXTarget, centerYTarget)

        // --- 4. TIER 3: CHUNKED BILINEAR RENDERING ---
        val srcPixels = IntArray(srcW * srcH)
        this@cropLiquidGlassPaisleyFast.getPixels(srcPixels, 0, srcW, 0, 0, srcW, srcH)
        val outPixels = IntArray(destW * destH)
        val cores = Runtime.getRuntime().availableProcessors()
        // The last job takes the leftover rows, and if destH is below the processor count,
        // chunkHeight is 0 and that job renders every row. Row ranges never overlap, so jobs never
        // write the same element.
        val chunkHeight = destH / cores

        (0 until cores).map { core ->
            async(Dispatchers.Default) {
                val startY = core * chunkHeight
                val endY = if (core == cores - 1) destH else startY + chunkHeight

                for (y in startY until endY) {
                    var outIdx = y * destW
                    val py = y.toFloat(); val relY = py - centerYTarget

                    // Calculate Grid coordinates for Y axis for interpolation
                    val gFloatY = (py / destH) * (gridRes - 1)
                    // The row maps onto the 0..119 grid scale and is clamped to 118 so gY1 stays
                    // valid. For example, destH 240 and y 120 give gFloatY 59.5, gY 59 and wy 0.5.
                    val gY = gFloatY.toInt().coerceIn(0, gridRes - 2)
                    val gY1 = gY + 1
                    val wy = gFloatY - gY

                    for (x in 0 until destW) {
                        val px = x.toFloat(); val relX = px - centerXTarget

                        // Calculate Grid coordinates for X axis for bilinear interpolation
                        val gFloatX = (px / destW) * (gridRes - 1)
                        val gX = gFloatX.toInt().coerceIn(0, gridRes - 2)
                        val gX1 = gX + 1
                        val wx = gFloatX - gX

                        // Fetch the 4 surrounding grid points
                        val idx00 = gY * gridRes + gX
                        val idx10 = gY * gridRes + gX1
                        val idx01 = gY1 * gridRes + gX
                        val idx11 = gY1 * gridRes + gX1

                        val in00 = gridIsInside[idx00]
                        val in10 = gridIsInside[idx10]
                        val in01 = gridIsInside[idx01]
                        val in11 = gridIsInside[idx11]

                        // A pixel whose four surrounding grid points all lie outside the outline
                        // is left fully transparent.
                        if (!in00 && !in10 && !in01 && !in11) {
                            outPixels[outIdx] = 0; outIdx++; continue
                        }

                        // Bilinear Interpolation of Distance
                        val d00 = gridDist[idx00]; val d10 = gridDist[idx10]
                        val d01 = gridDist[idx01]; val d11 = gridDist[idx11]
                        val distTop = d00 + (d10 - d00) * wx
                        val distBottom = d01 + (d11 - d01) * wx
                        // Outside corners contribute distance 0, so the interpolated distance
                        // falls smoothly toward 0 across the outline.
                        val d = distTop + (distBottom - distTop) * wy

                        // Pixels estimated to lie within half a pixel of the outline are written
                        // as transparent.
                        if (d > 0.5f) {
                            // Bilinear interpolation of the normal vector
                            val invWx = 1f - wx
                            val invWy = 1f - wy
                            var dnx = (gridNx[idx11] * wx + gridNx[idx01] * invWx) * wy + (gridNx[idx10] * wx + gridNx[idx00] * invWx) * invWy
                            var dny = (gridNy[idx11] * wx + gridNy[idx01] * invWx) * wy + (gridNy[idx10] * wx + gridNy[idx00] * invWx) * invWy

                            // Length
                            val len = sqrt(dnx * dnx + dny * dny)
                            // If the interpolated vectors cancel to zero length, the normal stays
                            // zero and the directional lighting term adds nothing.
                            if (len > 0f) { dnx /= len; dny /= len }

                            // Warp & Sample
                            val normDist = 1f - (d / maxDistRadius).coerceIn(0f, 1f)
                            val lutIdx = (lutSize * normDist).toInt().coerceIn(0, lutSize)
                            val warpedPush = powLut[lutIdx] * edgeStretch
                            // The -1 and +1 cancel, leaving zoom minus the push. With the
                            // defaults, the scale is 0.75 deep inside, 0.71875 at normDist 0.5
                            // (0.5^4 * 0.5 = 0.03125) and 0.25 on the outline, so magnification
                            // grows toward the rim.
                            val finalZoom = zoom - 1f - warpedPush + 1f

                            val dsx = relX * finalZoom; val dsy = relY * finalZoom
                            // The scaled offset is rotated by rotationDegrees about the window
                            // centre.
                            val srcX = centerX + (dsx * cosA - dsy * sinA)
                            val srcY = centerY + (dsx * sinA + dsy * cosA)

                            // The sample is the pixel at the truncated coordinate, clamped so that
                            // out-of-range positions repeat border pixels.
                            val finalX = srcX.toInt().coerceIn(0, srcW - 1)
                            val finalY = srcY.toInt().coerceIn(0, srcH - 1)

                            val srcPixel = srcPixels[finalY * srcW + finalX]
                            // Source alpha is discarded. Alpha starts at 255 and changes only in
                            // the feather, where d from 0.5 to 1.5 maps to about 85..255; for
                            // example, d 1.0 gives 170.
                            var a = 255; var r = (srcPixel shr 16) and 0xff; var g = (srcPixel shr 8) and 0xff; var b = srcPixel and 0xff

                            // Lighting
                            if (normDist > 0.8f) {
                                val lightDot = (dnx * lightNx) + (dny * lightNy)
                                // With the defaults on the outline (lutIdx 256), the rim term is 1
                                // * 100 and the directional term is at most 1 * 4 * 0.5 = 2. Only
                                // a positive dot product adds light.
                                val rimHighlight = (rimMultLut[lutIdx] * lightIntensity + max(0f, lightDot) * slopeLut[lutIdx] * 0.5f).toInt()
                                r += rimHighlight; g += rimHighlight; b += rimHighlight
                                if (r > 255) r = 255; if (g > 255) g = 255; if (b > 255) b = 255
                            }

                            // Anti-Aliasing (1.5 pixel border feather)
                            if (d < 1.5f) a = ((d / 1.5f) * 255).toInt()

                            // Pack pixel
                            outPixels[outIdx] = (a shl 24) or (r shl 16) or (g shl 8) or b
                        } else {
                            outPixels[outIdx] = 0
                        }
                        outIdx++
                    }
                }
            }
        }.awaitAll()

        // This runs only after awaitAll, so every row is complete; the destination bitmap becomes
        // the function's result.
        bitmap.apply { setPixels(outPixels, 0, destW, 0, 0, destW, destH) }
    }
}
