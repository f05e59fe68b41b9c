/*
 * Renders an arrow-shaped liquid-glass lens. Each output pixel is tested against a seven-point
 * arrow polygon centred on the target rectangle. Covered pixels sample the source bitmap at a
 * rotated, zoomed offset from that rectangle's centre, and near the outline the zoom changes more
 * and a rim highlight is added. Edge data and lookup tables are built once. Coroutines on
 * Dispatchers.Default then each fill a band of top rows, plus their mirror rows, in one shared
 * pixel array, and dstBitmap receives it only after all of them finish.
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

suspend fun Bitmap.cropLiquidGlassCustomArrow(
    dstBitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    // Arrow specific parameters
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
): Bitmap = coroutineScope {
    val srcWidth = this@cropLiquidGlassCustomArrow.width
    val srcHeight = this@cropLiquidGlassCustomArrow.height
    val width = targetWidth.toInt()
    val height = targetHeight.toInt()
    if (width <= 0 || height <= 0) return@coroutineScope dstBitmap // Return destination unchanged if the target is empty
    // This is the target rectangle's centre in source coordinates, and renderPixel samples around
    // it, so startX and startY place the lens on the source.
    val centerX = startX + targetWidth / 2f
    val centerY = startY + targetHeight / 2f
    val halfW = targetWidth / 2f
    val halfH = targetHeight / 2f

    // Vertices relative to the centre: the tip is at (-halfW, 0) and the head's back edge is at x
    // = 0. The shaft spans y = -halfH/2 to halfH/2 out to x = halfW, so a 100×100 target has a
    // shaft from y -25 to 25 reaching x 50.
    val arrowPath = floatArrayOf(
        -halfW, halfH - halfH,
        halfW - halfW, 0f - halfH,
        halfW - halfW, targetHeight / 4f - halfH,
        targetWidth - halfW, targetHeight / 4f - halfH,
        targetWidth - halfW, 3 * targetHeight / 4f - halfH,
        halfW - halfW, 3 * targetHeight / 4f - halfH,
        halfW - halfW, targetHeight - halfH
    )

    val segmentCount = arrowPath.size / 2

    val sortedDistortion = distortionPower

    // Each edge takes five floats: start point, direction and inverse squared length. The modulo
    // closes the polygon back to the tip, and a zero-length edge stores 0 so its projection clamps
    // to the start point.
    val segmentData = FloatArray(segmentCount * 5)
    for (i in 0 until segmentCount) {
        val p1x = arrowPath[i * 2]
        val p1y = arrowPath[i * 2 + 1]
        val p2x = arrowPath[((i + 1) % segmentCount) * 2]
        val p2y = arrowPath[((i + 1) % segmentCount) * 2 + 1]

        val dx = p2x - p1x
        val dy = p2y - p1y
        val lenSq = dx * dx + dy * dy

        segmentData[i * 5] = p1x
        segmentData[i * 5 + 1] = p1y
        segmentData[i * 5 + 2] = dx
        segmentData[i * 5 + 3] = dy
        segmentData[i * 5 + 4] = if (lenSq > 0) 1f / lenSq else 0f
    }

    val lutSize = 256
    // There are lutSize + 1 entries, so normalizedPos = 1 maps to the valid index 256.
    val distortionLUT = FloatArray(lutSize + 1)
    val lightingSlopeLUT = FloatArray(lutSize + 1)
    val lightingRimLUT = FloatArray(lutSize + 1)
    val powMinusOne = sortedDistortion - 1f
    for (i in 0..lutSize) {
        val x = i.toFloat() / lutSize
        val pow = x.toDouble().pow(sortedDistortion.toDouble()).toFloat()
        distortionLUT[i] = pow

        // Lighting entries stay 0 up to x = 0.8. Above that, slope is the curve's derivative
        // p·x^(p-1), and rim ramps linearly: x = 0.9 gives 0.5 and x = 1.0 gives 1.
        if (x > 0.8f) {
            lightingSlopeLUT[i] = sortedDistortion * x.toDouble().pow(powMinusOne.toDouble()).toFloat()
            lightingRimLUT[i] = (x - 0.8f) * 5f
        }
    }

    val rotRad = Math.toRadians(rotationDegrees.toDouble())
    val cosZ = cos(rotRad).toFloat()
    val sinZ = sin(rotRad).toFloat()
    // The light vector is (-0.707, -0.707) at 0 degrees and is rotated by the same angle as the
    // sampling.
    val lxBase = -0.707f * cosZ + -0.707f * sinZ
    val lyBase = 0.707f * sinZ + -0.707f * cosZ

    val minDim = min(halfW, halfH)
    val targetPixels = IntArray(width * height)
    val srcPixels = IntArray(srcWidth * srcHeight)
    this@cropLiquidGlassCustomArrow.getPixels(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight)

    // The arrow is symmetric about its horizontal axis: only the top half is computed and mirrored
    val numCores = Runtime.getRuntime().availableProcessors()
    // hPart is ceil(height / 2), and chunkSize divides it across cores. Height 101 on 8 cores
    // gives hPart 51 and chunk 7; cores whose startY lands at or past hPart get an empty range.
    val hPart = (height + 1) / 2
    val chunkSize = (hPart + numCores - 1) / numCores

    val jobs = (0 until numCores).map { coreIndex ->
        async(Dispatchers.Default) {
            val startY = coreIndex * chunkSize
            val endY = (startY + chunkSize).coerceAtMost(hPart)

            for (y in startY until endY) {
                for (x in 0 until width) {
                    val px = x - halfW
                    val py = y - halfH

                    // This is an even-odd ray test where j trails i as the previous vertex. The
                    // division runs only when the edge straddles py, so piy2 - piy1 is nonzero
                    // there.
                    var isInside = false
                    var j = segmentCount - 1
                    for (i in 0 until segmentCount) {
                        val pix1 = arrowPath[i * 2]; val piy1 = arrowPath[i * 2 + 1]
                        val pix2 = arrowPath[j * 2]; val piy2 = arrowPath[j * 2 + 1]
                        if ((piy1 > py) != (piy2 > py) &&
                            px < (pix2 - pix1) * (py - piy1) / (piy2 - piy1) + pix1) {
                            isInside = !isInside
                        }
                        j = i
                    }

                    // Pixels outside the arrow are never written, so they stay 0, which is fully
                    // transparent.
                    if (isInside) {
                        var minSqDist = Float.MAX_VALUE
                        var minVecX = 0f
                        var minVecY = 0f

                        // The point is projected onto each edge and clamped to the segment, and
                        // the nearest result is kept. minVec points from that boundary point to
                        // the pixel.
                        for (i in 0 until segmentCount) {
                            val data = i * 5
                            val vx = px - segmentData[data]
                            val vy = py - segmentData[data + 1]
                            val dot = vx * segmentData[data + 2] + vy * segmentData[data + 3]
                            val t = (dot * segmentData[data + 4]).coerceIn(0f, 1f)
                            val cx = segmentData[data] + t * segmentData[data + 2]
                            val cy = segmentData[data + 1] + t * segmentData[data + 3]
                            val dx = px - cx
                            val dy = py - cy
                            val sqDist = dx * dx + dy * dy

                            if (sqDist < minSqDist) {
                                minSqDist = sqDist
                                minVecX = dx
                                minVecY = dy
                            }
                        }

                        val distance = sqrt(minSqDist)

                        // The value is 1 on the outline and falls to 0 at minDim pixels inside.
                        // With minDim 50, a distance of 5 gives 0.9 and LUT index 230.
                        val normalizedPos = 1.0f - (distance / minDim).coerceIn(0f, 1f)

                        val lutIndex = (normalizedPos * lutSize).toInt().coerceIn(0, lutSize)

                        val bezelCurve = distortionLUT[lutIndex]

                        // renderPixel adds 1 back, so the effective scale is zoom -
                        // bezelCurve·edgeStretch. With the defaults that is 0.75 deep inside and
                        // 0.25 at the outline.
                        val distortedZoom = zoom - 1f - (bezelCurve * edgeStretch)
                        // Alpha ramps over the first pixel inside the outline; for example,
                        // distance 0.5 gives 127.
                        val edgeAlpha = (if (distance < 1f) (255 * distance) else 255f).toInt()
                        val topAlphaInt = edgeAlpha shl 24

                        val hasLight = normalizedPos > 0.8f
                        val slope = if (hasLight) lightingSlopeLUT[lutIndex] else 0f
                        val rim = if (hasLight) lightingRimLUT[lutIndex] else 0f

                        targetPixels[x + y * width] = renderPixel(
                            px, distortedZoom, cosZ, sinZ, centerX, srcWidth, centerY, srcHeight,
                            srcPixels, hasLight, distance, minVecX, lxBase, lyBase, slope, rim,
                            lightIntensity, topAlphaInt, y, py, minVecY
                        )


                        // The mirror row reuses this pixel's inside test, distance and lighting,
                        // with the normal's y negated. The two halves never overlap, and the
                        // middle row of an odd height is skipped, so coroutines write disjoint
                        // indices.
                        val mirrorY = height - 1 - y
                        if (y != mirrorY) {
                            val mPy = mirrorY - halfH
                            targetPixels[x + mirrorY * width] = renderPixel(
                                px, distortedZoom, cosZ, sinZ, centerX, srcWidth, centerY, srcHeight,
                                srcPixels, hasLight, distance, minVecX, lxBase, lyBase, slope, rim,
                                lightIntensity, topAlphaInt, mirrorY, mPy, -minVecY
                            )
                        }
                    }
                }
            }
        }
    }
    jobs.awaitAll()
    // setPixels needs dstBitmap to be mutable and at least width × height, otherwise it throws.
    dstBitmap.setPixels(targetPixels, 0, width, 0, 0, width, height)
    dstBitmap
}

/**
 * The offset (px, py) is scaled by 1 + zoom, rotated, added to the centre and clamped to the
 * source, so out-of-range samples repeat edge pixels. Source alpha is replaced by alphaMask.
 */
