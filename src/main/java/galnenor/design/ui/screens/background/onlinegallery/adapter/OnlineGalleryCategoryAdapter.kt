/*
 * Shows background categories as chips on top of GalnenorDiffUtilAdapter. Each holder writes the
 * category name and colors its card and text from theme attributes, depending on isChecked. Clicks
 * go to the adapter's item click listener with the category and its position. Which category is
 * checked comes from the items given to the adapter, not from this adapter.
 */
package galnenor.design.ui.screens.background.onlinegallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.domain.OnlineBackgroundCategory

class OnlineGalleryCategoryAdapter : GalnenorDiffUtilAdapter<OnlineBackgroundCategory>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<OnlineBackgroundCategory> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_online_gallery_category, parent, false)
        return OnlineGalleryCategoryHolder(view)
    }

    inner class OnlineGalleryCategoryHolder(itemView: View) : GalnenorViewHolder<OnlineBackgroundCategory>(itemView) {
        private val cardView: CardView = itemView.findViewById(R.id.categoryChipCard)
        private val textView: TextView = itemView.findViewById(R.id.categoryChipText)

        /**
         * The listener is captured when the holder is built, so it must be set on the adapter
         * before holders are created.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // A null safeLayoutPosition drops the click.
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: OnlineBackgroundCategory) {
            textView.text = item.name
            // Checked chips use the theme's success and onSuccess colors. Unchecked chips use the
            // shape highlight colors, so each bind sets both colors again and a recycled holder
            // never keeps the wrong state.
            if (item.isChecked) {
                cardView.setCardBackgroundColor(itemView.context.getThemeColor(R.attr.success))
                textView.setTextColor(itemView.context.getThemeColor(R.attr.onSuccess))
            } else {
                cardView.setCardBackgroundColor(itemView.context.getThemeColor(R.attr.shapesColorHighLight))
                textView.setTextColor(itemView.context.getThemeColor(R.attr.colorOnShapeHighLight))
            }
        }
    }
}
