package galnenor.base.ui.model

/**
 * Represents a UI model for data that has been retrieved.
 *
 * @param data The retrieved data.
 */
data class RetrievedUiModel<T>(override val data: T) : DeferredDataUiModel<T>() {
    /**
     * Always reports retrieved, like RefreshingUiModel, because data is present.
     */
    override val isRetrieved: Boolean
        get() = true
}
