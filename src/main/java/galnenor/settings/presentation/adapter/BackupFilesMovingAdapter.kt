/*
 * Shows the progress of moving each directory type as a tinted icon, the directory label, a state
 * text and a progress bar. bind derives every visual from the item's type and isEnded; the holder
 * only resolves views in init and wires no clicks. Unfinished rows show backing_up in the theme's
 * colorOnPrimary with the bar visible. Finished rows show moved in the success colour with the bar
 * hidden.
 */
package galnenor.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Objects
import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.visibleIf
import galnenor.settings.R
import galnenor.settings.presentation.getColor
import galnenor.settings.presentation.getName
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel.BackupViewModelState

class BackupFilesMovingAdapter : GalnenorDiffUtilAdapter<BackupViewModelState.MovingFile>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.context).inflate(R.layout.item_backup_file_move, parent, false)
            )!!
        )
    }

    inner class FileViewHolder(itemView: View) : GalnenorViewHolder<BackupViewModelState.MovingFile>(itemView) {
        override fun bind(item: BackupViewModelState.MovingFile) {
            // Types without a label yield null, which leaves the text empty.
            directoryName.text = item.type.getName(itemView.context)
            // The colour resource is resolved against the context. Types with no colour leave the
            // icon's current filter untouched, including a filter set by an earlier bind.
            item.type.getColor()?.let { icon.setColorFilter(ContextCompat.getColor(itemView.context, it)) }
            directoryState.text = itemView.context.resources.getString(if (item.isEnded) R.string.moved else R.string.backing_up)
            directoryState.setTextColor(
                itemView.context.getThemeColor(
                    when (item.isEnded) {
                        true -> R.attr.success
                        false -> R.attr.colorOnPrimary
                    }
                )
            )
            // The bar hides as soon as isEnded is true.
            progressBar.visibleIf(item.isEnded.not())
        }

        private val icon: ImageView
        private val directoryName: TextView
        private val directoryState: TextView
        private val progressBar: LinearProgressIndicator

        init {
            icon = itemView.findViewById(R.id.fileIndicatorIcon)!!
            directoryName = itemView.findViewById(R.id.directoryName)!!
            directoryState = itemView.findViewById(R.id.fileMoveStateTextView)!!
            progressBar = itemView.findViewById(R.id.fileMoveProgressBar)!!
        }
    }
}
