/*
 * Binds product list rows that show an image, a name and a payment label, and forwards row clicks
 * to the adapter's item click listener. The click handler is installed once per holder in init. It
 * looks up the item by the current layoutPosition at click time, so it follows the row even after
 * the holder is rebound.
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

class VitrineProductsAdapter : GalnenorDiffUtilAdapter<ProductListModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsListViewHolder {
        val binding = ProductsListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_vitrine_product,
                    parent,
                    false
                )
        )
        return binding
    }

    inner class ProductsListViewHolder(_itemView: View) :
        GalnenorViewHolder<ProductListModel>(_itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.vitrineProductItemImageView)
        private val textView = itemView.findViewById<TextView>(R.id.vitrineProductItemName)
        private val priceTextView = itemView.findViewById<TextView>(R.id.vitrineProductItemPrice)

        /**
         * A click handler is attached only when itemClickListener is a
         * RecyclerViewItemClickListener for ProductListModel; otherwise rows do not react to
         * clicks.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ProductListModel>)?.let { clickListener ->
                itemView.setOnSafeClickListener {
                    // layoutPosition is negative when the holder is not laid out for any row;
                    // checking both bounds keeps items[layoutPosition] from throwing.
                    if (layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[layoutPosition],
                        layoutPosition
                    )
                }
            }
        }

        override fun bind(item: ProductListModel) {
            image.load(R.drawable.im_placeholder_square, item.photo)
            textView.text = item.name
            // The label is hidden for GoldenSubscription. For Free it shows the free string on
            // red_danger, and any other payment type shows the premium string on yellow_default.
            // Text and background are set even while the label is hidden.
            priceTextView.visibleIf(item.payment != ProductPaymentType.GoldenSubscription)
            priceTextView.text =
                priceTextView.context.resources.getString(if (item.payment == ProductPaymentType.Free) R.string.free else R.string.premium)
            priceTextView.setBackgroundResource(if (item.payment == ProductPaymentType.Free) R.color.red_danger else R.color.yellow_default)
        }
    }
}
