/*
 * Shows Talar posts in a RecyclerView with ad slots mixed in. getItemViewType marks each row as a
 * post or an ad, and onCreateViewHolder inflates a matching holder. A post row shows its thumbnail
 * and a state badge unless the post is approved. Taps go to the adapter's item click listener.
 */
package galnenor.art.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import galnenor.art.R
import galnenor.art.domain.model.TalarPost
import galnenor.art.presentation.showArtState
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class TalarPostsAdapter(
    activity: Activity,
    adProviders: AdProvider,
) : GalnenorAdDiffUtilAdapter<TalarPost>(activity, adProviders) {

    /**
     * getItemViewType and onCreateViewHolder both use these codes; post rows use the art code.
     */
    companion object {
        const val ItemTypeArt = 0
        const val ItemTypeAd = 1
    }

    /**
     * Only ListWithAd.Item rows are posts; every other entry becomes an ad row.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position] is ListWithAd.Item<*>) {
            true -> ItemTypeArt
            else -> ItemTypeAd
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<ListWithAd<TalarPost>> =
        when (viewType == ItemTypeArt) {
            true -> PostThumbnailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_talar_post, parent, false)
            )

            else -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            ) { service ->
                when (service) {
                    // Each provider service maps to its own text ad layout. There is no else
                    // branch, so a new service value needs a case here.
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
                }
            }
        }

    inner class PostThumbnailViewHolder(itemView: View) : GalnenorViewHolder<ListWithAd<TalarPost>>(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.artItemAvatar)
        private val statusView = itemView.findViewById<MaterialCardView>(R.id.artStatusContainer)
        override fun bind(item: ListWithAd<TalarPost>) {
            // Entries without a post return early, leaving the views unchanged.
            val art = item.item ?: return
            image.load(R.drawable.im_placeholder_square, art.thumbnail)
            // A null state hides the badge, and so does Approved; any other state shows it and is
            // passed to showArtState.
            val showState = art.state != null && art.state != TalarPost.State.Approved
            statusView.visibleIf(showState)
            if (showState) {
                statusView.showArtState(art.state)
            }
        }

        init {
            // The tap reaches the listener only if it is typed to ListWithAd<TalarPost>. Otherwise
            // the cast gives null and nothing happens.
            itemView.setOnSafeClickListener { _ ->
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<TalarPost>>)?.onItemClick(
                    items[layoutPosition], layoutPosition
                )
            }
        }
    }
}
