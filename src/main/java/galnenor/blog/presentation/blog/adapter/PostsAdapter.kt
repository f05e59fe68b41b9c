/*
 * Feeds a RecyclerView a list of posts mixed with ad slots, on top of GalnenorAdDiffUtilAdapter,
 * which holds the items list. getItemViewType tags each entry as a post (0) or an ad (1), and
 * onCreateViewHolder turns that tag into either a PostThumbnailViewHolder or an AdViewHolder. Post
 * holders fill in the thumbnail, title, date, writer and seen text, and pass clicks to the
 * listener the base supplies. Ad holders are given a function that picks the layout for each ad
 * provider.
 */
package galnenor.blog.presentation.blog.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.blog.R
import galnenor.blog.domain.Post
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd

class PostsAdapter(
    activity: Activity,
    adProviders: AdProvider
) : GalnenorAdDiffUtilAdapter<Post>(activity, adProviders) {

    /**
     * The codes 0 and 1 must match the branches of onCreateViewHolder. An entry that is a
     * ListWithAd.Item yields 0, and any other ListWithAd subtype yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListWithAd.Item -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<ListWithAd<Post>> {
        return when (viewType) {
            0 -> PostThumbnailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_posts, parent, false)
            )

            else -> AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_container, parent, false)
            ) { service: AdProviderService ->
                // Ad layout used for each ad provider
                when (service) {
                    AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_blog
                    AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_blog
                }
            }
        }
    }

    inner class PostThumbnailViewHolder(itemView: View) : GalnenorViewHolder<ListWithAd<Post>>(itemView) {
        private val thumbnail = itemView.findViewById<ImageView>(R.id.postItemImage)
        private val title = itemView.findViewById<TextView>(R.id.postItemTitle)
        private val date = itemView.findViewById<TextView>(R.id.postItemDate)
        private val writer = itemView.findViewById<TextView>(R.id.postItemWriter)
        private val seen = itemView.findViewById<TextView>(R.id.postItemSeen)


        init {
            // The listener is looked up once per holder. If it is null or is not a listener for
            // ListWithAd<Post>, no click handler is set.
            itemClickListener
                ?.let { it as? RecyclerViewItemClickListener<ListWithAd<Post>> }
                ?.let { listener ->
                    itemView.setOnSafeClickListener {
                        // The position is read when the click happens, not when the holder is
                        // bound, so a moved item reports its current slot. A null position drops
                        // the click.
                        getSafeLayoutPosition(this)?.let { position ->
                            listener.onItemClick(items[position], position)
                        }
                    }
                }
        }

        override fun bind(item: ListWithAd<Post>) {
            // An entry with no post returns early and leaves the views as they are.
            val post = item.item ?: return
            thumbnail.load(R.drawable.im_placeholder_square, post.thumbnail)
            title.text = post.title
            seen.text = post.seen
            date.text = post.date
            writer.text = post.writer
        }
    }
}
