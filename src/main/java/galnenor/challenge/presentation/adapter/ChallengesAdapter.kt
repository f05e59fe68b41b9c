/*
 * Lists challenges mixed with ad slots: entries are ListWithAd values, and getItemViewType sends
 * Item entries to the challenge row and every other entry to an ad row. The ad holder gets a
 * lambda that picks a layout per AdProviderService. Challenge rows load the image, title and
 * expiry text, tint the status strip and badge from the status colors, and pass taps to the
 * adapter's click listener.
 */
package galnenor.challenge.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.challenge.R
import galnenor.challenge.backgroundColor
import galnenor.challenge.color
import galnenor.challenge.domain.Challenge
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class ChallengesAdapter(activity: Activity, adProviders: AdProvider) :
    GalnenorAdDiffUtilAdapter<Challenge>(activity, adProviders) {

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not ListWithAd.Item is treated as an ad, whatever its actual type.
        return if (items[position] is ListWithAd.Item) ItemTypeChallenge else ItemTypeAd
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<ListWithAd<Challenge>> {
        // Any view type other than ItemTypeChallenge gets the ad holder.
        return if (viewType == ItemTypeChallenge)
            PostThumbnailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_challenge, parent, false)
            )
        else
            AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            ) { service: AdProviderService ->
                // Ad layout for each provider
                when (service) {
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_challenge
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_challenge
                }
            }
    }

    inner class PostThumbnailViewHolder(itemView: View) :
        GalnenorViewHolder<ListWithAd<Challenge>>(itemView) {

        private val image = itemView.findViewById<ImageView>(R.id.challengeItemImageView)
        private val title = itemView.findViewById<TextView>(R.id.challengeItemTitle)

        private val status = itemView.findViewById<LinearLayout>(R.id.challengeItemStatus)
        private val statusBadge = itemView.findViewById<AppCompatImageView>(R.id.challengeItemStatusBadge)
        private val statusText = itemView.findViewById<TextView>(R.id.challengeItemStatusTitle)

        override fun bind(item: ListWithAd<Challenge>) {
            // An entry without an item returns early, so the row keeps whatever a previous bind
            // set.
            val dataItem = item.item ?: return
            image.load(R.drawable.im_placeholder_landscape, dataItem.imageUrl)
            title.text = dataItem.title

            statusText.text = dataItem.expiresAt

            val context = itemView.context
            status.setBackgroundColor(context.getColorFromResources(dataItem.status.backgroundColor()))
            // One status color tints both the text and the badge, so the two always match.
            context.getColorFromResources(dataItem.status.color()).let {
                statusText.setTextColor(it)
                statusBadge.setColorFilter(it)
            }

            // The handler is replaced on each bind, and the listener cast and the layoutPosition
            // lookup happen at tap time, so the reported entry follows the row's current place.
            itemView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ListWithAd<Challenge>>)?.let { postClickListener ->
                    postClickListener.onItemClick(items[layoutPosition], layoutPosition)
                }
            }
        }
    }
}
