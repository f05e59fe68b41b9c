package galnenor.base.ui.model

/**
 * Loading state with no result yet; data is always null.
 */
data object FetchingUiModel : DeferredDataUiModel() {
    override val data: Nothing?
        get() = null
}
