/*
 * Adapts the Tapsell Plus request callback to two lambdas: a response carrying a responseId
 * becomes a Tapsell-tagged GalnenorAdId for onSuccess, and anything else reaches onError.
 */
package galnenor.base.ui.ads

import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.model.TapsellPlusAdModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.GalnenorAdId

class RewardedVideoRequestCallback(
    private val onSuccess: (GalnenorAdId?) -> Unit,
    private val onError: (Any?, AdProviderService) -> Unit,
) : AdRequestCallback() {
    /**
     * The error text is dropped; onError gets only null and the provider.
     */
    override fun error(s: String?) {
        onError(null, AdProviderService.Tapsell)
    }

    override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
        super.response(tapsellPlusAdModel)
        val responseId = tapsellPlusAdModel?.responseId
        // A missing responseId counts as a failed request.
        if (responseId != null) {
            onSuccess(GalnenorAdId(AdProviderService.Tapsell, responseId))
        } else {
            onError(null, AdProviderService.Tapsell)
        }
    }

}
