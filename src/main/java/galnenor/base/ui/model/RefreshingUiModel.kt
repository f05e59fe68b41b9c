package galnenor.base.ui.model

/**
 * Represents a UI model for data that has been retrieved is refreshing.
 *
 * @param data The refreshing data.
 */
data class RefreshingUiModel<T>(override val data: T) : DeferredDataUiModel<T>() {
    /**
     * Reports retrieved, since it carries data even while refreshing.
     */
    override val isRetrieved: Boolean
        get() = true
}
