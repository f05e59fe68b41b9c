/*
 * Shows one card per storage group, each with a title, a clear button whose label includes the
 * selected size, and a nested RecyclerView of selectable files. Button clicks and nested file
 * clicks both go to one nested-adapter click listener, which receives the group or the file
 * together with its position. Each holder owns its own StorageManageFileAdapter. On every bind it
 * diffs that adapter's current files against the group's new files using
 * StorageManageFileDiffCallback.
 */
package galnenor.settings.presentation.adapter

import android.text.Spannable
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView

import galnenor.base.ui.common.adapter.GalnenorDiffUtilAdapter
import galnenor.base.ui.common.recyclerview.GalnenorViewHolder
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.settings.R
import galnenor.settings.presentation.toSizeInfoText
import galnenor.settings.presentation.withAlpha
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles

class StorageManageAdapter : GalnenorDiffUtilAdapter<ManageStorageFiles>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FileViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_storage_manage, parent, false)
        return FileViewHolder(item)
    }

    inner class FileViewHolder(view: View) :
        GalnenorViewHolder<ManageStorageFiles>(view) {
        private val button: PrimaryButton = itemView.findViewById(R.id.clearFilesButton)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.directoriesRecyclerView)
        private val title: TextView = itemView.findViewById(R.id.storageManageName)
        private val adapter: StorageManageFileAdapter = StorageManageFileAdapter()

        init {
            // The listener is read once here, so it must be set before holders are created. A
            // listener of any other type leaves both the button and the nested rows without click
            // handling.
            itemClickListener?.let { listener ->
                if (listener is RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    listener as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<ManageStorageFiles, ManageStorageFiles.File>
                    button.setOnSafeClickListener {
                        // When getSafeLayoutPosition gives null, the click is dropped instead of
                        // indexing items.
                        val pos = getSafeLayoutPosition(this)
                        pos?.let { listener.onItemClick(items[it], it) }
                    }
                    // This is set before the nested adapter is attached below, so the nested
                    // holders it creates read this listener in their own init.
                    adapter.itemClickListener =
                        RecyclerViewItemClick.RecyclerViewItemClickListener { manageFile, index ->
                            listener.onNestedItemClick(manageFile, index)
                        }
                }
            }
            recyclerView.adapter = adapter
        }

        private fun ManageStorageFiles.buttonText(isRemoving: Boolean): SpannedString =
            buildSpannedString {
                // While removing, the label is only the removing title, with no size. Otherwise it
                // reads remove-all or remove-selected, followed by three spaces and the selected
                // size.
                if (isRemoving) {
                    append(itemView.context.getString(R.string.removing_files_title))
                } else {
                    if (allFilesSelected) {
                        append(itemView.context.getString(R.string.remove_all))
                    } else {
                        append(itemView.context.getString(R.string.remove_selected_files))
                    }
                    append("   ")
                    // the size text is tinted with a half transparent primary color
                    val start = lastIndex
                    append(selectedFileSizes.toSizeInfoText(itemView.context))
                    setSpan(
                        ForegroundColorSpan(itemView.context.getThemeColor(R.attr.colorPrimary).withAlpha(0.5f)),
                        start,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }

        override fun bind(item: ManageStorageFiles) {
            button.buttonText = item.buttonText(item.isRemoving)
            button.setButtonEnabled(item.isReadyToClear)
            title.text = itemView.context.resources.getString(item.titleType.titleRes)
            // The nested adapter is reused across binds, so a recycled holder diffs the files of
            // the group it showed before against the new group's files.
            adapter.updateItems(
                StorageManageFileDiffCallback(
                    oldList = adapter.items,
                    newList = item.files,
                ),
            )
        }
    }
}
