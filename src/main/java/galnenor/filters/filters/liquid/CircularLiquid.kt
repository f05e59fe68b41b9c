/*
 * Draws an elliptical lens into dstBitmap by sampling the receiver bitmap around (centerX,
 * centerY). Each sample is rotated, magnified less toward the rim along a power curve, bilinearly
 * sampled, given a rim highlight lit from the top-left, and faded to transparent at the border.
 * Three lookup tables are built once, and the needed source rectangle is copied into an IntArray.
 * The top half of the rows is then split across coroutines; each one computes the top-left
 * quadrant and mirrors every pixel through renderQuad into up to four quadrants. After all jobs
 * finish, the result is written to dstBitmap in one setPixels call. srcPixels is only read by the
 * jobs, and each destination row is written by exactly one job.
 */
package galnenor.filters.filters.liquid

import android.annotation.SuppressLint
import android.graphics.Bitmap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * dstBitmap must be mutable and at least width by height pixels, since setPixels throws otherwise;
 * it is filled and returned.
 */
suspend fun Bitmap.cropLiquidGlassEllipseOptimized(
    dstBitmap: Bitmap,
    width: Float,
    height: Float,
    centerX: Float,
    centerY: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100.0f
): Bitmap = coroutineScope {

    // The output size truncates the float dimensions, so a width of 200.7 gives 200 columns.
    val outW = width.toInt()
    val outH = height.toInt()

    // a and b are the ellipse semi-axes; the reciprocals of their squares turn the per-pixel
    // ellipse test into multiplications.
    val a = width / 2f
    val b = height / 2f
    val aSq = a * a
    val bSq = b * b
    val invASq = 1f / aSq
    val invBSq = 1f / bSq

    val radRot = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(radRot).toFloat()
    val sinA = sin(radRot).toFloat()

    // Lookup tables for the distortion curve, its slope and the rim strength, indexed by normalized radius.
    val LUT_SIZE = 512
    // The LUT_SIZE + 1 entries let index LUT_SIZE hold ratio 1.0 exactly, the value used at the
    // very rim.
    val distLUT = FloatArray(LUT_SIZE + 1)
    val slopeLUT = FloatArray(LUT_SIZE + 1)
    val rimLUT = FloatArray(LUT_SIZE + 1)
    // polyStart marks the normalized radius where the rim zone starts; logicScale makes rimLUT
    // rise from 0 at 0.8 to 1.0 at ratio 1.0.
    val polyStart = 0.8f
    val logicScale = 5.0f

    val power = distortionPower
    val powM1 = distortionPower - 1

    // With distortionPower 4, distLUT at ratio 0.5 is 0.0625 and slopeLUT at ratio 1.0 is 4.
    // Entries at or below polyStart keep the array default of 0 for slope and rim.
    for (i in 0..LUT_SIZE) {
        val ratio = i.toFloat() / LUT_SIZE
        val ratioD = ratio.toDouble()
        distLUT[i] = ratioD.pow(power.toDouble()).toFloat()
        if (ratio > polyStart) {
            slopeLUT[i] = power * ratioD.pow(powM1.toDouble()).toFloat()
            rimLUT[i] = (ratio - polyStart) * logicScale
        }
    }

    val roiX1: Int
    val roiX2: Int
    val roiY1: Int
    val roiY2: Int

    val srcW = this@cropLiquidGlassEllipseOptimized.width
    val srcH = this@cropLiquidGlassEllipseOptimized.height

    // The margin covers the largest sampled offset, max(a, b) times zoom, plus 20 percent. For
    // a=100, b=50 and zoom 0.75 this gives 90, so centerX=300 yields columns 210 to 390.
    val safeMargin = max(a, b) * zoom * 1.2f

    // The start is clamped to the last valid index and the end to the size, so the copied
    // rectangle always lies inside the source bitmap.
    roiX1 = kotlin.math.floor(centerX - safeMargin).toInt().coerceIn(0, srcW - 1)
    roiY1 = kotlin.math.floor(centerY - safeMargin).toInt().coerceIn(0, srcH - 1)
    roiX2 = kotlin.math.ceil(centerX + safeMargin).toInt().coerceIn(0, srcW)
    roiY2 = kotlin.math.ceil(centerY + safeMargin).toInt().coerceIn(0, srcH)

    val roiW = roiX2 - roiX1
    val roiH = roiY2 - roiY1

    // Only the region of interest is copied, so renderQuad indexes srcPixels in coordinates
    // relative to roiX1 and roiY1.
    val srcPixels = IntArray(roiW * roiH)
    this@cropLiquidGlassEllipseOptimized.getPixels(srcPixels, 0, roiW, roiX1, roiY1, roiW, roiH)

    // Zero-filled, so any pixel outside the ellipse stays fully transparent in the output.
    val dstPixels = IntArray(outW * outH)

    val cores = Runtime.getRuntime().availableProcessors()
    // Rows are split by ceiling division. With outH=100 and 8 cores, halfH_fitted is 50 and
    // chunkSize is 7; the last job gets only row 49. Jobs whose startY is past halfH_fitted get an
    // empty range.
    val halfH_fitted = (outH + 1) / 2
    val chunkSize = (halfH_fitted + cores - 1) / cores

    val halfW_fitted = (outW + 1) / 2

    // One Deferred per core; all of them are awaited before dstPixels is read.
    val jobs = ArrayList<Deferred<Unit>>(cores)

    for (c in 0 until cores) {
        jobs.add(async(Dispatchers.Default) {
            val startY = c * chunkSize
            val endY = min(startY + chunkSize, halfH_fitted)

            // Only the top-left quadrant is computed; each pixel is mirrored into the other quadrants.
            for (y in startY until endY) {
                // When the coroutine is cancelled, the job stops filling its remaining rows.
                if (!isActive) return@async

                val diffY = y - b
                val ySqTerm = (diffY * diffY) * invBSq

                // Rows at or beyond the vertical extent are skipped; with b=50, row 0 gives
                // ySqTerm exactly 1 and stays blank.
                if (ySqTerm >= 1f) continue

                // xLimit is the ellipse half-width at this row, so columns left of a - xLimit are
                // skipped without testing them.
                val xLimit = sqrt((aSq * (1f - ySqTerm)).toDouble()).toFloat()
                val xStartCalc = (a - xLimit).toInt()
                val xStart = if (xStartCalc < 0) 0 else xStartCalc

                if (xStart >= halfW_fitted) continue

                val dstIdxTop = y * outW
                val dstIdxBot = (outH - 1 - y) * outW

                // On odd heights the middle row mirrors onto itself, so it is written only once.
                val isTopDiff = (y != outH - 1 - y)

                for (x in xStart until halfW_fitted) {
                    val diffX = x - a
                    val termMath = (diffX * diffX) * invASq + ySqTerm

                    // termMath is the squared normalized radius; values above 1 are outside the
                    // ellipse.
                    if (termMath > 1f) continue

                    val sqrtValMath = sqrt(termMath.toDouble()).toFloat()
                    val isEdge: Boolean
                    var nx: Float
                    var ny: Float

                    // In the rim zone the normal comes from the gradient of the ellipse equation,
                    // (x/a², y/b²), normalized to unit length. The len check avoids dividing by
                    // zero.
                    if (sqrtValMath > polyStart) {
                        isEdge = true
                        nx = diffX * invASq
                        ny = diffY * invBSq
                        val len = sqrt((nx * nx + ny * ny).toDouble()).toFloat()
                        if (len > 0f) {
                            nx /= len; ny /= len
                        }
                    } else {
                        isEdge = false
                        nx = 0f; ny = 0f
                    }

                    // The index is clamped so a radius of exactly 1.0 reads the last table entry.
                    val lutIdx = (sqrtValMath * LUT_SIZE).toInt().coerceAtMost(LUT_SIZE)
                    val distVal = distLUT[lutIdx]

                    // The zoom shrinks toward the rim: with zoom 0.75 and edgeStretch 0.5, it is
                    // 0.75 at the center and 0.25 at ratio 1.0. A smaller value samples nearer the
                    // center, so content is compressed at the edge.
                    val effectiveZoom = zoom - (distVal * edgeStretch)

                    val polyDerivative: Float
                    val rimFactor: Float
                    if (isEdge) {
                        polyDerivative = slopeLUT[lutIdx]; rimFactor = rimLUT[lutIdx]
                    } else {
                        polyDerivative = 0f; rimFactor = 0f
                    }

                    // Fade the alpha near the ellipse border for anti-aliasing.
                    val alphaAA =
                        if (sqrtValMath > 0.98f) ((1.0f - sqrtValMath) * 50.0f * 255).toInt()
                            .coerceIn(
                                0,
                                255
                            ) else 255

                    // xRight is the column mirrored about the vertical axis; on odd widths the
                    // middle column equals x and is skipped below.
                    val xRight = (outW - 1 - x)
                    val isLeftDiff = (x != xRight)

                    // Radius, zoom, rim values and alphaAA depend only on the absolute offsets, so
                    // they are reused for all four quadrants. Only the signs of the offset and
                    // normal change per call.
                    renderQuad(
                        diffX,
                        diffY,
                        cosA,
                        sinA,
                        centerX,
                        effectiveZoom,
                        roiX1,
                        centerY,
                        roiY1,
                        roiW,
                        roiH,
                        srcPixels,
                        isEdge,
                        nx,
                        ny,
                        polyDerivative,
                        lightIntensity,
                        rimFactor,
                        alphaAA,
                        dstPixels,
                        x,
                        dstIdxTop,
                        1f,
                        1f
                    )
                    if (isLeftDiff)
                        renderQuad(
                            diffX,
                            diffY,
                            cosA,
                            sinA,
                            centerX,
                            effectiveZoom,
                            roiX1,
                            centerY,
                            roiY1,
                            roiW,
                            roiH,
                            srcPixels,
                            isEdge,
                            nx,
                            ny,
                            polyDerivative,
                            lightIntensity,
                            rimFactor,
                            alphaAA,
                            dstPixels,
                            xRight,
                            dstIdxTop,
                            -1f,
                            1f
                        )
                    if (isTopDiff) {
                        renderQuad(
                            diffX,
                            diffY,
                            cosA,
                            sinA,
                            centerX,
                            effectiveZoom,
                            roiX1,
                            centerY,
                            roiY1,
                            roiW,
                            roiH,
                            srcPixels,
                            isEdge,
                            nx,
                            ny,
                            polyDerivative,
                            lightIntensity,
                            rimFactor,
                            alphaAA,
                            dstPixels,
                            x,
                            dstIdxBot,
                            1f,
                            -1f
                        )
                        if (isLeftDiff) {
                            renderQuad(
                                diffX,
                                diffY,
                                cosA,
                                sinA,
                                centerX,
                                effectiveZoom,
                                roiX1,
                                centerY,
                                roiY1,
                                roiW,
                                roiH,
                                srcPixels,
                                isEdge,
                                nx,
                                ny,
                                polyDerivative,
                                lightIntensity,
                                rimFactor,
                                alphaAA,
                                dstPixels,
                                xRight,
                                dstIdxBot,
                                -1f,
                                -1f
                            )
                        }
                    }
                }
            }
        })
    }
    // All rows must be finished before the shared pixel array is copied out.
    jobs.awaitAll()

    dstBitmap.setPixels(dstPixels, 0, outW, 0, 0, outW, outH)
    dstBitmap
}

