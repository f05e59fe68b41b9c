package galnenor.base.ui.model

/**
 * Represents a UI model for data that is ready to be fetched.
 *
 * Holds no data; the data getter always returns null.
 */
data object ReadyToFetchUiModel : DeferredDataUiModel<Nothing>() {
    override val data: Nothing?
        get() = null
}
