/*
 * Carries the nullable contact it was opened with into the OTP login screen. It shows a draggable
 * bottom sheet whose single button navigates there with the OTP flow forced.
 */
package galnenor.account.presentation.register.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import galnenor.account.R
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.navigateTo
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.util.bundleOf

class ForgotPasswordBottomSheet :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_forgot_password) {

    /**
     * Read lazily from the fragment arguments; a missing "contact" key throws on first access,
     * which happens inside the click.
     */
    private val args: ForgotPasswordBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle keys must match the names the OTP destination reads; args.contact is passed
        // on even when it is null.
        view.findViewById<PrimaryButton>(R.id.forgotPassDialogOtpButton).setOnSafeClickListener {
            navController.navigateTo(
                R.id.action_forgotPasswordBottomSheet_to_loginOtpFragment,
                bundleOf("forceOtp" to true, "contact" to args.contact)
            )
        }
    }
}
