/*
 * Picks a Compose Painter for a coil image by its runtime type and falls back to ImagePainter for
 * any other Image.
 */
package ir.tapsell.plus

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.BitmapImage
import coil3.DrawableImage
import coil3.Image
import coil3.asDrawable
import coil3.compose.ImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

object PainterFactory {

    /**
     * Bitmaps keep the caller's filterQuality; drawables are mutated first so that changes made
     * while painting stay off other drawables sharing their constant state.
     */
    fun toPainter(image: Image, context: Context, filterQuality: FilterQuality): Painter =
        when (image) {
            is BitmapImage -> BitmapPainter(image.bitmap.asImageBitmap(), filterQuality = filterQuality)
            is DrawableImage -> DrawablePainter(image.asDrawable(context.resources).mutate())
            else -> ImagePainter(image)
        }

}
