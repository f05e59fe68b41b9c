/*
 * Adapts the Tapsell Plus SDK to the AdProvider contract, turning its callbacks into GalnenorAdId
 * values tagged with the Tapsell service. Native ad response ids are tracked in adIds from a
 * successful request until destroyAd removes one or screenDestroyed destroys them all; rewarded
 * video ids are not tracked. Failures are reported with a null throwable and
 * AdProviderService.Tapsell, so the composite provider can decide whether to switch networks.
 */
package galnenor.ads.provider

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.ads.nativead.NativeAdView
import ir.tapsell.plus.AdHolder
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import galnenor.ads.destroyAd
import galnenor.ads.requestTapsellAd
import galnenor.ads.showAd
import galnenor.base.R
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import java.util.concurrent.atomic.AtomicReference

class TapsellAdProvider : AdProvider {

    /**
     * Made for the container of each native show, until screenDestroyed clears it.
     */
    private var adHolder: AdHolder? = null
    /**
     * Holds the response ids of loaded native ads; each update swaps in a new immutable list built
     * from the current one.
     */
    private var adIds = AtomicReference<List<String>>(listOf())

    private fun createAdHolder(requireActivity: () -> Activity, adContainer: ViewGroup, adLayout: Int) {
        adHolder = TapsellPlus.createAdHolder(requireActivity(), adContainer, adLayout)
    }

    private fun setTapsellLabel(holder: FrameLayout) {
        // Looks up the label TextView by a tag equal to a string resource and sets the Tapsell
        // label text; nothing happens if no view carries that tag.
        holder.findViewWithTag<TextView>(holder.context.resources.getString(R.string.galnenor_ad_label_view))?.text =
            holder.context.resources.getString(
                R.string.tapsell_label
            )
    }

    override fun destroyAd(requireActivity: () -> Activity, holder: FrameLayout?, adId: GalnenorAdId) {
        adIds.let {
            // List minus removes only the first matching id, so a duplicate response id would
            // leave one entry for screenDestroyed to destroy again.
            it.set(it.get() - adId.id)
        }
        requireActivity().destroyAd(adId.id)
    }

    override fun providerChanged(function: (AdProviderService) -> Unit) {

    }

    override fun requestNativeAd(
        zoneId: AdZones,
        adState: AdState?,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    ) {
        requireActivity().requestTapsellAd(zoneId.tapsellZoneId, { responseId: String ->
            onSuccess.invoke(GalnenorAdId(AdProviderService.Tapsell, responseId))
            adIds.let {
                it.set(it.get() + responseId)
            }
        }) {
            // No error detail reaches the caller, because the throwable passed here is always
            // null.
            onError.invoke(null, AdProviderService.Tapsell)
        }
    }

    override fun requestRewardedVideoAd(
        zoneId: AdZones,
        adState: AdState,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    ) {
        TapsellPlus.requestRewardedVideoAd(
            requireActivity(),
            zoneId.tapsellZoneId,
            object : AdRequestCallback() {
                override fun response(ad: TapsellPlusAdModel?) {
                    super.response(ad)
                    // A response without an ad or without a response id gives nothing to show
                    // later, so it is reported as an error instead of a success.
                    val responseId = ad?.responseId
                    if (responseId != null)
                        onSuccess.invoke(GalnenorAdId(AdProviderService.Tapsell, responseId))
                    else onError.invoke(null, AdProviderService.Tapsell)
                }

                override fun error(message: String?) {
                    // The SDK message is dropped, so callers only learn that Tapsell failed.
                    onError.invoke(null, AdProviderService.Tapsell)
                }
            }
        )
    }

    override fun screenDestroyed(
        requireActivity: () -> Activity
    ) {
        // Destroys every tracked ad, then clears the list and drops the last holder.
        adIds.get().forEach {
            requireActivity().destroyAd(it)
        }
        adIds.set(emptyList())
        adHolder = null
    }

    override fun showNativeAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        onShown: () -> Unit,
        onError: (Throwable) -> Unit,
        holder: FrameLayout,
        adLayout: AdLayoutProvider,
    ) {
        // When the container's first child is already a NativeAdView, nothing is shown and neither
        // onShown nor onError is called.
        if (holder.children.firstOrNull() !is NativeAdView) {
            // A fresh AdHolder is made in the container with the Tapsell layout from adLayout,
            // replacing any holder kept from an earlier show.
            createAdHolder(requireActivity, holder, adLayout.invoke(AdProviderService.Tapsell))
            adHolder?.let {
                requireActivity().showAd(
                    it,
                    adId.id,
                    { onShown() },
                    { errorModel: TapsellPlusErrorModel ->
                        onError(Exception(errorModel.errorMessage))
                    }
                )
            }
        }
    }

    override fun showRewardedVideoAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        adOpened: () -> Unit,
        onRewarded: () -> Unit,
        onError: (Throwable?) -> Unit,
    ) {
        TapsellPlus.showRewardedVideoAd(requireActivity(), adId.id, object : AdShowListener() {
            // Only onRewarded and onOpened reach the caller; closing is ignored, and an SDK error
            // becomes onError(null).
            override fun onRewarded(tapsellPlusAdModel: TapsellPlusAdModel) {
                super.onRewarded(tapsellPlusAdModel)
                onRewarded.invoke()
            }

            override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel)
                adOpened.invoke()
            }

            override fun onClosed(tapsellPlusAdModel: TapsellPlusAdModel) {
                super.onClosed(tapsellPlusAdModel)
            }

            override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel)
                onError.invoke(null)
            }
        })
    }
}
