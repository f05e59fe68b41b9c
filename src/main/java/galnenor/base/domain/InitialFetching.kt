package galnenor.base.domain

/**
 * Fetching the first page; nothing has been loaded yet.
 */
data class InitialFetching<T>(override val page: Int, override val limit: Int) : ContinuousDeferredData<T>(page, limit) {
    @Suppress("UNCHECKED_CAST")
    override val data: T get() = null as T
}
