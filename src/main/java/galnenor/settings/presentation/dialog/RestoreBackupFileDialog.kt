/*
 * Shows a bottom sheet that asks the user to restore the backup file whose name arrives in the
 * navigation arguments. Taps on restore, on the remove-file cover and on cancel are forwarded to
 * an activity-scoped view model. Two flows from that view model, collected through runWhenResumed,
 * drive the dialog: the state stream redraws every widget, and the dismiss stream closes the
 * sheet.
 */
package galnenor.settings.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.settings.R
import galnenor.settings.presentation.adapter.BackupFileRestoringDiffCallback
import galnenor.settings.presentation.adapter.BackupFilesRestoringAdapter
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel

class RestoreBackupFileDialog :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_import_backup_files) {

    /**
     * Scoped to the host activity, so the restore state outlives this sheet and is shared with
     * other fragments of that activity.
     */
    private val viewModel: RestoreBackupFileViewModel by activityViewModels()
    private val args by navArgs<RestoreBackupFileDialogArgs>()
    private val adapter = BackupFilesRestoringAdapter()

    /**
     * Runs however the sheet closes, whether the user dismissed it or the shouldDismissDialog flow
     * fired, so the view model always hears about it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dialogDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backupFilenameText = view.findViewById<TextView>(R.id.backupFilename)
        val importFileButton = view.findViewById<PrimaryButton>(R.id.importFilesButton)
        val removeFileCheckBox = view.findViewById<CheckBox>(R.id.remove_backup_checkbox)
        // Clicks land on this overlay frame rather than on the checkbox itself, so the checkbox
        // changes only when new state arrives.
        val checkboxClickCover = view.findViewById<FrameLayout>(R.id.checkboxClickCover)
        val filesStateRecyclerView = view.findViewById<RecyclerView>(R.id.backupFilesStateRecyclerView)
        val cancelButton = view.findViewById<PrimaryOutlinedButton>(R.id.importFileCancelButton)

        filesStateRecyclerView.adapter = adapter
        importFileButton.setOnSafeClickListener {
            viewModel.restoreButtonClicked(args.backupFilename)
        }
        // Nothing is toggled here; the checkbox follows shouldRemoveFile on the next emitted
        // state.
        checkboxClickCover.setOnSafeClickListener { viewModel.removeFileCheckboxClicked() }

        backupFilenameText.text = args.backupFilename
        runWhenResumed {
            viewModel.observe { state ->
                removeFileCheckBox.isChecked = state.shouldRemoveFile
                cancelButton.visibleIf(state.isRestoring)
                importFileButton.showLoading(state.isRestoring)
                cancelButton.setText(getString(R.string.cancel))
                filesStateRecyclerView.visibleIf(state.isRestoring)
                // The diff runs from the adapter's current items to the new list, and a null files
                // value counts as empty, which clears the list.
                adapter.updateItems(
                    BackupFileRestoringDiffCallback(
                        adapter.items,
                        state.files ?: emptyList()
                    )
                )
                // While a restore runs, back presses and outside taps cannot close the sheet, so
                // the cancel button is the only way out.
                isCancelable = state.isRestoring.not()
            }
        }
        runWhenResumed {
            // Each emission dismisses the sheet, and that dismissal then reaches onDismiss above.
            viewModel.shouldDismissDialog.collect {
                dismiss()
            }
        }
        cancelButton.setOnSafeClickListener {
            viewModel.cancelButtonClicked()
        }
    }
}
