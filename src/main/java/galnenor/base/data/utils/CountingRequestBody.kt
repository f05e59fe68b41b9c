/*
 * Wraps an OkHttp request body so writing it reports upload progress: length and content type come
 * from the wrapped body, and writeTo sends the wrapped body's bytes through a CountingSink that
 * calls the callback.
 */
package galnenor.base.data.utils

import okio.BufferedSink
import okio.buffer

import okhttp3.MediaType
import okhttp3.RequestBody

internal class CountingRequestBody(
    private val requestBody: RequestBody,
    private val onProgressUpdate: (Long, Long) -> Unit
) : RequestBody() {

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink, this, onProgressUpdate)
        val bufferedSink = countingSink.buffer()

        requestBody.writeTo(bufferedSink)
        // The flush pushes the last buffered bytes through the counting sink, so the final
        // progress call sees every byte.
        bufferedSink.flush()
    }
}
