/*
 * Shows a subscription screen with a list of payment items, a coupon card and a list of
 * subscription options, and sends the user to the OTP login screen when a payment item or the
 * coupon is tapped. onCreateView inflates the binding and caches its views in fields, and
 * onViewCreated attaches adapters and click listeners, then starts observing both view models.
 * Payment state from the activity-scoped PaymentViewModel is drawn by updatePaymentState. Option
 * lists from the fragment-scoped SubscriptionOptionViewModel are diffed into the options adapter,
 * and option taps go back to that view model by position.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.account.R
import galnenor.account.databinding.FragmentSubscribeBinding
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.account.presentation.SubscriptionOption
import galnenor.account.presentation.profile.adapter.PaymentDiffCallback
import galnenor.account.presentation.profile.adapter.PaymentItemsAdapter
import galnenor.account.presentation.profile.adapter.SubscriptionItemAdapter
import galnenor.account.presentation.profile.adapter.SubscriptionOptionDiffCallback
import galnenor.account.presentation.profile.viewmodel.PaymentViewModel
import galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel
import galnenor.base.domain.Retrieved
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener

@AndroidEntryPoint
class PaymentAnnouncementFragment : Hilt_PaymentAnnouncementFragment() {
    /**
     * Scoped to the activity, so the payment state is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    internal val paymentViewModel by activityViewModels<PaymentViewModel>()
    private val subscriptionOptionViewModel by viewModels<SubscriptionOptionViewModel>()
    internal val paymentItemsAdapter = PaymentItemsAdapter()
    private val adapter = SubscriptionItemAdapter()
    private var _binding: FragmentSubscribeBinding? = null
    internal lateinit var paymentItemsFrameLayout: FrameLayout
        private set
    internal lateinit var paymentItemsRecyclerView: RecyclerView
        private set
    private lateinit var coupon: MaterialCardView
    internal lateinit var couponText: TextView
        private set
    internal lateinit var couponMore: ImageView
        private set
    private lateinit var options: RecyclerView

    override fun destroyBinding() {
        _binding = null
    }

    /**
     * Throws if read before onCreateView or after destroyBinding, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    internal fun navigateToLoginOtp() =
        navController.navigateTo(R.id.action_paymentAnnouncementFragment_to_loginOtpFragment)

    /**
     * Only the position reaches the view model, and the option object itself is ignored.
     */
    internal fun onOptionClicked(option: SubscriptionOption, position: Int) =
        subscriptionOptionViewModel.itemClicked(position)

    /**
     * Every payment item tap opens the OTP login, whatever the item or its position.
     */
    internal fun onPaymentItemClicked(payment: SubscriptionPayment, position: Int) {
        navigateToLoginOtp()
    }

    fun updatePaymentState(state: PaymentViewModel.State) {
        // The frame layout reacts to the items request state, with updatePaymentItems as the data
        // callback and reloadPaymentItems as the retry callback.
        paymentItemsFrameLayout.parseApiResponse(
            state.paymentItems,
            ::updatePaymentItems,
            ::reloadPaymentItems,
        )
        // Rows show only once the items are retrieved, so a loading or failed request hides the
        // list.
        paymentItemsRecyclerView.isVisible = state.paymentItems is Retrieved<*>
        // Any coupon state other than Retrieved clears the text.
        couponText.text = if (state.coupon is Retrieved<*>) {
            state.coupon.data
        } else {
            null
        }
        // A retrieved coupon gets the close icon, and any other state gets the back arrow.
        couponMore.setImageResource(
            if (state.coupon is Retrieved<*>) {
                R.drawable.ic_close_small
            } else {
                R.drawable.ic_back_arrow
            },
        )
    }

    // Retry callback of the payment items request: fetches the items again
    fun reloadPaymentItems(value: Boolean) {
        paymentViewModel.getPaymentItems()
    }

    fun updatePaymentItems(
        value: List<SubscriptionPayment>,
    ) {
        // The adapter's current items are compared with the new list through PaymentDiffCallback
        // before the update is applied.
        paymentItemsAdapter.updateItems(PaymentDiffCallback(paymentItemsAdapter.items, value))
    }

    fun updateSubscriptionOptions(
        value: List<SubscriptionOption>,
    ) {
        adapter.updateItems(
            SubscriptionOptionDiffCallback(
                adapter.items,
                value
            )
        )
    }

    private fun registerObservers() {
        // Payment updates are collected through runWhenStarted, while options use runWhenResumed
        // in registerOptionsClicks.
        runWhenStarted {
            paymentViewModel.observe(::updatePaymentState)
        }
    }

    private fun registerOptionsClicks() {
        // The adapter is attached before observing starts, so the first options list lands in an
        // attached adapter.
        options.adapter = adapter
        runWhenResumed {
            subscriptionOptionViewModel.observe(::updateSubscriptionOptions)
        }
        adapter.setItemClickListener(::onOptionClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        paymentItemsFrameLayout = binding.subscribeFragmentFrameLayout
        paymentItemsRecyclerView = binding.subscribeFragmentRecyclerView
        coupon = binding.subscriptionCoupon
        couponText = binding.subscriptionCouponText
        couponMore = binding.subscriptionCouponMore
        options = binding.subscriptionOptionsRecyclerView
        // Nested scrolling is turned off on both lists so that the outer layout handles scrolling.
        options.isNestedScrollingEnabled = false
        paymentItemsRecyclerView.isNestedScrollingEnabled = false
        binding.navigationBar.applyNavigationBarSize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coupon.setOnSafeClickListener { navigateToLoginOtp() }
        appBar.setAnimatedText(resources.getString(R.string.upgrade_account_to_golden))
        // This adapter is set before registerObservers runs, so the first payment state fills a
        // list that is already attached.
        paymentItemsRecyclerView.adapter = paymentItemsAdapter
        // The coupon card starts hidden, even though its click listener is already set.
        coupon.gone()
        registerObservers()
        paymentItemsAdapter.setItemClickListener(::onPaymentItemClicked)
        registerOptionsClicks()
    }
}
