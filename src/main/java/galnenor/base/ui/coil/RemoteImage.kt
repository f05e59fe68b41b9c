/*
 * Draws an image from a URL through Coil's AsyncImage, or a local painter when there is no usable
 * URL. With no URL it picks a painter and draws it with a plain Image, or an empty Box if none was
 * given. Otherwise it builds a request with rememberRemoteImageRequest and passes it to AsyncImage
 * along with the same layout and drawing options.
 */
package galnenor.base.ui.coil

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import coil3.request.CachePolicy

/**
 * A thin Compose wrapper around Coil's [AsyncImage] that shows a local painter when there is no image URL.
 */
@Composable
fun RemoteImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: RemoteImageDecodeSize = RemoteImageDecodeSize.Constraints,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    crossfade: Boolean = false,
    crossfadeMillis: Int = 0,
    memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
) {
    // A URL that is only whitespace, such as "  ", counts as missing, so Coil gets no request for
    // it.
    if (imageUrl.isNullOrBlank()) {
        // Prefer fallback if provided; then error; then placeholder.
        val fb = fallback ?: error ?: placeholder
        // Because fallback defaults to error, passing only a placeholder still finds one: fallback
        // and error are both null, so fb is the placeholder.
        if (fb != null) {
            Image(
                painter = fb,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = scale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        } else {
            // The empty Box still applies the modifier, so the caller's size and layout hold when
            // there is nothing to draw.
            Box(modifier = modifier)
        }
        // Returning here means no request is built for a missing URL.
        return
    }

    val rt = rememberRemoteImageRequest(
        imageUrl,
        size,
        crossfade,
        crossfadeMillis,
        memoryCachePolicy,
        diskCachePolicy,
    )

    // The request carries only the URL, size, crossfade and cache settings; the painters and
    // drawing options are passed here instead.
    AsyncImage(
        model = rt,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
    )
}
