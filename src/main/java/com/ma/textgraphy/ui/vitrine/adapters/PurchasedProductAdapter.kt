/*
 * Lists purchases as rows with the product photo, title and purchase date, each bound by index
 * from the constructor list. Tapping a row passes its position and its Purchase to the listener
 * set through setOnItemClickListener; while no listener is set, taps do nothing.
 */
package com.ma.textgraphy.ui.vitrine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.Purchase
import com.squareup.picasso.Picasso

class PurchasedProductAdapter(
    private val purchases: List<Purchase>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, purchase: Purchase)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_purchase, parent, false)
        return PurchaseViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only PurchaseViewHolder is ever created, so this is the only branch that binds a row.
        when (viewHolder) {
            is PurchaseViewHolder -> {
                viewHolder.bind(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return purchases.size
    }

    inner class PurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.productPhoto)
        private val title: TextView = itemView.findViewById(R.id.productName)
        private val date: TextView = itemView.findViewById(R.id.date)

        fun bind(position: Int) {
            val purchase = purchases[position]

            Picasso.get().load(purchase.product.photo).placeholder(R.drawable.lodsq).into(imageView)
            title.text = purchase.product.title
            date.text = purchase.date

            // The listener field is read on each tap, so a listener set after binding still gets
            // clicks. The position passed is the one captured when the row was bound.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position, purchase)
            }
        }

    }
}
