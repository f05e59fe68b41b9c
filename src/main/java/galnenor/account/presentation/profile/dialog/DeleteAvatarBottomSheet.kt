/*
 * Confirms deletion of the profile avatar. The delete button asks DeleteAvatarViewModel to delete,
 * and the sheet observes its state. onSnackStateChanged turns each state into a loading button, a
 * cancel lock and, at the end, a snack on the activity followed by dismissal. The snack holder
 * must be found before observation starts, because the handler dereferences it.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.account.R
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.viewmodel.DeleteAvatarViewModel
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.SnackBarTitle
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.ui.widget.contracts.SnackHolder

@AndroidEntryPoint
class DeleteAvatarBottomSheet : Hilt_DeleteAvatarBottomSheet(R.layout.dialog_delete_profile) {
    /**
     * Points at the host activity's toolbar, so the snack is drawn on the activity rather than
     * inside this sheet.
     */
    override var snackHolder: SnackHolder? = null

    private val viewModel: DeleteAvatarViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the observer below is set up; the cast throws if the activity has
        // no such view or it is not a SnackHolder.
        snackHolder = requireActivity().findViewById<View>(R.id.profileToolbar) as SnackHolder
        val deleteAvatarButton = view.findViewById<DangerButton>(R.id.deleteAvatarDialogButton)
        val cancelButton = view.findViewById<PrimaryOutlinedButton>(R.id.deleteAvatarDialogCancelButton)
        deleteAvatarButton.setOnSafeClickListener {
            viewModel.deleteAvatar()
        }
        runWhenStarted {
            viewModel.observe { state ->
                onSnackStateChanged(deleteAvatarButton, state)
            }
        }
        cancelButton.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * While the title is LoadingData, back press and outside taps cannot close the sheet and the
     * button shows loading. Other titles restore both. A SnackTitle shows its message, reports it
     * to the view model and then closes the sheet.
     */
    fun onSnackStateChanged(
        deleteAvatarButton: DangerButton,
        state: DeleteAvatarViewModel.State
    ) {
        isCancelable = state.snackBarTitle !is SnackBarTitle.LoadingData
        deleteAvatarButton.showLoading(state.snackBarTitle is SnackBarTitle.LoadingData)
        if (state.snackBarTitle is SnackBarTitle.SnackTitle) {
            // The status bar overlay fades out as the snack animates in and fades back when it is
            // dismissed, over 50 ms each. Hosts other than ProfileActivity skip both fades.
            requireActivity().showActivitySnack(
                snackHolder = snackHolder!!,
                title = resources.getString(state.snackBarTitle.title),
                background = state.snackBarTitle.backgroundStatus,
                onAnimationStart = {
                    (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeOut(50L)
                },
                onDismiss = {
                    (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeIn(50L)
                }
            )
            viewModel.snackIsShown()
            dismiss()
        }
    }

}
