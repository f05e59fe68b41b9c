/*
 * Renders a star-shaped liquid-glass lens: each destination pixel inside a 16-vertex star samples
 * the source at a point scaled toward the crop centre and rotated, with the scale and a rim
 * highlight set by its distance to the nearest star edge. Outline, edge segments and lookup tables
 * are built once; rows are then split across one coroutine per processor, each writing only its
 * own rows of a shared array, which is copied into the destination after all finish.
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
 * Reads the receiver and writes into bitmap, which must hold at least the truncated targetWidth by
 * targetHeight; startX and startY are receiver coordinates.
 */
suspend fun Bitmap.cropLiquidGlassIslamicStar(
    bitmap: Bitmap,
    startX: Float,
    startY: Float,
    targetWidth: Float,
    targetHeight: Float,
    rotationDegrees: Float = 0f,
    zoom: Float = 0.75f,
    distortionPower: Float = 4.0f,
    edgeStretch: Float = 0.5f,
    lightIntensity: Float = 100.0f
): Bitmap = coroutineScope {
    val srcW = width
    val srcH = height
    val destW = targetWidth.toInt()
    val destH = targetHeight.toInt()

    val cx = startX + targetWidth / 2f
    val cy = startY + targetHeight / 2f

    val hW = targetWidth / 2f
    val hH = targetHeight / 2f

    // The 16 vertices of the eight-pointed star, relative to the crop centre
    val verts = floatArrayOf(
        0f, -hH,
        (0.35f * targetWidth) - hW, (0.15f * targetHeight) - hH,
        (0.15f * targetWidth) - hW, (0.15f * targetHeight) - hH,
        (0.15f * targetWidth) - hW, (0.35f * targetHeight) - hH,
        -hW, 0f,
        (0.15f * targetWidth) - hW, (0.65f * targetHeight) - hH,
        (0.15f * targetWidth) - hW, (0.85f * targetHeight) - hH,
        (0.35f * targetWidth) - hW, (0.85f * targetHeight) - hH,
        0f, hH,
        (0.65f * targetWidth) - hW, (0.85f * targetHeight) - hH,
        (0.85f * targetWidth) - hW, (0.85f * targetHeight) - hH,
        (0.85f * targetWidth) - hW, (0.65f * targetHeight) - hH,
        hW, 0f,
        (0.85f * targetWidth) - hW, (0.35f * targetHeight) - hH,
        (0.85f * targetWidth) - hW, (0.15f * targetHeight) - hH,
        (0.65f * targetWidth) - hW, (0.15f * targetHeight) - hH
    )

    // [px, py, dx, dy, invLSq]
    val segs = FloatArray(80)
    // Edge i runs from vertex i to the next, with edge 15 closing back to vertex 0.
    for (i in 0 until 16) {
        val v1X = verts[i * 2]
        val v1Y = verts[i * 2 + 1]
        val nextIdx = if (i == 15) 0 else i + 1
        val v2X = verts[nextIdx * 2]
        val v2Y = verts[nextIdx * 2 + 1]
        val edgeDx = v2X - v1X
        val edgeDy = v2Y - v1Y
        val lenSq = edgeDx * edgeDx + edgeDy * edgeDy
        segs[i * 5] = v1X
        segs[i * 5 + 1] = v1Y
        segs[i * 5 + 2] = edgeDx
        segs[i * 5 + 3] = edgeDy
        // Zero-length edges get 0, avoiding a division by zero.
        segs[i * 5 + 4] = if (lenSq > 0f) 1f / lenSq else 0f
    }

    val SIZE = 256
    val LUT_MAX = SIZE.toFloat()
    val SIZE_P1 = SIZE + 1

    val distLut = FloatArray(SIZE_P1)
    val lightDistLut = FloatArray(SIZE_P1)
    val lightRimLut = FloatArray(SIZE_P1)

    val dFactorP2 = distortionPower - 1f
    // Entry i holds n = i/256, so 257 entries cover 0 to 1; with power 4, distLut[128] = 0.0625.
    for (i in 0..SIZE) {
        val n = i / LUT_MAX
        distLut[i] = n.toDouble().pow(distortionPower.toDouble()).toFloat()
        // The light tables stay 0 up to n = 0.8; above it lightDistLut is the derivative of
        // n^power and lightRimLut ramps to 1.
        if (n > 0.8f) {
            lightDistLut[i] = distortionPower * n.toDouble().pow(dFactorP2.toDouble()).toFloat()
            lightRimLut[i] = (n - 0.8f) * 5.0f
        }
    }

    val rotRad = Math.toRadians(rotationDegrees.toDouble())
    val cosR = cos(rotRad).toFloat()
    val sinR = sin(rotRad).toFloat()

    val lightDir = -0.707f
    // This is (-0.707, -0.707) rotated by minus rotationDegrees, a unit vector.
    val lX = lightDir * cosR + lightDir * sinR
    val lY = lightDir * cosR - lightDir * sinR
    val maxEffectDist = min(hW, hH)

    val dstPixels = IntArray(destW * destH)
    val srcPixels = IntArray(srcW * srcH)
    getPixels(srcPixels, 0, srcW, 0, 0, srcW, srcH)

    val nProcessors = Runtime.getRuntime().availableProcessors()
    // The last task also takes leftover rows: 100 rows on 8 processors gives 12 each, with rows 84
    // to 99 going to the last; if there are fewer rows than processors, all of them go to the
    // last.
    val rowsPerThread = destH / nProcessors

    (0 until nProcessors).map { cpu ->
        async(Dispatchers.Default) {
            val startRow = cpu * rowsPerThread
            val endRow = if (cpu == nProcessors - 1) destH else (cpu + 1) * rowsPerThread

            for (y in startRow until endRow) {
                val localY = y - hH
                val yOffset = y * destW
                for (x in 0 until destW) {
                    val localX = x - hW

                    // 1. تست تقاطع پرتو با ستاره
                    var inside = false
                    // Even-odd crossing test: j trails idx, and each edge crossed by a ray running
                    // rightward from the pixel flips inside. Horizontal edges fail the first
                    // check, so the division never has vjy == viy.
                    var j = 15 // آخرین رأس
                    for (idx in 0 until 16) {
                        val vix = verts[idx * 2]
                        val viy = verts[idx * 2 + 1]
                        val vjx = verts[j * 2]
                        val vjy = verts[j * 2 + 1]
                        if (((viy > localY) != (vjy > localY)) &&
                            (localX < (vjx - vix) * (localY - viy) / (vjy - viy) + vix)
                        ) {
                            inside = !inside
                        }
                        j = idx
                    }

                    if (inside) {
                        // 2. محاسبه فاصله تا لبه
                        var minSq = Float.MAX_VALUE
                        var minDx = 0f
                        var minDy = 0f

                        // Clamps the pixel's projection onto each edge to the segment and keeps
                        // the smallest squared distance plus the vector from that edge point to
                        // the pixel.
                        var base = 0
                        while (base < 80) {
                            val dxA = localX - segs[base]
                            val dyA = localY - segs[base + 1]
                            
                            val dotA = (dxA * segs[base + 2] + dyA * segs[base + 3]) * segs[base + 4]
                            val clampedDotA = if (dotA < 0f) 0f else if (dotA > 1f) 1f else dotA
                            
                            val dxE = localX - (clampedDotA * segs[base + 2] + segs[base])
                            val dyE = localY - (clampedDotA * segs[base + 3] + segs[base + 1])
                            val dSq = dxE * dxE + dyE * dyE

                            if (dSq < minSq) {
                                minSq = dSq
                                minDx = dxE
                                minDy = dyE
                            }
                            base += 5
                        }

                        val distToEdge = sqrt(minSq)

                        // 3. محاسبات عدسی (NormDist & LUT Index)
                        val normDist = (1f - (distToEdge / maxEffectDist).coerceIn(0f, 1f))
                        val lutIdx = (normDist * LUT_MAX).toInt().coerceIn(0, SIZE)

                        // 4. تغییر شکل و چرخش (Distorted Coordinates)
                        val gZoom = (zoom - 1f - (distLut[lutIdx] * edgeStretch) + 1f)
                        val sxR = localX * gZoom
                        val syR = localY * gZoom
                        val rx = cx + (sxR * cosR - syR * sinR)
                        val ry = cy + (sxR * sinR + syR * cosR)

                        val srcX = rx.toInt().coerceIn(0, srcW - 1)
                        val srcY = ry.toInt().coerceIn(0, srcH - 1)
                        val color = srcPixels[srcY * srcW + srcX]

                        // 5. رندرینگ و Highlight
                        var r = (color shr 16) and 0xFF
                        var g = (color shr 8) and 0xFF
                        var b = color and 0xFF

                        // Only pixels within 0.2 * maxEffectDist of the edge get a highlight.
                        if (normDist > 0.8f) {
                            val invLen = if (distToEdge > 0.001f) (1f / distToEdge) else 0f
                            // The normal points inward from the nearest edge point.
                            val nX = minDx * invLen
                            val nY = minDy * invLen
                            val dot = (nX * lX + nY * lY)
                            // At the edge the default intensity adds 100 through the rim term,
                            // while the directional term adds at most power * 0.5 = 2.
                            val light = (max(0f, dot) * lightDistLut[lutIdx] * 0.5f) + (lightRimLut[lutIdx] * lightIntensity)
                            val highlight = light.toInt()
                            r = (r + highlight).coerceAtMost(255)
                            g = (g + highlight).coerceAtMost(255)
                            b = (b + highlight).coerceAtMost(255)
                        }

                        // Antialiases the outline: a pixel 0.5 from the edge gets alpha 127.
                        val alpha = if (distToEdge < 1f) (distToEdge * 255).toInt() else 255
                        dstPixels[yOffset + x] = (alpha shl 24) or (r shl 16) or (g shl 8) or b
                    } else {
                        dstPixels[yOffset + x] = 0
                    }
                }
            }
        }
    }.awaitAll()

    // Runs after awaitAll, so every row is written first.
    bitmap.setPixels(dstPixels,0, destW, 0, 0, destW, destH)
    return@coroutineScope bitmap
}
