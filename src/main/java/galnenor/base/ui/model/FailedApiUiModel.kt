package galnenor.base.ui.model

import galnenor.domain.model.ApiError

/**
 * Represents a UI model for data that has failed to be fetched due to an API error.
 *
 * @param error The API error.
 *
 * Failure that keeps the ApiError for the UI; data is always null.
 */
data class FailedApiUiModel(
    val error: ApiError
) : DeferredDataUiModel<Nothing>() {
    override val data: Nothing?
        get() = null
}
