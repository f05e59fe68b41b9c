/*
 * Shows mask photos in a grid where ad slots sit between the photos, on top of
 * GalnenorAdDiffUtilAdapter. getItemViewType sorts each entry into a photo or an ad, and
 * onCreateViewHolder inflates a matching holder for each. Ad holders pick their layout from the ad
 * provider service. Photo holders load the thumbnail, hide the caption and pass clicks to the
 * adapter's item click listener. OnlineMaskFragment sizes grid cells from the same view-type
 * values.
 */
package galnenor.design.ui.screens.background.mask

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

class OnlineMaskAdapter(activity: Activity, adProviders: AdProvider) :
    GalnenorAdDiffUtilAdapter<OnlinePhoto>(activity, adProviders) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<ListWithAd<OnlinePhoto>> {
        // Type 0 is what getItemViewType returns for ListWithAd.Item entries, so only real photos
        // reach OnlineGalleryHolder.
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
        // OnlineMaskFragment's span lookup reads these values, so a type 0 entry takes one grid
        // cell and anything else takes a whole row.
        return when (items[position]) {
            is ListWithAd.Item -> 0
            else -> 1
        }
    }

    inner class OnlineGalleryHolder(itemView: View) : GalnenorViewHolder<ListWithAd<OnlinePhoto>>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.onlinePhotoImage)
        private val textView: TextView = itemView.findViewById(R.id.onlinePhotoCaption)

        /**
         * The listener is read once, when the holder is built. A holder created before a listener
         * was set never gets a click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // When safeLayoutPosition gives null, the click is dropped instead of indexing
                    // items with a stale position.
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
            // The caption stays hidden for masks, and bind never fills it.
            textView.gone()
        }

        override fun bind(item: ListWithAd<OnlinePhoto>) {
            // An entry with no item leaves the holder as it is.
            val photo = item.item ?: return
            imageView.load(R.drawable.im_placeholder_square, photo.thumbnail)
        }
    }
}
