/*
 * Shows product tags as Material chips and passes a tapped tag with its position to the adapter's
 * item click listener. The tap handler is attached once per holder in init and resolves the tag
 * from the current layoutPosition. bind sets only the chip text.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.chip.Chip

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductTag

class VitrineProductsTagAdapter : GalnenorDiffUtilAdapter<ProductTag>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsCategoryViewHolder {
        val binding = ProductsCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_product_tag,
                    parent,
                    false
                )
        )
        return binding
    }

    inner class ProductsCategoryViewHolder(itemView: View) :
        GalnenorViewHolder<ProductTag>(itemView) {
        private val chip = itemView.findViewById<Chip>(R.id.productTagChip)

        /**
         * If itemClickListener is not a RecyclerViewItemClickListener for ProductTag, no tap
         * handler is set.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ProductTag>)?.let { clickListener ->
                chip.setOnSafeClickListener {
                    // The chip is marked checked on every tap before the position check, so it
                    // stays checked even when the click is then dropped.
                    chip.isChecked = true
                    if (layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[layoutPosition],
                        layoutPosition
                    )
                }
            }
        }

        override fun bind(item: ProductTag) {
            chip.text = item.name
        }
    }
}
