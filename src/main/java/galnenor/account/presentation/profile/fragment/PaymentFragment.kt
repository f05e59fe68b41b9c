/*
 * Runs a subscription purchase screen that lists payable items and subscription options, connects
 * a payment client to the market and starts a purchase when an item is tapped. State comes from a
 * PaymentViewModel shared with the host activity. It flows into renderPaymentState, which
 * refreshes the item list and the coupon row, and consumes the latest purchase when the state asks
 * for it. Purchase outcomes come back through the client's onPurchased callback into
 * handlePaymentResult, which shows a snackbar or, on a matching success, records it and moves to
 * verification. The client is initialized in onViewCreated and torn down in onDestroyView, so both
 * calls bracket every view lifetime.
 */
package galnenor.account.presentation.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.account.R
import galnenor.account.databinding.FragmentSubscribeBinding
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.domain.payment.MarketConnectionStatus
import galnenor.account.domain.payment.PaymentClient
import galnenor.account.domain.payment.PaymentRequest
import galnenor.account.domain.payment.PaymentResult
import galnenor.account.presentation.SubscriptionOption
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.adapter.PaymentDiffCallback
import galnenor.account.presentation.profile.adapter.PaymentItemsAdapter
import galnenor.account.presentation.profile.adapter.SubscriptionItemAdapter
import galnenor.account.presentation.profile.adapter.SubscriptionOptionDiffCallback
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isRetrieved
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.model.BackgroundStatus
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.util.galnenorAccount

