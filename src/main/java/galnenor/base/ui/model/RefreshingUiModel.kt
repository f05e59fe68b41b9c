package galnenor.base.ui.model

data class RefreshingUiModel<T>(override val data: T) : DeferredDataUiModel<T>() {
    /**
     * Reports retrieved, since it carries data even while refreshing.
     */
    override val isRetrieved: Boolean
        get() = true
}
