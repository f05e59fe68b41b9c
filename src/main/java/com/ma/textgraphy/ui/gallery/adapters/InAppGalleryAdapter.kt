/*
 * Shows gallery images as thumbnails and passes row clicks to an optional listener, along with the
 * clicked item and its position. Picasso loads each thumbnail, shrinking it to at most 250 by 250
 * and center-cropping it.
 */
package com.ma.textgraphy.ui.gallery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.GalleryItem
import com.ma.textgraphy.ui.gallery.callback.OnItemClickListener
import com.squareup.picasso.Picasso

class InAppGalleryAdapter(
    var items: List<GalleryItem>
) : RecyclerView.Adapter<InAppGalleryAdapter.GalleryViewHolder>() {

    /**
     * When this is null, clicks on rows do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * The holder and bind are open, so a subclass can change how a row is drawn.
     */
    open inner class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.fileImage)!!

        init {
            itemView.setOnClickListener {
                // layoutPosition is read when the click happens, so it matches the row's current
                // place in items.
                onItemClickListener?.onClick(items[layoutPosition], layoutPosition)
            }
        }

        open fun bind(galleryItem: GalleryItem) {
            // If imagePath is null, no load is started and the ImageView is left as it was.
            galleryItem.imagePath?.let { imgPath ->
                Picasso.get()
                    .load(imgPath)
                    .resize(250, 250)
                    .onlyScaleDown()
                    .centerCrop()
                    .placeholder(R.drawable.lodsq)
                    .into(imageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_in_app_gallery_image, parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
