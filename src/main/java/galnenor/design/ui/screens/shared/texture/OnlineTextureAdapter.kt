/*
 * Shows online texture photos in a RecyclerView list that mixes content rows with ad rows.
 * getItemViewType marks ListWithAd.Item entries as 0 and every other entry as 1.
 * onCreateViewHolder turns 0 into a thumbnail holder and any other type into an AdViewHolder,
 * whose layout is chosen per ad provider. A click on a photo row reports the whole ListWithAd
 * entry and its position to the listener, not the bare OnlinePhoto.
 */
package galnenor.design.ui.screens.shared.texture

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class OnlineTextureAdapter(activity: Activity, adProviders: AdProvider) : GalnenorAdDiffUtilAdapter<OnlinePhoto>(activity, adProviders) {

    inner class OnlineGalleryHolder(itemView: View) : GalnenorViewHolder<ListWithAd<OnlinePhoto>>(itemView) {

        private val imageView = itemView.findViewById<ImageView>(R.id.onlinePhotoImage)
        private val textView = itemView.findViewById<TextView>(R.id.onlinePhotoCaption)

        /**
         * The listener is read once, when the holder is built, so a listener is wired only if it
         * is a RecyclerViewItemClickListener at that moment. A click while safeLayoutPosition is
         * null is dropped.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<OnlinePhoto>>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let {
                        listener.onItemClick(items[it], it)
                    }
                }
            }
            // Hidden once at creation, so no photo row ever shows a caption, whatever it is bound
            // to.
            textView.gone()
        }

        override fun bind(item: ListWithAd<OnlinePhoto>) {
            // Loads onlinePhoto.thumbnail into imageView and passes the square placeholder
            // drawable to load.
            item.item?.let { onlinePhoto ->
                imageView.load(R.drawable.im_placeholder_square, onlinePhoto.thumbnail)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<ListWithAd<OnlinePhoto>> {
        return when (viewType) {
            0 -> OnlineGalleryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_online_photo, parent, false))
            else -> AdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)) { service: AdProviderService ->
                when (service) {
                    // The when has no else, so a new AdProviderService value will not compile
                    // until it gets a layout here.
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_photo
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_photo
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListWithAd.Item -> 0
        else -> 1
    }
}
