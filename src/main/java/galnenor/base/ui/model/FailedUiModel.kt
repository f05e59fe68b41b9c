package galnenor.base.ui.model

/**
 * Represents a UI model for data that has failed to be fetched.
 *
 * Failure with no error details attached; data is always null.
 */
data object FailedUiModel : DeferredDataUiModel<Nothing>() {
    override val data: Nothing?
        get() = null
}
