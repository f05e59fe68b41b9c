/*
 * Shows a confirmation sheet for deleting one post, whose Long id is passed in the fragment
 * arguments. The delete button sends that id to DeleteArtViewModel, and the cancel button just
 * dismisses the sheet. Once resumed, the sheet observes the view model state. While the deletion
 * is loading, the delete button shows its loading indicator and cancel is disabled. When the
 * delete state delivers its result through onRetrieve, the sheet dismisses itself.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.DeleteArtViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class DeleteTalarPostBottomSheet : Hilt_DeleteTalarPostBottomSheet(R.layout.dialog_delete_talar_art) {

    companion object {
        const val POST_ID_KEY = "postIdKey"

        /**
         * Use this factory instead of the constructor, so the id is always in the arguments that
         * onViewCreated reads.
         */
        fun create(postId: Long): DeleteTalarPostBottomSheet {
            return DeleteTalarPostBottomSheet().apply {
                arguments = bundleOf(POST_ID_KEY to postId)
            }
        }
    }

    private val viewModel: DeleteArtViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the sheet was built without arguments.
        val postId = requireArguments().getLong(POST_ID_KEY)

        val deleteArtDialogButton = view.findViewById<DangerButton>(R.id.deleteArtDialogButton)
        val deleteArtDialogCancelButton =
            view.findViewById<PrimaryOutlinedButton>(R.id.deleteArtDialogCancelButton)

        deleteArtDialogButton.setOnSafeClickListener {
            viewModel.deleteSelectedPhotoRequested(postId)
        }

        deleteArtDialogCancelButton.setOnSafeClickListener {
            dismiss()
        }

        runWhenResumed {
            viewModel.observe { state ->
                renderDeleteState(deleteArtDialogButton, deleteArtDialogCancelButton, state)
            }
        }
    }

    fun renderDeleteState(
        deleteArtDialogButton: DangerButton,
        deleteArtDialogCancelButton: PrimaryOutlinedButton,
        state: DeleteArtViewModel.State
    ) {
        deleteArtDialogButton.showLoading(state.deleteState.isLoading())
        // Disabling cancel while loading stops the cancel button from dismissing the sheet while
        // the delete request is still running.
        deleteArtDialogCancelButton.isEnabled = !state.deleteState.isLoading()
        // Close the sheet once the deletion has finished
        state.deleteState.onRetrieve(::onDeleteCompleted)
    }

    /**
     * The parameter is Unit because the delete result carries no data, so the value is ignored.
     */
    fun onDeleteCompleted(unit: Unit) = dismiss()
}