private fun renderPixel(
    px: Float, zoom: Float, cosZ: Float, sinZ: Float,
    cx: Float, srcW: Int, cy: Float, srcH: Int,
    src: IntArray, hasLight: Boolean, dist: Float,
    vecX: Float, lxBase: Float, lyBase: Float,
    slope: Float, rim: Float, lightIntensity: Float, alphaMask: Int, yIdx: Int, py: Float, vecY: Float
): Int {
    val scale = 1f + zoom
    val rx = px * scale
    val ry = py * scale

    val srcX = (cx + (rx * cosZ - ry * sinZ)).toInt().coerceIn(0, srcW - 1)
    val srcY = (cy + (rx * sinZ + ry * cosZ)).toInt().coerceIn(0, srcH - 1)

    val c = src[srcX + srcY * srcW]
    var r = (c shr 16) and 0xFF
    var g = (c shr 8) and 0xFF
    var b = c and 0xFF

    if (hasLight) {
        // The normal is the unit vector from the nearest outline point. Each channel gains
        // rim·lightIntensity plus the facing term, capped at 255; rim 0.5 at intensity 100 adds 50
        // before the facing term.
        val invDist = if (dist > 0.001f) 1f / dist else 0f
        val nx = vecX * invDist
        val ny = vecY * invDist
        val dot = nx * lxBase + ny * lyBase
        val power = max(0f, dot) * slope * 0.5f
        val highlight = (rim * lightIntensity + power).toInt()

        r = (r + highlight).coerceAtMost(255)
        g = (g + highlight).coerceAtMost(255)
        b = (b + highlight).coerceAtMost(255)
    }

    return alphaMask or (r shl 16) or (g shl 8) or b
}
