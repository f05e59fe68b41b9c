package galnenor.base.ui.model

/**
 * Base UI model for data that is loaded asynchronously.
 */
sealed class DeferredDataUiModel<out T> {
    private var isRetrieved: Boolean = false
    /**
     * Null for every state that carries no data.
     */
    abstract val data: T?

    fun isRetrieved(): Boolean = isRetrieved
}
