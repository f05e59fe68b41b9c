package galnenor.base.ui.model

/**
 * Represents a UI model for data that is being fetched.
 *
 * Loading state with no result yet; data is always null.
 */
data object FetchingUiModel : DeferredDataUiModel<Nothing>() {
    override val data: Nothing?
        get() = null
}
