/*
 * Lists gallery folders, with the selected folder shown in its own layout. An entry with a null
 * filename is drawn in a separate third layout. getItemViewType picks the layout from the filename
 * and activeItemPosition. changeSelectedItem moves the selection and calls notifyItemChanged on
 * the rows involved, so their view type is worked out again. Row clicks go to an optional
 * listener, and the caller decides whether to call changeSelectedItem.
 */
package com.ma.textgraphy.ui.gallery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.GalleryItem
import com.ma.textgraphy.ui.gallery.callback.OnItemClickListener
import com.squareup.picasso.Picasso

/**
 * Each view type maps to its own layout in onCreateViewHolder.
 */
private const val VIEW_TYPE_ACTIVE = 0
private const val VIEW_TYPE_DEFAULT = 1
private const val VIEW_TYPE_EXTERNAL = 2

class InAppGalleryDirsAdapter(
    var items: List<GalleryItem>
) : RecyclerView.Adapter<InAppGalleryDirsAdapter.GalleryViewHolder>() {

    /**
     * A value of -1 means no folder is selected.
     */
    var activeItemPosition: Int = -1
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Entries with a null filename can never become selected. For example, if position 2 is active
     * and 5 is chosen, both rows are notified: row 5 comes back as ACTIVE and row 2 as DEFAULT.
     */
    fun changeSelectedItem(position: Int) {
        if (items[position].filename == null)
            return
        val previousActiveItem = activeItemPosition
        activeItemPosition = position
        notifyItemChanged(position)
        // Skipped when nothing was selected before, because -1 is not a valid row.
        if (previousActiveItem >= 0)
            notifyItemChanged(previousActiveItem)
    }

    /**
     * The null-filename check comes first, so such an entry stays EXTERNAL even if
     * activeItemPosition points at it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].filename == null) {
            VIEW_TYPE_EXTERNAL
        } else if (activeItemPosition == position) {
            VIEW_TYPE_ACTIVE
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    inner class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The string is read once per holder. Its {COUNT} marker is filled in during bind.
         */
        private val imageCountString = itemView.context.resources.getString(R.string.photo_count)
        val imageView = itemView.findViewById<ImageView>(R.id.fileImage)!!
        val title = itemView.findViewById<TextView>(R.id.dirNameTv)!!
        val imageCount = itemView.findViewById<TextView>(R.id.dirFileCountTv)!!

        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(items[layoutPosition], layoutPosition)
            }
        }

        fun bind(galleryItem: GalleryItem) {
            // The row content is chosen by imagePath, while the layout is chosen by filename.
            galleryItem.imagePath?.let { path ->
                Picasso.get()
                    .load(path)
                    .resize(250, 250)
                    .onlyScaleDown()
                    .centerCrop()
                    .placeholder(R.drawable.lodsq)
                    .into(imageView)

                title.text = galleryItem.filename
                imageCount.visibility = View.VISIBLE
                // For example, with imagesCount 12, {COUNT} becomes "12".
                imageCount.text = imageCountString.replace("{COUNT}", galleryItem.imagesCount.toString())
            } ?: run {
                imageCount.visibility = View.GONE
                imageView.setImageResource(R.drawable.items_ic_collections_black_24dp)
                title.text = itemView.context.resources.getString(R.string.phone_gallery)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val holder = when (viewType) {
            VIEW_TYPE_ACTIVE -> GalleryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_in_app_gallery_dir_active, parent, false
                )
            )
            VIEW_TYPE_DEFAULT -> GalleryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_in_app_gallery_dir, parent, false
                )
            )
            VIEW_TYPE_EXTERNAL -> GalleryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_in_app_gallery_dir_external, parent, false
                )
            )
            else -> GalleryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_in_app_gallery_dir_active, parent, false
                )
            )
        }
        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(items[position])

    }
}
