/*
 * Shows backup files as rows with a name and a size, and reports row taps and delete taps to a
 * removable-item listener. Each holder resolves its views and wires both click handlers once in
 * init; bind then only refreshes the two texts. Both handlers look up the tapped item in items by
 * its current layout position.
 */
package galnenor.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Objects
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.settings.R
import galnenor.settings.presentation.toSizeInfoText
import galnenor.settings.presentation.viewmodel.BackupListViewModel.BackupViewModelState

class BackupFileAdapter : GalnenorDiffUtilAdapter<BackupViewModelState.File>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.context).inflate(R.layout.item_backup, parent, false)
            )!!
        )
    }

    inner class FileViewHolder(itemView: View) : GalnenorViewHolder<BackupViewModelState.File>(itemView) {
        override fun bind(item: BackupViewModelState.File) {
            filename.text = item.name
            fileSize.text = item.size.toSizeInfoText(itemView.context)
        }

        private val filename: TextView
        private val fileSize: TextView
        private val deleteButton: CircularIconButton

        init {
            // Each !! throws if item_backup lacks the id, so the layout and these ids must change
            // together.
            filename = itemView.findViewById(R.id.backupFilename)!!
            fileSize = itemView.findViewById(R.id.fileSizeText)!!
            deleteButton = itemView.findViewById(R.id.itemRemoveBackup)!!
            // The listener is checked and captured when the holder is built. If it is not the
            // removable kind, or is assigned after holders exist, those holders react to no taps.
            if (itemClickListener is RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<*>) {
                val listener = (itemClickListener as RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<BackupViewModelState.File>)
                // When getSafeLayoutPosition returns null, the tap is dropped.
                itemView.setOnSafeClickListener { getSafeLayoutPosition()?.let { listener.onItemClick(items[it], it) } }
                deleteButton.setOnSafeClickListener { getSafeLayoutPosition()?.let { listener.onItemRemoveClick(items[it], it) } }
            }
        }
    }
}
