package galnenor.base.ui.ads

import android.app.Activity
import android.os.Looper
import com.adivery.sdk.RewardedAdCallback
import com.adivery.sdk.networks.charboost.ChartboostAdapter
import com.adivery.sdk.networks.charboost.ChartboostRewardedAdapter
import com.adivery.sdk.networks.charboost.RewardedDelegate
import galnenor.ads.provider.AdiveryAdProvider
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How an Adivery rewarded-video answer reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class AdiveryRewardedRequestTest {

    @Test
    fun aRequestWithNoAdFailsOnAdivery() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val errors = mutableListOf<AdProviderService>()
        AdiveryAdProvider().requestRewardedVideoAd(
            AdZones.RewardedVideo, AdState.Loading(), { activity },
            onSuccess = { error("no ad was loaded") },
            onError = { _, provider -> errors += provider },
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdProviderService.Adivery), errors)
    }

    @Test
    fun showingAnAdWhosePlacementIsNotLoadedFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var errors = 0
        AdiveryAdProvider().showRewardedVideoAd(
            GalnenorAdId(AdProviderService.Adivery, "videoGALNENOR1"), { activity },
            adOpened = { error("no ad was loaded") }, onRewarded = { error("no ad was loaded") },
            onError = { errors++ },
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors)
    }

    @Test
    fun aClickDuringAChartboostVideoDoesNotCloseIt() {
        val closes = mutableListOf<Boolean>()
        val network = ChartboostAdapter()
        val callback = object : RewardedAdCallback() {
            override fun onAdClosed(isRewarded: Boolean) {
                closes += isRewarded
            }
        }
        val delegate = RewardedDelegate("video", callback, ChartboostRewardedAdapter(network), network)
        delegate.didClickRewardedVideo("video")
        delegate.didCompleteRewardedVideo("video", 1)
        delegate.didCloseRewardedVideo("video")
        assertEquals(listOf(true), closes)
    }
}
