/*
 * Renders a breadcrumb trail of names in which the final entry is handled differently.
 * getItemViewType gives the last position type 1, and onCreateViewHolder turns that into a holder
 * with isLatest set. That holder takes the secondary theme color and gets no click handler.
 * Earlier crumbs use the on-background color and report their name and position when tapped.
 */
package galnenor.design.ui.screens.shared.vitrine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R

class VitrineBreadcrumbAdapter : GalnenorDiffUtilAdapter<String>() {

    inner class VitrineBreadcrumbHolder(
        itemView: View,
        isLatest: Boolean,
    ) : GalnenorViewHolder<String>(itemView) {
        private val textView = itemView.findViewById<TextView>(R.id.albumName)

        /**
         * Color and clickability are fixed here from the view type when the holder is created, not
         * on each bind.
         */
        init {
            val themeColor = when {
                isLatest -> itemView.context.getThemeColor(R.attr.colorSecondary)
                else     -> itemView.context.getThemeColor(R.attr.colorOnBackground)
            }
            textView.setTextColor(themeColor)
            if (!isLatest) {
                (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<String>)?.let { listener ->
                    itemView.setOnSafeClickListener {
                        safeLayoutPosition?.let {
                            listener.onItemClick(items[it], it)
                        }
                    }
                }
            }
        }

        override fun bind(item: String) {
            textView.text = item
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For Home, A, B the lastIndex is 2, so only B gets type 1.
        return if (position == items.lastIndex) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<String> {
        return VitrineBreadcrumbHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_breadcrumb, parent, false),
            viewType == 1
        )
    }
}
