package galnenor.base.data.utils

import ir.tapsell.plus.ml0
import ir.tapsell.plus.nn
import ir.tapsell.plus.o12

import okhttp3.RequestBody

internal class CountingSink(
    sink: o12,
    private val requestBody: RequestBody,
    private val onProgressUpdate: (Long, Long) -> Unit
) : ml0(sink) {

    private var bytesWritten: Long = 0L

    override fun write(source: nn, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        // Reports the running total against the body's length, which is -1 when unknown.
        onProgressUpdate(bytesWritten, requestBody.contentLength())
    }
}
