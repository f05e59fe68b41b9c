/*
 * Shows a grid of online photos mixed with ad slots, on top of GalnenorAdDiffUtilAdapter, which
 * holds the items list and the click listener. Each entry is a ListWithAd. A ListWithAd.Item
 * becomes a photo cell that loads its thumbnail over a square placeholder. Any other entry becomes
 * an AdViewHolder, which is given a function that picks the ad layout for each AdProviderService.
 * Clicks on photo cells reach the listener with the current entry and its position.
 */
package galnenor.design.ui.screens.sticker.online.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class OnlineStickerAdapter(activity: Activity, adProviders: AdProvider) : GalnenorAdDiffUtilAdapter<OnlinePhoto>(
    activity,
    adProviders
) {

    /**
     * View type 0 means a photo entry and 1 means anything else, and onCreateViewHolder relies on
     * the same two numbers, so both methods must change together; for example, [Item, ad, Item]
     * gives 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListWithAd.Item -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<ListWithAd<OnlinePhoto>> {
        return if (viewType == 0)
            OnlineGalleryHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_online_photo_spaced,
                    parent,
                    false
                )
            )
        else
            AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            ) { service: AdProviderService ->
                // Ad layout used for each ad provider
                when (service) {
                    // This when is used as a value, so it must cover every AdProviderService case;
                    // adding a provider means giving it a layout here.
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_photo
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_photo
                }
            }
    }

    inner class OnlineGalleryHolder(itemView: View) : GalnenorViewHolder<ListWithAd<OnlinePhoto>>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.onlinePhotoImage)

        /**
         * The click handler is set once, when the holder is created, and not on each bind; if the
         * listener is not a RecyclerViewItemClickListener, the cell gets no click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<OnlinePhoto>>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // The position is read when the click happens, so the entry passed on matches
                    // the list as it is then; if safeLayoutPosition gives null, the click is
                    // ignored.
                    this@OnlineGalleryHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ListWithAd<OnlinePhoto>) {
            // A thumbnail is loaded only when the entry's item is non-null; for a null item this
            // method does nothing.
            item.item?.let { onlinePhoto ->
                imageView.load(
                    placeholder = R.drawable.im_placeholder_square,
                    url = onlinePhoto.thumbnail
                )
            }
        }
    }

}
