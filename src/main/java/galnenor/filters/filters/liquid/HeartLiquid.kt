/*
 * Renders a heart-shaped magnifying "liquid glass" lens: it samples the receiver bitmap around
 * (centerX, centerY), scaled and rotated, into a width×height output that is written into
 * dstBitmap. Four cubic Béziers are sampled into a 40-vertex polygon. Each output pixel is tested
 * against that polygon, and its distance to the nearest edge sets a depth that drives both the
 * sampling scale and a rim highlight. Rows are split into bands processed by coroutines on
 * Dispatchers.Default, and each band writes disjoint rows of one shared array. That array is
 * copied into dstBitmap only after awaitAll, and pixels outside the heart stay 0, which is fully
 * transparent.
 */
package galnenor.filters.filters.liquid

import android.graphics.Bitmap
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

suspend fun Bitmap.cropLiquidGlassHeartSymmetric(
    dstBitmap: Bitmap,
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
    // w and h are the source bitmap's size, while the parameters width and height give the output
    // size.
    val w = this@cropLiquidGlassHeartSymmetric.width

    val h = this@cropLiquidGlassHeartSymmetric.height
    // The whole source is copied once, so the workers read a plain array instead of calling into
    // the Bitmap.
    val pixels = IntArray(w * h).also { getPixels(it, 0, w, 0, 0, w, h) }

    val resultW = width.toInt()
    val resultH = height.toInt()
    val resultPixels = IntArray(resultW * resultH)

    val hw = width / 2f
    val hh = height / 2f

    // The 4 curves give 10 samples each, which makes 40 points, plus one closing duplicate for 41
    // points, stored as interleaved x,y.
    val pts = FloatArray(41 * 2)
    var idx = 0

    // Samples t = 0 to 0.9 and omits t = 1, because the next curve starts at that endpoint; idx is
    // shared across calls.
    fun addBezier(p0x: Float, p0y: Float, p1x: Float, p1y: Float, p2x: Float, p2y: Float, p3x: Float, p3y: Float) {
        val steps = 10
        for (i in 0 until steps) {
            val t = i.toFloat() / steps
            val tt = t * t; val ttt = tt * t; val mt = 1f - t; val mtt = mt * mt; val mttt = mtt * mt
            pts[idx++] = mttt * p0x + 3f * mtt * t * p1x + 3f * mt * tt * p2x + ttt * p3x
            pts[idx++] = mttt * p0y + 3f * mtt * t * p1y + 3f * mt * tt * p2y + ttt * p3y
        }
    }

    // Heart outline control points, relative to the output centre
    val A = width / 2f - hw to height / 5f - hh; val B = 5f * width / 14f - hw to 0f - hh
    val C = 0f - hw to height / 15f - hh; val D = width / 28f - hw to 2f * height / 5f - hh
    val E = width / 14f - hw to 2f * height / 3f - hh; val F = 3f * width / 7f - hw to 5f * height / 6f - hh
    // G is the bottom tip at (0, hh), and the left and right points mirror in x; for example, B
    // sits at -width/7 and L at +width/7. This symmetry is what allows the left half to be
    // mirrored.
    val G = width / 2f - hw to height - hh; val H = 4f * width / 7f - hw to 5f * height / 6f - hh
    val I = 13f * width / 14f - hw to 2f * height / 3f - hh; val J = 27f * width / 28f - hw to 2f * height / 5f - hh
    val K = width - hw to height / 15f - hh; val L = 9f * width / 14f - hw to 0f - hh

    addBezier(A.first, A.second, B.first, B.second, C.first, C.second, D.first, D.second)
    addBezier(D.first, D.second, E.first, E.second, F.first, F.second, G.first, G.second)
    addBezier(G.first, G.second, H.first, H.second, I.first, I.second, J.first, J.second)
    addBezier(J.first, J.second, K.first, K.second, L.first, L.second, A.first, A.second)

    // Repeats the first point so that edge 39 can read point 40.
    pts[idx++] = pts[0]; pts[idx++] = pts[1]

    val edges = FloatArray(40 * 5)
    val vCount = 40
    var eIdx = 0
    for (i in 0 until vCount) {
        val p1x = pts[i * 2]; val p1y = pts[i * 2 + 1]; val p2x = pts[(i + 1) * 2]; val p2y = pts[(i + 1) * 2 + 1]
        val dx = p2x - p1x; val dy = p2y - p1y; val d2 = dx * dx + dy * dy
        // Each edge stores its start, its delta and the inverse squared length; a zero-length edge
        // stores 0, so its projection t clamps to 0.
        edges[eIdx++] = p1x; edges[eIdx++] = p1y; edges[eIdx++] = dx; edges[eIdx++] = dy; edges[eIdx++] = if (d2 > 0) 1f / d2 else 0f
    }

    // These are lookup tables indexed by depth×256. rPowM1 and rPowM2 are filled only above 0.8
    // and stay 0 below it. rPowM2 ramps from 0 to 1; for example, i = 230 gives v ≈ 0.898 and a
    // factor of ≈ 0.49.
    val rPow = FloatArray(257)
    val rPowM1 = FloatArray(257)
    val rPowM2 = FloatArray(257)
    for (i in 0..256) {
        val v = i / 256f; val vD = v.toDouble()
        rPow[i] = vD.pow(distortionPower.toDouble()).toFloat()
        if (v > 0.8f) {
            rPowM1[i] = distortionPower * vD.pow((distortionPower - 1f).toDouble()).toFloat()
            rPowM2[i] = (v - 0.8f) * 5f
        }
    }

    val rad = Math.toRadians(rotationDegrees.toDouble())
    val cosV = cos(rad).toFloat(); val sinV = sin(rad).toFloat()
    // Light direction rotated with the lens; at 0° it is (-0.707, -0.707).
    val lX = -0.707f * cosV + -0.707f * sinV; val lY = -0.707f * cosV + 0.707f * sinV
    val halfSpan = min(hw, hh)

    val cores = Runtime.getRuntime().availableProcessors()
    // The +1 ensures the bands cover every row. For example, 100 rows on 8 cores gives hStep 13,
    // and the last band is cut to 100 by minOf.
    val hStep = resultH / cores + 1
    // With an odd width such as 101, rw is 50, the centre column, whose mirror is itself and is
    // drawn once. With width 100, column 50 mirrors to 49.
    val rw = resultW / 2

    // Only the right half is scanned; every pixel is mirrored onto the left half
    (0 until cores).map { startHIdx ->
        async(Dispatchers.Default) {
            val startY = startHIdx * hStep; val endY = minOf(startY + hStep, resultH)
            for (cy in startY until endY) {
                if (!isActive) return@async
                val dY = cy - hh
                for (cx in rw until resultW) {
                    val dX = cx - hw
                    var inside = false; var prev = vCount - 1
                    for (k in 0 until vCount) {
                        val kc = k * 2; val prv = prev * 2
                        val x0 = pts[kc]; val y0 = pts[kc + 1]; val x1 = pts[prv]; val y1 = pts[prv + 1]
                        // Even-odd crossing test; the condition guarantees y1 ≠ y0, so the
                        // division is defined.
                        if (((y0 > dY) != (y1 > dY))) { if (dX < (x1 - x0) * (dY - y0) / (y1 - y0) + x0) inside = !inside }
                        prev = k
                    }
                    if (!inside) continue

                    var minDist2 = Float.MAX_VALUE; var closestX = 0f; var closestY = 0f
                    // closestX and closestY hold the vector from the nearest point on the outline
                    // to this pixel.
                    for (s in 0 until vCount * 5 step 5) {
                        val vX1 = edges[s]; val vY1 = edges[s + 1]; val vDX = edges[s + 2]; val vDY = edges[s + 3]; val invD2 = edges[s + 4]
                        val pX = dX - vX1; val pY = dY - vY1
                        val t = kotlin.math.min(1f, kotlin.math.max(0f, (vDX * pX + vDY * pY) * invD2))
                        val cX = dX - (vX1 + vDX * t); val cY = dY - (vY1 + vDY * t); val d2 = cX * cX + cY * cY
                        if (d2 < minDist2) { minDist2 = d2; closestX = cX; closestY = cY }
                    }

                    val dist = sqrt(minDist2)
                    // depth is 1 on the outline and reaches 0 at halfSpan. For example, with
                    // halfSpan 100 and dist 10, depth is 0.9 and lIdx is 230.
                    val depth = 1f - kotlin.math.min(1f, kotlin.math.max(0f, dist / halfSpan))
                    val lIdx = (depth * 256f).toInt().coerceIn(0, 256)
                    val distortion = rPow[lIdx]
                    // The effective scale is zoom - distortion×edgeStretch; with the defaults at
                    // depth 1, that is 0.75 - 1×0.5 = 0.25.
                    val localScale = zoom - 1f - distortion * edgeStretch
                    // Within 1px of the outline, alpha scales with distance.
                    val edgeAlpha = if (dist < 1f) (0xFF * dist).toInt() shl 24 else 0xFF shl 24

                    // Maps the output offset through scale and rotation into the source, clamped
                    // to its bounds; the source alpha is replaced by edgeAlpha.
                    fun calculatePixel(x: Int, y: Int, px: Float, py: Float, normalX: Float) {
                        val scale = localScale + 1f
                        val rotX = px * scale; val rotY = py * scale
                        val srcX = (centerX + (rotX * cosV - rotY * sinV)).toInt().coerceIn(0, w - 1)
                        val srcY = (centerY + (rotY * cosV + rotX * sinV)).toInt().coerceIn(0, h - 1)

                        val color = pixels[srcY * w + srcX]
                        var r = (color shr 16) and 0xFF; var g = (color shr 8) and 0xFF; var b = color and 0xFF

                        if (depth > 0.8f) {
                            val slope = rPowM1[lIdx]; val factor = rPowM2[lIdx]; val dLen = dist
                            val invLen = if (dLen > 0.001f) 1f / dLen else 0f
                            val upX = normalX * invLen
                            val upY = closestY * invLen
                            // Only the part of the normalized offset that faces the light adds
                            // brightness, and it is weighted by the power's derivative.
                            val diff = max(0f, upY * lY + upX * lX) * slope * 0.5f
                            val highlight = ((diff + factor * lightIntensity)).toInt()
                            r = kotlin.math.min(255, r + highlight); g = kotlin.math.min(255, g + highlight); b = kotlin.math.min(255, b + highlight)
                        }
                        resultPixels[y * resultW + x] = edgeAlpha or (r shl 16) or (g shl 8) or b
                    }
                    calculatePixel(cx, cy, dX, dY, closestX)
                    val mirrorX = resultW - 1 - cx
                    // The mirrored pixel negates dX and closestX, so both its sample offset and
                    // its highlight normal reflect.
                    if (mirrorX != cx) calculatePixel(mirrorX, cy, -dX, dY, -closestX)
                }
            }
        }
    }.awaitAll()

    // dstBitmap must hold at least resultW×resultH pixels, and dstBitmap itself is returned.
    dstBitmap.setPixels(resultPixels, 0, resultW, 0, 0, resultW, resultH); dstBitmap
}
