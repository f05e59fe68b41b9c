/*
 * Binds the backup files being restored into rows of the item_backup_file_move layout, one holder
 * per file. Each row shows the file type's name and tint, and a status text that switches from
 * restoring to moved once item.isRestored is true. The row's progress bar is tied to the file not
 * yet being restored. Item storage and diffing come from GalnenorDiffUtilAdapter.
 */
package galnenor.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.progressindicator.LinearProgressIndicator

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.visibleIf
import galnenor.settings.R
import galnenor.settings.presentation.getColor
import galnenor.settings.presentation.getName
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel

class BackupFilesRestoringAdapter :
    GalnenorDiffUtilAdapter<RestoreBackupFileViewModel.BackupViewModelState.File>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FileViewHolder {
        val view =
            LayoutInflater.from(
                parent.context,
            ).inflate(R.layout.item_backup_file_move, parent, false)
        return FileViewHolder(view)
    }

    /**
     * Looks up its four views once, at construction, so bind only rewrites their content.
     */
    inner class FileViewHolder(view: View) :
        GalnenorViewHolder<RestoreBackupFileViewModel.BackupViewModelState.File>(view) {
        private val icon: ImageView = itemView.findViewById(R.id.fileIndicatorIcon)
        private val directoryName: TextView = itemView.findViewById(R.id.directoryName)
        private val directoryState: TextView = itemView.findViewById(R.id.fileMoveStateTextView)
        private val progressBar: LinearProgressIndicator = itemView.findViewById(R.id.fileMoveProgressBar)

        override fun bind(item: RestoreBackupFileViewModel.BackupViewModelState.File) {
            directoryName.text = item.type.getName(itemView.context)
            // getColor gives a color resource id, which is resolved here to a color. When it is
            // null no filter is set, so a recycled row keeps the tint from its previous bind.
            item.type.getColor()?.let {
                icon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        it,
                    ),
                )
            }

            // Status text and text color follow the same flag. Restored gives moved in the success
            // color; otherwise the row shows restoring in colorOnPrimary.
            directoryState.text =
                itemView.context.resources.getString(if (item.isRestored) R.string.moved else R.string.restoring)
            directoryState.setTextColor(
                itemView.context.getThemeColor(
                    if (item.isRestored) {
                        R.attr.success
                    } else {
                        R.attr.colorOnPrimary
                    },
                ),
            )
            progressBar.visibleIf(item.isRestored.not())
        }
    }
}
