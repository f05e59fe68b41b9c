/*
 * Shows a bottom sheet with two buttons. One asks the activity-scoped ManageStorageViewModel to
 * delete files. The other navigates with the global backup action. Both then dismiss the sheet.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.settings.R
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel

class DeleteFilesApproveDialog : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_delete_files) {
    /**
     * activityViewModels scopes the view model to the host activity, so the delete request reaches
     * the same instance that other fragments of that activity obtain this way.
     */
    private val viewModel: ManageStorageViewModel by activityViewModels()

    private fun onDeleteClick() {
        viewModel.deleteFilesClicked()
        dismiss()
    }

    private fun onBackupClick() {
        findNavController().navigate(R.id.action_global_backup_fragment)
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DangerButton>(R.id.deleteFilesButton).setOnSafeClickListener { onDeleteClick() }
        // The button with id deleteFilesCancelButton runs onBackupClick, so tapping it navigates
        // with action_global_backup_fragment before the sheet closes.
        view.findViewById<PrimaryOutlinedButton>(R.id.deleteFilesCancelButton).setOnSafeClickListener { onBackupClick() }
    }
}
