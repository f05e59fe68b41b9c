/*
 * Shows a logout confirmation sheet driven by the activity-scoped ProfileViewModel. The danger
 * button calls logout(), and the sheet then follows that view model's logout state. While the
 * state is Fetching, the sheet cannot be cancelled and the button shows loading. Once the state is
 * Retrieved, the sheet dismisses itself, and the cancel button simply dismisses it.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galnenor.account.R
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton

class LogoutBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_logout) {

    /**
     * activityViewModels gives this sheet the same ProfileViewModel instance as the rest of the
     * host activity, so the logout state is shared beyond this sheet.
     */
    internal val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logoutDialogButton = view.findViewById<DangerButton>(R.id.logoutDialogButton)
        val logoutDialogCancelButton =
            view.findViewById<PrimaryOutlinedButton>(R.id.logoutDialogCancelButton)

        logoutDialogButton.setOnSafeClickListener {
            profileViewModel.logout()
        }

        runWhenStarted {
            profileViewModel.observe { state ->
                isCancelable = state.logout !is Fetching
                logoutDialogButton.showLoading(state.logout is Fetching)
                // Only Retrieved closes the sheet; any other non-Fetching state leaves it open
                // with the button out of its loading state.
                if (state.logout is Retrieved) {
                    dismiss()
                }
            }

        }

        // Dismissing here does not call the view model, so a logout already in progress is not
        // stopped.
        logoutDialogCancelButton.setOnSafeClickListener {
            dismiss()
        }

    }
}
