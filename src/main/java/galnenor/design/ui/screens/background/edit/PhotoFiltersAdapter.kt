/*
 * Shows each filter as a thumbnail row and reports thumbnail taps to a click listener.
 * onCreateViewHolder inflates the row layout into PhotoFiltersHolder, whose bind sets the bitmap,
 * shows the options container for the selected item and picks an icon. A tap maps the holder's
 * current position back to the adapter's items.
 */
package galnenor.design.ui.screens.background.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.design.R

class PhotoFiltersAdapter : GalnenorDiffUtilAdapter<BitmapFilterUiModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<BitmapFilterUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_filter_photo, parent, false)
        return PhotoFiltersHolder(view)
    }

    inner class PhotoFiltersHolder(itemView: View) : GalnenorViewHolder<BitmapFilterUiModel>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.photoThumbnail)
        private val optionsIcon: ImageView = itemView.findViewById(R.id.filterOptionsIcon)
        private val filterOptionsContainer: View = itemView.findViewById(R.id.filterOptionsContainer)

        override fun bind(item: BitmapFilterUiModel) {
            imageView.setImageBitmap(item.bitmap)

            filterOptionsContainer.visibleIf(item.isSelected)

            // A filter with adjustable options gets the sliders icon, and one with an empty
            // options list gets a check mark.
            val iconRes = if (item.filter.options().isNotEmpty()) {
                R.drawable.ic_settings_sliders
            } else {
                R.drawable.ic_check
            }
            optionsIcon.setImageResource(iconRes)
        }

        /**
         * This sits after the view lookups so imageView is already set. The listener is read once
         * here, so an absent or differently typed one leaves the thumbnail unclickable.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<BitmapFilterUiModel>)?.let { listener ->
                imageView.setOnSafeClickListener { handleThumbnailClick(listener) }
            }

        }

        private fun handleThumbnailClick(listener: RecyclerViewItemClick.RecyclerViewItemClickListener<BitmapFilterUiModel>) {
            // No click is reported while the holder has no position.
            this.safeLayoutPosition?.toInt()?.let { position ->
                listener.onItemClick(items[position], position)
            }
        }
    }
}
