/*
 * Lists the files of one storage group as radio-button rows showing the file type's name, its
 * selection, and either its size or a calculating hint. A tap on the row or on its selectable
 * frame goes through the row's click listener to a RecyclerViewItemClickListener, which receives
 * the file and its position. StorageManageAdapter creates one instance per group card and sets
 * that listener before attaching it.
 */
package galnenor.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.settings.R
import galnenor.settings.presentation.toSizeInfoText
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles

class StorageManageFileAdapter : GalnenorDiffUtilAdapter<ManageStorageFiles.File>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FileViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_storage_manage_radio_button, parent, false)
        return FileViewHolder(item)
    }

    inner class FileViewHolder(view: View) :
        GalnenorViewHolder<ManageStorageFiles.File>(view) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.storageRadioButton)
        private val text: TextView = itemView.findViewById(R.id.storageSizeText)
        private val view: View = itemView.findViewById(R.id.selectableFrameLayout)

        init {
            // Only a plain RecyclerViewItemClickListener is wired. It is read once at
            // construction, so a listener set later has no effect on existing holders.
            itemClickListener?.let { listener ->
                if (listener is RecyclerViewItemClick.RecyclerViewItemClickListener) {
                    itemView.setOnSafeClickListener {
                        val pos = getSafeLayoutPosition(this)
                        pos?.let { listener.onItemClick(items[it], it) }
                    }
                }
            }
            // The frame forwards its taps to itemView, so both paths run the same listener.
            // callOnClick does nothing when no listener was set.
            this.view.setOnSafeClickListener {
                itemView.callOnClick()
            }
        }

        override fun bind(item: ManageStorageFiles.File) {
            radioButton.text = itemView.context.resources.getString(item.type.stringId)
            radioButton.isChecked = item.isSelected
            // Text and color are chosen from the same sizeState. Calculated shows the formatted
            // size in colorOnPrimary, and Calculating shows the calculating string in the success
            // color.
            text.text =
                when (item.sizeState) {
                    is ManageStorageFiles.FileSizeState.Calculated -> {
                        item.sizeState.size.toSizeInfoText(itemView.context)
                    }

                    ManageStorageFiles.FileSizeState.Calculating -> {
                        itemView.context.getString(R.string.calculating_storage_size)
                    }
                }
            text.setTextColor(
                when (item.sizeState) {
                    is ManageStorageFiles.FileSizeState.Calculated -> {
                        itemView.context.getThemeColor(R.attr.colorOnPrimary)
                    }

                    ManageStorageFiles.FileSizeState.Calculating -> itemView.context.getThemeColor(R.attr.success)
                },
            )
        }
    }
}
