/*
 * Shows a list of ShapeInfo entries in rows inflated from item_shape, each drawing its shape type
 * and draw type in a ShapeLayerView. The tint shows whether the entry is active. Tapping a row
 * passes the tapped item and its position to the adapter's click listener.
 */
package galnenor.design.ui.screens.sticker.shape.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.layers.shape.ShapeLayerView
import galnenor.design.ui.screens.sticker.shape.ShapeInfo

internal class ShapesAdapter :
    GalnenorDiffUtilAdapter<ShapeInfo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<ShapeInfo> =
        ShapesAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shape, parent, false))

    inner class ShapesAdapterHolder(itemView: View) : GalnenorViewHolder<ShapeInfo>(itemView) {

        private val shapeView: ShapeLayerView = itemView.findViewById(R.id.shapeView)

        // The listener is read only once, when the holder is created, so holders built before a
        // matching RecyclerViewItemClickListener is set never report clicks.
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<ShapeInfo>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    // A null position, such as for a row being removed, drops the click instead of
                    // indexing items.
                    this@ShapesAdapterHolder.safeLayoutPosition?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: ShapeInfo) {
            shapeView.layerShape = item.shapeType
            shapeView.shapeDrawType = item.drawType
            // Active entries use the theme's colorSecondary and others use colorOnSurface. The
            // tint is set only here, so it changes only when the row is bound again.
            shapeView.setColorLayer(
                if (item.isActive) itemView.context.getThemeColor(R.attr.colorSecondary)
                else itemView.context.getThemeColor(R.attr.colorOnSurface)
            )
        }
    }
}
