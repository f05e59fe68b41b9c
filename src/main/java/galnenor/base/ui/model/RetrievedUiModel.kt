package galnenor.base.ui.model

data class RetrievedUiModel<T>(override val data: T) : DeferredDataUiModel<T>() {
    /**
     * Always reports retrieved, like RefreshingUiModel, because data is present.
     */
    override val isRetrieved: Boolean
        get() = true
}
