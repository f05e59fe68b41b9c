/*
 * Implements AdProvider on top of the Adivery SDK. A loaded native ad receives a generated
 * GalnenorAdId that embeds its zone id, and that id is recorded in adIds; showing the ad recovers
 * the zone id and loads an AdiveryNativeAdView into the holder. Rewarded videos are prepared
 * through a temporary global listener that caches the loaded placement in videoAdId, so a later
 * request for a loaded placement succeeds at once. destroyAd drops a single ad, while
 * screenDestroyed clears all ids and the cached placement.
 */
package galnenor.ads.provider

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.adivery.sdk.Adivery
import com.adivery.sdk.AdiveryAdListener
import com.adivery.sdk.AdiveryListener
import com.adivery.sdk.AdiveryNativeAdView
import com.adivery.sdk.AdiveryNativeCallback
import com.adivery.sdk.NativeAd
import java.util.concurrent.atomic.AtomicReference
import galnenor.ads.destroyAd
import galnenor.base.R
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId

class AdiveryAdProvider : AdProvider {
    /**
     * Placement id of the last loaded rewarded ad. requestRewardedVideoAd reads it to skip a new
     * prepare, and screenDestroyed resets it to null.
     */
    private var videoAdId: String? = null
    /**
     * Generated ids of the loaded native ads. Each update reads the current immutable list and
     * sets a new one with an id added or removed.
     */
    val adIds = AtomicReference<List<String>>(emptyList())

    /**
     * Sets the text of the view tagged with the label-view string to the Adivery label; does
     * nothing if no view carries that tag.
     */
    private fun AdiveryNativeAdView.setAdiveryLabel(holder: FrameLayout) {
        findViewWithTag<TextView>(holder.context.resources.getString(R.string.galnenor_ad_label_view))?.text =
            holder.context.resources.getString(R.string.adivery_label)
    }

    /**
     * Triggers the click handler of the view with id adivery_call_to_action, so a tap elsewhere
     * behaves like a tap on the call to action.
     */
    private fun AdiveryNativeAdView.clickCallToAction(view: View?) {
        findViewById<View>(R.id.adivery_call_to_action).callOnClick()
    }

    // The zone id is kept before the separator so it can be recovered later
    private fun generateAdId(zoneId: String): GalnenorAdId {
        // Zone "z1" at millis 12345 gives "z1GALNENOR12345". The timestamp keeps repeated loads
        // for one zone apart.
        return GalnenorAdId(
            AdProviderService.Adivery,
            zoneId + "GALNENOR" + System.currentTimeMillis()
        )
    }

    /**
     * Returns the text before the first separator, e.g. "z1" from "z1GALNENOR12345". An id
     * without the separator comes back whole.
     */
    private fun getAdIdFromGeneratedId(adId: GalnenorAdId): String {
        val adIdArray = adId.id.split("GALNENOR")
        return adIdArray[0]
    }

    override fun destroyAd(
        requireActivity: () -> Activity,
        holder: FrameLayout?,
        adId: GalnenorAdId
    ) {
        // The placement listener is removed by zone id, but adIds is updated with the full
        // generated id. List minus removes only the first matching entry.
        Adivery.removePlacementListener(getAdIdFromGeneratedId(adId))
        adIds.set(adIds.get() - adId.id)
        // With a null holder, the views are left as they are and only the listener and id
        // bookkeeping run.
        holder?.removeAllViews()
    }

    /**
     * Adivery never reports a provider change, so the callback is never invoked.
     */
    override fun providerChanged(function: (AdProviderService) -> Unit) {
        return
    }

    override fun requestNativeAd(
        zoneId: AdZones,
        adState: AdState?,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit
    ) {
        Adivery.requestNativeAd(
            requireActivity(),
            zoneId.adiveryZoneId,
            object : AdiveryNativeCallback() {
                override fun onAdLoadFailed(reason: String) {
                    super.onAdLoadFailed(reason)
                    // requireActivity is called again at callback time. The failure reason is not
                    // passed on; onError always receives a null throwable.
                    if (requireActivity().isDestroyed) return
                    onError(null, AdProviderService.Adivery)
                }

                override fun onAdLoaded(ad: NativeAd) {
                    super.onAdLoaded(ad)
                    if (requireActivity().isDestroyed) return
                    // The id is stored in adIds before onSuccess runs, so destroyAd and
                    // screenDestroyed can find it.
                    val id = generateAdId(zoneId.adiveryZoneId)
                    adIds.set(adIds.get() + id.id)
                    onSuccess(id)
                }
            })
        Adivery.removePlacementListener(zoneId.adiveryZoneId)
    }

