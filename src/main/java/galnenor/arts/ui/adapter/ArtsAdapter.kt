/*
 * Shows a list that mixes art thumbnails with ad slots, held as ListWithAd entries in the base
 * adapter's items. getItemViewType sorts each entry into one of two view types, and
 * onCreateViewHolder builds a thumbnail holder or an ad holder to match. Thumbnail holders load
 * the file's image and report clicks through the adapter's itemClickListener with the entry at the
 * clicked position.
 */
package galnenor.arts.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import galnenor.arts.R
import galnenor.arts.data.MyArtsModel
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class ArtsAdapter(
    activity: Activity,
    adProviders: AdProvider,
) : GalnenorAdDiffUtilAdapter<MyArtsModel>(
    activity,
    adProviders,
) {
    companion object {
        const val ItemTypeArt = 0
        const val ItemTypeAd = 1
    }

    /**
     * Any entry that is not a ListWithAd.Item counts as an ad slot.
     */
    override fun getItemViewType(position: Int): Int =
        when (this.items[position]) {
            is ListWithAd.Item<MyArtsModel> -> ItemTypeArt
            else -> ItemTypeAd
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<ListWithAd<MyArtsModel>> =
        if (viewType == ItemTypeArt) {
            PostThumbnailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_art, parent, false))
        } else {
            // The lambda picks the ad layout for a provider; because a when used as a value must
            // be exhaustive, every AdProviderService maps to one of these layouts.
            AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false),
            ) { service: AdProviderService ->
                // Ad layout for each provider
                when (service) {
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
                }
            } as GalnenorViewHolder<ListWithAd<MyArtsModel>>
        }

    inner class PostThumbnailViewHolder(itemView: View) : GalnenorViewHolder<ListWithAd<MyArtsModel>>(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.myArtItemAvatar)

        init {
            itemView.setOnSafeClickListener {
                // When no position is returned, the click is dropped, and so is a listener of
                // another type.
                val itemPosition = this@PostThumbnailViewHolder.getSafeLayoutPosition()
                if (itemPosition != null) {
                    (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<MyArtsModel>>)?.onItemClick(
                        this@ArtsAdapter.items[itemPosition],
                        itemPosition,
                    )
                }
            }
        }

        override fun bind(model: ListWithAd<MyArtsModel>) {
            // An entry with no item returns early and leaves the image as it was.
            val item = model.item ?: return
            // The file's image is resized to 300 by 300 pixels and center-cropped, with the square
            // placeholder shown until it loads.
            Picasso.get()
                .load(item.file.uri)
                .resize(300, 300)
                .placeholder(R.drawable.im_placeholder_square)
                .centerCrop()
                .into(image)
        }
    }
}
