package galnenor.base.ui.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Html image getter for text: each image shows the placeholder at once and is replaced when its
 * download ends; a failed download keeps the placeholder. Images wider than maxImageWidth are
 * scaled down to it, keeping their ratio.
 */
class GalnenorImageGetter(
    private val resources: Resources,
    private val text: TextView,
    private val maxImageWidth: Int,
    @DrawableRes private val placeHolderId: Int,
    private val coroutineScope: CoroutineScope,
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        ResourcesCompat.getDrawable(resources, placeHolderId, null)?.let(holder::show)
        if (source.isNullOrEmpty()) return holder
        coroutineScope.launch(Dispatchers.IO) {
            val bitmap = runCatching { Picasso.get().load(source).get() }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                holder.show(BitmapDrawable(resources, bitmap))
                // Setting the text again makes the TextView measure the spans with the new bounds.
                text.text = text.text
            }
        }
        return holder
    }

    @Suppress("DEPRECATION")
    private inner class DrawableHolder : BitmapDrawable() {
        private var drawable: Drawable? = null

        fun show(drawable: Drawable) {
            val width = drawable.intrinsicWidth.coerceAtMost(maxImageWidth)
            val height = if (drawable.intrinsicWidth > 0) drawable.intrinsicHeight * width / drawable.intrinsicWidth else 0
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
            this.drawable = drawable
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
