package galnenor.base.ui.model

/**
 * Base UI model for data that is loaded asynchronously.
 */
sealed class DeferredDataUiModel<out T> {
    /**
     * Null for every state that carries no data.
     */
    abstract val data: T?

    open val isRetrieved: Boolean get() = false
}
