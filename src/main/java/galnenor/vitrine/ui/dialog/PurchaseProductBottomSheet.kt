/*
 * Shows a product's price options in a bottom sheet and runs its purchase, either through the
 * market payment client or through a direct request on the view model. create() packs the product
 * data into the arguments, and onViewCreated reads them back, fills the view and connects the
 * payment client, which onDestroyView releases again. purchase() starts a market payment with the
 * activity result launcher and falls back to directPayment when the client is unavailable or no
 * SKU applies. A market success with a matching SKU is handed to the view model for verification.
 * onPaymentStateChanged then drives the loading state, cancelability, retry views, the dismiss
 * after verification and the redirect after a direct purchase.
 */
package galnenor.vitrine.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.model.RedirectApi
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.bundleOf
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.ApiError
import galnenor.domain.model.UserLevel
import galnenor.domain.util.galnenorAccount
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.payment.MarketConnectionStatus
import galnenor.vitrine.payment.PaymentClient
import galnenor.vitrine.payment.PaymentRequest
import galnenor.vitrine.payment.PaymentResult
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel

private const val RESULT_CODE = 100

@AndroidEntryPoint
class PurchaseProductBottomSheet :
    Hilt_PurchaseProductBottomSheet(R.layout.dialog_purchase_product) {

    /**
     * Both view models are scoped to this fragment. The payment one also holds the market
     * connection status that purchase() reads.
     */
    private val paymentViewModel: VitrinePaymentViewModel by viewModels()
    private val userViewModel: UserProfileViewModel by viewModels()
    /**
     * These lateinit view references are assigned only in onViewCreated. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productName: TextView
    private lateinit var productImage: ImageView
    private lateinit var defaultPriceText: TextView
    private lateinit var defaultPriceContainer: LinearLayout
    private lateinit var defaultPriceCheckbox: CheckBox
    private lateinit var offerPriceText: TextView
    private lateinit var offerNoticeText: TextView
    private lateinit var offerUpgradeText: TextView
    private lateinit var offerUpgradeArrow: ImageView
    private lateinit var offerPriceContainer: LinearLayout
    private lateinit var offerPriceCheckbox: CheckBox
    private lateinit var designer: UserTextView
    private lateinit var paymentButton: PrimaryButton
    private lateinit var couponTextView: TextView
    private lateinit var priceDivider: View
    private lateinit var paymentContainer: LinearLayout
    private lateinit var apiStateContainer: FrameLayout
    private lateinit var containerLayout: View


    /**
     * Every connection status the client reports is forwarded to the view model, and purchase()
     * later reads it as marketConnectionStatus.
     */
    private fun connectPaymentClient() {
        paymentClient.initPayment {
            paymentViewModel.marketConnectionStatusChanged(it)
        }
    }

    /**
     * The launcher is registered as a field so that registration happens while the fragment is
     * being created, as the Activity Result API requires. Results are passed to the payment client
     * with PURCHASE_REQUEST_CODE, the same code that purchase() puts in each PaymentRequest.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            paymentClient.handleActivityResult(
                PURCHASE_REQUEST_CODE,
                result.resultCode,
                result.data
            )
        }

    /**
     * Releases the client before the view goes, matching the connectPaymentClient call in
     * onViewCreated. Each view lifecycle therefore gets its own connection.
     */
    override fun onDestroyView() {
        paymentClient.destroyPayment()
        super.onDestroyView()
    }

    /**
     * Hilt injects this when the fragment attaches, so it is set before onViewCreated and before
     * any launcher result arrives.
     */
    @Inject
    lateinit var paymentClient: PaymentClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectPaymentClient()
        // API 33 and later use the type-checked getSerializable, and older versions fall back to
        // get with a cast. The safe cast gives null when the designer is missing or has another
        // type.
        val designer: DesignerUiModel? = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(DESIGNER, DesignerUiModel::class.java)
        } else {
            requireArguments().get(DESIGNER) as? DesignerUiModel
        }
        // Payment is required: the !! and the hard cast both throw if the argument is missing.
        val payment: ProductPrice.Purchase = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(PAYMENT, ProductPrice.Purchase::class.java)!!
        } else {
            requireArguments().get(PAYMENT) as ProductPrice.Purchase
        }
        val productName: String? = requireArguments().getString(PRODUCT_NAME)
        val productImage: String? = requireArguments().getString(PRODUCT_IMAGE)
        // A null coupon decides below whether the coupon text shows a code or opens the coupon
        // sheet.
        val couponCode: String? = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(COUPON_CODE, String::class.java)
        } else {
            requireArguments().get(COUPON_CODE) as? String
        }
        // Bundle.getInt returns 0 when the key is absent.
        val productId: Int = requireArguments().getInt(PRODUCT_ID)

        // Failed and Cancelled only show a short snackbar on containerLayout, which is assigned
        // further down before any result can arrive.
        paymentClient.onPurchased {
            when (it) {
                // -1 is the short display duration
                PaymentResult.Failed -> Snackbar.make(
                    containerLayout,
                    resources.getString(R.string.check_network_connection),
                    -1
                ).show()

                PaymentResult.Cancelled -> Snackbar.make(
                    containerLayout,
                    resources.getString(R.string.purchase_cancelled_by_user),
                    -1
                ).show()

                is PaymentResult.Success -> {
                    // Only a SKU that matches one of this product's two market keys is forwarded
                    // for verification. Results for any other SKU are ignored.
                    if (it.sku == payment.marketKey || it.sku == payment.subscribedMarketKey) {
                        paymentViewModel.marketPurchased(
                            requireArguments().getInt(PRODUCT_ID),
                            requireArguments().getString(COUPON_CODE),
                            it.token,
                            it.sku
                        )
                    }
                }
            }
        }

        // The this. prefix is needed because locals such as designer, productName and productImage
        // shadow the view fields here.
        this.productImage = view.findViewById(R.id.purchaseProductImage)
        this.productName = view.findViewById(R.id.purchaseProductName)
        this.defaultPriceText = view.findViewById(R.id.defaultPriceText)
        this.defaultPriceContainer = view.findViewById(R.id.defaultPriceContainer)
        this.defaultPriceCheckbox = view.findViewById(R.id.defaultPriceCheckbox)
        this.offerPriceText = view.findViewById(R.id.offerPriceText)
        this.offerUpgradeText = view.findViewById(R.id.offerUpgradeText)
        this.offerNoticeText = view.findViewById(R.id.offerPriceTextView)
        this.offerUpgradeArrow = view.findViewById(R.id.offerUpgradeArrow)
        this.offerPriceContainer = view.findViewById(R.id.offerPriceContainer)
        this.offerPriceCheckbox = view.findViewById(R.id.offerPriceCheckbox)
        this.designer = view.findViewById(R.id.purchaseProductDesigner)
        this.priceDivider = view.findViewById(R.id.priceDivider)
        this.paymentButton = view.findViewById(R.id.paymentButton)
        this.couponTextView = view.findViewById(R.id.couponTextView)
        this.paymentContainer = view.findViewById(R.id.paymentLinearLayout)
        this.apiStateContainer = view.findViewById(R.id.paymentFrameLayout)
        this.containerLayout = view.findViewById(R.id.containerLayout)

        // The coupon entry is shown only when the payment client reports coupon support.
        couponTextView.visibleIf(paymentClient.isCouponSupported())

        this.productImage.load(R.drawable.im_placeholder_square, productImage)
        this.productName.text = productName
        // The offer row and its texts appear only when the price has an offer. The upgrade arrow
        // depends on the subscription level instead.
        this.offerPriceText.visibleIf(payment.offer != null)
        this.offerUpgradeText.visibleIf(payment.offer != null)
        this.offerNoticeText.visibleIf(payment.offer != null)
        this.offerUpgradeArrow.visibleIf(!userViewModel.currentState.level.isSubscribed())
        this.offerPriceContainer.visibleIf(payment.offer != null)
        this.priceDivider.visibleIf(payment.offer != null)
        this.designer.visibleIf(designer != null)
        if (designer != null) {
            this.designer.text = designer.name
            this.designer.showBadge(designer.isVerified)
        }

        // The default row shows payment.price and the offer row shows subscriptionPrice, each
        // against the same mainPrice.
        this.defaultPriceText.text =
            getSpannablePrice(payment.mainPrice, payment.price, payment.currency)
        // The default option is checked unless the user is subscribed and an offer exists. The
        // offer option is checked exactly when the user is subscribed.
        defaultPriceCheckbox.isChecked =
            isDefaultCheckboxChecked(payment, userViewModel.currentState.level)
        if (userViewModel.currentState.level.isSubscribed()) {
            payment.offer
        }
        offerPriceCheckbox.isChecked = userViewModel.currentState.level.isSubscribed()
        if (payment.offer != null) {
            this.offerPriceText.text =
                getSpannablePrice(payment.mainPrice, payment.subscriptionPrice, payment.currency)
        }

        // The listener resets the box to the computed value, so a tap cannot change it. The second
        // set uses an unchanged value, and CompoundButton fires no listener for that, so there is
        // no loop.
        defaultPriceCheckbox.setOnCheckedChangeListener { _, _ ->
            defaultPriceCheckbox.isChecked =
                isDefaultCheckboxChecked(payment, userViewModel.currentState.level)
        }
        // isChecked is the tapped value, read before the reset. A non-subscriber who ticks the box
        // is sent to the subscribe screen, tagged with the PurchaseProduct source.
        offerPriceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            offerPriceCheckbox.isChecked = userViewModel.currentState.level.isSubscribed()
            if (isChecked && !userViewModel.currentState.level.isSubscribed()) {
                startActivity(
                    navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.Subscribe(
                            utmString = SubscriptionSource.PurchaseProduct.utmSource
                        )
                    )
                )
            }
        }

        // Tapping anywhere on the offer row does the same for non-subscribers and does nothing for
        // subscribers.
        offerPriceContainer.setOnSafeClickListener {
            if (!userViewModel.currentState.level.isSubscribed()) {
                startActivity(
                    navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.Subscribe(
                            utmString = SubscriptionSource.PurchaseProduct.utmSource
                        )
                    )
                )
            }
        }

        // Re-applies the price rows on every user state, so the rows update when the level
        // changes, for example after subscribing.
        runWhenResumed {
            userViewModel.observe { onUserStateChanged(payment, it) }
        }

        paymentButton.setOnSafeClickListener {
            purchase()
        }

        runWhenResumed {
            paymentViewModel.observe(::onPaymentStateChanged)
        }
        // With a coupon, its code is shown as plain text. Without one, a tap closes this sheet and
        // opens the coupon sheet with the same product data and a null coupon.
        if (couponCode != null) {
            couponTextView.text = couponCode
        } else {
            couponTextView.setOnSafeClickListener {
                dismiss()
                findFraggerController()?.showDialogFragment(
                    PurchaseProductCouponBottomSheet.create(
                        designer,
                        payment,
                        productId,
                        productName.orEmpty(),
                        productImage.orEmpty(),
                        null
                    ),
                    PurchaseProductCouponBottomSheet::class.java.name
                )
            }
        }
    }

    /**
     * For example, a subscriber buying a product with an offer gets a disabled default row at
     * alpha 0.5, a checked offer box, no arrow or notice, and the premium_offer text. A
     * non-subscriber gets an enabled default row at full alpha and the upgrade text.
     */
    fun onUserStateChanged(payment: ProductPrice.Purchase, it: UserProfileViewModel.State) {
        defaultPriceCheckbox.isEnabled = isDefaultCheckboxChecked(payment, it.level)
        defaultPriceText.alpha =
            if (isDefaultCheckboxChecked(
                    payment,
                    it.level
                )
            ) 1f else 0.5f
        defaultPriceContainer.isEnabled =
            isDefaultCheckboxChecked(payment, it.level)
        offerPriceCheckbox.isChecked = it.level.isSubscribed()
        offerUpgradeArrow.visibleIf(!it.level.isSubscribed())
        offerNoticeText.visibleIf(!it.level.isSubscribed())
        offerUpgradeText.text =
            resources.getString(if (!it.level.isSubscribed()) R.string.upgrade_account_to_golden else R.string.premium_offer)
    }

    fun onPaymentStateChanged(state: VitrinePaymentViewModel.State) {
        // The payment views and the retry area are mutually exclusive: a FailedApi on either
        // request swaps the payment views for the retry area.
        paymentContainer.visibleIf(
            state.purchase !is FailedApi && state.verifyMarket !is FailedApi
        )
        apiStateContainer.visibleIf(
            state.purchase is FailedApi || state.verifyMarket is FailedApi
        )
        state.purchase.onRequestFailure { onPurchaseFailed(state, it) }
        state.verifyMarket.onRequestFailure { onVerifyFailed(state, it) }

        // While either request is fetching, the button shows loading and the sheet cannot be
        // cancelled.
        paymentButton.showLoading(
            state.purchase is Fetching || state.verifyMarket is Fetching
        )
        isCancelable =
            state.purchase !is Fetching && state.verifyMarket !is Fetching
        // A successful verification closes the sheet, and a successful direct purchase opens its
        // redirect.
        state.verifyMarket.onRetrieve(::onVerified)
        state.purchase.onRetrieve(::openRedirect)
    }

    /**
     * A failed purchase request retries purchase() itself, which may reconnect to the market.
     */
    fun onPurchaseFailed(state: VitrinePaymentViewModel.State, error: ApiError) {
        apiStateContainer.parseApiResponse(state.purchase, {}, ::retryPurchase)
    }

    /**
     * A failed verification retries through the view model.
     */
    fun onVerifyFailed(state: VitrinePaymentViewModel.State, error: ApiError) {
        apiStateContainer.parseApiResponse(state.verifyMarket, {}, ::retryVerify)
    }

    /**
     * The reload flag is ignored. A retry runs the whole market-or-direct choice again.
     */
    fun retryPurchase(reload: Boolean) {
        purchase()
    }

    fun retryVerify(reload: Boolean) {
        paymentViewModel.retryClicked()
    }

    /**
     * Verification carries no data, so the Unit parameter only fits the onRetrieve callback.
     */
    fun onVerified(unit: Unit) {
        dismiss()
    }

    /**
     * Examples: not subscribed gives true, subscribed with no offer gives true, and subscribed
     * with an offer gives false.
     */
    private fun isDefaultCheckboxChecked(
        payment: ProductPrice.Purchase,
        level: UserLevel
    ): Boolean {
        return (!level.isSubscribed() || payment.offer == null)
    }

    /**
     * Closes the sheet and opens the redirect address from the purchase response in the Url
     * screen.
     */
    fun openRedirect(api: RedirectApi) {
        this.dismiss()
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Url(api.redirect)))
    }

    /**
     * Sends the purchase through the view model with the product id and coupon. Its result comes
     * back as state.purchase, and a success goes to openRedirect.
     */
    private fun directPayment() {
        paymentViewModel.purchaseRequested(
            requireArguments().getInt(PRODUCT_ID),
            requireArguments().getString(COUPON_CODE)
        )
    }

    /**
     * For mainPrice 120 and price 90, this builds the localized 120 with a strikethrough, two
     * spaces, the localized 90 at 1.2 size, then two spaces and the currency at 0.6 size. The
     * first part and its spaces share a 0.7 size span. When mainPrice is not above price, only the
     * price and currency parts are built.
     */
    private fun getSpannablePrice(mainPrice: Int, price: Int, currency: String?): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        if (mainPrice > price) {
            spannableStringBuilder.run {
                append(mainPrice.localized(true))
                // The strikethrough is set before the spaces are appended, so it covers only the
                // old price.
                setSpan(
                    StrikethroughSpan(),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("  ")
                // This span starts at 0 after the spaces are appended, so it shrinks both the old
                // price and the gap that follows.
                setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // start marks where the price begins, so the 1.2 span covers only the price, whether or
        // not an old price was added before it.
        val start = spannableStringBuilder.length
        spannableStringBuilder.run {
            append(price.localized(true))
            setSpan(
                RelativeSizeSpan(1.2f),
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val start2 = spannableStringBuilder.length
        spannableStringBuilder.run {
            append("  ")
            append(currency)
            setSpan(
                RelativeSizeSpan(0.6f),
                start2,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return SpannedString(spannableStringBuilder)
    }

    private fun purchase() {
        // The market route needs the client to be available and the last reported status not to be
        // ClientUnavailable. Otherwise the purchase goes direct.
        val canBePurchasedInMarket =
            paymentClient.isClientAvailable() && paymentViewModel.marketConnectionStatus != MarketConnectionStatus.ClientUnavailable
        if (canBePurchasedInMarket) {
            // The payment argument is read again here because purchase() is also called from
            // retry, outside onViewCreated.
            val payment: ProductPrice.Purchase = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable(PAYMENT, ProductPrice.Purchase::class.java)!!
            } else {
                requireArguments().get(PAYMENT) as ProductPrice.Purchase
            }
            // Subscribers buy with subscribedMarketKey and others with marketKey. A null key for
            // that level sends the purchase direct.
            val skuId = if (userViewModel.currentState.level.isSubscribed()) {
                payment.subscribedMarketKey
            } else {
                payment.marketKey
            }
            if (skuId != null) {
                paymentClient.startPayment(
                    PaymentRequest(
                        registry = requireActivity().activityResultRegistry,
                        launcher = activityResultLauncher,
                        activity = requireActivity(),
                        productSkuId = skuId,
                        id = requireArguments().getInt(PRODUCT_ID),
                        userPayload = galnenorAccount.currentUser?.referralToken ?: "NO_TOKEN",
                        coupon = requireArguments().getString(COUPON_CODE),
                        requestCode = PURCHASE_REQUEST_CODE
                    )
                ) {
                    // Every status from the attempt is stored in the view model. If the client
                    // turns out to be unavailable, the purchase falls back to the direct request.
                    paymentViewModel.marketConnectionStatusChanged(it)
                    if (it == MarketConnectionStatus.ClientUnavailable) {
                        directPayment()
                    }
                }
            } else directPayment()
        } else {
            directPayment()
        }
    }

    /**
     * These keys tie create() to the argument reads in onViewCreated and purchase().
     * PURCHASE_REQUEST_CODE is shared by the payment request and the launcher callback.
     */
    companion object {
        private const val DESIGNER = "designer"
        private const val PAYMENT = "payment"
        private const val COUPON_CODE = "coupon"
        private const val PRODUCT_ID = "id"
        private const val PRODUCT_NAME = "productName"
        private const val PRODUCT_IMAGE = "productImage"
        private const val PURCHASE_REQUEST_CODE = 100
        fun create(
            designer: DesignerUiModel?,
            payment: ProductPrice.Purchase,
            productId: Int,
            productName: String,
            productImage: String,
            couponCode: String?
        ): PurchaseProductBottomSheet {
            // designer and couponCode may be null and are stored as null. The reads treat a null
            // designer or coupon as absent.
            return PurchaseProductBottomSheet().apply {
                arguments = bundleOf(
                    DESIGNER to designer,
                    PAYMENT to payment,
                    PRODUCT_NAME to productName,
                    PRODUCT_IMAGE to productImage,
                    COUPON_CODE to couponCode,
                    PRODUCT_ID to productId,
                )
            }
        }
    }
}
