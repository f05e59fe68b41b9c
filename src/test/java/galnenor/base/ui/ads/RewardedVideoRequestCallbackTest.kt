package galnenor.base.ui.ads

import galnenor.domain.model.AdProviderService
import galnenor.domain.model.GalnenorAdId
import ir.tapsell.plus.model.TapsellPlusAdModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a Tapsell rewarded-video answer reaches the caller. */
class RewardedVideoRequestCallbackTest {

    private val successes = mutableListOf<GalnenorAdId?>()
    private val errors = mutableListOf<AdProviderService>()
    private val callback = RewardedVideoRequestCallback(
        onSuccess = { successes += it },
        onError = { _, provider -> errors += provider },
    )

    @Test
    fun aResponseWithAnIdIsATapsellAd() {
        callback.response(TapsellPlusAdModel("zone", "response-1"))
        assertEquals(listOf(GalnenorAdId(AdProviderService.Tapsell, "response-1")), successes)
        assertEquals(emptyList<AdProviderService>(), errors)
    }

    @Test
    fun aResponseWithoutIdOrAnErrorFailsOnTapsell() {
        callback.response(TapsellPlusAdModel("zone", null))
        callback.error("no fill")
        assertEquals(emptyList<GalnenorAdId?>(), successes)
        assertEquals(listOf(AdProviderService.Tapsell, AdProviderService.Tapsell), errors)
    }
}
