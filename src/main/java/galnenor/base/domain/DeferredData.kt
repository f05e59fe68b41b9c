package galnenor.base.domain

import galnenor.domain.model.ApiError

/**
 * Load state of a single request; data is null for every state that carries none.
 */
sealed class DeferredData<out T> {
    abstract val data: T?
}

data object ReadyToFetch : DeferredData<Nothing>() {
    override val data: Nothing? get() = null
}

data object Fetching : DeferredData<Nothing>() {
    override val data: Nothing? get() = null
}

data object Failed : DeferredData<Nothing>() {
    override val data: Nothing? get() = null
}

data class Retrieved<out T>(override val data: T) : DeferredData<T>()

/**
 * Fetching again while keeping the data already retrieved.
 */
data class Refreshing<out T>(override val data: T) : DeferredData<T>()

data class FailedApi(val error: ApiError) : DeferredData<Nothing>() {
    override val data: Nothing? get() = null
}
