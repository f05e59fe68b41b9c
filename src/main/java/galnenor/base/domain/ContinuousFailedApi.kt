package galnenor.base.domain

import galnenor.domain.model.ApiError

/**
 * Paging state after a later page fails, keeping the loaded data and the ApiError.
 */
data class ContinuousFailedApi<T>(override val data: T, val error: ApiError, override val page: Int, override val limit: Int) :
    ContinuousDeferredData<T>(page, limit)
