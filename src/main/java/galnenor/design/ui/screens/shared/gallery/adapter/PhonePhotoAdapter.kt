/*
 * Shows device photos as a grid of square thumbnails and reports taps on them. The base adapter
 * holds the items list. Each holder inflates item_gallery_photo and loads its PhonePhoto's uri
 * through Picasso in bind. On a tap it looks up its current position in that list and passes the
 * item and position to the listener.
 */
package galnenor.design.ui.screens.shared.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.R
import galnenor.design.ui.screens.shared.gallery.PhonePhoto

class PhonePhotoAdapter : GalnenorDiffUtilAdapter<PhonePhoto>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GalnenorViewHolder<PhonePhoto> {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_photo, parent, false)
        return PhonePhotoHolder(layout)
    }

    inner class PhonePhotoHolder(
        itemView: View,
    ) : GalnenorViewHolder<PhonePhoto>(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.photoThumbnail)

        /**
         * The listener is read once, when the holder is created; if it is not a
         * RecyclerViewItemClickListener at that moment, this row never gets a click handler.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<PhonePhoto>)?.also { listener ->
                itemView.setOnClickListener { onPhotoClick(this@PhonePhotoAdapter, this@PhonePhotoHolder, listener, it) }
            }
        }

        private fun onPhotoClick(adapter: PhonePhotoAdapter, holder: PhonePhotoHolder, listener: RecyclerViewItemClick.RecyclerViewItemClickListener<PhonePhoto>, itemView: View){
            // Resolved in the adapter's scope; a null position drops the tap, so items is only
            // indexed with a position it returned.
            with(adapter) { holder.safeLayoutPosition }?.also { position ->
                val item = adapter.items[position]
                listener.onItemClick(item, position)
            }
        }

        override fun bind(item: PhonePhoto) {
            // Picasso's centerCrop needs the 250x250 resize target; the placeholder shows until
            // the image loads.
            Picasso.get()
                .load(item.uri)
                .resize(250,250)
                .placeholder(R.drawable.im_placeholder_square)
                .centerCrop()
                .into(imageView)
        }
    }
}
