/*
 * Lists report reasons as radio buttons, with at most one checked across the whole list. The
 * button and position of the choice live in one shared field. bind restores each row's check state
 * from that field, and each holder's change listener updates it.
 */
package galnenor.art.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import galnenor.art.R
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.domain.model.ReportReason

internal class ReportReasonAdapter : GalnenorDiffUtilAdapter<ReportReason>() {
    private var _checkedRadioButton: Pair<RadioButton, Int>? = null
    /**
     * Returns null when nothing is chosen or when the stored position is past the end of items.
     */
    val checkedRadioButton: ReportReason? get() = _checkedRadioButton?.let { items.getOrNull(it.second) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsCategoryViewHolder {
        return ProductsCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_art_report, parent, false)
        )
    }

    inner class ProductsCategoryViewHolder(itemView: View) : GalnenorViewHolder<ReportReason>(itemView) {
        private val radioButton = itemView.findViewById<RadioButton>(R.id.reportItemRadioButton)
        private var isBinding = false

        override fun bind(item: ReportReason) {
            radioButton.text = item.label
            val checked = _checkedRadioButton?.second == layoutPosition
            // A recycled holder may now show the chosen row, so its button replaces the stored
            // one.
            if (checked) _checkedRadioButton = radioButton to layoutPosition
            // Setting isChecked fires the change listener, and this flag makes the listener ignore
            // that programmatic change.
            isBinding = true
            radioButton.isChecked = checked
            isBinding = false
        }

        init {
            // Keeps a single radio button checked across the list
            radioButton.setOnCheckedChangeListener { _, _ ->
                val pos = layoutPosition
                if (!isBinding && pos in 0..items.lastIndex) {
                    val checked = _checkedRadioButton
                    if (checked != null) {
                        val (button, previousPos) = checked
                        // Reached through the uncheck below. Say reason 2 is chosen and row 5 is
                        // tapped. Unchecking button 2 runs this listener at position 2, which
                        // clears the choice. Back in row 5's listener, the new choice is then
                        // stored.
                        if (previousPos == pos) {
                            _checkedRadioButton = null
                            return@setOnCheckedChangeListener
                        }
                        // If the stored button is this very view, the holder was recycled, and
                        // unchecking it would undo the tap.
                        if (button !== radioButton) button.isChecked = false
                    }
                    _checkedRadioButton = radioButton to layoutPosition
                }
            }
        }
    }
}
