/*
 * Shows design items in a RecyclerView, one inflated row per holder, with each row's text and icon
 * filled from the item's resource ids when it is bound. Click handling is set up once, when a
 * holder is built, from the adapter's click listener and its items list.
 */
package galnenor.design.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.R
import galnenor.design.ui.tools.DesignItemModel

internal class DesignItemsAdapter : GalnenorDiffUtilAdapter<DesignItemModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): GalnenorViewHolder<DesignItemModel> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_design_items, parent, false)
        return DesignItemHolder(view)
    }

    inner class DesignItemHolder(view: View) : GalnenorViewHolder<DesignItemModel>(view) {
        private val title: TextView = view.findViewById(R.id.itemDesignText)
        private val icon: ImageView = view.findViewById(R.id.itemDesignIcon)

        /**
         * The listener is read only here, so one assigned to the adapter after a holder exists
         * does not reach that holder. If it is absent or not of this listener type, the row gets
         * no click handler at all.
         */
        init {
            val listener =
                itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<DesignItemModel>
            if (listener != null) {
                view.setOnClickListener {
                    // A click is forwarded only when a position comes back. That position indexes
                    // items, so the listener receives the item at the row's current place.
                    getSafeLayoutPosition(this)?.let { position ->
                        listener.onItemClick(items[position], position)
                    }
                }
            }
        }

        override fun bind(item: DesignItemModel) {
            item.apply {
                // name is treated as a string resource id and drawable as a drawable resource id,
                // and both are resolved through the row's context.
                title.text = itemView.context.resources.getString(name)
                icon.setImageResource(drawable)
            }
        }
    }
}
