package galnenor.base.ui.model

import galnenor.domain.model.ApiError

/**
 * Failure that keeps the ApiError for the UI; data is always null.
 */
data class FailedApiUiModel(
    val error: ApiError
) : DeferredDataUiModel() {
    override val data: Nothing?
        get() = null
}
