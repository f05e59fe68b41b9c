/*
 * Lists backup choices as radio-button rows, one per type, with the checked state taken from each
 * item's isSelected. The holder wires a tap on the surrounding frame, not on the radio button, to
 * a plain item-click listener and passes the item at the tapped position. bind rewrites both the
 * text and the checked state each time, so a recycled row never keeps an earlier item's selection.
 */
package galnenor.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import java.util.Objects
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.settings.R
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel.BackupViewModelState

class BackupFileCheckboxAdapter : GalnenorDiffUtilAdapter<BackupViewModelState.File>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.context).inflate(R.layout.item_backup_checkbox, parent, false)
            )!!
        )
    }

    inner class FileViewHolder(itemView: View) : GalnenorViewHolder<BackupViewModelState.File>(itemView) {
        override fun bind(item: BackupViewModelState.File) {
            // The label comes from the item's type, not from a file name.
            radioButton.text = itemView.context.resources.getString(item.type.stringRes)
            radioButton.isChecked = item.isSelected
        }

        private val radioButton: RadioButton
        private val frameLayout: FrameLayout

        init {
            radioButton = itemView.findViewById(R.id.backupRadioButton)!!
            frameLayout = itemView.findViewById(R.id.selectableBackupFrameLayout)!!
            // Only a RecyclerViewItemClickListener present when the holder is built gets wired;
            // otherwise the row has no tap handler.
            if (itemClickListener is RecyclerViewItemClick.RecyclerViewItemClickListener<*>) {
                val listener = (itemClickListener as RecyclerViewItemClick.RecyclerViewItemClickListener<BackupViewModelState.File>)
                frameLayout.setOnSafeClickListener { getSafeLayoutPosition()?.let { listener.onItemClick(items[it], it) } }
            }
        }
    }
}
