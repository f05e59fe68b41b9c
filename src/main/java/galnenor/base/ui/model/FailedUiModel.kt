package galnenor.base.ui.model

/**
 * Failure with no error details attached; data is always null.
 */
data object FailedUiModel : DeferredDataUiModel() {
    override val data: Nothing?
        get() = null
}
