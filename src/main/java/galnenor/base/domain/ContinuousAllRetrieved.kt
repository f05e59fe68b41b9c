package galnenor.base.domain

/**
 * Final paging state: its data holds what was loaded, and isEnded reports true for it.
 */
data class ContinuousAllRetrieved<T>(override val data: T, override val page: Int, override val limit: Int) :
    ContinuousDeferredData<T>(page, limit)
