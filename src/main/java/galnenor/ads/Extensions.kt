/*
 * Wraps the TapsellPlus native-ad calls as Activity extensions. requestTapsellAd delivers a
 * response id through onSuccess, showAd renders an ad by that id into an AdHolder, and destroyAd
 * releases it with destroyNativeBanner. Each callback runs the SDK's super handler first and then
 * drops the event if the activity is already destroyed, so callers never see callbacks from a
 * finished screen.
 */
package galnenor.ads

import android.app.Activity
import ir.tapsell.plus.AdHolder
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel

fun Activity.destroyAd(id: String) {
    TapsellPlus.destroyNativeBanner(this, id)
}

fun Activity.requestTapsellAd(
    zoneId: String,
    onSuccess: (adId: String) -> Unit,
    onError: () -> Unit,
) {
    TapsellPlus.requestNativeAd(this, zoneId, object : AdRequestCallback() {
        override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
            super.response(tapsellPlusAdModel)
            if (isDestroyed) return
            val adId = tapsellPlusAdModel?.responseId
            // When the model or its responseId is null, neither onSuccess nor onError is called,
            // so the caller gets no callback at all.
            if (adId != null) onSuccess(adId)
        }

        override fun error(message: String?) {
            super.error(message)
            if (isDestroyed) return
            onError()
        }
    })
}

fun Activity.showAd(
    adHolder: AdHolder,
    adId: String,
    onShown: () -> Unit,
    onError: (error: TapsellPlusErrorModel) -> Unit
) {
    TapsellPlus.showNativeAd(this, adId, adHolder, object : AdShowListener() {
        override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) {
            super.onOpened(tapsellPlusAdModel)
            if (isDestroyed) return
            onShown()
        }

        override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) {
            super.onError(tapsellPlusErrorModel)
            if (isDestroyed) return
            onError.invoke(tapsellPlusErrorModel)
        }
    })
}
