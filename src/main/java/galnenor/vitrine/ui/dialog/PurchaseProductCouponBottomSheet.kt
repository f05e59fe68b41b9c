/*
 * A bottom sheet lets the user enter a coupon for a product purchase and asks the view model to
 * price the purchase with it. The create factory packs designer, payment, product name, image,
 * coupon and id into arguments, which onViewCreated reads into fields before it starts observing
 * view model state. handleStateChange switches between the form and an error frame, sends a
 * retrieved price to handlePurchase and a failure to handlePurchaseError. When the sheet is
 * dismissed, onDismiss reopens PurchaseProductBottomSheet with the current payment and coupon, so
 * a successful price replaces the one passed in.
 */
package galnenor.vitrine.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Fetching
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.checkInputErrors
import galnenor.base.ui.util.checkRequiredField
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.util.bundleOf
import galnenor.domain.model.ApiError
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel

@AndroidEntryPoint
class PurchaseProductCouponBottomSheet : Hilt_PurchaseProductCouponBottomSheet(R.layout.dialog_purchase_product_coupon) {

    private val viewModel: VitrinePaymentCouponViewModel by viewModels()
    private lateinit var paymentButton: PrimaryButton
    private lateinit var couponLayout: TextInputLayout
    private lateinit var couponInput: TextInputEditText
    private lateinit var frameLayout: FrameLayout
    private lateinit var linearLayout: LinearLayout
    private lateinit var errorContainer: CardView
    private lateinit var errorTextView: TextView
    /**
     * handlePurchase rewrites payment and coupon before dismissing, so onDismiss forwards the
     * updated values; payment must already be set by onViewCreated when onDismiss reads it.
     */
    lateinit var payment: ProductPrice.Purchase
    var coupon: String? = null
    private var productId: Int = 0

    /**
     * Sends the request only when checkRequiredField accepts the input; the error frame also calls
     * this as its retry action.
     */
    fun submitCoupon() {
        if (checkRequiredField(requireContext(), couponInput, resources.getString(R.string.coupon))) {
            viewModel.purchaseCouponApplied(productId, couponInput.text.toString())
        }
    }

    /**
     * The next sheet is built from the arguments plus the current fields, and a missing name or
     * image is passed on as an empty string.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // API 33+ uses the typed serializable lookup
        val designer: DesignerUiModel? = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable("designer", DesignerUiModel::class.java) as? DesignerUiModel
        } else {
            requireArguments().get("designer") as? DesignerUiModel
        }
        val productName = requireArguments().getString("productName")
        val productImage = requireArguments().getString("productImage")
        findFraggerController()?.showDialogFragment(
            PurchaseProductBottomSheet.create(
                designer,
                payment,
                productId,
                productName ?: "",
                productImage ?: "",
                coupon
            ),
            PurchaseProductBottomSheet::class.java.name
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorContainer = view.findViewById(R.id.paymentCouponSendErrorContainer)
        errorTextView = view.findViewById(R.id.paymentCouponSendErrorText)
        couponLayout = view.findViewById(R.id.paymentCouponInputLayout)
        couponInput = view.findViewById(R.id.paymentCouponInput)
        paymentButton = view.findViewById(R.id.paymentCouponButton)
        frameLayout = view.findViewById(R.id.paymentCouponFrameLayout)
        linearLayout = view.findViewById(R.id.paymentCouponLinearLayout)
        // The coupon argument may be null, and it stays the value forwarded on dismiss unless a
        // purchase succeeds.
        coupon = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable("coupon", String::class.java) as? String
        } else {
            requireArguments().get("coupon") as? String
        }
        productId = requireArguments().getInt("id")
        // Unlike the coupon, payment is required: with no payment argument, the !! on API 33+ or
        // the non-null cast below throws.
        payment = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable("payment", ProductPrice.Purchase::class.java)!! as ProductPrice.Purchase
        } else {
            requireArguments().get("payment") as ProductPrice.Purchase
        }
        paymentButton.setOnSafeClickListener {
            submitCoupon()
        }
        // State observation starts only from the resumed state, through runWhenResumed.
        runWhenResumed {
            viewModel.observe(::handleStateChange)
        }
    }

    /**
     * Every state first shows the form again, so an earlier error frame is cleared before the new
     * price is handled.
     */
    fun handleStateChange(state: VitrinePaymentCouponViewModel.State) {
        linearLayout.visible()
        frameLayout.gone()
        state.price.onRetrieve { handlePurchase(state, it) }
        state.price.onRequestFailure { handlePurchaseError(state, it) }
        // While the price is Fetching, the sheet can't be cancelled and the button shows its
        // loading state.
        isCancelable = state.price !is Fetching
        paymentButton.showLoading(state.price is Fetching)
    }

    fun handlePurchase(state: VitrinePaymentCouponViewModel.State, purchase: ProductPrice.Purchase) {
        // These are stored before dismiss because onDismiss reads them to build the next sheet.
        payment = purchase
        coupon = state.coupon
        dismiss()
    }

    fun handlePurchaseError(state: VitrinePaymentCouponViewModel.State, error: ApiError) {
        // Field errors are matched to the coupon layout under the key "coupon"; with no field
        // errors, the form is made invisible, the frame shows the response, and its retry calls
        // submitCoupon.
        error.errors?.let { fields ->
            checkInputErrors(fields, mapOf("coupon" to couponLayout))
        } ?: run {
            linearLayout.invisible()
            frameLayout.visible()
            frameLayout.parseApiResponse(state.price, {}, { submitCoupon() })
        }
    }

    companion object {
        fun create(
            designer: DesignerUiModel?,
            payment: ProductPrice.Purchase,
            productId: Int,
            productName: String,
            productImage: String,
            coupon: String?
        ) = PurchaseProductCouponBottomSheet().apply {
            // These keys must match the ones read back in onViewCreated and onDismiss.
            arguments = bundleOf(
                "designer" to designer,
                "payment" to payment,
                "productName" to productName,
                "productImage" to productImage,
                "coupon" to coupon,
                "id" to productId
            )
        }
    }
}
