/*
 * Shows online background photos with captions in a list where ad slots sit between them, on top
 * of GalnenorAdDiffUtilAdapter. getItemViewType marks ListWithAd.Item entries as photos and
 * everything else as ads. onCreateViewHolder builds the matching holder. Ad holders choose their
 * layout from the provider service. Photo holders load the thumbnail and caption and pass clicks,
 * with the entry and its position, to the adapter's item click listener.
 */
package galnenor.design.ui.screens.background.onlinegallery.adapter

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
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class OnlineGalleryAdapter(activity: Activity, adProviders: AdProvider) :
    GalnenorAdDiffUtilAdapter<OnlineBackgroundPhoto>(activity, adProviders) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<ListWithAd<OnlineBackgroundPhoto>> {
        // Type 0 comes from getItemViewType for ListWithAd.Item entries, so OnlineGalleryHolder
        // only receives photos.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_online_photo, parent, false)
            return OnlineGalleryHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            // Picks the ad layout for the given provider
            return AdViewHolder(view) { service ->
                when (service) {
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_photo
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_photo
                }
            }
        }
    }

    // 0 for photo items, 1 for ads
    override fun getItemViewType(position: Int): Int {
        // Any entry that is not ListWithAd.Item, such as an ad, gets type 1 and goes to
        // AdViewHolder.
        return when (items[position]) {
            is ListWithAd.Item -> 0
            else -> 1
        }
    }

    inner class OnlineGalleryHolder(itemView: View) : GalnenorViewHolder<ListWithAd<OnlineBackgroundPhoto>>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.onlinePhotoImage)
        private val textView: TextView = itemView.findViewById(R.id.onlinePhotoCaption)

        /**
         * The listener is read once, when the holder is built. If none is set by then, this
         * holder's clicks do nothing.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // When safeLayoutPosition is null the click is ignored, so items is never read
                    // at an invalid index.
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ListWithAd<OnlineBackgroundPhoto>) {
            // An entry with no item keeps whatever the holder showed before.
            val photo = item.item ?: return
            imageView.load(R.drawable.im_placeholder_square, photo.thumbnail)
            // Unlike the mask adapter, the caption is shown here and filled from the photo.
            textView.text = photo.caption
        }
    }
}
