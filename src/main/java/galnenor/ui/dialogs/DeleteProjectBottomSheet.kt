/*
 * Asks the user to confirm deleting a project. Confirming calls deleteProject on the subclass's
 * view model with the subclass's index and isVitrine, then closes the sheet. Cancelling only
 * closes it.
 */
package galnenor.ui.dialogs

import android.os.Bundle
import android.view.View
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.project.R
import galnenor.ui.viewmodel.BaseProjectsViewModel

abstract class DeleteProjectBottomSheet : GalnenorDraggableFraggerBottomSheet(R.layout.dialog_delete_project) {

    /**
     * The position of the project in the view model's list, read when the confirm button is
     * tapped.
     */
    abstract val index: Int

    abstract val projectsViewModel: BaseProjectsViewModel

    abstract val isVitrine: Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deleteProjectDialogButton: DangerButton = view.findViewById(R.id.deleteProjectDialogButton)
        val deleteProjectDialogCancelButton: PrimaryOutlinedButton = view.findViewById(R.id.deleteProjectDialogCancelButton)

        deleteProjectDialogButton.setOnSafeClickListener {
            // The delete request is sent before dismiss, so it still runs when the sheet closes.
            projectsViewModel.deleteProject(index, isVitrine = isVitrine)
            dismiss()
        }

        deleteProjectDialogCancelButton.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "DeleteProjectBottomSheet"

        /**
         * Argument key written by both subclasses' factories and read back by their index getters.
         */
        const val ITEM_INDEX_KEY = "item_index"

    }
}
