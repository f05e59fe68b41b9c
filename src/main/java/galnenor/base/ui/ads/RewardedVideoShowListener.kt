/*
 * Relays Tapsell Plus rewarded-video show events to constructor lambdas; closing only runs the
 * superclass handler, and errors reach onError as null.
 */
package galnenor.base.ui.ads

import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel

class RewardedVideoShowListener(
    private val adOpened: () -> Unit,
    private val onRewarded: () -> Unit,
    private val onError: (Any?) -> Unit,
) : AdShowListener() {

    override fun onOpened(adModel: TapsellPlusAdModel) {
        super.onOpened(adModel)
        adOpened()
    }

    override fun onClosed(adModel: TapsellPlusAdModel) {
        super.onClosed(adModel)
    }

    override fun onRewarded(adModel: TapsellPlusAdModel) {
        super.onRewarded(adModel)
        // With no argument, this resolves to the lambda property, not a recursive call to this
        // override.
        onRewarded()
    }

    override fun onError(error: TapsellPlusErrorModel) {
        super.onError(error)
        onError(null)
    }

}
