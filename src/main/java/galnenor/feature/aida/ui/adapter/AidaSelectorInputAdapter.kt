/*
 * Lists a model's selector inputs, each row showing the selector's title and the label of its
 * chosen option. Taps on the card view inside a row go to the base adapter's item click listener
 * with the selector and its position. bind only writes text, so a row shows a new choice only
 * after it is bound again with the updated Selector.
 */
package galnenor.feature.aida.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.feature.aida.R
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

class AidaSelectorInputAdapter :
    GalnenorDiffUtilAdapter<AidaModelRequirementsInputs.Selector>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AidaModelViewHolder {
        return AidaModelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_aida_selector,
                parent,
                false
            )
        )
    }

    inner class AidaModelViewHolder(
        itemView: View
    ) : GalnenorViewHolder<AidaModelRequirementsInputs.Selector>(itemView) {
        private val card: View = itemView.findViewById(R.id.aidaSelectorCard)
        private val text: TextView = itemView.findViewById(R.id.aidaSelectorLabel)
        private val optionText: TextView = itemView.findViewById(R.id.aidaSelectorOptionLabel)

        init {
            // Only the card view is clickable. A null position, or a listener of another type,
            // drops the tap.
            card.setOnSafeClickListener {
                safeLayoutPosition?.let { position ->
                    (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<AidaModelRequirementsInputs.Selector>)
                        ?.onItemClick(items[position], position)
                }
            }
        }

        override fun bind(
            item: AidaModelRequirementsInputs.Selector
        ) {
            // The title gets a trailing colon, so a title of Size shows as Size:.
            text.text = item.title.plus(":")
            // With no selected option the text is set to null, which a TextView shows as empty;
            // this clears any label left from an earlier bind.
            optionText.text = item.selectedItem?.label
        }

    }
}
