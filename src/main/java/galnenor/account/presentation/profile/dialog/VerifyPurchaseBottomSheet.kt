/*
 * Shows purchase verification in a bottom sheet that the user cannot cancel. The sheet is driven
 * entirely by the PaymentViewModel state it shares with the hosting activity. On each state update
 * it shows a progress view while verification is loading and a status view otherwise. It closes
 * itself when the state asks for the purchase to be consumed or when verification succeeds, and a
 * failure offers a retry that goes back to the view model.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import galnenor.account.R
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.showIf
import galnenor.base.ui.util.visibleIf

internal class VerifyPurchaseBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_verify_client_purchase) {

    val viewModel by activityViewModels<PaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statusContainer = view.findViewById<FrameLayout>(R.id.statusContainer)
        val progressContainer = view.findViewById<View>(R.id.progressContainer)

        // Back presses and outside taps cannot close the sheet, so only state changes dismiss it.
        isCancelable = false

        runWhenStarted {
            with(viewModel) {
                observe { state ->
                    if (state.shouldConsumePurchase) {
                        dismiss()
                    }
                    statusContainer.visibleIf(!state.verifyPurchase.isLoading)
                    progressContainer.showIf(state.verifyPurchase.isLoading)
                    // Success closes the sheet; the retry action verifies the purchase again
                    statusContainer.parseApiResponse(
                        state.verifyPurchase,
                        { dismiss() },
                        { viewModel.retryVerifyPurchase() }
                    )
                }
            }
        }
    }
}