@SuppressLint("UseKtx")
private fun renderQuad(
    diffX: Float, diffY: Float,
    cosA: Float, sinA: Float,
    centerX: Float, effectiveZoom: Float,
    roiX1: Int, centerY: Float, roiY1: Int,
    roiW: Int, roiH: Int, srcPixels: IntArray,
    isEdge: Boolean, nx: Float, ny: Float,
    polyDerivative: Float, lightIntensity: Float, rimFactor: Float,
    alphaAA: Int, dstPixels: IntArray, dstIdx: Int, rowOffset: Int,
    signX: Float, signY: Float
) {
    // Flipping the offset signs maps the computed quadrant onto its mirror before rotation.
    val dx = diffX * signX
    val dy = diffY * signY
    // This is a standard rotation by rotationDegrees. For 90 degrees an offset of (10, 0) becomes
    // (0, 10).
    val rotX = dx * cosA - dy * sinA
    val rotY = dy * cosA + dx * sinA

    val srcX = centerX + (rotX * effectiveZoom)
    val srcY = centerY + (rotY * effectiveZoom)

    // The offset is made relative to the copied region so it can index srcPixels directly.
    val localX = srcX - roiX1
    val localY = srcY - roiY1

    var p_r = 0; var p_g = 0; var p_b = 0; var p_a = 0

    // toInt truncates, so x0 and y0 are the top-left of the 2x2 neighbourhood. The range check
    // requires x0 + 1 and y0 + 1 to stay inside the region.
    val x0 = localX.toInt()
    val y0 = localY.toInt()

    // Bilinear sampling inside the source region; outside it the pixel stays transparent.
    if (x0 >= 0 && x0 < roiW - 1 && y0 >= 0 && y0 < roiH - 1) {

        val fx = localX - x0
        val fy = localY - y0
        val fx_inv = 1f - fx
        val fy_inv = 1f - fy

        // This is an index into the IntArray, one ARGB int per pixel.
        val pixelByteIdx = y0 * roiW + x0

        val c00 = srcPixels[pixelByteIdx]
        val c10 = srcPixels[pixelByteIdx + 1]
        val c01 = srcPixels[pixelByteIdx + roiW]
        val c11 = srcPixels[pixelByteIdx + roiW + 1]

        // The four weights sum to 1. For fx=0.25 and fy=0.5 they are 0.375, 0.125, 0.375 and
        // 0.125.
        val w00 = fx_inv * fy_inv
        val w10 = fx * fy_inv
        val w01 = fx_inv * fy
        val w11 = fx * fy

        // Each channel is interpolated separately after being shifted out of the packed ARGB int,
        // then truncated to an Int.
        p_a = (((c00 ushr 24) and 0xFF)
                .times(w00) + ((c10 ushr 24) and 0xFF).times(w10) + ((c01 ushr 24) and 0xFF)
            .times(w01) + ((c11 ushr 24) and 0xFF).times(w11)).toInt()
        p_r =
            (((c00 ushr 16) and 0xFF).times(w00) + ((c10 ushr 16) and 0xFF).times(w10) + ((c01 ushr 16) and 0xFF).times(
                w01
            ) + ((c11 ushr 16) and 0xFF).times(w11)).toInt()
        p_g =
            (((c00 ushr 8) and 0xFF).times(w00) + ((c10 ushr 8) and 0xFF).times(w10) + ((c01 ushr 8) and 0xFF).times(
                w01
            ) + ((c11 ushr 8) and 0xFF).times(w11)).toInt()
        p_b = ((c00 and 0xFF).times(w00) + (c10 and 0xFF).times(w10) + (c01 and 0xFF).times(w01) + (c11 and 0xFF).times(
            w11
        )).toInt()
    }

    // Rim highlight lit from the top-left.
    if (isEdge) {
        // The light direction is (-0.7, -0.7), so outward normals facing the top-left give a
        // positive dot and those facing the bottom-right give a negative one. The normal signs
        // follow the mirrored quadrant.
        val dot = (nx * signX * -0.7f) + (ny * signY * -0.7f)
        // With slope 4 at the rim and a dot near 0.99, lightRaw is about 2.48 and clamps to 1. On
        // the opposite side it goes negative and clamps to 0.
        val lightRaw = polyDerivative * dot * 0.5f + 0.5f
        val lightFactor = lightRaw.coerceIn(0f, 1f)
        // Squaring the light factor narrows the bright area. At the rim with intensity 100 and
        // rimFactor 1, each colour channel gains 100.
        val finalHighlight = lightFactor * lightFactor * lightIntensity * rimFactor
        val highInt = finalHighlight.toInt()
        // Channels are capped at 255; alpha is not changed by the highlight.
        p_r = if (p_r + highInt > 255) 255 else p_r + highInt
        p_g = if (p_g + highInt > 255) 255 else p_g + highInt
        p_b = if (p_b + highInt > 255) 255 else p_b + highInt
    }

    // Near the border only alpha is scaled: a sampled alpha of 200 with alphaAA 127 becomes 99,
    // while the colour channels stay as sampled.
    val finalA = if (alphaAA < 255) (p_a * alphaAA) / 255 else p_a
    // dstIdx is the column and rowOffset is the start of the row, so their sum is the destination
    // index.
    dstPixels[rowOffset + dstIdx] = (finalA shl 24) or (p_r shl 16) or (p_g shl 8) or p_b
}
