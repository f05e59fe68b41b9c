package galnenor.base.domain

/**
 * A page has been retrieved and more may follow; page is the next page to request.
 */
data class ContinuousRetrieved<T>(override val data: T, override val page: Int, override val limit: Int) :
    ContinuousDeferredData<T>(page, limit)
