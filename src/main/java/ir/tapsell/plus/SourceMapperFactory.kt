/*
 * Picks a fetcher for an input value, with kind choosing which input type and, for URIs, which
 * scheme this factory accepts. Byte arrays, byte buffers, drawables and bitmaps are accepted with
 * no further check. The URI kinds return null when the scheme does not match. Each fetcher also
 * gets a small mode number that differs by kind.
 */
package ir.tapsell.plus

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import java.nio.ByteBuffer

class SourceMapperFactory(val kind: Int,) : FetcherFactory {
    override fun create(
        any: Any,
        sourceProxyContext: FetchContext,
        imageProxyLoader: ComponentRegistry,
    ): Fetcher? {
        when (kind) {
            0 -> {
                val contentProxy = any as ConvertedValue
                val configs = ImageUtils.bitmapConfigs
                // Accepts only file URIs whose first path segment is android_asset. Kind 7 rejects
                // exactly these URIs, so kinds 0 and 7 never both claim the same value.
                if (contentProxy.scheme == "file" && Logger.getPathSegments(contentProxy).firstOrNull() == "android_asset") {
                    return UriFetcher(contentProxy, sourceProxyContext, 0)
                }
                return null
            }
            1 -> {
                val bitmap = any as Bitmap
                return BitmapImageSource(bitmap)
            }
            2 -> {
                val fileProxy = any as ByteArray
                return ObjectFetcher(fileProxy, sourceProxyContext, 0)
            }
            3 -> {
                val fileProxy = any as ByteBuffer
                return ObjectFetcher(fileProxy, sourceProxyContext, 1)
            }
            4 -> {
                val contentProxy = any as ConvertedValue
                if (contentProxy.scheme == "content") return UriFetcher(contentProxy, sourceProxyContext, 1)
                return null
            }
            5 -> {
                val contentProxy = any as ConvertedValue
                if (contentProxy.scheme == "data") return DataUriFetcher(contentProxy, sourceProxyContext)
                return null
            }
            6 -> {
                val fileProxy = any as Drawable
                return ObjectFetcher(fileProxy, sourceProxyContext, 2)
            }
            7 -> {
                val contentProxy = any as ConvertedValue
                val scheme = contentProxy.scheme
                // A URI with no scheme is treated as a file path, but only if it has a path; any
                // scheme other than file is rejected.
                if ((scheme != null && scheme != "file") || contentProxy.path == null) return null
                val configs = ImageUtils.bitmapConfigs
                if (contentProxy.scheme == "file" && Logger.getPathSegments(contentProxy).firstOrNull() == "android_asset") return null
                return UriFetcher(contentProxy, sourceProxyContext, 2)
            }
            8 -> {
                val contentProxy = any as ConvertedValue
                if (contentProxy.scheme == "jar:file") return UriFetcher(contentProxy, sourceProxyContext, 3)
                return null
            }
            else -> {
                val contentProxy = any as ConvertedValue
                if (contentProxy.scheme == "android.resource") return UriFetcher(contentProxy, sourceProxyContext, 4)
                return null
            }
        }
    }
}
