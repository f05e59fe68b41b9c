/*
 * Carries a response's code, request and response timestamps, headers, optional body and an opaque
 * delegate.
 */
package ir.tapsell.plus

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: Headers2,
    val body: SourceResponseBody?,
    val delegate: Any?,
)
