/*
 * Renders a list of models as cards with a thumbnail, a name and a cost badge. Each holder sets
 * its whole-card click once in init and sends the tapped model and its position to the base
 * adapter's item click listener. bind takes the badge's background, wording, icon and tint all
 * from the model's cost through the cardColor, text, icon and iconTint helpers. So all parts of
 * the badge follow the same cost value, and a new cost kind needs each helper to handle it.
 */
package galnenor.feature.aida.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.feature.aida.R
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.domain.models.AidaModelCost
import galnenor.feature.aida.ui.cardColor
import galnenor.feature.aida.ui.icon
import galnenor.feature.aida.ui.iconTint
import galnenor.feature.aida.ui.text

class AidaModelsAdapter : GalnenorDiffUtilAdapter<AidaModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AidaModelViewHolder {
        return AidaModelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_aida_model,
                parent,
                false
            )
        )
    }

    inner class AidaModelViewHolder(
        itemView: View
    ) : GalnenorViewHolder<AidaModel>(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.aidaModelItemImageView)
        private val label: TextView = itemView.findViewById(R.id.aidaModelItemName)
        private val costIcon: ImageView = itemView.findViewById(R.id.aidaModelCostIcon)
        private val costText: TextView = itemView.findViewById(R.id.aidaModelCostText)
        private val costCard: MaterialCardView = itemView.findViewById(R.id.aidaModelCostContainer)

        init {
            itemView.setOnSafeClickListener {
                // A null position, or a listener not of the typed interface, makes the tap do
                // nothing.
                safeLayoutPosition?.let { position ->
                    (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<AidaModel>)
                        ?.onItemClick(items[position], position)
                }
            }
        }

        override fun bind(item: AidaModel) {
            // The thumbnail is decoded at 300 by 300 pixels and center-cropped, with the square
            // placeholder shown until it loads.
            Picasso
                .get()
                .load(item.thumbnail)
                .resize(300, 300)
                .placeholder(R.drawable.im_placeholder_square)
                .centerCrop()
                .into(image)

            label.text = item.name
            // getColorFromResources resolves the value from cardColor() with this item's context,
            // so the badge background follows the cost.
            costCard.setCardBackgroundColor(
                itemView.context.getColorFromResources(
                    item.cost.cardColor()
                )
            )

            // The icon is hidden for Free cost and shown for any other cost, whether or not icon()
            // returns a value.
            costIcon.visibleIf(condition = item.cost !is AidaModelCost.Free)
            costText.text = item.cost.text(itemView.context)
            // When icon() returns null, the icon view keeps the image and tint from the model it
            // showed before, because holders are reused.
            item.cost.icon()?.let { iconInt ->
                costIcon.setImageResource(iconInt)
                // setColorFilter with a plain color tints the icon with source-atop blending.
                costIcon.setColorFilter(
                    itemView.context.getColorFromResources(
                        item.cost.iconTint()
                    )
                )
            }
        }

    }
}
