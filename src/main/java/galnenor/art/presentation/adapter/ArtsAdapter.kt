/*
 * Shows arts in a RecyclerView with ad slots mixed in. getItemViewType splits rows into art and ad
 * types, and onCreateViewHolder inflates a matching holder. The isMyArt flag is fixed when the
 * adapter is built. It decides whether a row shows the designer name or the pending verification
 * marker.
 */
package galnenor.art.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.art.R
import galnenor.art.domain.Art
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.text.UserTextView
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

internal class ArtsAdapter(
    activity: Activity,
    adProviders: AdProvider,
    private val isMyArt: Boolean = false,
) : GalnenorAdDiffUtilAdapter<Art>(activity, adProviders) {

    /**
     * getItemViewType and onCreateViewHolder both use these view type codes, so the two must agree
     * on the values.
     */
    companion object {
        const val ItemTypeArt = 0
        const val ItemTypeAd = 1
    }

    /**
     * Only ListWithAd.Item rows count as arts; every other ListWithAd entry gets the ad type.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position] is ListWithAd.Item<*>) {
            true -> ItemTypeArt
            else -> ItemTypeAd
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<ListWithAd<Art>> =
        when (viewType == ItemTypeArt) {
            true -> PostThumbnailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_art, parent, false)
            )

            else -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            ) { service ->
                when (service) {
                    // Each provider service picks its own text ad layout. There is no else branch,
                    // so a new service value needs a case here.
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
                }
            }
        }

    inner class PostThumbnailViewHolder(itemView: View) : GalnenorViewHolder<ListWithAd<Art>>(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.artItemAvatar)
        private val user = itemView.findViewById<UserTextView>(R.id.artItemUser)
        private val statusView = itemView.findViewById<View>(R.id.artStatusContainer)
        override fun bind(item: ListWithAd<Art>) {
            // Rows without an art return early and leave the recycled views as they were.
            val art = item.item ?: return
            image.load(R.drawable.im_placeholder_square, art.thumbnail)
            user.visibleIf(!isMyArt)
            user.setText(art.designer.fullName)
            user.showBadge(art.designer.verified)
            // The marker needs both conditions: the list is the user's own, and the verified flag
            // is exactly false.
            statusView.visibleIf(art.verified == false && isMyArt)
        }

        init {
            // The cast succeeds only for a listener typed to ListWithAd<Art>. When it fails, the
            // tap is ignored; otherwise the row at the holder's layout position is passed on.
            itemView.setOnSafeClickListener { _ ->
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<Art>>)?.onItemClick(
                    items[layoutPosition], layoutPosition
                )
            }
        }
    }
}
