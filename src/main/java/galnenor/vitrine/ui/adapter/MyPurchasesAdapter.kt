/*
 * Shows the user's purchases in a list, one row per MyPurchase, with the product's image and name
 * and the purchase date, inflated from item_my_purchase. Each holder finds its views once, when it
 * is built, and rewrites them in bind. Row clicks and the divider under the last row work the same
 * way as in the comments list.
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
import galnenor.vitrine.domain.MyPurchase

class MyPurchasesAdapter : GalnenorDiffUtilAdapter<MyPurchase>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentsViewHolder =
        ProductCommentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_purchase, parent, false))

    inner class ProductCommentsViewHolder(itemView: View) : GalnenorViewHolder<MyPurchase>(itemView) {

        private val image: ImageView = itemView.findViewById(R.id.purchaseProductImage)
        private val date: TextView = itemView.findViewById(R.id.purchaseProductDate)
        private val name: TextView = itemView.findViewById(R.id.purchaseProductName)
        private val divider: View = itemView.findViewById(R.id.itemProductPurchaseDivider)

        // The click listener is read once, when the holder is built, and the click is ignored when
        // safeLayoutPosition is null.
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<MyPurchase>)?.let { listener ->
                itemView.setOnSafeClickListener { view ->
                    this@ProductCommentsViewHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }


        override fun bind(item: MyPurchase) {
            image.load(R.drawable.im_placeholder_square, item.product.photo)
            name.text = item.product.name
            date.text = item.date
            // With 2 purchases, only the row at position 0 draws a divider.
            divider.visibleIf(layoutPosition != items.size - 1)
        }

    }
}
