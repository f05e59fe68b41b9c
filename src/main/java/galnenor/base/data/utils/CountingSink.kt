/*
 * Forwards writes to the wrapped sink and keeps a running byte total, which it reports with the
 * request body's content length after each write.
 */
package galnenor.base.data.utils

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

import okhttp3.RequestBody

internal class CountingSink(
    sink: Sink,
    private val requestBody: RequestBody,
    private val onProgressUpdate: (Long, Long) -> Unit
) : ForwardingSink(sink) {

    private var bytesWritten: Long = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        // The total is only increased after the forwarded write returns, so a failed write is not
        // counted.
        bytesWritten += byteCount
        onProgressUpdate(bytesWritten, requestBody.contentLength())
    }
}
