package galnenor.base.domain

/**
 * Nothing requested yet; the first request asks for initialPage with initialLimitCount items.
 */
data class ReadyToInitialFetch<T>(val initialPage: Int = 1, val initialLimitCount: Int = 18) :
    ContinuousDeferredData<T>(initialPage, initialLimitCount) {
    @Suppress("UNCHECKED_CAST")
    override val data: T get() = null as T
}
