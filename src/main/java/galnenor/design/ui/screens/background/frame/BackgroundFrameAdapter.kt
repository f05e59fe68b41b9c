/*
 * Shows a list of CanvasBoardSize entries as buttons. Each button is labelled "width : height" and
 * carries an icon for the shape, and taps are reported to a listener. The adapter inflates
 * item_aspect_ratio for each row. The holder fills in the text and icon, and wires up clicks when
 * it is created.
 */
package galnenor.design.ui.screens.background.frame

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.CanvasBoardSize

internal class BackgroundFrameAdapter : GalnenorDiffUtilAdapter<CanvasBoardSize>() {

    inner class BackgroundFrameAdapterHolder(itemView: View) :
        GalnenorViewHolder<CanvasBoardSize>(itemView) {
        val button: MaterialButton = itemView.findViewById(R.id.aspectButton)

        /**
         * The listener is captured once, when the holder is built. If it is not this typed
         * listener, the row gets no click handler at all.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<CanvasBoardSize>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // A null position skips the click. Otherwise the item is read from the
                    // adapter's current items at that position.
                    safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: CanvasBoardSize) {
            button.text = item.width.localized() + " : " + item.height.localized()
            button.setIconResource(
                when {
                    item.width > item.height -> R.drawable.ic_rectangle_horizontal
                    item.width < item.height -> R.drawable.ic_rectangle_vertical
                    else -> R.drawable.ic_square
                }
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<CanvasBoardSize> {
        return BackgroundFrameAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_aspect_ratio, parent, false))
    }
}
