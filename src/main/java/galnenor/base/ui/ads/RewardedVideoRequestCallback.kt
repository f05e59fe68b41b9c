package galnenor.base.ui.ads

import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.model.TapsellPlusAdModel
import zh.AdNetwork
import zh.AdResponse

class RewardedVideoRequestCallback(
    private val onSuccess: (AdResponse?) -> Unit,
    private val onError: (Any?, AdNetwork) -> Unit,
) : AdRequestCallback() {
    /**
     * The error text is not passed on; callers get null.
     */
    override fun error(s: String?) {
        onError(null, AdNetwork.Tapsell)
    }

    override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
        super.response(tapsellPlusAdModel)
        val responseId = tapsellPlusAdModel?.responseId
        // A response without a responseId cannot be turned into an AdResponse, so it is reported
        // as an error.
        if (responseId != null) {
            onSuccess(AdResponse(AdNetwork.Tapsell, responseId))
        } else {
            onError(null, AdNetwork.Tapsell)
        }
    }

}
