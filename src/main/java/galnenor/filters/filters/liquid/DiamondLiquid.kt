/*
 * Renders a rotated, zoomed lens view of a rectangular region of this bitmap into a rhombus whose
 * corners touch the midpoints of the target rectangle's sides, with stronger magnification and a
 * highlight band near its edges. It reads every source pixel once, precomputes edge vectors and
 * power tables, then splits the top-left quadrant's rows across one coroutine per processor. Each
 * covered pixel is tested against the rhombus, measured to its nearest edge and mirrored to the
 * other three quadrants, and applyPixel writes ARGB into a shared array. That array is copied into
 * the destination only after every worker finishes.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Returns dstBitmap, which must be mutable and at least targetWidth by targetHeight after Int
 * truncation, because the whole buffer is written at its origin. Pixels outside the rhombus stay
 * 0, meaning fully transparent.
 */
suspend fun Bitmap.cropLiquidGlassRhombusDoublySymmetric(
    dstBitmap: Bitmap,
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
    val w = this@cropLiquidGlassRhombusDoublySymmetric.width
    val h = this@cropLiquidGlassRhombusDoublySymmetric.height
    // Workers only read this array, so they share it without locking.
    val srcPixels = IntArray(w * h)
    this@cropLiquidGlassRhombusDoublySymmetric.getPixels(srcPixels, 0, w, 0, 0, w, h)

    val dstW = targetWidth.toInt()
    val dstH = targetHeight.toInt()
    val dstPixels = IntArray(dstW * dstH)
    val cX = targetWidth / 2f
    val cY = targetHeight / 2f
    val absCenterX = startX + cX
    val absCenterY = startY + cY

    val numPoints = 4
    // Corners relative to the centre, in the order top, right, bottom, left. The shape is
    // symmetric about both axes, and the quadrant mirroring below depends on that.
    val vertices = floatArrayOf(0f, -cY, cX, 0f, 0f, cY, -cX, 0f)

    // Flattened edge data per segment: [sX, sY, vX, vY, 1 / lengthSq]
    val edgeData = FloatArray(numPoints * 5)
    for (i in 0 until numPoints) {
        val sX = vertices[i * 2]
        val sY = vertices[i * 2 + 1]
        val nextIdx = if (i == numPoints - 1) 0 else i + 1
        val eX = vertices[nextIdx * 2]
        val eY = vertices[nextIdx * 2 + 1]
        val vX = eX - sX
        val vY = eY - sY
        val rLenSq = vX * vX + vY * vY
        val offset = i * 5
        edgeData[offset] = sX
        edgeData[offset + 1] = sY
        edgeData[offset + 2] = vX
        edgeData[offset + 3] = vY
        // A zero-length edge, when cX or cY is 0, stores 0, so t becomes 0 and the distance falls
        // back to the edge's start point.
        edgeData[offset + 4] = if (rLenSq > 0f) 1f / rLenSq else 0f
    }

    // Tables step by 1/256 of edge closeness; index 256, reached by a pixel on an edge, needs the
    // extra entry.
    val lutRes = 256
    val distPowerLUT = FloatArray(lutRes + 1)
    val lutLightMain = FloatArray(lutRes + 1)
    val lutLightRim = FloatArray(lutRes + 1)

    val pMinus1 = distortionPower - 1f
    for (i in 0..lutRes) {
        val normalizedDist = i / lutRes.toFloat()
        distPowerLUT[i] = normalizedDist.toDouble().pow(distortionPower.toDouble()).toFloat()
        // Entries at or below 0.8 stay 0, so lighting ramps in from zero. The main term is the
        // derivative of x^p, which is 4 at x = 1 with the default power; the rim term rises from 0
        // at 0.8 to 1 at 1.0.
        if (normalizedDist > 0.8f) {
            lutLightMain[i] = distortionPower * normalizedDist.toDouble().pow(pMinus1.toDouble())
                .toFloat()
            lutLightRim[i] = (normalizedDist - 0.8f) * 5f
        }
    }

    val rad = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(rad).toFloat()
    val sinA = sin(rad).toFloat()

    // At 0 degrees the light vector is (-0.707, -0.707); it turns with the sampling angle.
    val sqrt2Inv = 0.707f
    val baseLightX = -sqrt2Inv * cosA - sqrt2Inv * sinA
    val baseLightY = -sqrt2Inv * cosA + sqrt2Inv * sinA

    // Dividing by the smaller half-size keeps the falloff the same number of pixels along both
    // axes.
    val minRhombusHalfSize = min(cX, cY)
    val qH = (dstH + 1) / 2
    val qW = (dstW + 1) / 2
    val numCores = Runtime.getRuntime().availableProcessors()
    // Example: qH = 50 on 8 cores gives chunkHeight 7, and the last worker gets rows 49 until 50;
    // workers whose start is at or past qH get empty ranges.
    val chunkHeight = (qH / numCores) + 1

    val jobs = (0 until numCores).map { coreId ->
        async(Dispatchers.Default) {
            // Each worker owns distinct rows qY and their mirrors dstH - 1 - qY, so no two workers
            // write the same slot.
            val startBoundY = coreId * chunkHeight
            val endBoundY = min(startBoundY + chunkHeight, qH)

            for (qY in startBoundY until endBoundY) {
                // Checked once per row, so cancelling the scope stops work between rows.
                if (!this@async.isActive) break
                val relYTop = qY - cY

                val mapYTop = (dstH - 1) - qY

                for (qX in 0 until qW) {
                    val relXLeft = qX - cX

                    val mapXRight = (dstW - 1) - qX

                    var isInside = false
                    var j = numPoints - 1
                    for (k in 0 until numPoints) {
                        val sY = vertices[j * 2 + 1]
                        val eY = vertices[k * 2 + 1]
                        // Even-odd ray cast: the half-open comparison counts a vertex lying
                        // exactly on this row once, and straddling guarantees sY != eY in the
                        // division.
                        if ((eY > relYTop) != (sY > relYTop)) {
                            val sX = vertices[j * 2]
                            val eX = vertices[k * 2]
                            val x = eX + (relYTop - eY) * (sX - eX) / (sY - eY)
                            if (relXLeft < x) isInside = !isInside
                        }
                        j = k
                    }

                    if (!isInside) continue

                    var minDistanceSq = Float.MAX_VALUE
                    var closestSegmentDx = 0f
                    var closestSegmentDy = 0f
                    // Projects the pixel onto each edge with t clamped to [0, 1] and keeps the
                    // vector from the nearest point to the pixel, which points inward for an
                    // inside pixel.
                    for (i in 0 until numPoints) {
                        val offset = i * 5
                        val sX = edgeData[offset]
                        val sY = edgeData[offset + 1]
                        val vX = edgeData[offset + 2]
                        val vY = edgeData[offset + 3]
                        val rLenSq = edgeData[offset + 4]

                        val wX = relXLeft - sX
                        val wY = relYTop - sY
                        var t = (wX * vX + wY * vY) * rLenSq
                        if (t < 0f) t = 0f else if (t > 1f) t = 1f

                        val bX = relXLeft - (sX + t * vX)
                        val bY = relYTop - (sY + t * vY)
                        val distSq = bX * bX + bY * bY
                        if (distSq < minDistanceSq) {
                            minDistanceSq = distSq
                            closestSegmentDx = bX
                            closestSegmentDy = bY
                        }
                    }

                    val minDistance = sqrt(minDistanceSq)
                    // maskAlpha is 1 on an edge and never reaches 0 inside a rhombus: with cX = cY
                    // = 100 the centre lies 70.7 from each edge, so maskAlpha is about 0.29.
                    val normalizedDist = (minDistance / minRhombusHalfSize).coerceIn(0f, 1f)
                    val maskAlpha = 1f - normalizedDist
                    val lutIdx = (maskAlpha * lutRes).toInt().coerceIn(0, lutRes)

                    val distortScale = distPowerLUT[lutIdx]
                    // applyPixel scales offsets by zoom - maskAlpha^p * edgeStretch. With the
                    // defaults that is 0.25 at the edge and about 0.746 at that centre, so edges
                    // sample nearer the lens centre and look more magnified.
                    val currentScale = (zoom - 1f) - (distortScale * edgeStretch)
                    // Pixels less than one pixel from an edge get alpha 255 * distance; a pixel
                    // exactly on an edge is transparent.
                    val currentAlpha =
                        (if (minDistance < 1f) (255 * minDistance).toInt() else 255) shl 24

                    var hasLighting = false
                    var lX = 0f
                    var lY = 0f
                    var lightMain = 0f
                    var lightRim = 0f

                    // The lit band lies within 20% of the smaller half-size from an edge, e.g. 20
                    // pixels when that half-size is 100. The normal is made unit length unless its
                    // length is below 0.001.
                    if (maskAlpha > 0.8f) {
                        hasLighting = true
                        lightMain = lutLightMain[lutIdx]
                        lightRim = lutLightRim[lutIdx]
                        val invDist = if (minDistance > 0.001f) 1f / minDistance else 0f
                        lX = baseLightX
                        lY = baseLightY
                        closestSegmentDx *= invDist
                        closestSegmentDy *= invDist
                    }

                    // Apply pixels directly for all 4 symmetric quadrants
                    applyPixel(
                        currentScale,
                        cosA,
                        sinA,
                        absCenterX,
                        absCenterY,
                        w,
                        h,
                        srcPixels,
                        hasLighting,
                        lX,
                        lY,
                        lightMain,
                        lightRim,
                        lightIntensity,
                        dstPixels,
                        dstW,
                        qX,
                        qY,
                        relXLeft,
                        relYTop,
                        currentAlpha,
                        closestSegmentDx,
                        closestSegmentDy
                    )
                    // Mirrored copies negate the matching offset and normal component and reuse
                    // this pixel's inside test and distance; the guards write a middle column or
                    // row of odd size only once.
                    if (qX != mapXRight) {
                        applyPixel(
                            currentScale,
                            cosA,
                            sinA,
                            absCenterX,
                            absCenterY,
                            w,
                            h,
                            srcPixels,
                            hasLighting,
                            lX,
                            lY,
                            lightMain,
                            lightRim,
                            lightIntensity,
                            dstPixels,
                            dstW,
                            mapXRight,
                            qY,
                            -relXLeft,
                            relYTop,
                            currentAlpha,
                            -closestSegmentDx,
                            closestSegmentDy
                        )
                    }
                    if (qY != mapYTop) {
                        applyPixel(
                            currentScale,
                            cosA,
                            sinA,
                            absCenterX,
                            absCenterY,
                            w,
                            h,
                            srcPixels,
                            hasLighting,
                            lX,
                            lY,
                            lightMain,
                            lightRim,
                            lightIntensity,
                            dstPixels,
                            dstW,
                            qX,
                            mapYTop,
                            relXLeft,
                            -relYTop,
                            currentAlpha,
                            closestSegmentDx,
                            -closestSegmentDy
                        )
                    }
                    if (qX != mapXRight && qY != mapYTop) {
                        applyPixel(
                            currentScale,
                            cosA,
                            sinA,
                            absCenterX,
                            absCenterY,
                            w,
                            h,
                            srcPixels,
                            hasLighting,
                            lX,
                            lY,
                            lightMain,
                            lightRim,
                            lightIntensity,
                            dstPixels,
                            dstW,
                            mapXRight,
                            mapYTop,
                            -relXLeft,
                            -relYTop,
                            currentAlpha,
                            -closestSegmentDx,
                            -closestSegmentDy
                        )
                    }
                }
            }
        }
    }
    // awaitAll throws if any worker failed or was cancelled, so the copy below runs only after
    // every write succeeded.
    jobs.awaitAll()
    dstBitmap.setPixels(dstPixels, 0, dstW, 0, 0, dstW, dstH)
    dstBitmap
}

