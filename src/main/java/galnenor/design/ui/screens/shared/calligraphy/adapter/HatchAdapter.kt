/*
 * Shows hatch layers in a list, one card per layer. Each card is tinted with a highlight theme
 * colour when its layer is selected and with the primary colour otherwise. Each holder wires its
 * click handlers once, at creation, and only when the adapter's click listener is the nested kind.
 * In that case a tap on the card reports an item click and a tap on the remove icon reports a
 * nested click, both with the layer and its position. Binding only sets text and colour, so a
 * change in selection shows on a card only when that card is bound again.
 */
package galnenor.design.ui.screens.shared.calligraphy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.screens.shared.calligraphy.HatchLayer

class HatchAdapter : GalnenorDiffUtilAdapter<HatchLayer>() {

    inner class HatchAdapterHolder(itemView: View) : GalnenorViewHolder<HatchLayer>(itemView) {

        private val cardView: CardView
        private val layerText: TextView
        private val removeLayer: View

        /**
         * The views are looked up once here, so bind does no lookups when a holder is reused.
         */
        init {
            cardView = itemView.findViewById(R.id.hatchCardView)
            layerText = itemView.findViewById(R.id.itemLayerName)
            removeLayer = itemView.findViewById(R.id.removeIcon)

            (itemClickListener as? RecyclerViewItemClick.RecyclerViewNestedItemClickListener<HatchLayer>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    handleItemClick(listener, this@HatchAdapter, this@HatchAdapterHolder, it)
                }
                removeLayer.setOnSafeClickListener {
                    handleNestedItemClick(listener, this@HatchAdapter, this@HatchAdapterHolder, it)
                }
            }
        }

        private inline fun handleNestedItemClick(
            listener: RecyclerViewItemClick.RecyclerViewNestedItemClickListener<HatchLayer>,
            adapt: HatchAdapter,
            hold: HatchAdapterHolder,
            view: View
        ) {
            listener.onNestedItemClick(adapt.items[hold.layoutPosition], hold.layoutPosition)
        }

        private inline fun handleItemClick(
            listener: RecyclerViewItemClick.RecyclerViewNestedItemClickListener<HatchLayer>,
            adapt: HatchAdapter,
            hold: HatchAdapterHolder,
            view: View
        ) {
            // The position comes from safeLayoutPosition; when that yields null the tap is dropped
            // instead of indexing into items.
            with(adapt) { hold.safeLayoutPosition }?.let { pos ->
                listener.onItemClick(adapt.items[pos], pos)
            }
        }

        override fun bind(item: HatchLayer) {
            layerText.text = item.id.localized()
            cardView.setCardBackgroundColor(
                itemView.context.getThemeColor(
                    if (item.isSelected) R.attr.shapesColorHighLight
                    else R.attr.colorPrimary
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<HatchLayer> {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed only so layout params are taken from it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hatch_layer, parent, false)
        return HatchAdapterHolder(view)
    }
}
