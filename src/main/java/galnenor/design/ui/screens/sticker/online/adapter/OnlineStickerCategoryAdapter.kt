/*
 * Shows photo categories as chips in a RecyclerView with a single view type, building on
 * GalnenorDiffUtilAdapter for the items list and the click listener. Each holder wires click
 * forwarding once, at creation, and looks up the entry by its position when the click happens.
 * bind writes the category name and colors the chip according to the category's isChecked flag.
 */
package galnenor.design.ui.screens.sticker.online.adapter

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
import galnenor.design.domain.OnlinePhotoCategory

class OnlineStickerCategoryAdapter :
    GalnenorDiffUtilAdapter<OnlinePhotoCategory>() {

    /**
     * There is only one layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<OnlinePhotoCategory> {
        return OnlineGalleryCategoryHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_online_gallery_category,
                parent,
                false
            )
        )
    }

    inner class OnlineGalleryCategoryHolder(itemView: View) : GalnenorViewHolder<OnlinePhotoCategory>(itemView) {
        private val cardView: CardView = itemView.findViewById(R.id.categoryChipCard)
        private val textView: TextView = itemView.findViewById(R.id.categoryChipText)

        /**
         * The handler is attached only when the adapter's listener is a
         * RecyclerViewItemClickListener; a click with no layout position is dropped.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<OnlinePhotoCategory>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    this@OnlineGalleryCategoryHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: OnlinePhotoCategory) {
            textView.text = item.name
            // Each branch sets both the card and the text color, so a recycled chip never keeps
            // the colors of the other state: unchecked chips use the highlight shape colors, and
            // checked chips use the success colors.
            if (!item.isChecked) {
                cardView.setCardBackgroundColor(itemView.context.getThemeColor(R.attr.shapesColorHighLight))
                textView.setTextColor(itemView.context.getThemeColor(R.attr.colorOnShapeHighLight))
            } else {
                cardView.setCardBackgroundColor(itemView.context.getThemeColor(R.attr.success))
                textView.setTextColor(itemView.context.getThemeColor(R.attr.onSuccess))
            }
        }
    }

}
