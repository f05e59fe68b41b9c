/*
 * Shows recent colors, held as Int values, as a row of ColorView cells. The adapter inflates one
 * holder per item, each holder wires its click handler once in init, and bind pushes that item's
 * color into its ColorView.
 */
package galnenor.design.ui.screens.shared.palette.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.tools.palette.ui.preview.ColorView

class RecentColorsAdapter : GalnenorDiffUtilAdapter<Int>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<Int> {
        return RecentColorsAdapterHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_latest_color, parent, false)
        )
    }

    inner class RecentColorsAdapterHolder(itemView: View) : GalnenorViewHolder<Int>(itemView) {

        private val imageView: ColorView = itemView.findViewById(R.id.recentColor)

        /**
         * The listener is checked once, when the holder is built; if itemClickListener is not an
         * Int click listener at that moment, this row never gets a click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<Int>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move; a null position drops the click.
                    this@RecentColorsAdapterHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: Int) {
            imageView.updateCurrentColor(item)
        }
    }
}
