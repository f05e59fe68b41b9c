/*
 * Handles the network response of an image fetch, sharing two mutable references with the caller:
 * headerRef holds a disk cache snapshot and bodyRef holds a cached NetworkResponse. The response
 * is first passed to StateHolder.writeToDiskCache, and the returned snapshot replaces headerRef.
 * Status codes outside 200–299, other than 304, then throw. When a snapshot exists, the result is
 * read back from the disk cache; otherwise the body is buffered in memory and returned directly.
 */
package ir.tapsell.plus

import kotlin.jvm.internal.Ref

class NetworkFetchCoroutine(
    private val headerRef: Ref.ObjectRef<Any?>,
    private val client: StateHolder,
    private val bodyRef: Ref.ObjectRef<Any?>,
    private val requestConfig: NetworkRequest,
) {
    suspend operator fun invoke(c: NetworkResponse): Any? {
        // Both refs are read before the write, because writeToDiskCache replaces headerRef with
        // its result.
        val cachedBody = headerRef.element as CacheSnapshot?
        val cachedHeader = bodyRef.element as NetworkResponse?
        headerRef.element =
            StateHolder.writeToDiskCache(
                client,
                cachedBody,
                cachedHeader,
                requestConfig,
                c,
            )
        val responseCode = c.code
        // A 304 passes along with 2xx codes; for example, a 404 or a 500 throws
        // HttpStatusException carrying the response.
        if ((responseCode !in 200..299) && responseCode != 304) {
            throw HttpStatusException(
                c,
            )
        }

        val headerItem =
            headerRef.element
        // With a snapshot, both the stored response and the image bytes come from the cache, and
        // bodyRef is updated first so that the MIME type uses the cached Content-Type.
        if (headerItem != null) {
            bodyRef.element = client.readCachedResponse(headerItem as CacheSnapshot)
            val buffer = client.toImageSource(headerRef.element as CacheSnapshot)
            return SourceFetchResult(
                buffer,
                StateHolder.resolveMimeType(
                    client.url,
                    (bodyRef.element as NetworkResponse?)?.headers?.contentType(),
                ),
                DataSource.NETWORK,
            )
        }
        val bodyContent =
            c.body
                ?: error("body == null")
        val bodyBuffer =
            BodyReader.readBuffer(bodyContent)
        // An empty body gives null instead of a fetch result.
        if (bodyBuffer.size <= 0L) return null
        val buffer =
            client.fileSystem()
        return SourceFetchResult(
            BufferImageSource(bodyBuffer, buffer, null),
            StateHolder.resolveMimeType(
                client.url,
                c.headers.contentType(),
            ),
            DataSource.NETWORK,
        )
    }
}
