/*
 * Binds splash grid items to the grid item layout: a background, a tinted icon or a loading
 * spinner, a title and an optional badge. Each view holder attaches a click handler when it is
 * created and resolves the clicked item from the adapter's items by its position at click time.
 */
package galnenor.splash.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.model.SplashGridItem
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.splash.R

internal class SplashGridItemAdapter() : GalnenorDiffUtilAdapter<SplashGridItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplashGridViewHolder {
        return SplashGridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_splash_grid, parent, false)
        )
    }

    /**
     * It is an inner class so it can read the adapter's itemClickListener and items.
     */
    inner class SplashGridViewHolder(itemView: View) : GalnenorViewHolder<SplashGridItem>(itemView) {

        private val background: ImageView = itemView.findViewById(R.id.splashGridItemBackground)
        private val imageView: ImageView = itemView.findViewById(R.id.splashGridItemImage)
        private val textView: TextView = itemView.findViewById(R.id.splashGridItemTextView)
        private val badgeCounter: TextView = itemView.findViewById(R.id.splashGridItemBadgeCounter)
        private val badge: View = itemView.findViewById(R.id.splashGridItemBadge)
        private val progressBar: CircularProgressIndicator = itemView.findViewById(R.id.splashGridItemProgressBar)

        /**
         * The listener is checked once, when the holder is built. If itemClickListener is not a
         * RecyclerViewItemClickListener for SplashGridItem at that moment, this holder never gets
         * a click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<SplashGridItem>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // If getSafeLayoutPosition gives null, the click does nothing.
                    getSafeLayoutPosition(this@SplashGridViewHolder)?.let {
                        listener.onItemClick(
                            items[it],
                            it
                        )
                    }
                }
            }
        }

        private fun hideBadges(holder: SplashGridViewHolder) {
            holder.badge.gone()
            holder.badgeCounter.gone()
        }

        override fun bind(item: SplashGridItem) {
            background.setImageResource(item.background)
            // The spinner and the icon are never shown together. When isLoading is true the
            // spinner is visible and the icon is hidden, and when it is false the reverse holds.
            progressBar.visibleIf(item.isLoading)
            imageView.visibleIf(item.isLoading.not())
            // The spinner takes the icon's color, so both look the same whichever one is showing.
            progressBar.setIndicatorColor(item.iconColor)
            imageView.setImageResource(item.icon)
            imageView.setColorFilter(item.iconColor)
            textView.text = item.title
            // Without badge text the badge views are hidden
            val text = item.badge.text ?: return hideBadges(this)
            // Every branch sets the visibility of both badge views, because recycled holders may
            // still show a badge from an earlier item. Empty text shows only the plain badge,
            // while text such as "3" shows only the counter reading "3".
            if (text.length == 0) {
                badge.visible()
                badgeCounter.gone()
            } else {
                badge.gone()
                badgeCounter.text = text
                badgeCounter.visible()
            }
        }
    }
}
