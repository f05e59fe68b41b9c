/*
 * Shows a list of product specs in a RecyclerView, picking one of five row layouts for each spec
 * subtype. getItemViewType maps each subtype to an integer constant, and onCreateViewHolder maps
 * that integer to a layout and a holder. Each holder's bind first runs the shared title and
 * divider logic, then casts the item to the subtype its layout expects. Both the adapter and its
 * inner holders read the same items list, so positions resolve against the adapter's current data.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.load
import galnenor.base.ui.util.loadNoPlaceholder
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.text.UserTextView
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductSpec
import galnenor.vitrine.ui.widget.UserStarRateView

class VitrineSpecAdapter : GalnenorDiffUtilAdapter<ProductSpec>() {

    override fun getItemViewType(position: Int): Int {
        // With no else branch, the compiler requires this when to cover every ProductSpec subtype,
        // so a new subtype will not compile until it is mapped here.
        return when (items[position]) {
            is ProductSpec.DefaultSpec -> Default
            is ProductSpec.Designer -> Designer
            is ProductSpec.Rate -> Rate
            is ProductSpec.Category -> Category
            is ProductSpec.SpecialSpec -> Special
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductSpecViewHolder {
        // The else branch serves Special (4), because getItemViewType returns only the five
        // constants; any unknown type would also get the special-spec layout.
        return when (viewType) {
            Default -> ProductSpecViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_product_spec,
                    parent,
                    false
                )
            )
            Designer -> ProductDesignerViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_product_spec_designer,
                    parent,
                    false
                )
            )
            Rate -> ProductRateViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_product_spec_rate,
                    parent,
                    false
                )
            )
            Category -> ProductCategoryViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_product_spec_cat,
                    parent,
                    false
                )
            )
            else -> ProductSpecialSpecViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_product_spec_image,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Inner, so it can read the adapter's items both when binding and when handling clicks; each
     * subclass adds its own views on top of the shared title and divider.
     */
    open inner class BaseProductSpecViewHolder(itemView: View) : GalnenorViewHolder<ProductSpec>(itemView) {
        private val title = itemView.findViewById<TextView>(R.id.itemProductSpecTitle)
        private val divider = itemView.findViewById<View>(R.id.itemProductSpecDivider)

        /**
         * The click handler is installed once, when the holder is created, and only if
         * itemClickListener is a RecyclerViewItemClickListener; otherwise rows ignore taps.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ProductSpec>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // The position is read at click time rather than captured during bind, so a
                    // row moved since binding reports its current item; a null position drops the
                    // click.
                    this@BaseProductSpecViewHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ProductSpec) {
            // Hides the divider under the final row only, for example with 3 items the row at
            // position 2 has none.
            divider.visibleIf(layoutPosition != items.lastIndex)
            // item.title is a string resource id, resolved against the row's context.
            title.text = itemView.context.resources.getString(item.title)
        }
    }

    inner class ProductDesignerViewHolder(itemView: View) : BaseProductSpecViewHolder(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.itemProductSpecIcon)
        private val meta = itemView.findViewById<UserTextView>(R.id.itemProductSpecMeta)
        override fun bind(item: ProductSpec) {
            super.bind(item)
            // The cast holds only because the view type chose this holder; a mismatch throws
            // ClassCastException.
            item as ProductSpec.Designer
            icon.load(R.drawable.im_user, item.imageUrl)
            meta.text = item.bottomText
            // The badge on the meta text follows the designer's verified flag.
            meta.showBadge(item.designer.userInformation.verified)
        }
    }

    inner class ProductRateViewHolder(itemView: View) : BaseProductSpecViewHolder(itemView) {
        private val details = itemView.findViewById<TextView>(R.id.itemProductSpecValue)
        private val meta = itemView.findViewById<UserStarRateView>(R.id.itemProductSpecMeta)
        override fun bind(item: ProductSpec) {
            super.bind(item)
            item as ProductSpec.Rate
            // The star widget takes the numeric rate, while the text beside it shows the same
            // number as a localized string.
            meta.rate = item.rate
            details.text = item.rate.toString().localized()
        }
    }

    inner class ProductCategoryViewHolder(itemView: View) : BaseProductSpecViewHolder(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.itemProductSpecIcon)
        private val meta = itemView.findViewById<TextView>(R.id.itemProductSpecMeta)
        override fun bind(item: ProductSpec) {
            super.bind(item)
            item as ProductSpec.Category
            // Background, icon and tint all come from the category's type, and the tint is a color
            // resource resolved through ContextCompat.
            icon.setBackgroundResource(item.category.type.background)
            icon.setImageResource(item.category.type.icon)
            icon.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    item.category.type.colorFilter
                )
            )
            meta.text = item.bottomText
        }
    }


    inner class ProductSpecialSpecViewHolder(itemView: View) : BaseProductSpecViewHolder(itemView) {
        private val icon = itemView.findViewById<ImageView>(R.id.itemProductSpecIcon)
        private val meta = itemView.findViewById<TextView>(R.id.itemProductSpecMeta)
        override fun bind(item: ProductSpec) {
            super.bind(item)
            item as ProductSpec.SpecialSpec
            // Loads the URL with no placeholder image.
            icon.loadNoPlaceholder(item.imageUrl)
            meta.text = item.bottomText
        }
    }

    inner class ProductSpecViewHolder(itemView: View) : BaseProductSpecViewHolder(itemView) {
        private val details = itemView.findViewById<TextView>(R.id.itemProductSpecValue)
        private val meta = itemView.findViewById<TextView>(R.id.itemProductSpecMeta)
        override fun bind(item: ProductSpec) {
            super.bind(item)
            item as ProductSpec.DefaultSpec
            details.text = item.descriptionText.localized()
            // This row's meta text comes from a string resource id, whereas the other rows take
            // bottomText directly.
            meta.text = itemView.context.getString(item.bottomTextRes)
        }
    }
}

/**
 * The view type constants must stay distinct, because getItemViewType and onCreateViewHolder match
 * on them.
 */
private const val Default = 0

private const val Designer = 1

private const val Rate = 2

private const val Category = 3

private const val Special = 4
