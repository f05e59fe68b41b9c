/*
 * Removes the background by running a segmentation model on a downscaled copy of the image and
 * using its output as an alpha mask. The image is stretched to a size×size square and normalized
 * per channel into a channel-major float buffer, then passed through the shared U2NetRuntime. The
 * model output becomes a white bitmap whose alpha is the mask value. That mask is scaled back to
 * the source dimensions and composited with DST_IN, so each source pixel keeps only as much
 * opacity as the mask gives it.
 */
package galnenor.filters.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation
import org.pytorch.executorch.Tensor

class BackgroundRemoveFilter(
    private val modelFileName: String,
    private val size: Int = 320
) : BitmapTransformation {

    /**
     * DST_IN keeps the already drawn destination pixels and multiplies them by the alpha of the
     * bitmap drawn with this paint, so the mask's colour is ignored and only its alpha matters.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    override fun options(): List<TransformationOptionType> =
        listOf(TransformationOptionType.RemoveBackgroundSize)

    override fun getOptionValue(type: TransformationOptionType): Float? = null
    override fun setOptionValue(type: TransformationOptionType, value: Float): BitmapTransformation = this

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val immutable = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        return apply(immutable)
    }

    private suspend fun apply(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height

        // Aspect ratio is not kept; a 640×480 source becomes 320×320, and the mask is stretched
        // back to 640×480 later.
        val resized = Bitmap.createScaledBitmap(src, size, size, true)
        val inputBuffer = bitmapToCHWFloatBuffer(resized)
        // Shape 1×3×size×size matches the 3·size·size floats written by bitmapToCHWFloatBuffer.
        val inputTensor = Tensor.fromBlob(inputBuffer, longArrayOf(1, 3, size.toLong(), size.toLong()))

        // Ensure model is loaded
        U2NetRuntime.getModule(modelFileName)
        // forward uses whatever module the runtime holds, so the getModule call above must come
        // first.
        val output = U2NetRuntime.forward(inputTensor)

        val maskArray = output.dataAsFloatArray
        val maskSmall = maskToBitmap(maskArray, size, size)
        // Scaling to w×h lets the mask line up pixel for pixel with src, which is drawn at the
        // origin.
        val mask = Bitmap.createScaledBitmap(maskSmall, w, h, true)

        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawBitmap(mask, 0f, 0f, maskPaint)

        // Clean up intermediates
        resized.recycle()
        maskSmall.recycle()
        mask.recycle()

        return out
    }

    private fun bitmapToCHWFloatBuffer(bitmap: Bitmap): FloatBuffer {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val floatCount = 3 * w * h
        // Each float takes 4 bytes, so the byte capacity is floatCount·4.
        val buffer = ByteBuffer.allocateDirect(floatCount * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        val means = floatArrayOf(0.485f, 0.456f, 0.406f)
        val stds = floatArrayOf(0.229f, 0.224f, 0.225f)
        // Channel-major order writes every red value, then every green, then every blue. For
        // example, red 255 gives (1 − 0.485) / 0.229 ≈ 2.25.
        for (c in 0 until 3) {
            val mean = means[c]
            val std = stds[c]
            var i = 0
            while (i < w * h) {
                val pixel = pixels[i]
                val value = when (c) {
                    0 -> (pixel shr 16) and 0xFF
                    1 -> (pixel shr 8) and 0xFF
                    else -> pixel and 0xFF
                }
                val f = value / 255f
                val normalized = (f - mean) / std
                buffer.put(normalized)
                i++
            }
        }
        // Rewinds to position 0 so the tensor reads the buffer from its first float after all the
        // puts.
        buffer.rewind()
        return buffer
    }

    private fun maskToBitmap(mask: FloatArray, w: Int, h: Int): Bitmap {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(w * h)
        for (i in mask.indices) {
            // Values up to 1 are treated as fractions and scaled, so 0.5 becomes 127. Larger
            // values are taken as already 0–255, and NaN becomes fully transparent. Negatives are
            // clamped to 0 on the next line.
            val value = if (mask[i].isNaN()) 0f else mask[i].let { v -> if (v <= 1f) v * 255f else v }
            val a = value.coerceIn(0f, 255f).toInt()
            pixels[i] = Color.argb(a, 255, 255, 255)
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        return bmp
    }

    /**
     * Records the class name and size only.
     */
    override fun toSerializable(): SerializedTransformation = SerializedTransformation(
        this::class.java.name,
        listOf(size)
    )
}
