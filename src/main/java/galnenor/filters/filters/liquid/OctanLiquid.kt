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

/**
 * Reads from the receiver and writes into bitmap, which is returned. Output pixel (x, y) samples
 * the source around (startX, startY) plus half the target size. bitmap must be mutable and at
 * least w by h, because setPixels writes from its origin.
 */
suspend fun Bitmap.cropLiquidGlassOctagon(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = .5f,
    lightIntensity: Float = 100.0f
): Bitmap = coroutineScope {
    val bmpWidth = this@cropLiquidGlassOctagon.width
    val bmpHeight = this@cropLiquidGlassOctagon.height

    val centerX = startX + (targetWidth / 2.0f)
    val centerY = startY + (targetHeight / 2.0f)
    val lutSize = 256

    // Truncated: 100.7 gives 100 columns, while the offsets below still use the unrounded half
    // size.
    val w = targetWidth.toInt()
    val h = targetHeight.toInt()

    // Define the 8 vertices of the octagon relative to the center
    // Order matters: Must be Clockwise or Counter-Clockwise consistently
    // Standard "Chamfered Rectangle" topology:
    // Top-Left-Diag, Top-Right-Diag, Right-Top, Right-Bottom, Bottom-Right-Diag, Bottom-Left-Diag, Left-Bottom, Left-Top
    val points = floatArrayOf(
        (targetWidth / 4f) - targetWidth / 2f, -targetHeight / 2f, // P0: Top-Left-ish
        (3f * targetWidth / 4f) - targetWidth / 2f, -targetHeight / 2f, // P1: Top-Right-ish

        targetWidth / 2f, (targetHeight / 4f) - targetHeight / 2f,      // P2: Right-Top
        targetWidth / 2f, (3f * targetHeight / 4f) - targetHeight / 2f, // P3: Right-Bottom

        (3f * targetWidth / 4f) - targetWidth / 2f, targetHeight / 2f,  // P4: Bottom-Right
        (targetWidth / 4f) - targetWidth / 2f, targetHeight / 2f,       // P5: Bottom-Left

        -targetWidth / 2f, (3f * targetHeight / 4f) - targetHeight / 2f, // P6: Left-Bottom
        -targetWidth / 2f, (targetHeight / 4f) - targetHeight / 2f       // P7: Left-Top
    )

    // 2. Pre-calculate Edges (Lines from P[i] to P[i+1])
    // Stored as [ax, ay, dx, dy, invLengthSq]
    val edges = FloatArray(8 * 5)
    for (i in 0 until 8) {
        val ax = points[i * 2]
        val ay = points[i * 2 + 1]
        // Edge 7 wraps back to P0 so the outline is closed.
        val bIdx = if (i == 7) 0 else i + 1
        val bx = points[bIdx * 2]
        val by = points[bIdx * 2 + 1]

        val dx = bx - ax
        val dy = by - ay
        val lenSq = dx * dx + dy * dy

        val offset = i * 5
        edges[offset] = ax
        edges[offset + 1] = ay
        edges[offset + 2] = dx
        edges[offset + 3] = dy
        // A zero-length edge stores 0, so t becomes 0 and the distance is measured to point A.
        edges[offset + 4] = if (lenSq > 0) 1f / lenSq else 0f
    }

    // 3. Lookup Tables
    val distortionLUT = FloatArray(lutSize + 1)
    // Entries with x at or below 0.8 stay 0; with lutSize 256 the first filled index is 205.
    val lightingSlopeLUT = FloatArray(lutSize + 1) // Gradient Slope (p * x^(p-1))
    val lightingRimLUT = FloatArray(lutSize + 1)   // Rim Brightness (linear ramp)

    val pPower = distortionPower - 1.0f

    for (i in 0..lutSize) {
        val x = i.toFloat() / lutSize

        // Distortion curve
        distortionLUT[i] = x.toDouble().pow(distortionPower.toDouble()).toFloat()

        // Lighting Setup
        if (x > 0.8f) { // Optimization: Only calc lighting for relevant areas
            // Derivative of x^p, so at x = 1 it equals distortionPower (4 by default).
            lightingSlopeLUT[i] = distortionPower * x.toDouble().pow(pPower.toDouble()).toFloat()

            // Ramps from 0 at x = 0.8 up to 1 at x = 1.0
            lightingRimLUT[i] = (x - 0.8f) * 5.0f
        }
    }

    val angleRad = Math.toRadians(rotationDegrees.toDouble())
    val cosA = cos(angleRad).toFloat()
    val sinA = sin(angleRad).toFloat()

    val lightingBaseX = cosA * -0.707f
    val lightingBaseY = sinA * 0.707f
    val lightingVertX = sinA * -0.707f
    val lightingVertY = cosA * -0.707f

    // At 0 degrees this is (-0.707, -0.707), up and left with y pointing down; it turns with the
    // rotation.
    val lightDirX = lightingBaseX + lightingVertX
    val lightDirY = lightingBaseY + lightingVertY

    // Half the shorter side: 50 for a 200 by 100 target.
    val maxDistRef = min(targetWidth / 2f, targetHeight / 2f)

    val rawPixels = IntArray(w * h)
    val sourcePixels = IntArray(bmpWidth * bmpHeight)
    this@cropLiquidGlassOctagon.getPixels(sourcePixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight)

    val cores = Runtime.getRuntime().availableProcessors()
    // Integer division; the last job takes the remainder. h = 10 on 4 cores gives rows 0-2, 2-4,
    // 4-6 and 6-10. If h < cores, rows is 0 and the last job does every row. Each job writes only
    // its own rows of rawPixels.
    val rows = h / cores

    val jobs = (0 until cores).map { i ->
        async(Dispatchers.Default) {
            val startY = i * rows
            val endY = if (i == cores - 1) h else startY + rows

            for (y in startY until endY) {
                val relY = y - targetHeight / 2f
                for (x in 0 until w) {
                    val relX = x - targetWidth / 2f

                    // --- Polygon Hit Test (Ray Casting) ---
                    var isInside = false
                    // Even-odd test with j trailing k as the previous vertex. The division only
                    // runs when the edge straddles relY, so by never equals ay there.
                    var j = 7 // Start from the last point

                    for (k in 0 until 8) {
                        val ax = points[k * 2]
                        val ay = points[k * 2 + 1]
                        val bx = points[j * 2]
                        val by = points[j * 2 + 1]

                        if (((ay > relY) != (by > relY)) &&
                            (relX < (bx - ax) * (relY - ay) / (by - ay) + ax)
                        ) {
                            isInside = !isInside
                        }
                        j = k
                    }

                    if (!isInside) {
                        // Pixels outside the octagon are fully transparent.
                        rawPixels[y * w + x] = 0x00000000
                        continue
                    }

                    // --- Distance to Nearest Edge ---
                    var minDistSq = Float.MAX_VALUE
                    // Vector from the nearest edge point to the pixel; for inside pixels it points
                    // inward.
                    var normDirX = 0f
                    var normDirY = 0f

                    for (k in 0 until 8) {
                        val offset = k * 5
                        val ax = edges[offset]
                        val ay = edges[offset + 1]
                        val dx = edges[offset + 2]
                        val dy = edges[offset + 3]
                        val invLenSq = edges[offset + 4]

                        // Project point onto line segment
                        // t = ((Px - Ax)*dx + (Py - Ay)*dy) / LenSq
                        var t = ((relX - ax) * dx + (relY - ay) * dy) * invLenSq

                        // Manual Clamp
                        if (t < 0f) t = 0f else if (t > 1f) t = 1f

                        val closeX = ax + t * dx
                        val closeY = ay + t * dy

                        val diffX = relX - closeX
                        val diffY = relY - closeY
                        val distSq = diffX * diffX + diffY * diffY

                        if (distSq < minDistSq) {
                            minDistSq = distSq
                            normDirX = diffX
                            normDirY = diffY
                        }
                    }

                    val dist = sqrt(minDistSq).toFloat()

                    // Normalize closest distance (0 = center, 1 = edge)
                    val normDist = 1f - (dist / maxDistRef).coerceIn(0f, 1f)

                    // normDist 0.9 gives index 230.
                    val lutIndex = (normDist * lutSize).toInt().coerceIn(0, lutSize)

                    val distFactor = distortionLUT[lutIndex]

                    // Reduces to zoom - distFactor * edgeStretch. With the defaults this is 0.75
                    // at the center and 0.25 at the edge, so edge pixels sample closer to the
                    // center.
                    val scale = (zoom - 1f) - (distFactor * edgeStretch) + 1f

                    // Apply Scale and Rotation to sample coordinates
                    val sx = relX * scale
                    val sy = relY * scale

                    val rotatedX = (sx * cosA - sy * sinA)
                    val rotatedY = (sx * sinA + sy * cosA)

                    // Samples outside the source repeat its border pixels.
                    val srcX = (centerX + rotatedX).toInt().coerceIn(0, bmpWidth - 1)
                    val srcY = (centerY + rotatedY).toInt().coerceIn(0, bmpHeight - 1)

                    val srcColor = sourcePixels[srcY * bmpWidth + srcX]

                    // Source alpha is dropped; inside pixels are opaque unless faded at the edge.
                    var a = 255
                    var r = (srcColor shr 16) and 0xFF
                    var g = (srcColor shr 8) and 0xFF
                    var b = srcColor and 0xFF

                    // --- Lighting Calculation ---
                    if (normDist > 0.8f) {
                        // 1. Surface direction
                        // Approximated by the XY direction from the closest edge point.

                        val len2D =
                            if (dist > 0.001f) (1.0f / dist) else 0f // 1/dist to normalize

                        // Vector to surface in 2D
                        val surfNx = normDirX * len2D
                        val surfNy = normDirY * len2D

                        // 2. Surface Curvature/Gradient factor
                        // The steepness depends on the slope of the distortion curve at this radius
                        val slope = lightingSlopeLUT[lutIndex] // This is 'p * x^(p-1)'

                        // 3. Dot Product with Light (2D projection)
                        // We project our simple 2D surface normal onto the 2D light direction
                        val rawDot = (surfNx * lightDirX + surfNy * lightDirY)

                        // 4. Lighting Term
                        // Strength = max(0, Alignment) * Slope * 0.5
                        val lightTerm = maxOf(0f, rawDot) * slope * 0.5f

                        // 5. Add Rim Highlight (linear ramp scaled by the light intensity)
                        val highlight = lightingRimLUT[lutIndex]

                        // At the edge with the defaults: rim 1 * 100 plus at most 4 * 0.5 = 2 from
                        // the slope term.
                        val lightFactor = highlight * lightIntensity + lightTerm
                        val lightInt = lightFactor.toInt()

                        // Lighting only brightens; each channel is capped at 255.
                        r = (r + lightInt).coerceAtMost(255)
                        g = (g + lightInt).coerceAtMost(255)
                        b = (b + lightInt).coerceAtMost(255)
                    }

                    // Anti-aliasing
                    // Use the raw distance for smooth edge blending
                    if (dist < 1.0f) {
                        // Pixels within one unit of the edge fade linearly: dist 0.5 gives alpha
                        // 127.
                        a = (255 * dist).toInt()
                    }

                    rawPixels[y * w + x] = (a shl 24) or (r shl 16) or (g shl 8) or b
                }
            }
        }
    }
    // Every row must be finished before rawPixels is copied out.
    jobs.awaitAll()
    val bmp = bitmap
    // Fast copy
    bmp.setPixels(rawPixels, 0, w, 0, 0, w, h)
    bmp
}
