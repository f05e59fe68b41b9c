/*
 * Routes each ad request to one ad network and moves to another when one fails. Requests use the
 * provider named in the AdState, or the head of the configured order when there is none. Show and
 * destroy calls use the provider stored in the GalnenorAdId, so an ad goes back to the network
 * that loaded it. On a failed request the caller's onError runs first. Then, if the state allows
 * it, changeProvider picks the next untried service, logs an analytics event and reports the
 * choice to the providerChanged callback.
 */
package galnenor.ads.provider

import android.app.Activity
import android.widget.FrameLayout
import galnenor.analytics.events.AdProviderServiceChangedEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.usecase.GetOrderedAdProviderServicesUseCase

class CompositeAdProvider(
    tapsell: TapsellAdProvider,
    adivery: AdiveryAdProvider,
    private val getOrderedAdProviderServicesUseCase: GetOrderedAdProviderServicesUseCase,
    private val analyticsServices: AnalyticsService
) : AdProvider {
    private val adProviders = listOf(tapsell, adivery)
    /**
     * Holds failed services that a switch has already moved away from; entries are only ever
     * added, so each one listed is skipped by every later switch of this instance.
     */
    private var triedProviders = mutableListOf<AdProviderService>()
    /**
     * A later providerChanged call replaces the earlier listener, and while this is null a switch
     * still logs its event.
     */
    private var onProviderChanged: ((AdProviderService) -> Unit)? = null

    private fun changeProvider(adState: AdState) {
        val adProvidersOrder = getAdProvidersOrder()
        // Picks the first configured service that has not been tried and is not the one that just
        // failed. Example: with order [Tapsell, Adivery] and nothing tried, a Tapsell failure
        // gives Adivery. If Adivery then fails, Tapsell is filtered out as tried and Adivery as
        // current, so the result is null and nothing is logged or reported.
        val adProviderService = adProvidersOrder.filterNot {
            triedProviders.contains(it)
        }.firstOrNull { it != adState.provider }
        if (adProviderService != null) {
            // Only the failing provider is recorded, and only when a replacement was found.
            adState.provider?.let { triedProviders.add(it) }
            analyticsServices.logEvent(AdProviderServiceChangedEvent(adProviderService))
            onProviderChanged?.invoke(adProviderService)
        }
    }

    /**
     * Adivery maps to the Adivery instance and every other service maps to the Tapsell one; the
     * elvis fallback is tapsell, first in the list.
     */
    private fun getAdProvider(adProviderService: AdProviderService): AdProvider {
        return when (adProviderService) {
            AdProviderService.Adivery -> adProviders.firstOrNull {
                it is AdiveryAdProvider
            }

            else -> adProviders.firstOrNull {
                it is TapsellAdProvider
            }
        } ?: adProviders.first()
    }

    /**
     * ifEmpty turns an empty configured order into null, so the elvis yields Tapsell alone, which
     * keeps first() in getCurrentProvider from failing.
     */
    private fun getAdProvidersOrder() =
        getOrderedAdProviderServicesUseCase.execute().ifEmpty { null } ?: listOf(AdProviderService.Tapsell)

    /**
     * A null state or a null provider falls back to the head of the configured order.
     */
    private fun getCurrentProvider(adState: AdState?) = getAdProvider(adState?.provider ?: getAdProvidersOrder().first())

    override fun destroyAd(requireActivity: () -> Activity, holder: FrameLayout?, adId: GalnenorAdId) {
        getAdProvider(adId.provider)
            .destroyAd(requireActivity, holder, adId)
    }

    override fun providerChanged(action: (AdProviderService) -> Unit) {
        onProviderChanged = action
    }

    override fun requestNativeAd(
        zoneId: AdZones,
        adState: AdState?,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    ) {
        getCurrentProvider(adState)
            .requestNativeAd(
                zoneId,
                adState,
                requireActivity,
                onSuccess,
                { throwable, adProviderService ->
                    handleNativeAdError(onError, adState, this, throwable, adProviderService)
                }
            )
    }

    override fun requestRewardedVideoAd(
        zoneId: AdZones,
        adState: AdState,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    ) {
        getCurrentProvider(adState).requestRewardedVideoAd(
            zoneId,
            adState,
            requireActivity,
            onSuccess,
            { throwable, adProviderService ->
                handleRewardedVideoError(
                    onError,
                    adState,
                    this,
                    throwable,
                    adProviderService
                )
            }
        )
    }

    override fun screenDestroyed(
        requireActivity: () -> Activity
    ) {
        adProviders.forEach {
            it.screenDestroyed(requireActivity)
        }
    }

    override fun showNativeAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        onShown: () -> Unit,
        onError: (Throwable) -> Unit,
        holder: FrameLayout,
        adLayout: AdLayoutProvider,
    ) {
        getAdProvider(adId.provider).showNativeAd(
            adId,
            requireActivity,
            onShown,
            onError,
            holder,
            adLayout
        )
    }

    override fun showRewardedVideoAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        adOpened: () -> Unit,
        onRewarded: () -> Unit,
        onError: (Throwable?) -> Unit,
    ) {
        getAdProvider(adId.provider).showRewardedVideoAd(
            adId,
            requireActivity,
            adOpened,
            onRewarded,
            onError
        )
    }

    private companion object {
        /**
         * The caller's onError runs before any switch, so the providerChanged listener fires only
         * after the caller has seen the failure.
         */
        fun handleRewardedVideoError(
            onError: (Throwable?, AdProviderService) -> Unit,
            adState: AdState,
            compositeAdProvider: CompositeAdProvider,
            throwable: Throwable?,
            adProviderService: AdProviderService,
        ) {
            onError.invoke(throwable, adProviderService)
            if (adState.shouldChangeProviderOnFail)
                compositeAdProvider.changeProvider(adState)
        }

        fun handleNativeAdError(
            onError: (Throwable?, AdProviderService) -> Unit,
            adState: AdState?,
            compositeAdProvider: CompositeAdProvider,
            throwable: Throwable?,
            adProviderService: AdProviderService,
        ) {
            onError.invoke(throwable, adProviderService)
            // The state may be null for native requests, so a switch happens only when
            // shouldChangeProviderOnFail is explicitly true.
            if (adState?.shouldChangeProviderOnFail == true)
                compositeAdProvider.changeProvider(adState)
        }
    }
}
