/*
 * Renders a pentagon-shaped liquid-glass lens from the receiver bitmap. Each output pixel inside
 * the pentagon samples the source around the crop center, rotated and scaled more strongly toward
 * the outline, and pixels near the outline are brightened by a directional slope term and a rim
 * term. Lookup tables for the distortion and lighting curves are built once from the parameters,
 * and the pentagon's vertices and edges are precomputed relative to the crop center. Rows are
 * split across coroutines on Dispatchers.Default; they read one shared source array and write
 * disjoint rows of one output array, which is then copied into the bitmap argument and returned.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The receiver is the source image and bitmap is the destination; setPixels needs bitmap to be
 * mutable and at least targetWidth by targetHeight pixels.
 */
suspend fun Bitmap.cropLiquidGlassCustomPentagon(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100f
): Bitmap = coroutineScope {

    val sourceWidth = this@cropLiquidGlassCustomPentagon.width
    val sourceHeight = this@cropLiquidGlassCustomPentagon.height

    // Fractional target sizes are truncated for the pixel grid, while the float sizes still place
    // the center and the pentagon.
    var outputWidth = targetWidth.toInt()
    var outputHeight = targetHeight.toInt()

    val sourcePixels = IntArray(sourceWidth * sourceHeight)
    val outputPixels = IntArray(outputWidth * outputHeight)
    this@cropLiquidGlassCustomPentagon.getPixels(
        sourcePixels,
        0,
        sourceWidth,
        0,
        0,
        sourceWidth,
        sourceHeight
    )

    val centerX = startX + (targetWidth / 2f)
    val centerY = startY + (targetHeight / 2f)
    // Outline distance is normalised by maxRadius, so pixels at least this far from the outline
    // get no edge distortion and no light.
    val maxRadius = minOf(targetWidth / 2f, targetHeight / 2f)


    val rotationRad = Math.toRadians(rotationDegrees.toDouble())
    val cos = cos(rotationRad).toFloat()
    val sin = sin(rotationRad).toFloat()


    // Light direction, rotated together with the sampled image
    val sqrt2Inv = 0.707f
    // At 0 degrees this gives (-0.707, -0.707), light from the upper left in screen coordinates.
    val lx = sin * (-sqrt2Inv) + (cos * (-sqrt2Inv))
    val ly = sin * sqrt2Inv - cos * sqrt2Inv


    val lutSize = 256
    val lutDistortion = FloatArray(lutSize + 1)
    val lutLightSlope = FloatArray(lutSize + 1)
    val lutLightRim = FloatArray(lutSize + 1)

    val expMinusOne = distortionPower - 1f

    // t runs from 0 to 1 in 257 steps. Slope and rim entries stay 0 for t up to 0.8, so lighting
    // only reaches the outer band. With power 4 at t = 1: distortion 1, slope 4, rim 1.
    for (i in 0..lutSize) {
        val t = i.toFloat() / lutSize
        lutDistortion[i] = t.pow(distortionPower)

        if (t > 0.8f) {
            lutLightSlope[i] = distortionPower * t.pow(expMinusOne)
            lutLightRim[i] = (t - 0.8f) * 5f
        }
    }


    // Pentagon vertices (x, y pairs) relative to the crop center
    val pRaw = floatArrayOf(
        0f, -targetHeight / 2f,
        targetWidth / 2f, 0.4f * targetHeight - targetHeight / 2f,
        0.8f * targetWidth - targetWidth / 2f, targetHeight / 2f,
        0.2f * targetWidth - targetWidth / 2f, targetHeight / 2f,
        -targetWidth / 2f, 0.4f * targetHeight - targetHeight / 2f
    )


    // Per edge: start x, start y, dx, dy, 1 / squared length
    val edges = FloatArray(5 * 5)
    for (k in 0 until 5) {
        val x0 = pRaw[k * 2]; val y0 = pRaw[k * 2 + 1]
        val x1 = pRaw[((k + 1) % 5) * 2]; val y1 = pRaw[((k + 1) % 5) * 2 + 1]
        val dx = x1 - x0
        val dy = y1 - y0
        val lenSq = dx * dx + dy * dy

        val base = k * 5
        edges[base + 0] = x0
        edges[base + 1] = y0
        edges[base + 2] = dx
        edges[base + 3] = dy
        // A zero-length edge stores 0, so its projection parameter becomes 0 and the distance
        // falls back to the start vertex.
        edges[base + 4] = if (lenSq > 0f) 1f / lenSq else 0f
    }


    val cores = Runtime.getRuntime().availableProcessors()
    // The last job also takes the leftover rows: height 10 on 4 cores gives rows 0-1, 2-3, 4-5 and
    // 6-9. If cores exceed height, chunkSize is 0 and the last job does every row.
    val chunkSize = outputHeight / cores


    val jobs = (0 until cores).map { coreIndex ->
        async(Dispatchers.Default) {
            // This startY is a row index that shadows the parameter; centerY has already captured
            // the parameter's value.
            val startY = coreIndex * chunkSize
            val endY = if (coreIndex == cores - 1) outputHeight else startY + chunkSize

            for (j in startY until endY) {
                val index = j * outputWidth
                val jFloat = j.toFloat()
                val localJf = jFloat - (targetHeight / 2f)

                for (i in 0 until outputWidth) {
                    val localX = i.toFloat()
                    val localIf = localX - (targetWidth / 2f)

                    var inside = false

                    // Ray casting point-in-polygon test
                    run {
                        // Inside this block, i and j are vertex indices that shadow the pixel loop
                        // variables, with j trailing i as the previous vertex.
                        var j = 4
                        for (i in 0 until 5) {
                            val xi = pRaw[i * 2]
                            val yi = pRaw[i * 2 + 1]
                            val xj = pRaw[j * 2]
                            val yj = pRaw[j * 2 + 1]

                            // The slope division runs only when the edge straddles the row, so yj
                            // never equals yi there and the horizontal bottom edge is skipped.
                            val intersect = ((yi > localJf) != (yj > localJf)) &&
                                    (localIf < (xj - xi) * (localJf - yi) / (yj - yi) + xi)

                            if (intersect) inside = !inside
                            j = i
                        }
                    }

                    if (inside) {
                        var closestDistSq = Float.MAX_VALUE
                        var anchorX = 0f
                        var anchorY = 0f

                        // Nearest point on the pentagon outline
                        for (k in 0 until 25 step 5) {
                            val sx = edges[k + 0]
                            val sy = edges[k + 1]
                            val dx = edges[k + 2]
                            val dy = edges[k + 3]
                            val iLen = edges[k + 4]

                            // The pixel is projected onto the edge and clamped to the segment;
                            // anchor keeps the vector from the nearest outline point to the pixel,
                            // which points inward.
                            val tRaw = ((localJf - sy) * dy + (localIf - sx) * dx) * iLen
                            val t = if (tRaw < 0f) 0f else if (tRaw > 1f) 1f else tRaw

                            val nx = localIf - (sx + t * dx)
                            val ny = localJf - (sy + t * dy)
                            val distSq = nx * nx + ny * ny

                            if (distSq < closestDistSq) {
                                closestDistSq = distSq
                                anchorX = nx
                                anchorY = ny
                            }
                        }

                        val dist = sqrt(closestDistSq)

                        val distNorm = dist / maxRadius
                        val distFactor = 1f - distNorm.coerceIn(0f, 1f)

                        // Example: maxRadius 100 and dist 10 give distNorm 0.1, distFactor 0.9 and
                        // index 230.
                        val lutIndex = (distFactor * lutSize).toInt().coerceIn(0, lutSize)
                        val distortionAmount = lutDistortion[lutIndex]

                        // scale works out to zoom minus distortion times edgeStretch: with the
                        // defaults it is 0.75 deep inside and 0.25 at the outline, so edge pixels
                        // sample nearer the center and look magnified.
                        val zoomAmount = (zoom - 1f) - (distortionAmount * edgeStretch)
                        val scale = 1f + zoomAmount

                        val zx = localIf * scale
                        val zy = localJf * scale

                        // The scaled offset is rotated about the crop center and clamped to the
                        // source, so samples past the border repeat edge pixels.
                        val srcX = (centerX + (zx * cos - zy * sin)).toInt().coerceIn(0, sourceWidth - 1)
                        val srcY = (centerY + (zx * sin + zy * cos)).toInt().coerceIn(0, sourceHeight - 1)

                        var pixel = sourcePixels[srcY * sourceWidth + srcX]

                        var r = (pixel shr 16) and 0xFF
                        var g = (pixel shr 8) and 0xFF
                        var b = pixel and 0xFF

                        if (distFactor > 0.8f) {
                            val invDist = if (dist > 0.001f) 1f / dist else 0f
                            val nx = anchorX * invDist
                            val ny = anchorY * invDist

                            // The normalised anchor is the inward normal, and only positive
                            // alignment with the light adds slope brightness.
                            val dot = (lx * nx) + (ly * ny)

                            val slopeForce = lutLightSlope[lutIndex] * max(0f, dot) * 0.5f
                            val rimForce = lutLightRim[lutIndex]

                            // With intensity 100 the rim term adds up to 100 per channel, while
                            // the slope term adds at most distortionPower times 0.5.
                            val lightVal = (slopeForce + rimForce * lightIntensity).toInt()

                            r = (r + lightVal).coerceAtMost(255)
                            g = (g + lightVal).coerceAtMost(255)
                            b = (b + lightVal).coerceAtMost(255)
                        }

                        // Alpha fades linearly within one pixel of the outline for a soft edge,
                        // and the source alpha is discarded.
                        val alpha = if (dist < 1.0f) (dist * 255).toInt() else 255
                        outputPixels[index + i] = (alpha shl 24) or (r shl 16) or (g shl 8) or b
                    } else {
                        // Pixels outside the pentagon are fully transparent.
                        outputPixels[index + i] = 0
                    }
                }
            }
        }
    }

    // awaitAll rethrows a failure from any row job before the destination is written.
    jobs.awaitAll()

    bitmap.setPixels(outputPixels, 0, outputWidth, 0, 0, outputWidth, outputHeight)

    return@coroutineScope bitmap
}
