// Stand-in for the Adivery SDK (not served): com.adivery.sdk.MediatedNativeAd, a native ad loaded by another network
// through a mediation adapter.
package com.adivery.sdk

import android.view.View

abstract class MediatedNativeAd(val data: Any?) : NativeAd() {
    abstract fun registerViews(view: View, list: List<View>)
}
