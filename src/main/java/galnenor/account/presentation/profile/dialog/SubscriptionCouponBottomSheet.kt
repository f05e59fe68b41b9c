/*
 * Collects a coupon code in a bottom sheet and sends it to the activity-scoped PaymentViewModel
 * for checking. The view model reports back through its error flows and its state. An API error or
 * a Retrieved coupon closes the sheet. Input errors are shown on the text layout. While the check
 * is Fetching, the sheet cannot be cancelled and the button shows loading.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galnenor.account.R
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton

class SubscriptionCouponBottomSheet :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_subscription_coupon) {
    /**
     * Scoped to the activity, so this sheet shares one PaymentViewModel instance with other
     * fragments of that activity.
     */
    internal val paymentViewModel: PaymentViewModel by activityViewModels()
    private lateinit var couponInput: TextInputEditText
    internal lateinit var couponInputLayout: TextInputLayout
    internal lateinit var submitButton: PrimaryButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        couponInput = view.findViewById(R.id.couponDialogInput)
        couponInputLayout = view.findViewById(R.id.couponDialogInputLayout)
        submitButton = view.findViewById(R.id.couponDialogButton)
        submitButton.setOnSafeClickListener {
            // checkCoupon runs only when checkRequiredFields accepts the input, so a rejected
            // field sends no request.
            if (requireContext().checkRequiredFields(couponInput)) {
                paymentViewModel.checkCoupon(couponInput.text.toString())
            }
        }
        // Registered only after the views are bound, because the collectors write to
        // couponInputLayout and submitButton.
        registerObservers()
    }

    private fun registerObservers() {
        runWhenResumed {
            paymentViewModel.apiErrorMessage.collect {
                if (it != null)
                    // Any non-null API error closes the sheet instead of showing the message
                    // inline.
                    dismiss()
            }
        }
        runWhenResumed {
            paymentViewModel.inputErrors.collect {
                if (it != null)
                    // Keys are ignored and every error goes to the one layout, so with several
                    // entries the last one shown wins.
                    for ((_, error) in it) {
                        couponInputLayout.isErrorEnabled = true
                        couponInputLayout.error = error
                    }
            }
        }

        runWhenStarted {
            paymentViewModel.observe(::onStateChanged)
        }
    }
}

fun SubscriptionCouponBottomSheet.onStateChanged(state: PaymentViewModel.State) {
    // Blocks cancelling only while Fetching; any other state makes the sheet cancellable again and
    // stops the loading indicator.
    isCancelable = state.coupon !is Fetching
    submitButton.showLoading(state.coupon is Fetching)
    if (state.coupon is Retrieved)
        dismiss()
}
