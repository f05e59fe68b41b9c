/*
 * A failed image load: its request, any image and the Throwable.
 */
package ir.tapsell.plus

data class ErrorResult(
    override val image: Image?,
    override val request: ImageRequest2,
    val throwable: Throwable
) : ImageResult
