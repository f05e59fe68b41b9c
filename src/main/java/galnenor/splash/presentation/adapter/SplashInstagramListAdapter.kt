/*
 * Lists Instagram posts as images, using the list passed to the constructor. Each view holder
 * loads the post's media with a square placeholder. When a listener of the matching type exists at
 * creation time, the holder passes the tapped post and its position to it.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.base.ui.common.adapter.GalnenorAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.splash.R
import galnenor.splash.domain.model.InstagramPost

internal class SplashInstagramListAdapter(items: List<InstagramPost>) : GalnenorAdapter<InstagramPost>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramViewHolder {
        return InstagramViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_splash_instagram, parent, false)
        )
    }

    inner class InstagramViewHolder(itemView: View) : GalnenorViewHolder<InstagramPost>(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.instagramItemSplashImageView)
        /**
         * The listener type is checked only when the holder is built, so a listener of another
         * type leaves this holder without a click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<InstagramPost>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // A null position from getSafeLayoutPosition drops the click, so items is
                    // never indexed with it.
                    getSafeLayoutPosition(this@InstagramViewHolder)?.let {
                        listener.onItemClick(
                            items[it],
                            it
                        )
                    }
                }
            }
        }

        override fun bind(item: InstagramPost) {
            // Each bind loads the media again for whatever post this recycled holder now shows.
            imageView.load(R.drawable.im_placeholder_square, item.media)
        }
    }
}