/**
 * Samples the source for one destination pixel; the source alpha is dropped and replaced by
 * currentAlpha.
 */
private fun applyPixel(
    currentScale: Float,
    cosA: Float,
    sinA: Float,
    absCenterX: Float,
    absCenterY: Float,
    w: Int,
    h: Int,
    srcPixels: IntArray,
    hasLighting: Boolean,
    lX: Float,
    lY: Float,
    lightMain: Float,
    lightRim: Float,
    lightIntensity: Float,
    dstPixels: IntArray,
    dstW: Int,
    dstX: Int,
    dstY: Int,
    rX: Float,
    rY: Float,
    currentAlpha: Int,
    nX: Float,
    nY: Float
) {
    val invScale = 1f + currentScale
    val scaledX = rX * invScale
    val scaledY = rY * invScale

    // The scaled offset is rotated about the lens centre; truncation and clamping make samples
    // beyond the source repeat its border pixels.
    val srcX = (absCenterX + (scaledX * cosA - scaledY * sinA)).toInt().coerceIn(0, w - 1)
    val srcY = (absCenterY + (scaledY * cosA + scaledX * sinA)).toInt().coerceIn(0, h - 1)

    val srcPixel = srcPixels[srcY * w + srcX]
    var r = srcPixel shr 16 and 0xFF
    var g = srcPixel shr 8 and 0xFF
    var b = srcPixel and 0xFF

    if (hasLighting) {
        // Only a normal facing the light adds the directional term: at 0 degrees that is the
        // lower-right edge, whose inward normal points up and left. With the defaults, the rim
        // term adds up to 100 per channel, and each channel caps at 255.
        val dot = (nX * lX + nY * lY).let { if (it > 0f) it else 0f }
        val add = (lightMain * dot * 0.5f + lightRim * lightIntensity).toInt()
        r = min(255, r + add)
        g = min(255, g + add)
        b = min(255, b + add)
    }

    dstPixels[dstY * dstW + dstX] = currentAlpha or (r shl 16) or (g shl 8) or b
}
