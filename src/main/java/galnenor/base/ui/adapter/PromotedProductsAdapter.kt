/*
 * Shows promoted product thumbnails, with the item list held by GalnenorDiffUtilAdapter. Each
 * holder loads the product's thumbnail into a rounded image with a square placeholder. If the
 * click listener has the product listener type, the holder reports taps with the item and its
 * position.
 */
package galnenor.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.makeramen.roundedimageview.RoundedImageView
import galnenor.base.R
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.domain.model.PromotedVitrineProducts

class PromotedProductsAdapter : GalnenorDiffUtilAdapter<PromotedVitrineProducts.Product>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotedVitrineProductViewHolder =
        PromotedVitrineProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_promoted_product, parent, false)
        )

    inner class PromotedVitrineProductViewHolder(itemView: View) :
        GalnenorViewHolder<PromotedVitrineProducts.Product>(itemView) {

        private val imageView: RoundedImageView =
            itemView.findViewById(R.id.itemPromotedProductImage)

        init {
            // The listener is read only once, when the holder is built, so it must be set before
            // holders are created. A listener of another type leaves the image with no click
            // handler.
            val listener = itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PromotedVitrineProducts.Product>
            listener?.let {
                imageView.setOnSafeClickListener {
                    // If getSafeLayoutPosition returns null, no callback fires. Otherwise the item
                    // is read from the current list when the tap happens.
                    this@PromotedProductsAdapter.getSafeLayoutPosition(this@PromotedVitrineProductViewHolder)?.let { position ->
                        listener.onItemClick(
                            items[position],
                            position
                        )
                    }
                }
            }
        }

        override fun bind(item: PromotedVitrineProducts.Product) = with(receiver = imageView) {
            load(
                placeholder = R.drawable.im_placeholder_square,
                url = item.thumbnail
            )
        }
    }
}
