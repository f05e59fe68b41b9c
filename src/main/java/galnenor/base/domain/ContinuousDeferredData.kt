package galnenor.base.domain

/**
 * Sealed paging state with page and limit; each subclass supplies its data.
 */
sealed class ContinuousDeferredData<T>(open val page: Int,
                                       open val limit: Int) {
    abstract val data: T
}
