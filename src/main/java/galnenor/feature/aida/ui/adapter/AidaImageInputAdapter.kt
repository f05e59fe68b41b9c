/*
 * Shows the photos added as inputs as square thumbnails, each with a remove icon. Only the remove
 * icon reacts to taps: it hands the photo and its position to the base adapter's item click
 * listener, which decides what removal does. bind only loads the image, so the thumbnail is all
 * that changes when a holder is reused for another photo.
 */
package galnenor.feature.aida.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.feature.aida.R
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

class AidaImageInputAdapter :
    GalnenorDiffUtilAdapter<AidaModelRequirementsInputs.Photo>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AidaModelViewHolder {
        return AidaModelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_aida_added_image,
                parent,
                false
            )
        )
    }

    inner class AidaModelViewHolder(
        itemView: View
    ) : GalnenorViewHolder<AidaModelRequirementsInputs.Photo>(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.aidaModelItemImageView)
        private val removeIcon: ImageView = itemView.findViewById(R.id.removeAidaImageInput)

        init {
            // Tapping the thumbnail does nothing. A null position, or a listener not of the typed
            // interface, drops the tap.
            removeIcon.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<AidaModelRequirementsInputs.Photo>)
                        ?.onItemClick(items[position], position)
                }
            }
        }

        override fun bind(
            item: AidaModelRequirementsInputs.Photo
        ) {
            // The image is decoded at 300 by 300 pixels and center-cropped to fill that square,
            // with the placeholder shown until loading ends; Picasso.get() returns the shared
            // instance.
            Picasso
                .get()
                .load(item.uri)
                .resize(300, 300)
                .placeholder(R.drawable.im_placeholder_square)
                .centerCrop()
                .into(image)
        }

    }
}
