package galnenor.base.domain

import galnenor.domain.model.ApiError

/**
 * The first page failed; there is no data to keep.
 */
data class InitialFailedApi<T>(val error: ApiError, override val page: Int, override val limit: Int) :
    ContinuousDeferredData<T>(page, limit) {
    @Suppress("UNCHECKED_CAST")
    override val data: T get() = null as T
}
