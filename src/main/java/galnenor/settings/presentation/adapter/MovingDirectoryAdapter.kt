/*
 * Renders each directory of a directory move as a row in item_backup_file_move, the same layout
 * used for backup restoring. A row's name and icon tint come from movingDirectoryState.type, and
 * its status text and color come from movingState. Its progress bar compares progress against
 * allFiles. Rows are matched by directory type in MovingDirectoryDiffCallback.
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
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel

class MovingDirectoryAdapter :
    GalnenorDiffUtilAdapter<MoveNewDirectoryViewModel.State.MovingDirectoryUiState>() {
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

    inner class FileViewHolder(view: View) :
        GalnenorViewHolder<MoveNewDirectoryViewModel.State.MovingDirectoryUiState>(view) {
        private val fileIndicatorIcon: ImageView = itemView.findViewById(R.id.fileIndicatorIcon)
        private val directoryName: TextView = itemView.findViewById(R.id.directoryName)
        private val fileMoveStateTextView: TextView = itemView.findViewById(R.id.fileMoveStateTextView)
        private val fileMoveProgressBar: LinearProgressIndicator = itemView.findViewById(R.id.fileMoveProgressBar)

        override fun bind(item: MoveNewDirectoryViewModel.State.MovingDirectoryUiState) {
            // The tint is applied only for a non-null color resource and the name only for a
            // non-null name. Otherwise the recycled row keeps what an earlier bind set.
            item.movingDirectoryState.type.getColor()?.let {
                fileIndicatorIcon.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        it,
                    ),
                )
            }
            item.movingDirectoryState.type.getName(itemView.context)?.let {
                directoryName.text = it
            }
            // movingState supplies both the string resource and the theme color attribute, so text
            // and color always belong to the same state.
            fileMoveStateTextView.text =
                itemView.context.resources.getString(item.movingState.stringRes)
            fileMoveStateTextView.setTextColor(
                itemView.context.getThemeColor(
                    item.movingState.color,
                ),
            )
            // The bar is visible only in the Moving state; every other state hides it even if
            // progress is below allFiles.
            fileMoveProgressBar.visibleIf(item.movingState == MoveNewDirectoryViewModel.State.MovingDirectoryUiState.MovingState.Moving)

            // max first, so the progress is not clamped to the previous max
            fileMoveProgressBar.max = item.movingDirectoryState.allFiles
            fileMoveProgressBar.progress = item.movingDirectoryState.progress
            // With allFiles at 0 the max is 0 and no fraction can be drawn, so the bar animates
            // indeterminately. With allFiles 10 and progress 4 it fills to 40%.
            fileMoveProgressBar.isIndeterminate = item.movingDirectoryState.allFiles == 0
        }
    }
}
