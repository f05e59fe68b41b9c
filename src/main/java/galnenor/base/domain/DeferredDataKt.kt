@file:JvmName("DeferredDataKt")

package galnenor.base.domain

import galnenor.base.domain.exception.traceErrorException
import galnenor.domain.model.ApiError

/**
 * Whether the data is being fetched or refreshed.
 */
@get:JvmName("isLoadingState")
val DeferredData<*>.isLoading: Boolean get() = this is Fetching || this is Refreshing

fun DeferredData<*>.isLoading(): Boolean = isLoading

/**
 * A refreshing state still holds its retrieved data, so it counts as retrieved.
 */
@get:JvmName("isRetrievedState")
val DeferredData<*>.isRetrieved: Boolean get() = this is Retrieved || this is Refreshing

fun DeferredData<*>.isRetrieved(): Boolean = isRetrieved

/**
 * Whether the data retrieval has failed, with or without an api request failure.
 */
val DeferredData<*>.isFailed: Boolean get() = this is Failed || this is FailedApi

/**
 * Runs action with the data when it has been retrieved or is refreshing.
 */
inline fun <T> DeferredData<T>.onRetrieve(action: (T) -> Unit) {
    when (this) {
        is Retrieved -> action(data)
        is Refreshing -> action(data)
        else -> Unit
    }
}

/**
 * Runs action when the retrieval failed without an api error; api failures reach onRequestFailure.
 */
inline fun DeferredData<*>.onFailure(action: () -> Unit) {
    if (this is Failed) action()
}

inline fun DeferredData<*>.onRequestFailure(action: (ApiError) -> Unit) {
    if (this is FailedApi) action(error)
}

/**
 * Keeps the state (Retrieved or Refreshing) and transforms its data; other states are returned as they are.
 */
inline fun <T, R> DeferredData<T>.map(transform: (T) -> R): DeferredData<R> = when (this) {
    is Retrieved -> Retrieved(transform(data))
    is Refreshing -> Refreshing(transform(data))
    is Fetching -> Fetching
    is Failed -> Failed
    is FailedApi -> this
    is ReadyToFetch -> ReadyToFetch
}

/**
 * The state of a single request as the first page of a paged list: the retrieved data becomes
 * page 1 of limit items, so the next page to request is 2.
 */
inline fun <T, R> DeferredData<T>.transformToContinues(limit: Int, transform: (T) -> R): ContinuousDeferredData<R> =
    when (this) {
        is ReadyToFetch -> ReadyToInitialFetch(1, limit)
        is Fetching -> InitialFetching(1, limit)
        is Refreshing -> ContinuousFetching(transform(data), 1, limit)
        is Retrieved -> ContinuousRetrieved(transform(data), 2, limit)
        is FailedApi -> InitialFailedApi(error, 1, limit)
        is Failed -> InitialFailedApi(traceErrorException(null), 1, limit)
    }
