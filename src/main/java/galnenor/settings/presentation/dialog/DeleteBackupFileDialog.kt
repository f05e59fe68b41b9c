/*
 * Asks the user to confirm deleting one backup file, whose name arrives as a navigation argument.
 * Delete hands that name to a view model shared with the activity. The dialog then closes when the
 * view model's shouldDismissDialog flow emits, not directly on the click.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.settings.R
import galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel

class DeleteBackupFileDialog : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_delete_files) {

    /**
     * Because it is scoped to the activity, the view model outlives this dialog, and so does its
     * dismiss signal.
     */
    private val viewModel : DeleteBackupFileViewModel by activityViewModels()
    private val args : DeleteBackupFileDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deleteButton = view.findViewById<DangerButton>(R.id.deleteFilesButton)
        val message = view.findViewById<TextView>(R.id.deleteBackupFileMessage)
        val cancelButton = view.findViewById<PrimaryOutlinedButton>(R.id.deleteFilesCancelButton)



        // This click does not dismiss the dialog itself; the dialog waits for the flow collected
        // below.
        deleteButton.setOnSafeClickListener { viewModel.deleteButtonClicked(args.backupFilename) }

        message.text = getString(R.string.remove_backup_file_message , args.backupFilename)

        runWhenResumed {
            // Every emitted value dismisses the dialog, and the value itself is ignored.
            viewModel.shouldDismissDialog.collect {
                dismiss()
            }

        }

        // Cancel closes the dialog without calling the view model.
        cancelButton.setOnSafeClickListener { dismiss() }

    }
}
