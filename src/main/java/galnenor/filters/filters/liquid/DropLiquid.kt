/*
 * Draws a drop-shaped glass lens over a rectangle of the receiver bitmap. Pixels inside the drop
 * show a scaled copy of that area around its centre, with a highlight added on the upper-right
 * side, and pixels outside it stay transparent. The outline is sampled once into a polygon, which
 * fills a 120 by 120 grid of inside flags, outline distances and radial normals, and a power table
 * turns distance into sampling scale. Output rows are split into one chunk per processor, each
 * filled by its own coroutine into a shared pixel array that is copied into dstBitmap only after
 * all chunks finish.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Returns dstBitmap with the effect written into its top-left outW by outH area; for a target
 * under one pixel wide or high it returns a new 1 by 1 bitmap and leaves dstBitmap untouched.
 * startX and startY give the crop's top-left corner in the receiver.
 */
suspend fun Bitmap.cropLiquidGlassDropFast(
    dstBitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
) = coroutineScope {
    val srcW = this@cropLiquidGlassDropFast.width
    val srcH = this@cropLiquidGlassDropFast.height

    // toInt truncates, so a width of 99.9 gives 99 output columns while the shape geometry still
    // uses the float width.
    val outW = targetWidth.toInt()
    val outH = targetHeight.toInt()
    if (outW <= 0 || outH <= 0) return@coroutineScope createBitmap(1, 1)

    val cw = targetWidth / 2f
    val ch = targetHeight / 2f
    val originalCenterX = startX + cw
    val originalCenterY = startY + ch

    // Samples one cubic Bezier segment, storing points relative to the drop center
    fun addBezier(list: ArrayList<Float>, p0x: Float, p0y: Float, p1x: Float, p1y: Float, p2x: Float, p2y: Float, p3x: Float, p3y: Float) {
        // t runs from 0 to 29/30, so each segment omits its endpoint, which is the next segment's
        // start; four segments give 120 points and the polygon closes by wrapping.
        val steps = 30
        for (i in 0 until steps) {
            val t = i / steps.toFloat()
            val omt = 1f - t
            val bx = omt*omt*omt*p0x + 3f*omt*omt*t*p1x + 3f*omt*t*t*p2x + t*t*t*p3x
            val by = omt*omt*omt*p0y + 3f*omt*omt*t*p1y + 3f*omt*t*t*p2y + t*t*t*p3y
            list.add(bx - cw)
            list.add(by - ch)
        }
    }

    // Drop outline built from four cubic segments
    val rawPolygon = ArrayList<Float>()
    // Traces bottom centre, the left side at 0.6 of the height, top centre, the right side, then
    // back, mirrored about the vertical centre line.
    addBezier(rawPolygon, targetWidth / 2f, targetHeight, targetWidth * 0.35714287f, targetHeight, 0f, targetHeight * 0.93333334f, targetWidth * 0.035714287f, targetHeight * 0.6f)
    addBezier(rawPolygon, targetWidth * 0.035714287f, targetHeight * 0.6f, targetWidth * 0.071428575f, targetHeight / 3f, targetWidth * 0.42857143f, targetHeight / 6f, targetWidth / 2f, 0f)
    addBezier(rawPolygon, targetWidth / 2f, 0f, targetWidth * 0.5714286f, targetHeight / 6f, targetWidth * 0.9285714f, targetHeight / 3f, targetWidth * 0.96428573f, targetHeight * 0.6f)
    addBezier(rawPolygon, targetWidth * 0.96428573f, targetHeight * 0.6f, targetWidth, targetHeight * 0.93333334f, targetWidth * 0.64285713f, targetHeight, targetWidth / 2f, targetHeight)

    val shape = rawPolygon.toFloatArray()
    val numPoints = shape.size / 2
    val gridSize = 120
    val gridDist = FloatArray(gridSize * gridSize)
    val gridInside = BooleanArray(gridSize * gridSize)
    val gridNx = FloatArray(gridSize * gridSize)
    val gridNy = FloatArray(gridSize * gridSize)

    // Per edge: start point, direction and inverse squared length
    val edgesData = FloatArray(numPoints * 5)
    for (i in 0 until numPoints) {
        val p1x = shape[i * 2]
        val p1y = shape[i * 2 + 1]
        val p2x = shape[((i + 1) % numPoints) * 2]
        val p2y = shape[((i + 1) % numPoints) * 2 + 1]
        val dx = p2x - p1x
        val dy = p2y - p1y
        val lenSq = dx * dx + dy * dy
        val idx = i * 5
        edgesData[idx] = p1x
        edgesData[idx+1] = p1y
        edgesData[idx+2] = dx
        edgesData[idx+3] = dy
        // A zero-length edge gets 0, so its projection clamps to t = 0 and the distance falls back
        // to its start point instead of dividing by zero.
        edgesData[idx+4] = if (lenSq > 1e-6) 1f / lenSq else 0f
    }

    // Grid of inside flags, distance to the outline and radial normals
    for (y in 0 until gridSize) {
        // Row 0 maps to -ch and row 119 to +ch, so nodes sit on the box edges with spacing
        // targetHeight / 119.
        val py = (y.toFloat() / (gridSize - 1)) * targetHeight - ch
        for (x in 0 until gridSize) {
            val px = (x.toFloat() / (gridSize - 1)) * targetWidth - cw

            var inside = false
            var j = numPoints - 1
            for (i in 0 until numPoints) {
                val xi = shape[i * 2]
                val yi = shape[i * 2 + 1]
                val xj = shape[j * 2]
                val yj = shape[j * 2 + 1]
                // Even-odd crossing test; the division runs only when the edge straddles py, so yj
                // never equals yi there.
                if ((yi > py) != (yj > py) && px < (xj - xi) * (py - yi) / (yj - yi) + xi) inside = !inside
                j = i
            }

            // Only inside nodes get a distance; outside nodes keep distance 0 and a zero normal,
            // which pulls interpolated values down near the outline.
            var minSq = Float.MAX_VALUE
            if (inside) {
                for (i in 0 until edgesData.size step 5) {
                    val x1 = edgesData[i]
                    val y1 = edgesData[i+1]
                    val dx = edgesData[i+2]
                    val dy = edgesData[i+3]
                    val invLenSq = edgesData[i+4]

                    // Projects the node onto the edge and clamps t so the nearest point stays on
                    // the segment.
                    val t = (((px - x1) * dx + (py - y1) * dy) * invLenSq).coerceIn(0f, 1f)
                    val vx = px - (x1 + t * dx)
                    val vy = py - (y1 + t * dy)
                    val dSq = vx * vx + vy * vy
                    if (dSq < minSq) minSq = dSq
                }
            }

            val iIdx = y * gridSize + x
            gridInside[iIdx] = inside
            if (inside) {
                gridDist[iIdx] = sqrt(minSq)
                // The normal is the direction from the drop centre, not perpendicular to the
                // outline.
                val len = hypot(px, py)
                if (len > 1e-6) {
                    gridNx[iIdx] = px / len
                    gridNy[iIdx] = py / len
                }
            }
        }
    }

    val lutSize = 256
    // Entry i is (i / 256)^distortionPower; 257 entries make index 256 valid, and with power 4
    // entry 128 is 0.0625.
    val refractLut = FloatArray(lutSize + 1) { i ->
        ((i / lutSize.toFloat()).pow(distortionPower))
    }

    // The negated angle maps output pixels back into the unrotated shape, so the outline appears
    // turned by rotationDegrees while source sampling below uses unrotated offsets.
    val rad = Math.toRadians(-rotationDegrees.toDouble())
    val cosA = cos(rad).toFloat()
    val sinA = sin(rad).toFloat()

    val lightRad = Math.toRadians(-45.0)
    val lightDir = lightIntensity
    // The direction is about (0.707, -0.707), right and up in a y-down bitmap; lightIntensity is
    // the largest glow added to a channel.
    val lightX = cos(lightRad).toFloat()
    val lightY = sin(lightRad).toFloat()

    // Distances at or beyond half the smaller side count as the drop centre.
    val minDim = min(cw, ch)

    val out = createBitmap(outW, outH)
    val outPixels = IntArray(outW * outH)
    val srcPixels = IntArray(srcW * srcH)
    this@cropLiquidGlassDropFast.getPixels(srcPixels, 0, srcW, 0, 0, srcW, srcH)

    val numCores = Runtime.getRuntime().availableProcessors()
    // Ceiling division: 1000 rows on 8 cores gives 125 each; 3 rows on 8 cores gives 1, and
    // workers 3 to 7 get empty ranges.
    val chunkH = (outH + numCores - 1) / numCores

    (0 until numCores).map { core ->
        async(Dispatchers.Default) {
            // Shadows the crop parameter; each worker writes only its own rows of outPixels, so
            // chunks never overlap.
            val startY = core * chunkH
            val endY = min(startY + chunkH, outH)

            for (y in startY until endY) {
                val outIdxOffset = y * outW
                for (x in 0 until outW) {
                    val dx = x - cw
                    val dy = y - ch

                    // Rotates the offset from the output centre, shifts it back by half the size
                    // and scales it to grid units 0 to 119.
                    val normSvgXF = ((dx * cosA - dy * sinA) + cw) / targetWidth * (gridSize - 1)
                    val normSvgYF = ((dx * sinA + dy * cosA) + ch) / targetHeight * (gridSize - 1)

                    // The upper bound keeps x0 + 1 and y0 + 1 inside the grid; skipped pixels keep
                    // 0, fully transparent.
                    if (!(normSvgXF >= 0f && normSvgXF < gridSize - 1 && normSvgYF >= 0f && normSvgYF < gridSize - 1)) continue

                    val x0 = normSvgXF.toInt()
                    val y0 = normSvgYF.toInt()
                    val tx = normSvgXF - x0
                    val ty = normSvgYF - y0

                    val i00 = y0 * gridSize + x0
                    val i10 = i00 + 1
                    val i01 = i00 + gridSize
                    val i11 = i01 + 1

                    if (!gridInside[i00] && !gridInside[i10] && !gridInside[i01] && !gridInside[i11]) continue

                    // Bilinear interpolation of the distance to the outline
                    val distX0 = (gridDist[i10] - gridDist[i00]) * tx + gridDist[i00]
                    val distX1 = (gridDist[i11] - gridDist[i01]) * tx + gridDist[i01]
                    val edgeDist = (distX1 - distX0) * ty + distX0

                    // Pixels within half a pixel of the outline stay transparent, which forms the
                    // drop's edge.
                    if (edgeDist > 0.5f) {
                        val distanceToMask = (edgeDist / minDim).coerceIn(0f, 1f)
                        // At a distance of minDim the index is 0 and the offset 0; on the outline
                        // the index is 256 and the offset 1.
                        val lutIdx = ((1f - distanceToMask) * lutSize).toInt()
                        val refractOffset = refractLut[lutIdx]

                        val offset = refractOffset * edgeStretch
                        // The source offset factor 1 + scale equals zoom - offset * edgeStretch:
                        // with defaults 0.75 at the centre and 0.25 at the outline, so
                        // magnification grows toward the edge.
                        val scale = (zoom - 1f) - offset

                        // Truncated, then clamped so samples past the receiver's border repeat its
                        // edge pixels.
                        val pSrcX = (originalCenterX + dx + dx * scale).toInt().coerceIn(0, srcW - 1)
                        val pSrcY = (originalCenterY + dy + scale * dy).toInt().coerceIn(0, srcH - 1)
                        val argb = srcPixels[pSrcY * srcW + pSrcX]

                        var r = (argb shr 16) and 0xFF
                        var g = (argb shr 8) and 0xFF
                        var b = argb and 0xFF

                        // Normals use the same bilinear weights as the distance.
                        val nx0 = (gridNx[i10] - gridNx[i00]) * tx + gridNx[i00]
                        val nx1 = (gridNx[i11] - gridNx[i01]) * tx + gridNx[i01]
                        val nx = (nx1 - nx0) * ty + nx0
                        val ny0 = (gridNy[i10] - gridNy[i00]) * tx + gridNy[i00]
                        val ny1 = (gridNy[i11] - gridNy[i01]) * tx + gridNy[i01]
                        val ny = (ny1 - ny0) * ty + ny0

                        val dot = (nx * lightX + ny * lightY).coerceAtLeast(0f)
                        // A normal along the light gives dot 1 and glow 100 by default; 45 degrees
                        // off gives 0.707^8 ≈ 0.0625, so glow 6.25; normals facing away add
                        // nothing.
                        val glow = dot.pow(8f) * lightDir

                        // The same glow brightens each channel, truncated and capped at 255.
                        r = (r + glow).toInt().coerceAtMost(255)
                        g = (g + glow).toInt().coerceAtMost(255)
                        b = (b + glow).toInt().coerceAtMost(255)

                        // Alpha is forced opaque whatever the source alpha was.
                        outPixels[outIdxOffset + x] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
                    }
                }
            }
        }
    }.awaitAll()

    // Runs after awaitAll, so every chunk is complete; dstBitmap must be mutable and at least outW
    // by outH.
    dstBitmap.setPixels(outPixels, 0, outW, 0, 0, outW, outH)
    dstBitmap
}
