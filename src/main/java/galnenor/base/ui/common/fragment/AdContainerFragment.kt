/*
 * Drives a native ad in a fragment's container from view-model state. Once the view exists and the
 * fragment has started, each observed AdState does one of three things: it requests a new ad,
 * destroying any current one first; it shows a loaded ad; or it tears the ad down when ads are
 * disabled. Provider callbacks report success, failure and display back into the view model. The
 * ad is destroyed before the view goes away.
 */
package galnenor.base.ui.common.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import javax.inject.Inject

import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible
import galnenor.base.ui.viewmodel.MainAdViewModel
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId

abstract class AdContainerFragment(private val zoneId: AdZones) : GalnenorFragment() {

    @Inject
    lateinit var adViewModelAssistedFactory: MainAdViewModel.AssistedFactory

    @Inject
    lateinit var adProviders: AdProvider

    abstract val adContainer: FrameLayout?

    abstract val adLayout: AdLayoutProvider?

    private val adViewModel: MainAdViewModel by viewModels { MainAdViewModel.provideFactory(adViewModelAssistedFactory, false) }

    /**
     * Does nothing without a current ad id. If the container is null, the let block returns before
     * the provider or the view model is told, so the state keeps its ad id.
     */
    private fun destroyAd() {
        adViewModel.currentState.adId?.let {
            adContainer?.gone()
            adProviders.destroyAd(
                { requireActivity() }, adContainer ?: return@let, it
            )
            adViewModel.adDestroyed()
        }
    }

    private fun requestAd(
        it: AdState
    ) {
        // Marks the request before calling the provider. Success reports the new ad id, and
        // failure reports only the channel, dropping the error.
        adViewModel.adRequested()
        adProviders.requestNativeAd(zoneId, it, { requireActivity() },
            { adId -> adViewModel.adRequestSucceed(adId) }) { e, adChannel -> adViewModel.adRequestFailed(adChannel) }
    }

    /**
     * Acts only when both the container and the layout exist, and the container becomes visible
     * only after the provider reports the ad shown.
     */
    private fun showAd(it: GalnenorAdId) {
        adContainer?.let { container ->
            adLayout?.let { layout ->
                adProviders.showNativeAd(it, { requireActivity() }, {
                    adViewModel.adShown()
                    container.visible()
                }, { adViewModel.adShowingFailed() }, container, layout)
            }
        }
    }

    fun adContainerFreenessChanged(free: Boolean) {
        adViewModel.adContainerFreenessChanged(free)
    }

    /**
     * Runs before super, because GalnenorFragment.onDestroyView then destroys the binding that
     * adContainer may depend on.
     */
    override fun onDestroyView() {
        destroyAd()
        super.onDestroyView()
        adProviders.screenDestroyed { requireActivity() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adProviders.providerChanged { adViewModel.adProviderChanged(it) }
        if (adContainer != null) {
            runWhenStarted {
                adViewModel.observe {
                    val id = it.adId
                    // A request takes priority over showing. For example, a state with adId set
                    // and shouldRequestAd true first destroys the existing ad, then requests a new
                    // one, so the old ad does not stay in the container.
                    if (it.shouldRequestAd) {
                        if (id != null) {
                            destroyAd()
                        }
                        requestAd(it)
                    } else if (it.shouldShowAd && id != null) {
                        showAd(id)
                    } else if (it is AdState.Disabled) {
                        destroyAd()
                    }
                }
            }
        }
    }
}
