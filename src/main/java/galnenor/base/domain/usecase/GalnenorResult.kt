/*
 * Holds either a success value or an ApiError in one untyped field, and tells the two apart only
 * by an ApiError type check. success stores the value as given, failure stores what
 * traceErrorException makes of the throwable, and map carries the error across unchanged.
 */
package galnenor.base.domain.usecase

import galnenor.base.domain.exception.traceErrorException
import galnenor.domain.model.ApiError
import java.io.Serializable

@JvmInline
value class GalnenorResult<out T> @PublishedApi internal constructor(
    // Holds either the success value or an ApiError on failure.
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /**
     * A success value that is itself an ApiError is read as a failure.
     */
    val isSuccess: Boolean
        get() = value !is ApiError

    val isFailure: Boolean get() = value is ApiError

    fun errorOrNull(): ApiError? {
        return value as? ApiError
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? {
        return if (isFailure) {
            null
        } else {
            value as T
        }
    }

    companion object {

        inline fun <T> success(value: T): GalnenorResult<T> = GalnenorResult(value)

        inline fun <T> failure(exception: Throwable): GalnenorResult<T> =
            GalnenorResult(traceErrorException(exception))

    }

    @Suppress("UNCHECKED_CAST")
    inline fun <R> map(action: (T) -> R): GalnenorResult<R> {
        val apiResult = getOrNull()
        return if (isSuccess) {
            GalnenorResult(action(apiResult as T))
        } else {
            GalnenorResult(errorOrNull()!!)
        }
    }
}