private const val RESULT_CODE = 100

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    /**
     * Scoped to the activity, so payment state such as coupon, market keys and latest purchase
     * outlives this fragment's view.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so option selection is lost when the fragment is removed.
     */
    private val subscriptionOptionViewModel: SubscriptionOptionViewModel by viewModels()

    @Inject
    lateinit var paymentClient: PaymentClient
    /**
     * Non-null only between onCreateView and destroyBinding, which is why the view fields below
     * are copied out of it right after inflation.
     */
    private var binding: FragmentSubscribeBinding? = null
    lateinit var paymentItemsFrameLayout: FrameLayout
    lateinit var paymentItemsRecyclerView: RecyclerView
    lateinit var couponText: TextView
    lateinit var couponMore: ImageView
    private lateinit var coupon: MaterialCardView
    private lateinit var options: RecyclerView
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment machinery adds the returned root to the
        // container.
        binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        paymentItemsFrameLayout = binding!!.subscribeFragmentFrameLayout
        paymentItemsRecyclerView = binding!!.subscribeFragmentRecyclerView
        coupon = binding!!.subscriptionCoupon
        couponText = binding!!.subscriptionCouponText
        couponMore = binding!!.subscriptionCouponMore
        binding!!.navigationBar.applyNavigationBarSize()
        options = binding!!.subscriptionOptionsRecyclerView
        // Nested scrolling is off on both lists so they move with the enclosing scroll container
        // instead of scrolling on their own.
        options.isNestedScrollingEnabled = false
        paymentItemsRecyclerView.isNestedScrollingEnabled = false
        return binding!!.root
    }

    override fun onDestroyView() {
        // The client and view model are told before super runs, while the fragment still has its
        // view.
        paymentClient.destroyPayment()
        paymentViewModel.paymentScreenDestroyed()
        super.onDestroyView()
    }

    /**
     * The adapters belong to the fragment instance, not the view, so they keep their items across
     * view recreation and are re-attached in onViewCreated.
     */
    val paymentItemsAdapter = PaymentItemsAdapter()
    val adapter = SubscriptionItemAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is initialized before its coupon support is queried and its purchase callback
        // is set.
        connectPaymentClient()
        coupon.visibleIf(paymentClient.isCouponSupported())
        paymentClient.onPurchased(::handlePaymentResult)
        apiActivity?.registerApi(paymentViewModel, appBar)
        coupon.setOnSafeClickListener(::onCouponClicked)
        paymentItemsRecyclerView.adapter = paymentItemsAdapter
        appBar.setAnimatedText(resources.getString(R.string.upgrade_account_to_golden))
        registerObservers()
        paymentItemsAdapter.setItemClickListener(::startSubscriptionPayment)
        registerOptionsClicks()
    }

    /**
     * This is a property initializer, so registration happens at construction, before the fragment
     * is created, as the AndroidX result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ::onActivityResult
        )

    private fun onActivityResult(result: ActivityResult) {
        // Request code 100 matches the code sent in startSubscriptionPayment, so the client can
        // pair the result with its request.
        paymentClient.handleActivityResult(
            requestCode = 100,
            resultCode = result.resultCode,
            data = result.data
        )
    }

    private fun handlePaymentResult(result: PaymentResult) {
        when (result) {
            // A cancel shows a warning snackbar, and a failure shows a danger snackbar. In both
            // cases the status bar overlay fades out while the snackbar animates and fades back in
            // on dismiss.
            PaymentResult.Cancelled -> {
                requireActivity().showActivitySnack(
                    snackHolder = appBar,
                    title = getString(R.string.purchase_cancelled_by_user),
                    background = BackgroundStatus.WARNING,
                    onAnimationStart = {
                        hideProfileStatusBarOverlay()
                    },
                    onDismiss = {
                        showProfileStatusBarOverlay()
                    }
                )
            }

            PaymentResult.Failed -> {
                requireActivity().showActivitySnack(
                    snackHolder = appBar,
                    title = resources.getString(R.string.check_network_connection),
                    background = BackgroundStatus.DANGER,
                    onAnimationStart = {
                        hideStatusBarOverlay()
                    },
                    onDismiss = {
                        showStatusBarOverlay()
                    }
                )
            }

            is PaymentResult.Success -> {
                // Only a SKU listed in the market keys is acted on. With keys ["a","b"] and
                // result.sku "c", nothing is recorded and no navigation happens.
                val marketKeys = paymentViewModel.currentState.marketKeys
                if (marketKeys.contains(result.sku)) {
                    paymentViewModel.purchased(result)
                    findNavController().apply {
                        // This pops every destination above this fragment, keeping the fragment
                        // itself, then opens the verification sheet on top.
                        popBackStack(R.id.paymentFragment, false)
                        navigate(R.id.action_paymentFragment_to_verifyPurchaseBottomSheet)
                    }
                }
            }
        }
    }

    private fun onCouponClicked(view: View) {
        // With a retrieved coupon the row shows a close icon (see renderPaymentState), and a tap
        // re-requests payment items. Otherwise a tap opens the coupon sheet.
        if (paymentViewModel.currentState.coupon is Retrieved<*>) {
            paymentViewModel.getPaymentItems()
        } else {
            findNavController().navigateTo(R.id.action_paymentFragment_to_subscriptionCouponBottomSheet)
        }
    }

    /**
     * The safe cast makes these overlay helpers do nothing when the host is not a ProfileActivity.
     * Each fade lasts 50 ms.
     */
    private fun hideProfileStatusBarOverlay() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeOut(50L)
    }

    private fun showProfileStatusBarOverlay() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeIn(50L)
    }

    private fun showStatusBarOverlay() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeIn(50L)
    }

    private fun hideStatusBarOverlay() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeOut(50L)
    }

    private fun startSubscriptionPayment(
        item: SubscriptionPayment,
        position: Int
    ) {
        // Only ClientUnavailable blocks the purchase. Any other status, including ones still
        // connecting, goes ahead and lets the client report changes through the trailing callback.
        if (paymentViewModel.currentState.marketConnectionStatus != MarketConnectionStatus.ClientUnavailable) {
            paymentClient.startPayment(
                PaymentRequest(
                    registry = requireActivity().activityResultRegistry,
                    launcher = activityResultLauncher,
                    activity = requireActivity(),
                    productSkuId = item.marketKey ?: "",
                    id = item.id,
                    userPayload = galnenorAccount.currentUser?.referralToken ?: "NO_TOKEN",
                    coupon = paymentViewModel.currentState.coupon.data as String?,
                    requestCode = 100
                )
            ) { notifyMarketConnectionChanged(it) }
        } else {
            navigateToInstallMarket()
        }
        // The source is read from an intent extra keyed by the SubscriptionSource simple name and
        // falls back to the Account source. The redirect is reported whether a payment started or
        // the install sheet was shown.
        val source = requireActivity().intent.getStringExtra(SubscriptionSource::class.java.simpleName)
            ?: SubscriptionSource.Account.utmSource
        paymentViewModel.redirectedToPayment(source, item.title)
    }

    private fun notifyMarketConnectionChanged(status: MarketConnectionStatus) {
        paymentViewModel.marketConnectionChanged(status)
    }

    /**
     * This is the connection callback given to initPayment. Unlike notifyMarketConnectionChanged,
     * it also sends the user to the install sheet when no market client is available.
     */
    private fun handleMarketConnectionStatus(status: MarketConnectionStatus) {
        paymentViewModel.marketConnectionChanged(status)
        if (status == MarketConnectionStatus.ClientUnavailable) {
            navigateToInstallMarket()
        }
    }

    private fun onSubscriptionOptionClicked(item: SubscriptionOption, position: Int) {
        // Only the position reaches the view model; the clicked item itself is not used.
        subscriptionOptionViewModel.itemClicked(position)
    }

    private fun navigateToInstallMarket() {
        findNavController().navigate(
            R.id.action_paymentFragment_to_installMarketBottomSheet
        )
    }

    fun renderPaymentState(state: PaymentViewModel.State) {
        // parseApiResponse shows the loading or error state for the deferred items inside the
        // frame layout. It passes loaded items to the adapter and lets reload re-request them from
        // the view model.
        paymentItemsFrameLayout.parseApiResponse(
            deferredData = state.paymentItems,
            onLoad = { itemList: List<SubscriptionPayment> ->
                updatePaymentItems(itemList)
            },
            onReloadClicked = { intentional: Boolean ->
                reloadPaymentItems(intentional)
            })
        // The list is shown only once items are retrieved, so it stays hidden while loading or
        // after an error.
        paymentItemsRecyclerView.visibleIf(state.paymentItems.isRetrieved())

        // The coupon text shows the retrieved coupon string and is cleared in every other state.
        couponText.text = if (state.coupon is Retrieved<*>) {
            state.coupon.data as String?
        } else null
        couponMore.setImageResource(if (state.coupon is Retrieved<*>) R.drawable.ic_close_small else R.drawable.ic_back_arrow)
        // This runs on every render where the flag is set, and calls consumePurchase only if a
        // latest purchase exists.
        if (state.shouldConsumePurchase) {
            paymentViewModel.latestPurchase?.let {
                paymentClient.consumePurchase(it)
            }
        }
    }

    fun updatePaymentItems(paymentItems: List<SubscriptionPayment>) {
        // The diff is computed from the adapter's current items to the new list, so only changed
        // rows are rebound.
        paymentItemsAdapter.updateItems(
            PaymentDiffCallback(
                oldList = paymentItemsAdapter.items,
                newList = paymentItems
            )
        )
    }

    fun reloadPaymentItems(intentional: Boolean) {
        paymentViewModel.getPaymentItems()
    }

    fun updateSubscriptionOptions(options: List<SubscriptionOption>) {
        // Options are diffed the same way against the options adapter's current items.
        adapter.updateItems(
            SubscriptionOptionDiffCallback(
                oldList = adapter.items,
                newList = options
            )
        )
    }

    private fun connectPaymentClient() {
        // Connection status changes from initialization go to handleMarketConnectionStatus.
        paymentClient.initPayment(::handleMarketConnectionStatus)
    }

    private fun registerObservers() {
        // Payment state is collected only while the fragment is at least started.
        runWhenStarted {
            paymentViewModel.observe(::renderPaymentState)
        }
    }

    private fun registerOptionsClicks() {
        // The adapter is attached before observing, so the first option list lands in an attached
        // adapter. Option updates are collected only while the fragment is resumed.
        options.adapter = adapter
        runWhenResumed {
            subscriptionOptionViewModel.observe(::updateSubscriptionOptions)
        }
        adapter.setItemClickListener(::onSubscriptionOptionClicked)
    }
}
