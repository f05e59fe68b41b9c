/*
 * Shows crop filter choices as thumbnails. Rows are inflated from item_erase_photo_online and
 * bound from CropFilterUiModel: needsSubscription drives subscribeNeededIcon, isActive drives the
 * filterOptionsContainer view, and the thumbnail string is loaded with a square placeholder
 * drawable. Storage, diffing and click dispatch come from GalnenorDiffUtilAdapter, and a tap
 * reaches its listener with the item and its position.
 */
package galnenor.cropper.ui.adapter.cropfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import tools.matnnegar.cropper.R

class CropFilterAdapter : GalnenorDiffUtilAdapter<CropFilterUiModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalnenorViewHolder<CropFilterUiModel> {
        return CropFilterAdapterHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_erase_photo_online, parent, false)
        )
    }

    inner class CropFilterAdapterHolder(itemView: View) :
        GalnenorViewHolder<CropFilterUiModel>(itemView) {
        private val photoThumbnail: ImageView = itemView.findViewById(R.id.photoThumbnail)
        /**
         * Its visibility follows isActive in bind, which is why it is held as selectedView.
         */
        private val selectedView: View = itemView.findViewById(R.id.filterOptionsContainer)
        private val subscribeNeededIcon: View =
            itemView.findViewById(R.id.subscribeNeededIcon)

        /**
         * Checked once per holder at construction: without a RecyclerViewItemClickListener at that
         * moment the row gets no click handler, and a null safe position skips the tap.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener)?.run {
                itemView.setOnSafeClickListener {
                    getSafeLayoutPosition(this@CropFilterAdapterHolder)?.let {
                        onItemClick(items[it.toInt()], it.toInt())
                    }
                }
            }
        }

        /**
         * Every field is set on each bind, so a recycled row keeps nothing from the item it showed
         * before.
         */
        override fun bind(item: CropFilterUiModel) {
            subscribeNeededIcon.visibleIf(item.needsSubscription)
            selectedView.visibleIf(item.isActive)
            photoThumbnail.load(
                R.drawable.im_placeholder_square,
                item.thumbnail
            )
        }
    }
}
