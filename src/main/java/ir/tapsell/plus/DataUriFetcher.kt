/*
 * Decodes a base64 data URI into an in-memory image source. The MIME type is cut from between the
 * colon and the base64 marker, and everything after the marker is decoded into a buffer. The
 * result is tagged as coming from memory.
 */
package ir.tapsell.plus

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.text.StringsKt

class DataUriFetcher(
    @JvmField val data: ParsedUri,
    @JvmField val options: FetchContext
) : Fetcher {
    override fun fetch(continuation: FetchContinuation): Any? {
        val dataString = data.value
        val base64Marker = ";base64,"
        val headerEndIndex = StringsKt.C(base64Marker, 0, 6, dataString)

        // When the marker or the colon is not found, the URI goes to Logger2.failWithValue, and
        // null is returned if that call returns.
        if (headerEndIndex == -1) {
            Logger2.failWithValue(data, "invalid data uri: ")
            return null
        }

        val mimeTypeStartIndex = StringsKt.B(dataString, ':', 0, 6)
        if (mimeTypeStartIndex == -1) {
            Logger2.failWithValue(data, "invalid data uri: ")
            return null
        }

        val mimeType = dataString.substring(mimeTypeStartIndex + 1, headerEndIndex)
        val contentString = dataString.substring(headerEndIndex + base64Marker.length)

        @OptIn(ExperimentalEncodingApi::class)
        val bytes = Base64.decode(contentString)

        val buffer = Buffer2()
        buffer.write2(bytes)

        return SourceFetchResult(
            ImageSource2(buffer, options.fileSystem, null),
            mimeType,
            DataSource.MEMORY
        )
    }
}
