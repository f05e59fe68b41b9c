/*
 * Shows quote categories as colored chips. An online category shows its own name, and any other
 * category shows the saved-quotes label. A checked chip uses the success colors and an unchecked
 * chip uses the highlight colors. Both are read from the current theme. A row click sends the
 * category and its position to the item click listener, if one of the matching type is set.
 */
package galnenor.design.ui.screens.text.quotes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.domain.quote.QuoteCategory

class QuoteCategoryAdapter() : GalnenorDiffUtilAdapter<QuoteCategory>() {
    inner class QuoteCategoryHolder(itemView: View) : GalnenorViewHolder<QuoteCategory>(itemView) {

        private val cardView: CardView = itemView.findViewById(R.id.categoryChipCard)
        private val textView: TextView = itemView.findViewById(R.id.categoryChipText)

        /**
         * The listener cast is checked once per holder, so holders built before a matching
         * listener is set never report clicks.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<QuoteCategory>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    this.safeLayoutPosition?.toInt()?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        /**
         * Only QuoteOnlineCategory has a name here; every other QuoteCategory falls back to the
         * saved_quotes string.
         */
        override fun bind(item: QuoteCategory) {
            textView.text =
                if (item is QuoteCategory.QuoteOnlineCategory) item.name else
                    itemView.context.getString(R.string.saved_quotes)
            // Background and text color are set in both branches, so a recycled chip never keeps
            // the colors of its previous item.
            if (!item.isChecked) {
                cardView.setCardBackgroundColor(
                    itemView.context.getThemeColor(
                        R.attr.shapesColorHighLight
                    )
                )
                textView.setTextColor(
                    itemView.context.getThemeColor(
                        R.attr.colorOnShapeHighLight
                    )
                )
            } else {
                cardView.setCardBackgroundColor(
                    itemView.context.getThemeColor(
                        R.attr.success
                    )
                )
                textView.setTextColor(
                    itemView.context.getThemeColor(
                        R.attr.onSuccess
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<QuoteCategory> {
        // The adapter has a single row type, so viewType is ignored.
        return QuoteCategoryHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_online_gallery_category,
                parent,
                false,
            )
        )
    }

}
