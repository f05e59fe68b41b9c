// Stand-in for RewardVideoAd of the Adivery Mintegral mediation adapter (not in the tree, not
// served): a loaded Mintegral rewarded video. Showing one that is not ready runs the show-failure
// handler the listener shares.
package com.adivery.sdk.networks.mbridge

import com.mbridge.msdk.out.MBRewardVideoHandler
import kotlin.jvm.internal.Ref

class RewardVideoAd(
    private val handler: MBRewardVideoHandler,
    private val showFailHandler: Ref.ObjectRef<(() -> Unit)?>
) {
    fun show() {
        if (handler.isReady()) handler.show() else showFailHandler.element?.invoke()
    }
}
