package galnenor.base.ui.ads

import android.app.Activity
import android.widget.FrameLayout
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId

/**
 * One ad network, or several behind one front: requests native and rewarded video ads, shows them
 * and destroys them. Every request answers through onSuccess or onError.
 */
interface AdProvider {
    fun destroyAd(requireActivity: () -> Activity, holder: FrameLayout?, adId: GalnenorAdId)

    fun providerChanged(function: (AdProviderService) -> Unit)

    fun requestNativeAd(
        zoneId: AdZones,
        adState: AdState?,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    )

    fun requestRewardedVideoAd(
        zoneId: AdZones,
        adState: AdState,
        requireActivity: () -> Activity,
        onSuccess: (GalnenorAdId) -> Unit,
        onError: (Throwable?, AdProviderService) -> Unit,
    )

    fun screenDestroyed(requireActivity: () -> Activity)

    fun showNativeAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        onShown: () -> Unit,
        onError: (Throwable) -> Unit,
        holder: FrameLayout,
        adLayout: AdLayoutProvider,
    )

    fun showRewardedVideoAd(
        adId: GalnenorAdId,
        requireActivity: () -> Activity,
        adOpened: () -> Unit,
        onRewarded: () -> Unit,
        onError: (Throwable?) -> Unit,
    )
}
