/*
 * Shows a list of SplashArts as rows inflated from item_splash_tops, each with a thumbnail and a
 * localized name. onCreateViewHolder creates one TopViewHolder per row. The holder looks up its
 * views once, attaches a click handler in its constructor, and bind refills those views each time
 * the holder is reused for another item.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.splash.R
import galnenor.splash.domain.model.SplashArts

class SplashTopListAdapter(
    items: List<SplashArts>
) :
    GalnenorAdapter<SplashArts>(items) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_splash_tops, parent, false)

        return TopViewHolder(view)
    }


    inner class TopViewHolder(itemView: View) : GalnenorViewHolder<SplashArts>(itemView) {

        private val topItemSplashImageView: ImageView =
            itemView.findViewById(R.id.topItemSplashImageView)
        private val topItemSplashTextView: TextView =
            itemView.findViewById(R.id.topItemSplashTextView)

        /**
         * itemClickListener is read only here, when the holder is built, so a listener assigned
         * afterwards never reaches this holder. If it is null or of another listener type, the row
         * gets no click handler at all.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SplashArts>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // The position is looked up at click time, not when the holder was created, so
                    // the index matches where the row sits when it is tapped. A null position
                    // skips the callback, and the reported item is items at that index.
                    getSafeLayoutPosition(this@TopViewHolder)?.toInt()?.let { listener.onItemClick(items[it], it) }
                }
            }
        }

        override fun bind(item: SplashArts) {
            topItemSplashImageView.load(
                R.drawable.im_placeholder_square,
                item.thumbnail
            )
            topItemSplashTextView.text = item.name.localized()
        }
    }
}