    override fun requestRewardedVideoAd(
        zoneId: AdZones,
        adState: AdState,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit
    ) {
        // Copying to a local gives a stable value for the null check, because the property is a
        // mutable var.
        val videoAdId = videoAdId
        // A cached placement that is still loaded succeeds right away, with no new prepare and no
        // listener.
        if (videoAdId != null && Adivery.isLoaded(videoAdId)) {
            onSuccess(generateAdId(videoAdId))
            return
        }
        // The listener is global and never compares placementId, so it reacts to events from any
        // placement. It removes itself on the first event it handles, whether click, close, load,
        // show or error.
        Adivery.addGlobalListener(object : AdiveryListener() {

            override fun onRewardedAdClicked(placementId: String) {
                super.onRewardedAdClicked(placementId)
                Adivery.removeGlobalListener(this)
            }

            override fun onRewardedAdClosed(placementId: String, isRewarded: Boolean) {
                super.onRewardedAdClosed(placementId, isRewarded)
                Adivery.removeGlobalListener(this)
            }

            override fun onRewardedAdLoaded(placementId: String) {
                super.onRewardedAdLoaded(placementId)
                // Cached so that a repeat request finds the loaded placement and returns early.
                this@AdiveryAdProvider.videoAdId = placementId
                onSuccess(generateAdId(placementId))
                Adivery.removeGlobalListener(this)
            }

            override fun onRewardedAdShown(placementId: String) {
                super.onRewardedAdShown(placementId)
                Adivery.removeGlobalListener(this)
            }

            override fun onError(placementId: String, reason: String) {
                super.onError(placementId, reason)
                Adivery.removeGlobalListener(this)
                onError.invoke(Exception(reason), AdProviderService.Adivery)
            }

        })
        // The listener is already registered when the prepare call is made, so it is in place for
        // the events the preparation produces.
        Adivery.prepareRewardedAd(
            requireActivity().applicationContext,
            zoneId.adiveryZoneId
        )
    }

    /**
     * Passes each stored id to the Activity.destroyAd extension, then empties the list and forgets
     * the cached video placement.
     */
    override fun screenDestroyed(requireActivity: () -> Activity) {
        adIds.get().forEach {
            requireActivity().destroyAd(it)
        }
        adIds.set(emptyList())
        videoAdId = null
    }

    override fun showNativeAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        onShown: () -> Unit,
        onError: (Throwable) -> Unit,
        holder: FrameLayout,
        adLayout: AdLayoutProvider
    ) {
        // For a destroyed activity nothing is shown and no callback runs.
        if (requireActivity().isDestroyed) return
        // A holder whose first child is already an AdiveryNativeAdView is left alone, with no
        // reload and no callback. An empty holder yields null here and gets a new view.
        if (holder.children.firstOrNull() !is AdiveryNativeAdView) {
            val id = getAdIdFromGeneratedId(adId)
            // Clears any other views so the ad view becomes the only child.
            holder.removeAllViews()
            val view = AdiveryNativeAdView(holder.context).apply {
                // The caller's adLayout picks the layout resource for the Adivery provider.
                setNativeAdLayout(adLayout.invoke(AdProviderService.Adivery))
                setPlacementId(id)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                holder.addView(this)
                setListener(object : AdiveryAdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // onShown fires when the view finishes loading its ad, not when the ad is
                        // displayed.
                        onShown()
                    }

                    override fun onAdShown() {
                        super.onAdShown()
                        // Once the ad is displayed, taps on the overlay-tagged view are forwarded
                        // to the call-to-action button.
                        findViewWithTag<View>(holder.context.resources.getString(R.string.galnenor_overlay_ad_view))?.setOnClickListener { clickCallToAction(it) }
                    }

                    override fun onError(reason: String?) {
                        super.onError(reason)
                        // reason may be null, which produces an Exception with a null message.
                        onError.invoke(Exception(reason))
                    }
                })
                loadAd()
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
        // No callback fires if the activity is destroyed; a placement that isn't loaded fails.
        if (requireActivity().isDestroyed) return

        // The zone id recovered from the generated id serves as the placement to check and show.
        val id = getAdIdFromGeneratedId(adId)
        if (Adivery.isLoaded(id)) {
            // This listener removes itself only on close; a show event just reports adOpened.
            Adivery.addGlobalListener(object : AdiveryListener() {

                override fun onRewardedAdShown(placementId: String) {
                    super.onRewardedAdShown(placementId)
                    adOpened()
                }

                override fun onRewardedAdClosed(placementId: String, isRewarded: Boolean) {
                    super.onRewardedAdClosed(placementId, isRewarded)
                    // onRewarded runs only when the SDK reports the ad closed with a reward.
                    if (isRewarded) onRewarded()
                    Adivery.removeGlobalListener(this)
                }

            })
            Adivery.showAd(id)
        } else {
            onError(null)
        }
    }

}
