/*
 * Extends the diffing adapter with an ad row: items are ListWithAd values, and AdViewHolder asks
 * the AdProvider to place a native ad into the row's frame, using the adapter's activity and a
 * layout provider given to each holder.
 */
package galnenor.base.ui.common.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import galnenor.base.R
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd

abstract class GalnenorAdDiffUtilAdapter<T>(
    private val activity: Activity,
    private val adProviders: AdProvider
) : GalnenorDiffUtilAdapter<ListWithAd<T>>() {

    /**
     * An inner class, so bind can reach the outer adapter's activity and adProviders.
     */
    inner class AdViewHolder(itemView: View, private val adLayoutProvider: AdLayoutProvider) :
        GalnenorViewHolder<ListWithAd<T>>(itemView) {

        private val frameLayout: FrameLayout = itemView.findViewById(R.id.adFrameLayout)

        override fun bind(item: ListWithAd<T>) {
            val listWithAd = item
            // Only a ListWithAd.Ad whose state is AdState.Ready shows an ad. For any other item
            // the safe cast yields null and control reaches the else branch, which empties the
            // frame. A reused holder may still hold an ad there from an earlier bind.
            when (val adState = (listWithAd as? ListWithAd.Ad)?.ad) {
                is AdState.Ready -> {
                    adProviders.showNativeAd(
                        adId = adState.adId,
                        requireActivity = { activity },
                        onShown = {},
                        onError = { },
                        holder = frameLayout,
                        adLayout = adLayoutProvider
                    )
                }
                else -> {
                    // Nothing to show
                    frameLayout.removeAllViews()
                }
            }
        }
    }
}
