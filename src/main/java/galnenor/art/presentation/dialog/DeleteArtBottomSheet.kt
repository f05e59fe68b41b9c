/*
 * Shows a bottom sheet that confirms deleting one art item, identified by the id from its
 * navigation arguments. The delete button passes that id to the view model, and the cancel button
 * closes the sheet. View-model states are observed from inside runWhenResumed. Each state updates
 * both buttons and closes the sheet once a deletion result arrives.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.DeleteArtViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton

@AndroidEntryPoint
class DeleteArtBottomSheet :
    Hilt_DeleteArtBottomSheet(R.layout.dialog_delete_talar_art) {

    private val viewModel: DeleteArtViewModel by viewModels()

    private val args: DeleteArtBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buttons are looked up once here and then passed into onDeleteStateChanged, so the
        // state callback needs no view references of its own.
        val deleteArtDialogButton =
            view.findViewById<DangerButton>(R.id.deleteArtDialogButton)
        val deleteArtDialogCancelButton =
            view.findViewById<PrimaryOutlinedButton>(R.id.deleteArtDialogCancelButton)

        deleteArtDialogButton.setOnSafeClickListener {
            viewModel.deleteSelectedPhotoRequested(args.id)
        }

        deleteArtDialogCancelButton.setOnSafeClickListener {
            dismiss()
        }

        runWhenResumed {
            viewModel.observe { state ->
                onDeleteStateChanged(deleteArtDialogButton, deleteArtDialogCancelButton, state)
            }
        }
    }

    fun onDeleteStateChanged(
        deleteArtDialogButton: DangerButton,
        deleteArtDialogCancelButton: PrimaryOutlinedButton,
        state: DeleteArtViewModel.State
    ) {
        deleteArtDialogButton.showLoading(state.deleteState.isLoading())
        // Cancel is disabled while the delete is loading, so the user cannot close the sheet
        // through it while the request is still running.
        deleteArtDialogCancelButton.isEnabled = !state.deleteState.isLoading()
        // When the delete state holds a retrieved value, that value goes to
        // onDeleteArtSuccessfully. In any other state, only the two button updates above take
        // effect.
        state.deleteState.onRetrieve(::onDeleteArtSuccessfully)
    }

    /**
     * The Unit parameter is unused. It only lets this function be passed as a reference to
     * onRetrieve.
     */
    fun onDeleteArtSuccessfully(unit: Unit) = dismiss()
}
