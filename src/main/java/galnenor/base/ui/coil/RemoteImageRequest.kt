/*
 * Builds Coil image requests for remote images, either inside a composable that remembers them or
 * directly from a Context. The composable turns the chosen decode size into pixels with the
 * current density, remembers that result per size and density, then remembers the built request
 * keyed on every input so recompositions get the same instance until an input changes. The Context
 * extension sets both cache policies, fixes the decode size only when both pixel sides are
 * positive, and always sets a crossfade duration.
 */
package galnenor.base.ui.coil

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.size.SizeResolver

/**
 * Zero means no fade: remoteImageRequest turns any non-positive duration into crossfade(0) even
 * when the flag is on.
 */
const val DefaultListCrossfadeMillis = 0

@Composable
fun rememberRemoteImageRequest(
    data: Any?,
    size: RemoteImageDecodeSize = RemoteImageDecodeSize.Constraints,
    crossfade: Boolean = false,
    crossfadeMillis: Int = 0,
    memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
): ImageRequest {
    val context: Context = LocalContext.current
    val density: Density = LocalDensity.current
    // Constraints resolves to null, so both pixel arguments are null and remoteImageRequest leaves
    // the request size unset.
    val resolvedSize: PxSize? = remember(size, density) {
        when (size) {
            RemoteImageDecodeSize.Constraints -> null
            is RemoteImageDecodeSize.Exact -> size.size.toPxSize(density)
            is RemoteImageDecodeSize.Square -> {
                // Square uses one Dp for both sides, e.g. 48.dp at density 2.0 gives 96 by 96 px.
                DpSize(size.size, size.size).toPxSize(density)
            }
        }
    }
    return remember(
        context,
        data,
        resolvedSize,
        crossfade,
        crossfadeMillis,
        memoryCachePolicy,
        diskCachePolicy,
    ) {
        context.remoteImageRequest(
            data = data,
            widthPx = resolvedSize?.width,
            heightPx = resolvedSize?.height,
            crossfade = crossfade,
            crossfadeMillis = crossfadeMillis,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
        )
    }
}

fun Context.remoteImageRequest(
    data: Any?,
    widthPx: Int? = null,
    heightPx: Int? = null,
    crossfade: Boolean = false,
    crossfadeMillis: Int = 0,
    memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
): ImageRequest {
    return ImageRequest.Builder(this)
        .apply {
            data(data)
            memoryCachePolicy(memoryCachePolicy)
            diskCachePolicy(diskCachePolicy)
            // Both sides must be present and positive, e.g. width 120 with a null height leaves
            // size, scale and precision untouched.
            if (widthPx != null && heightPx != null && widthPx > 0 && heightPx > 0) {
                val width = Dimension(widthPx)
                val height = Dimension(heightPx)
                size(SizeResolver(Size(width, height)))
                scale(Scale.FILL)
                precision(Precision.EXACT)
            }
            // Needs both the flag and a positive duration; true with 0 ms falls through to
            // crossfade(0).
            if (crossfade && crossfadeMillis > 0) {
                crossfade(crossfadeMillis)
            } else {
                crossfade(0)
            }
        }
        .build()
}

/**
 * Each side is rounded then raised to at least 1, e.g. 0.3.dp at density 1.0 rounds to 0 and
 * becomes 1, so it passes the positive check in remoteImageRequest.
 */
private fun DpSize.toPxSize(density: Density): PxSize {
    return PxSize(
        width = with(density) { width.roundToPx().coerceAtLeast(1) },
        height = with(density) { height.roundToPx().coerceAtLeast(1) },
    )
}
