/*
 * Lists the choices of one option input as rows and marks with an icon the row whose key equals
 * the key given at construction. onCreateViewHolder inflates a row for each holder, which wires
 * its click once in init. bind then fills the label, divider and icon for whatever Option is at
 * that position. A tap hands the Option and its position to the base adapter's itemClickListener,
 * and nothing here changes which row is marked.
 */
package galnenor.feature.aida.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.feature.aida.R
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

/**
 * selectedItem is a val with no setter, so marking a different row means building a new adapter.
 */
class AIdaModelOptionAdapter(
    private val selectedItem: String
) : GalnenorDiffUtilAdapter<AidaModelRequirementsInputs.Option>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AidaModelViewHolder {
        return AidaModelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_selector_option,
                parent,
                false
            )
        )
    }

    inner class AidaModelViewHolder(
        itemView: View
    ) : GalnenorViewHolder<AidaModelRequirementsInputs.Option>(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.optionSelectedIcon)
        private val divider: View = itemView.findViewById(R.id.optionDivider)
        private val label: TextView = itemView.findViewById(R.id.optionLabel)

        init {
            itemView.setOnSafeClickListener {
                // A null position skips the tap, and only a listener of the typed interface is
                // called, so any other listener type or none leaves the tap unhandled.
                safeLayoutPosition?.let { position ->
                    (itemClickListener as? RecyclerViewItemClick.RecyclerViewItemClickListener<AidaModelRequirementsInputs.Option>)
                        ?.onItemClick(items[position], position)
                }
            }
        }

        override fun bind(item: AidaModelRequirementsInputs.Option) {
            label.visible()
            label.text = item.label
            // The divider shows on every row but the last: with three items lastIndex is 2, so
            // positions 0 and 1 show it and 2 hides it; with no position it stays visible. It is
            // worked out only at bind, from the list size at that moment.
            safeLayoutPosition?.run {
                divider.visibleIf(condition = this < items.lastIndex)
            } ?: divider.visible()
            // The icon's visibility follows an exact string match between the option's key and
            // selectedItem.
            image.visibleIf(
                condition = selectedItem == item.key
            )
        }
    }
}
