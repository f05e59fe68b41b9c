/*
 * Moves paging states through their steps: loading starts a fetch, retrieved records a page and
 * moves page forward by one, and failed records an error. Fetching states keep any data already
 * shown. The predicates let callers check the current step without matching on the subclasses.
 */
@file:JvmName("ContinuousDeferredDataKt")

package galnenor.base.domain

import galnenor.domain.model.ApiError

// States without data are returned unchanged; states with data get the transformed data.
@Suppress("UNCHECKED_CAST")
inline fun <T> ContinuousDeferredData<out T>.copy(crossinline action: (T) -> T): ContinuousDeferredData<T> {
    // With a nullable T, the data!! calls throw when a data-bearing state holds null.
    return when (this) {
        is ContinuousFailedApi -> ContinuousFailedApi(action(data!!), error, page, limit)
        is ContinuousFetching -> ContinuousFetching(action(data!!), page, limit)
        is ContinuousRetrieved -> ContinuousRetrieved(action(data!!), page, limit)
        is ContinuousAllRetrieved -> ContinuousAllRetrieved(action(data!!), page, limit)
        is InitialFailedApi,
        is ReadyToInitialFetch, is InitialFetching -> this as ContinuousDeferredData<T>
    }
}

fun <T> ContinuousDeferredData<out T>.isLoading(): Boolean {
    return this is ContinuousFetching || this is InitialFetching
}

fun <T> ContinuousDeferredData<out T>.isFirstPageData(): Boolean {
    // retrieved stores page + 1, so a state that started at page 1 reads 2 after its first
    // successful load.
    return this is ContinuousRetrieved && page == 2
}

fun <T> ContinuousDeferredData<out T>.isEnded(): Boolean {
    return this is ContinuousAllRetrieved
}

fun <T> ContinuousDeferredData<out T>.isFailed(): Boolean {
    return this is ContinuousFailedApi || this is InitialFailedApi
}

/**
 * Initial states become InitialFetching and keep page and limit; data-bearing states become
 * ContinuousFetching and keep their data.
 */
fun <T> ContinuousDeferredData<out T>.loading(): ContinuousDeferredData<T> {
    return when (this) {
        is ReadyToInitialFetch,
        is InitialFailedApi,
        is InitialFetching -> InitialFetching(page = this.page, limit = this.limit)
        is ContinuousFailedApi,
        is ContinuousFetching,
        is ContinuousRetrieved,
        is ContinuousAllRetrieved -> ContinuousFetching(data = data!!, page = this.page, limit = this.limit)
    }
}

/**
 * Only ContinuousFetching keeps its data, as ContinuousFailedApi; any other state,
 * ContinuousRetrieved included, becomes InitialFailedApi and drops its data.
 */
fun <T> ContinuousDeferredData<out T?>.failed(apiError: ApiError): ContinuousDeferredData<T?> {
    return if (this is ContinuousFetching)
        ContinuousFailedApi(data = data, error = apiError, page = this.page, limit = this.limit)
    else InitialFailedApi(error = apiError, page = this.page, limit = this.limit)
}

/**
 * Example: page 3 becomes page 4; with canContinue false the result is ContinuousAllRetrieved.
 */
fun <T> ContinuousDeferredData<out T>.retrieved(data: T, canContinue: Boolean = true): ContinuousDeferredData<T> {
    return if (canContinue) ContinuousRetrieved(data = data, page = page + 1, limit = limit) else ContinuousAllRetrieved(
        data = data,
        page = page + 1,
        limit = limit
    )
}

val <T> ContinuousDeferredData<out T>.hasData: Boolean
    get() = data != null
