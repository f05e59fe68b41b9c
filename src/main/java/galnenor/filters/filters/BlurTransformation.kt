/*
 * Blurs a bitmap with a radius that can be read, changed and serialized through the
 * BitmapTransformation option methods. Setting an option returns a new copy, so an instance's
 * radius stays fixed once it is built. transform ignores its context and calls blur. blur copies
 * the source into a new ARGB_8888 bitmap, runs a horizontal pass into separate r, g and b arrays,
 * then a vertical pass that writes back into the packed pixels.
 */
package galnenor.filters.filters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.Keep

import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The data class copy() is how setOptionValue makes a changed instance, and equality and hashing
 * come from radius.
 */
@Keep
data class BlurTransformation(private var radius: Int) : BitmapTransformation {
    /**
     * Radius is the only option this transformation offers.
     */
    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Radius)
    }

    /**
     * Returns null for any option other than Radius.
     */
    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Radius -> radius.toFloat()
            else -> null
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        // value.toInt() truncates toward zero, so 2.7 becomes 2 and -0.5 becomes 0. Any other
        // option still returns a new, equal copy.
        return this.copy(radius = if (option == TransformationOptionType.Radius) value.toInt() else this.radius)
    }

    override fun toSerializable(): SerializedTransformation {
        // Stores the class name and the radius as an Int.
        return SerializedTransformation(BlurTransformation::class.java.name, listOf(radius))
    }

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap = blur(bitmap)

    // Stack blur; the context is not needed, so NativeBlur runs it too.
    internal fun blur(bitmap: Bitmap): Bitmap {
        // Drawing into a new ARGB_8888 bitmap leaves the source untouched and gives getPixels
        // packed ARGB ints.
        val outputBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        val canvas = Canvas(outputBitmap)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        val blurredBitmap = if (this@BlurTransformation.radius < 1) {
            null
        } else {
            val width = outputBitmap.width
            val height = outputBitmap.height
            // som is the pixel count. r, g and b hold the per-channel result of the horizontal
            // pass.
            val som = width * height
            val pixels = IntArray(som)
            outputBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val widthMinus1 = width - 1
            val heightMinus1 = height - 1
            val radius = this@BlurTransformation.radius
            val radiusPlus1 = radius + 1
            val r = IntArray(som)
            val g = IntArray(som)
            val b = IntArray(som)
            val maxRadius = max(width, height)
            // vmin caches the clamped index of the pixel that enters the window. It is filled on
            // the first row (or column) and reused for all the others.
            val vmin = IntArray(maxRadius)
            val radiusPlus1x2 = radius + radius + 1
            // divsum is (r+1)², the total of the triangle weights. For radius 2 the window has 5
            // entries: (5+1)>>1 = 3 and 3² = 9, which matches the weights 1+2+3+2+1 = 9.
            var divsum = (radiusPlus1x2 + 1) shr 1
            divsum *= divsum
            // The largest weighted sum is 255·divsum, which is below 256·divsum, so dv[sum] always
            // gives the average without a division per pixel.
            val dv = IntArray(256 * divsum)
            for (i in dv.indices) {
                dv[i] = i / divsum
            }
            // A ring buffer of 2r+1 RGB samples that holds the current window.
            val stack =
                Array(radiusPlus1x2) { IntArray(3) }

            var yi = 0
            var yw = 0
            var p: Int
            var rsum0: Int
            var gsum0: Int
            var bsum0: Int
            var routsum0: Int
            var goutsum0: Int
            var boutsum0: Int
            var rinsum0: Int
            var ginsum0: Int
            var binsum0: Int
            // Horizontal pass: each row is blurred into r, g and b.
            for (y in 0 until height) {
                rinsum0 = 0
                ginsum0 = 0
                binsum0 = 0
                routsum0 = 0
                goutsum0 = 0
                boutsum0 = 0
                rsum0 = 0
                gsum0 = 0
                bsum0 = 0
                // Primes the window for x = 0. Indices below 0 clamp to the first pixel of the
                // row, and those past the end clamp to the last.
                for (i in -radius..radius) {
                    p = pixels[yi + min(
                        widthMinus1,
                        max(i, 0)
                    )]
                    val sir = stack[i + radius]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0x00ff00) shr 8
                    sir[2] = p and 0x0000ff
                    // Weights are r+1 at the centre and fall by 1 per step, which gives the
                    // triangular kernel.
                    val rbs =
                        radiusPlus1 - abs(i)
                    rsum0 += sir[0] * rbs
                    gsum0 += sir[1] * rbs
                    bsum0 += sir[2] * rbs
                    // The out sums cover the left half including the centre, and the in sums cover
                    // the right half. Subtracting out and adding in shifts every weight by one
                    // position.
                    if (i > 0) {
                        rinsum0 += sir[0]
                        ginsum0 += sir[1]
                        binsum0 += sir[2]
                    } else {
                        routsum0 += sir[0]
                        goutsum0 += sir[1]
                        boutsum0 += sir[2]
                    }
                }
                var stackpointer = radius

                for (x in 0 until width) {
                    r[yi] = dv[rsum0]
                    g[yi] = dv[gsum0]
                    b[yi] = dv[bsum0]
                    // Removing the out sum lowers the weight of each left-side sample by one when
                    // the window moves.
                    rsum0 -= routsum0
                    gsum0 -= goutsum0
                    bsum0 -= boutsum0
                    // Adding 2r+1 before the modulo keeps the index non-negative. The slot it
                    // picks holds the oldest sample, which is then overwritten by the incoming
                    // one.
                    var stackstart: Int = stackpointer - radius + radiusPlus1x2
                    var sir = stack[stackstart % (radiusPlus1x2) ]
                    routsum0 -= sir[0]
                    goutsum0 -= sir[1]
                    boutsum0 -= sir[2]
                    if (y == 0) {
                        vmin[x] = min(x + radius + 1, widthMinus1)
                    }
                    val p0 = pixels[yw + vmin[x]]
                    sir[0] = (p0 and 0xff0000) shr 16
                    sir[1] = (p0 and 0x00ff00) shr 8
                    sir[2] = p0 and 0x0000ff
                    rinsum0 += sir[0]
                    ginsum0 += sir[1]
                    binsum0 += sir[2]
                    rsum0 += rinsum0
                    gsum0 += ginsum0
                    bsum0 += binsum0
                    // The new centre sample moves from the in sums to the out sums.
                    stackpointer = (stackpointer + 1) % radiusPlus1x2
                    sir = stack[stackpointer]
                    routsum0 += sir[0]
                    goutsum0 += sir[1]
                    boutsum0 += sir[2]
                    rinsum0 -= sir[0]
                    ginsum0 -= sir[1]
                    binsum0 -= sir[2]
                    yi++
                }
                yw += width
            }
            // Vertical pass: reads the horizontal results and writes the final pixels.
            for (x in 0 until width) {
                rinsum0 = 0
                ginsum0 = 0
                binsum0 = 0
                routsum0 = 0
                goutsum0 = 0
                boutsum0 = 0
                rsum0 = 0
                gsum0 = 0
                bsum0 = 0
                // yp starts r rows above the top, and max(0, yp) repeats row 0 for those rows.
                var yp = -radius * width

                for (i in -radius..radius) {
                    yi = max(0, yp) + x
                    val sir = stack[i + radius]
                    sir[0] = r[yi]
                    sir[1] = g[yi]
                    sir[2] = b[yi]
                    val rbs =
                        radiusPlus1 - abs(i)
                    rsum0 += rbs * r[yi]
                    gsum0 += rbs * g[yi]
                    bsum0 += rbs * b[yi]
                    if (i > 0) {
                        rinsum0 += sir[0]
                        ginsum0 += sir[1]
                        binsum0 += sir[2]
                    } else {
                        routsum0 += sir[0]
                        goutsum0 += sir[1]
                        boutsum0 += sir[2]
                    }
                    // yp only advances while i < heightMinus1, so near the bottom edge of a short
                    // image the same row is reused.
                    if (i < heightMinus1) {
                        yp += width
                    }
                }
                yi = x
                var stackpointer = radius
                for (y in 0 until height) {
                    // Keeps the original alpha byte and replaces the three colour channels with
                    // the averages.
                    pixels[yi] = ((-0x1000000
                            and pixels[yi]) or ((dv[rsum0] shl 16)
                            ) or ((dv[gsum0] shl 8))
                            ) or dv[bsum0]
                    rsum0 -= routsum0
                    gsum0 -= goutsum0
                    bsum0 -= boutsum0
                    var stackstart =
                        stackpointer - radius + radiusPlus1x2
                    var sir = stack[stackstart % radiusPlus1x2]
                    routsum0 -= sir[0]
                    goutsum0 -= sir[1]
                    boutsum0 -= sir[2]
                    if (x == 0) {
                        // Here vmin stores a row offset (row × width), not a column index.
                        vmin[y] = min(y + radiusPlus1, heightMinus1) * width
                    }
                    val p1 = x + vmin[y]
                    sir[0] = r[p1]
                    sir[1] = g[p1]
                    sir[2] = b[p1]
                    rinsum0 += sir[0]
                    ginsum0 += sir[1]
                    binsum0 += sir[2]
                    rsum0 += rinsum0
                    gsum0 += ginsum0
                    bsum0 += binsum0
                    stackpointer = (stackpointer + 1) % radiusPlus1x2
                    sir = stack[stackpointer]
                    routsum0 += sir[0]
                    goutsum0 += sir[1]
                    boutsum0 += sir[2]
                    rinsum0 -= sir[0]
                    ginsum0 -= sir[1]
                    binsum0 -= sir[2]
                    yi += width
                }
            }

            // The blurred pixels are written into the copy, which then becomes the result.
            outputBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            outputBitmap
        }
        return blurredBitmap ?: bitmap
    }
}
