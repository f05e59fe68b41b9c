/*
 * Lists vitrine entries as either photo thumbnails or named directories. getItemViewType maps
 * VitrinePhotoFile to 0 and VitrinePhotoDirectory to 1, and onCreateViewHolder inflates the
 * matching holder, turning any non-zero type into a directory holder. Both holders wire the click
 * listener when they are built and report the clicked VitrinePhoto with its position.
 */
package galnenor.design.ui.screens.shared.vitrine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.design.R
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhoto
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhotoDirectory
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhotoFile

class VitrinePhotoAdapter :
    GalnenorDiffUtilAdapter<VitrinePhoto>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalnenorViewHolder<VitrinePhoto> {
        return when (viewType) {
            0 -> VitrinePhotoItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_photo, parent, false))
            else -> VitrinePhotoDirectoryItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vitrine_directory, parent, false))
        }
    }


    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // There is no else branch, so this when compiles only while these two types cover every
        // VitrinePhoto. A new subtype needs a branch here and a holder in onCreateViewHolder.
        return when (item) {
            is VitrinePhotoFile -> 0
            is VitrinePhotoDirectory -> 1
        }
    }

    inner class VitrinePhotoDirectoryItemHolder(itemView: View) : GalnenorViewHolder<VitrinePhoto>(itemView) {
        private val name = itemView.findViewById<TextView>(R.id.albumName)

        /**
         * For directories the whole row takes clicks; a click while safeLayoutPosition is null is
         * ignored.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<VitrinePhoto>)?.let { listener ->
                itemView.setOnSafeClickListener {
                    safeLayoutPosition?.let {
                        listener.onItemClick(items[it], it)
                    }
                }
            }
        }

        override fun bind(item: VitrinePhoto) {
            // The 0/1 type mapping should deliver only directories here; any other item leaves the
            // row's text unchanged.
            if (item !is VitrinePhotoDirectory) return
            name.text = item.name
        }

    }

    inner class VitrinePhotoItemHolder(itemView: View) : GalnenorViewHolder<VitrinePhoto>(itemView) {

        private val photo = itemView.findViewById<ImageView>(R.id.photoThumbnail)

        /**
         * Only the thumbnail ImageView takes clicks, so taps elsewhere in a photo row do nothing.
         */
        init {
            (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<VitrinePhoto>)?.let { listener ->
                photo.setOnSafeClickListener {
                    safeLayoutPosition?.let {
                        listener.onItemClick(items[it], it)
                    }
                }
            }
        }

        override fun bind(item: VitrinePhoto) {
            if (item !is VitrinePhotoFile) return
            // fit waits until the ImageView is measured and resizes the image to its bounds, then
            // centerCrop fills those bounds and crops the overflow. The placeholder shows until
            // the load finishes.
            Picasso.get().load(item.uri).placeholder(R.drawable.im_placeholder_square).fit()
                .centerCrop().into(photo)
        }

    }
}
