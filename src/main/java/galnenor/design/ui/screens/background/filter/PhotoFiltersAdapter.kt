/*
 * Binds PhotoFilterItem rows. Each row shows the filter's thumbnail, shows the options container
 * only on the selected item, and picks an icon by whether the filter has options. Thumbnail taps
 * go to the adapter's itemClickListener when it is an OnFilterClickListener.
 */
package galnenor.design.ui.screens.background.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ir.tapsell.plus.OnFilterClickListener
import ir.tapsell.plus.PhotoFilterItem
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.design.R

class PhotoFiltersAdapter : GalnenorDiffUtilAdapter<PhotoFilterItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<PhotoFilterItem> {
        return PhotoFiltersHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_photo,
                parent,
                false
            )
        )
    }

    inner class PhotoFiltersHolder(itemView: View) : GalnenorViewHolder<PhotoFilterItem>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.photoThumbnail)

        private val optionsIcon: ImageView = itemView.findViewById(R.id.filterOptionsIcon)

        private val filterOptionsContainer: View = itemView.findViewById(R.id.filterOptionsContainer)

        /**
         * The listener is read once, when the holder is created; if it is not an
         * OnFilterClickListener at that moment, this row's thumbnail gets no click handler.
         */
        init {
            (itemClickListener as? OnFilterClickListener)?.let { listener ->
                imageView.setOnSafeClickListener { _ ->
                    getSafeLayoutPosition(this@PhotoFiltersHolder)?.let {
                        listener.onFilterClick(
                            it.toInt(),
                            items[it.toInt()]
                        )
                    }
                }
            }
        }

        override fun bind(item: PhotoFilterItem) {
            imageView.setImageBitmap(item.thumbnail)

            filterOptionsContainer.visibleIf(item.selected)

            // Filters with options get the sliders icon, since tapping the selected item again can
            // open their panel; all other filters get the check icon.
            optionsIcon.setImageResource(
                if (item.filter.options().isNotEmpty()) {
                    R.drawable.ic_settings_sliders
                } else {
                    R.drawable.ic_check
                }
            )
        }
    }
}
