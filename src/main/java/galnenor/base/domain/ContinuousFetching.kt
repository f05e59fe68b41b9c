package galnenor.base.domain

/**
 * Paging state while a later page loads, keeping the data already loaded.
 */
data class ContinuousFetching<T>(override val data: T, override val page: Int, override val limit: Int) :
    ContinuousDeferredData<T>(page, limit)
