/*
 * Keeps one selected report reason across a list of radio buttons. The selection is stored as the
 * RadioButton view paired with its adapter position. Each holder's check listener moves that pair
 * when the user picks a row and unchecks the view stored before. bind points the pair at whichever
 * recycled holder now shows the selected position. checkedRadioButton reads the reason back
 * through the stored position.
 */
package galnenor.vitrine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductReportReason

class VitrineProductReportReasonAdapter : GalnenorDiffUtilAdapter<ProductReportReason>() {

    /**
     * Null when nothing is selected. The position, not the view, identifies the selection, because
     * views are reused for other rows.
     */
    private var _checkedRadioButton: Pair<RadioButton, Int>? = null

    /**
     * Gives null both when nothing is selected and when the stored position lies beyond the
     * current items.
     */
    val checkedRadioButton
        get() = _checkedRadioButton?.let { index -> items.getOrNull(index.second) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductsCategoryViewHolder {
        val binding = ProductsCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_vitrine_product_report,
                    parent,
                    false
                )
        )
        return binding
    }

    inner class ProductsCategoryViewHolder(itemView: View) :
        GalnenorViewHolder<ProductReportReason>(itemView) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.reportItemRadioButton)
        private var isBinding = false

        init {
            radioButton.setOnCheckedChangeListener { _, _ ->
                if (isBinding || layoutPosition < 0 || layoutPosition > items.lastIndex) return@setOnCheckedChangeListener

                _checkedRadioButton?.let {
                    val (radio, position) = it
                    if (position == layoutPosition) {
                        _checkedRadioButton = null
                        return@setOnCheckedChangeListener
                    }
                    // Example: with row 1 checked, checking row 3 unchecks row 1's view here. Row
                    // 1's listener then finds its own position stored and clears the pair, and
                    // this listener goes on to store row 3.
                    if (radio !== radioButton) radio.isChecked = false
                    _checkedRadioButton = radioButton to layoutPosition
                } ?: run {
                    _checkedRadioButton = radioButton to layoutPosition
                }
            }
        }

        override fun bind(item: ProductReportReason) {
            radioButton.text = item.name
            val checked = _checkedRadioButton?.second == layoutPosition
            if (checked) _checkedRadioButton = radioButton to layoutPosition
            // isBinding makes the listener return early, so restoring the check state during bind
            // cannot change the selection.
            isBinding = true
            radioButton.isChecked = checked
            isBinding = false
        }
    }
}
