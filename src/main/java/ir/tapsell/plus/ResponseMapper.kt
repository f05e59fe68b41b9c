/*
 * Maps OkHttp responses to HttpResponseData and OutgoingRequest values to OkHttp requests,
 * carrying headers through HttpHeaderMap.
 */
package ir.tapsell.plus

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.Locale

/**
 * Header names are lowercased with Locale.ROOT and repeats are merged in order, so "Set-Cookie: a"
 * and "set-cookie: b" become "set-cookie" with [a, b].
 */
fun Response.toNetworkResponse() =
    HttpResponseData(
        code = code,
        sentRequestAtMillis = sentRequestAtMillis,
        receivedResponseAtMillis = receivedResponseAtMillis,
        headers =
            HttpHeaderMap(
                headers
                    .groupBy({ (name) -> name.lowercase(Locale.ROOT) }, { (_, value) -> value })
                    .toMap(),
            ),
        body = body?.source()?.let(::SourceResponseBody),
        delegate = this,
    )

fun OutgoingRequest.toOkHttpRequest(bodyBytes: BytePayload?) =
    Request.Builder()
        .url(url)
        .method(method, bodyBytes?.toRequestBody())
        .headers(headers.toHeaders())
        .build()

private fun HttpHeaderMap.toHeaders(): Headers =
    Headers.Builder()
        .apply {
            // Each value becomes its own header line, and addUnsafeNonAscii lets non-ASCII values
            // through.
            map.forEach { (key, values) ->
                values.forEach { value -> addUnsafeNonAscii(key, value) }
            }
        }.build()
