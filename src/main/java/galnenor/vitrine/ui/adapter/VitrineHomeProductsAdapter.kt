/*
 * Binds product tiles for a nested home list: a photo, a name and a price label whose text, colour
 * and visibility follow the payment type. Taps go to the adapter's listener only when it is a
 * plain item click listener.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.ProductPaymentType

class VitrineHomeProductsAdapter : GalnenorDiffUtilAdapter<ProductListModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductsListViewHolder =
        ProductsListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_home_product, parent, false)
        )

    inner class ProductsListViewHolder(itemView: View) : GalnenorViewHolder<ProductListModel>(itemView) {

        private val textView = itemView.findViewById<TextView>(R.id.vitrineHomeItemName)
        private val priceTextView = itemView.findViewById<TextView>(R.id.vitrineHomeItemPrice)
        private val image = itemView.findViewById<ImageView>(R.id.vitrineHomeItemImageView)

        override fun bind(item: ProductListModel) {
            // The listener is set on each bind and captures this bind's item; layoutPosition is
            // checked against the current items, so a tap without a valid position, such as
            // NO_POSITION (-1) during removal, is ignored.
            itemView.setOnSafeClickListener {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ProductListModel>)?.let { listener ->
                    val currentList = items
                    layoutPosition.takeIf { it in currentList.indices }?.let {
                        listener.onItemClick(item, it)
                    }
                }
            }
            image.load(
                R.drawable.im_placeholder_square,
                item.photo
            )
            textView.text = item.name
            // The label is hidden only for GoldenSubscription. Free shows the free text on
            // red_danger, and every other payment type shows premium on yellow_default; a
            // GoldenSubscription tile still gets premium and yellow, just hidden.
            priceTextView.visibleIf(item.payment != ProductPaymentType.GoldenSubscription)
            priceTextView.text = priceTextView.context.resources.getString(
                if (item.payment == ProductPaymentType.Free) R.string.free else R.string.premium
            )
            priceTextView.setBackgroundResource(
                if (item.payment == ProductPaymentType.Free)
                    R.color.red_danger else R.color.yellow_default
            )
        }
    }
}
