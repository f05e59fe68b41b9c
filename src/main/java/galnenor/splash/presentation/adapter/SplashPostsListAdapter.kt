/*
 * Fills a list of SplashPost cards, each showing a square thumbnail, a title and a caption. The
 * adapter receives its posts once at construction and uses one layout for every position. A click
 * on a whole card reports the post and its position to the adapter's itemClickListener. The
 * sections adapter uses this class for both AppPosts and Tutorials.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.splash.R
import galnenor.splash.domain.model.SplashPost

internal class SplashPostsListAdapter(items: List<SplashPost>) : GalnenorAdapter<SplashPost>(items) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SplashPostsListAdapter.PostViewHolder {
        return PostViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_splash_news, parent, false),
        )
    }

    /**
     * Holds the three views of a post card, looked up once per holder and reused on every bind.
     */
    internal inner class PostViewHolder(itemView: View) : GalnenorViewHolder<SplashPost>(itemView) {
        private val splashNewsImage: ImageView = itemView.findViewById(R.id.splashNewsImage)
        private val splashNewsTitle: TextView = itemView.findViewById(R.id.splashNewsTitle)
        private val splashNewsCaption: TextView = itemView.findViewById(R.id.splashNewsCaption)

        /**
         * The listener is captured when the holder is created. It must therefore be assigned
         * before the RecyclerView creates holders, as the sections adapter does inside apply. When
         * the listener is absent, cards have no click handler. A null safeLayoutPosition drops the
         * click.
         */
        init {
            (itemClickListener as? RecyclerViewItemClickListener<SplashPost>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let { listener.onItemClick(items[it], it) }
                }
            }
        }

        override fun bind(item: SplashPost) {
            // The square placeholder is shown while the thumbnail loads.
            splashNewsImage.load(R.drawable.im_placeholder_square, item.thumbnail)
            // Title and description go through localized() before display.
            splashNewsTitle.text = item.title.localized()
            splashNewsCaption.text = item.description.localized()
        }
    }
}
