package galnenor.filters.filters.blur

import android.graphics.Bitmap
import galnenor.filters.filters.BlurTransformation

/**
 * Blurs a bitmap by radius without a Context; the result is a new bitmap and the input is kept.
 */
object NativeBlur {
    fun transform(bitmap: Bitmap, radius: Int): Bitmap = BlurTransformation(radius).blur(bitmap)
}
