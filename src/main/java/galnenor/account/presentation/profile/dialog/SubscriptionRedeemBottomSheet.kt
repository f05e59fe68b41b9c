/*
 * Lets the user enter a redeem code and submits it through the activity-scoped ProfileViewModel
 * once a required-field check passes. Observers on the view model close the sheet on an API error,
 * show input errors on the text field, and use the redeem state to set cancelability, the loading
 * indicator and closing. The redeemSubmitted flag connects these, so a Retrieved result closes the
 * sheet only after a Fetching state has been seen.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galnenor.account.R
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted

class SubscriptionRedeemBottomSheet : GalnenorDraggableNavigationBottomSheet(R.layout.dialog_subscription_redeem) {

    /**
     * Scoped to the activity, so the redeem state can already hold a result from before this sheet
     * opened.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var redeemInput: TextInputEditText
    private lateinit var redeemInputLayout: TextInputLayout
    lateinit var submitButton: PrimaryButton
    /**
     * Stays false until Fetching is observed, so an earlier Retrieved state does not close the
     * sheet on opening.
     */
    var redeemSubmitted: Boolean = false

    private fun registerObservers() {
        runWhenResumed {
            viewModel.apiErrorMessage.collect {
                if (it != null) {
                    dismiss()
                }
            }
        }
        runWhenResumed {
            viewModel.inputErrors.collect {
                // Every entry writes to the same layout, so with several errors only the last
                // message stays visible.
                it?.forEach {
                    redeemInputLayout.isErrorEnabled = true
                    redeemInputLayout.error = it.value
                }
            }
        }
        runWhenStarted {
            viewModel.observe { state ->
                setCancelable(state.redeem !is Fetching)
                submitButton.showLoading(state.redeem is Fetching)
                // Close once a submitted redeem request has completed
                if (state.redeem is Retrieved && redeemSubmitted) {
                    dismiss()
                } else if (state.redeem is Fetching) {
                    redeemSubmitted = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redeemInput = view.findViewById(R.id.redeemDialogInput)
        redeemInputLayout = view.findViewById(R.id.redeemDialogInputLayout)
        submitButton = view.findViewById(R.id.redeemDialogButton)
        submitButton.setOnSafeClickListener {
            // Check Input
            if (checkRequiredFields(requireContext(), redeemInput)) {
                viewModel.setRedeem(redeemInput.text.toString())
            }
        }
        // Runs after the lateinit views are assigned, because the observers read them.
        registerObservers()
    }
}
