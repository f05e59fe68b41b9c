package galnenor.base.ui.model

/**
 * Holds no data; the data getter always returns null.
 */
data object ReadyToFetchUiModel : DeferredDataUiModel<Nothing?>() {
    override val data: Nothing?
        get() = null
}
