/*
 * Binds product category rows, each shown as a GalnenorHeaderView whose text and icon styling come
 * from the category. Row clicks pass the item and its position to the adapter's item click
 * listener. The click handler is set up once per holder and reads the item at the current
 * layoutPosition when clicked.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorHeaderView
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductCategory

class VitrineProductsCategoryAdapter : GalnenorDiffUtilAdapter<ProductCategory>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsCategoryViewHolder {
        val binding = ProductsCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_vitrine_category,
                    parent,
                    false
                )
        )
        return binding
    }

    inner class ProductsCategoryViewHolder(itemView: View) :
        GalnenorViewHolder<ProductCategory>(itemView) {
        private val headerView = itemView.findViewById<GalnenorHeaderView>(R.id.vitrineCategoryItem)

        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ProductCategory>)?.let { clickListener ->
                itemView.setOnSafeClickListener {
                    // Drops clicks while the holder has no valid position, such as a negative one,
                    // so the items lookup cannot go out of range.
                    if (layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnSafeClickListener
                    clickListener.onItemClick(
                        items[layoutPosition],
                        layoutPosition
                    )
                }
            }
        }

        override fun bind(item: ProductCategory) {
            headerView.setText(item.name)
            // Background, icon and color filter all come from item.type, so categories of the same
            // type look the same.
            headerView.setIconBackground(item.type.background)
            headerView.setIconDrawable(item.type.icon)
            // item.type.colorFilter is a color resource id; ContextCompat.getColor turns it into a
            // color value using the row's context.
            headerView.setIconColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    item.type.colorFilter
                )
            )
        }
    }
}
