/*
 * Lists photo albums with a cover thumbnail, name, photo count and a highlight for the selected
 * one. It mirrors the photo adapter: the base adapter owns the items list, and each holder binds
 * one PhoneAlbum in bind. A tap resolves the holder's current position against that list, then
 * calls the listener with the album and its position.
 */
package galnenor.design.ui.screens.shared.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.localized
import galnenor.design.R
import galnenor.design.ui.screens.shared.gallery.PhoneAlbum

class PhotoAlbumAdapter : GalnenorDiffUtilAdapter<PhoneAlbum>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<PhoneAlbum> {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
        return PhonePhotoHolder(layout)
    }

    inner class PhonePhotoHolder(
        itemView: View,
    ) : GalnenorViewHolder<PhoneAlbum>(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val imageView: ImageView = itemView.findViewById(R.id.albumThumbnail)
        private val title: TextView = itemView.findViewById(R.id.albumName)
        private val count: TextView = itemView.findViewById(R.id.albumPhotosCount)
        private val layout = itemView.findViewById<View>(R.id.albumItemLayout)

        /**
         * As with photos, the listener must already be set when the holder is created, or the row
         * stays unclickable.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PhoneAlbum>)?.also { listener ->
                itemView.setOnClickListener { onAlbumClick(this@PhotoAlbumAdapter, this@PhonePhotoHolder, listener, it) }
            }
        }

        private fun onAlbumClick(
            adapter: PhotoAlbumAdapter,
            holder: PhonePhotoHolder,
            listener: RecyclerViewItemClick.RecyclerViewItemClickListener<PhoneAlbum>,
            itemView: View,
        ) {
            with(adapter) { holder.safeLayoutPosition }?.also { position ->
                val item = adapter.items[position]
                listener.onItemClick(item, position)
            }
        }

        override fun bind(item: PhoneAlbum) {
            // The cover is the album's latestPhoto, cropped to 200x200.
            Picasso
                .get()
                .load(item.latestPhoto.uri)
                .resize(200, 200)
                .placeholder(R.drawable.im_placeholder_square)
                .centerCrop()
                .into(imageView)

            // Both branches set a color, so a recycled row never keeps the highlight of the album
            // it showed before.
            layout.setBackgroundColor(
                (if (item.isSelected) itemView.context.getThemeColor(R.attr.activeItemBackground) else itemView.context.getThemeColor(R.attr.backgroundColor)),
            )
            title.text = item.name
            // photos_count is a format string; it receives the result of localized(true) on
            // item.photos.
            count.text = itemView.context.getString(R.string.photos_count, item.photos.localized(true))
        }
    }
}
