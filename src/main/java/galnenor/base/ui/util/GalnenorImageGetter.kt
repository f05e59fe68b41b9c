package galnenor.base.ui.util

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Image getter for Html.fromHtml: each image shows the placeholder first, then the downloaded
 * picture, scaled down to maxImageWidth, after which the text is set again so it is redrawn.
 */
class GalnenorImageGetter(
    private val resources: Resources,
    private val text: TextView,
    private val maxImageWidth: Int,
    private val placeHolderId: Int,
    private val coroutineScope: CoroutineScope,
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        ResourcesCompat.getDrawable(resources, placeHolderId, null)?.let { placeholder ->
            holder.addLevel(0, 0, placeholder)
            holder.setBounds(0, 0, placeholder.intrinsicWidth, placeholder.intrinsicHeight)
        }
        coroutineScope.launch {
            // A failed download keeps the placeholder.
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { Picasso.get().load(source).get() }.getOrNull()
            } ?: return@launch
            var width = bitmap.width
            var height = bitmap.height
            if (maxImageWidth in 1 until width) {
                height = height * maxImageWidth / width
                width = maxImageWidth
            }
            holder.addLevel(1, 1, BitmapDrawable(resources, bitmap))
            holder.setBounds(0, 0, width, height)
            holder.level = 1
            text.text = text.text
        }
        return holder
    }
}
