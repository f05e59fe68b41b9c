/*
 * Shows a fixed list of ProductListTitle entries as rows, each with a text label and an icon
 * loaded from the title's icon value with Picasso and tinted with the accent color once it loads.
 * Row clicks go to one optional OnItemClickListener, which is passed the row position and the
 * matching title.
 */
package com.ma.textgraphy.ui.vitrine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Application
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.ProductListTitle
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class VitrineTitlesAdapter(private val titles: List<ProductListTitle>) : RecyclerView.Adapter<VitrineTitlesAdapter.ItemViewHolder>() {
    /**
     * Read when a click happens, not when a holder is created, so a listener set after rows are
     * bound still receives clicks; while it is null, clicks do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, title: ProductListTitle?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_title, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val title = titles[position]
        holder.title.text = title.title
        // When icon is null, no image load is started for this row.
        if (title.icon != null) {
            Picasso.get().load(title.icon).into(holder.icon, object : Callback {
                override fun onSuccess() {
                    // The tint is applied only after Picasso reports a successful load, and only
                    // if the app-wide context is set; a failed load leaves the view untinted.
                    if (Application.context != null)
                        holder.icon.setColorFilter(ContextCompat.getColor(Application.context!!, R.color.colorAccent))
                }

                override fun onError(e: Exception?) {
                    // do nothing
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    inner class ItemViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)

        init {
            // layoutPosition is read at click time, so the position and the title taken from
            // titles both match the row's current place in the list.
            viewItem.setOnClickListener { if (onItemClickListener != null) onItemClickListener!!.onItemClick(layoutPosition, titles[layoutPosition]) }
        }
    }

}
