/*
 * Confirmation sheet for deleting art: the delete button asks the shared MyArtsViewModel to delete
 * the selected photo and then closes the sheet, while cancel only closes it.
 */
package galnenor.arts.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galnenor.arts.R
import galnenor.arts.ui.viewmodel.MyArtsViewModel
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton

class DeleteArtBottomSheet : GalnenorDraggableFraggerBottomSheet(R.layout.dialog_delete_art) {

    /**
     * Taken from the host activity's scope, so this sheet talks to the same view-model instance as
     * the activity's other fragments, not a fresh one.
     */
    private val viewModel by activityViewModels<MyArtsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deleteBtn = view.findViewById<DangerButton>(R.id.deleteArtDialogButton)
        val cancelBtn = view.findViewById<PrimaryOutlinedButton>(R.id.deleteArtDialogCancelButton)

        deleteBtn.setOnSafeClickListener {
            viewModel.deleteSelectedPhotoRequested()
            dismiss()
        }

        cancelBtn.setOnSafeClickListener {
            dismiss()
        }
    }

}
