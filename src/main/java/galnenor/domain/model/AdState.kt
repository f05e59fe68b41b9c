/*
 * Models an ad's lifecycle as immutable states whose flags tell callers whether to request, show
 * or switch provider. The transition methods build the next state from the current one and carry
 * failure counts forward.
 */
package galnenor.domain.model

sealed class AdState {
    open val shouldRequestAd: Boolean = false
    open val shouldShowAd: Boolean = false
    open val shouldChangeProviderOnFail: Boolean = false
    open val provider: AdProviderService? = null
    abstract val adId: GalnenorAdId?

    data object NotInitialized : AdState() {
        override val adId: GalnenorAdId? = null
    }

    data class Disabled(override val adId: GalnenorAdId?) : AdState() {
        override val provider: AdProviderService? = adId?.provider
    }

    data class Initialized(override val adId: GalnenorAdId?) : AdState() {
        override val shouldRequestAd: Boolean = true
        override val provider: AdProviderService? = adId?.provider
    }

    /**
     * failedCount carries the failures from a prior Failed state into this load.
     */
    data class Loading(val failedCount: Int = 0, override val provider: AdProviderService? = null) : AdState() {
        override val adId: GalnenorAdId? = null
    }

    data class Ready(override val adId: GalnenorAdId) : AdState() {
        override val shouldShowAd: Boolean = true
        override val provider: AdProviderService? = adId.provider
    }

    data class Showing(override val adId: GalnenorAdId) : AdState() {
        override val provider: AdProviderService? = adId.provider
    }

    data class ShowingFailed(override val adId: GalnenorAdId, val count: Int) : AdState() {
        /**
         * Showing is retried on failures 1 to 3. The third failure also signals a provider switch,
         * and the fourth stops showing.
         */
        override val shouldShowAd: Boolean = count <= 3
        override val shouldChangeProviderOnFail: Boolean = count == 3
    }

    data class Failed(val count: Int, override val provider: AdProviderService? = null) : AdState() {
        override val adId: GalnenorAdId? = null
        /**
         * For example, Failed(3) requests again and flags a provider change, while Failed(4) stops
         * requesting.
         */
        override val shouldRequestAd: Boolean = count <= 3
        override val shouldChangeProviderOnFail: Boolean = count == 3
    }

    data class Destroyed(override val adId: GalnenorAdId) : AdState() {
        override val provider: AdProviderService? = adId.provider
    }

    fun loadingAd(): Loading {
        // A Failed state keeps its count, and any other state starts loading with 1.
        return if (this is Failed) Loading(failedCount = count) else Loading(failedCount = 1)
    }

    fun requestFailed(providerService: AdProviderService): Failed {
        // For example, Loading(failedCount = 2) fails to Failed(3), and any other non-Failed state
        // becomes Failed(1).
        return if (this is Failed) copy(count + 1, providerService) else if (this is Loading) Failed(this.failedCount + 1, providerService) else Failed(1, providerService)
    }

    fun retryAd(providerService: AdProviderService? = null): AdState {
        // Resets counting to 1 for Failed and ShowingFailed and returns other states unchanged.
        return if (this is Failed) copy(count = 1, provider = providerService) else if (this is ShowingFailed) Failed(1, providerService) else this
    }
}
