/*
 * Builds results from plain blocks and chains work on them. runGalnenorCatching prints any
 * throwable and turns it into a failure. transform, onSuccess, onFailure and onDone each act on
 * one branch, or on both, and then return a result so calls can be chained.
 */
package galnenor.base.domain.usecase

import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.services.getAnalyticsServicesProvider
import galnenor.domain.model.ApiError
import retrofit2.HttpException

inline fun <R> runGalnenorCatching(block: () -> R): GalnenorResult<R> {
    return try {
        GalnenorResult.success(block())
    } catch (e: Throwable) {
        e.printStackTrace()
        // An HttpException is only printed and is not sent to analytics. Other throwables go to
        // logApiResponseFailure, which ignores a null message.
        if (e !is HttpException) {
            logApiResponseFailure(e.message)
        }
        GalnenorResult.failure(e)
    }
}

@PublishedApi
internal fun logApiResponseFailure(message: String?) {
    if (message != null) {
        getAnalyticsServicesProvider().logError(AnalyticsEventType.ApiResponseParseFailed, message)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T, R> GalnenorResult<T>.transform(action: (T) -> R): GalnenorResult<R> {
    return if (isFailure) {
        this as GalnenorResult<R>
    } else {
        GalnenorResult.success(action(value as T))
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T : Any> GalnenorResult<T>.onSuccess(action: (T) -> Unit): GalnenorResult<T> {
    if (isSuccess) {
        action(value as T)
    }
    return this
}

inline fun <T> GalnenorResult<T>.onFailure(action: (ApiError) -> Unit): GalnenorResult<T> {
    errorOrNull()?.let { action(it) }
    return this
}

inline fun <T> GalnenorResult<T>.onDone(action: (GalnenorResult<T>) -> Unit): GalnenorResult<T> {
    action(this)
    return this
}
