/*
 * Builds the profile home screen and routes taps on its items to navigation actions. onCreateView
 * inflates the layout and caches each view in a field, so it must run before onViewCreated reads
 * those fields. onViewCreated may first forward to the payment screen when the host activity asks
 * for it. It then collects two flows: one drives the loading state of the upgrade item, and the
 * other builds the promotion card. The promotion view model belongs to this fragment, while
 * ProfileMainViewModel is shared with the host activity.
 */
package galnenor.account.presentation.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.account.R
import galnenor.account.databinding.FragmentMainProfileBinding
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.viewmodel.AccountSubscribePromotionViewModel
import galnenor.account.presentation.profile.viewmodel.ProfileMainViewModel
import galnenor.base.domain.Fetching
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.buttonLabelStringRes
import galnenor.base.ui.descriptionStringRes
import galnenor.base.ui.titleStringRes
import galnenor.base.ui.handleSubscribePromotionClick
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.card.InformationView
import galnenor.base.ui.widget.card.InformationViewType
import galnenor.base.ui.widget.layout.GalnenorNavigationItem
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState

@AndroidEntryPoint
class ProfileMainFragment : Hilt_ProfileMainFragment() {

    /**
     * Scoped to this fragment, so each fragment instance gets its own promotion state.
     */
    val promotionViewModel by viewModels<AccountSubscribePromotionViewModel>()
    /**
     * Obtained through activityViewModels, so the host activity and its other fragments see this
     * same instance.
     */
    private val profileMainViewModel by activityViewModels<ProfileMainViewModel>()

    /**
     * Non-null from onCreateView until destroyBinding clears it, which is why the code reads it
     * with !! only inside onCreateView.
     */
    private var binding: FragmentMainProfileBinding? = null

    private lateinit var buttonsHolder: LinearLayout

    lateinit var informationView: InformationView

    /**
     * Other classes can read this field, but only this fragment assigns it.
     */
    lateinit var upgradeByScore: GalnenorNavigationItem
        private set

    private lateinit var payment: GalnenorNavigationItem
    private lateinit var changePassword: GalnenorNavigationItem
    private lateinit var profile: MaterialCardView
    private lateinit var edit: GalnenorNavigationItem
    private lateinit var redeem: GalnenorNavigationItem

    /**
     * Clears only the binding, so the layout's views are not held through it once the view is torn
     * down.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = FragmentMainProfileBinding.inflate(inflater, container, false)
        binding!!.apply {
            buttonsHolder = profileButtonsHolder
            upgradeByScore = profileUpgradeByScore
            payment = profileMainPayment
            changePassword = profileMainChangePassword
            profile = profileExit
            edit = profileMainEdit
            redeem = profileMainRedeem
            informationView = subscribePromotionCard
            navigationBar.applyNavigationBarSize()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment forward happens only when the host is a ProfileActivity whose navigation
        // link is Subscription. The argument is true whenever the launching intent has the
        // "IsPromotedSubscription" key, whatever its value.
        when (val activity = requireActivity()) {
            is ProfileActivity -> when (activity.getNavigationLink()) {
                ProfileActivity.NavigationLink.Subscription -> {
                    findNavController().navigateTo(
                        PaymentFragmentDirections.actionGlobalToPaymentFragment(
                            requireActivity().intent.hasExtra("IsPromotedSubscription")
                        )
                    )
                }

                else -> Unit
            }

            else -> Unit
        }
        // The safe call means registration is skipped when apiActivity is null.
        apiActivity?.registerApi(profileMainViewModel, appBar)
        appBar.setAnimatedText(null)
        changePassword.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_profileMainFragment_to_changePasswordFragment)
        }
        payment.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_global_to_payment_fragment)
        }
        profile.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_profileMainFragment_to_logoutBottomSheet)
        }
        edit.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_profileMainFragment_to_editProfileFragment)
        }
        redeem.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_profileMainFragment_to_subscriptionRedeemBottomSheet)
        }
        runWhenResumed {
            profileMainViewModel.upgradeByScore.collect {
                // The item shows loading only while the latest emission is a Fetching value. Any
                // other value clears the loading state.
                upgradeByScore.setLoading(it is Fetching)
            }
        }
        runWhenResumed {
            // A null state hides the card. A non-null state rebuilds every part of the card, so no
            // stale text or button survives from an earlier emission.
            promotionViewModel.stateFlow.collect { state ->
                informationView.visibleIf(state != null)
                state?.let { nonNullState ->
                    val isDismissable = nonNullState.descriptionStringRes != null
                    informationView.setIcon(R.drawable.ic_info_bold)
                    informationView.setMode(isDismissable)
                    informationView.setTitle(resources.getString(nonNullState.titleStringRes))
                    nonNullState.descriptionStringRes?.let { descriptionStringRes ->
                        informationView.setDescription(resources.getString(descriptionStringRes))
                    }
                    informationView.setCardType(InformationViewType.Info)
                    // The button is hidden first and then shown only if dismissable, so the same
                    // view's visibility is reset correctly on each emission.
                    informationView.hideDismissButton()

                    if (isDismissable) {
                        informationView.showDismissButton()
                    }
                    informationView.hideHideForever()
                    informationView.hideNeutralButton()
                    informationView.setButtonText(
                        resources.getString(nonNullState.buttonLabelStringRes)
                    )
                    // Both click handlers are registered again on every emission, so they always
                    // act on the newest state.
                    informationView.onDismissButtonClick {
                        promotionViewModel.dismissButtonClicked()
                    }
                    informationView.onActionButtonClick {
                        nonNullState.handleSubscribePromotionClick(
                            SubscriptionPromotionArea.Account
                        ) { screen ->
                            if (
                                nonNullState is SubscriptionPromotionState.LowSubscription ||
                                nonNullState is SubscriptionPromotionState.SubscriptionEnded
                            ) {
                                findNavController().navigateTo(
                                    R.id.action_global_to_payment_fragment
                                )
                            } else {
                                startActivity(
                                    navigator
                                        .navigateTo(requireActivity(), screen)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Add animation for buttons
        buttonsHolder.children.forEachIndexed { index, view ->
            view.translationY = -100f
            // The buttons appear one after another. With the 200 ms duration and a delay of (index
            // + 1) × 100 ms, the first button fades in from 100 to 300 ms and the third from 300
            // to 500 ms. Each slides down from 100 px above its place.
            view.alpha = 0f
            view.animate()
                .setDuration(200)
                .setStartDelay((index + 1) * 100L)
                .alpha(1f)
                .translationY(0f)
                .start()
        }
        // This tap starts the work whose progress the upgradeByScore collector above shows as
        // loading.
        upgradeByScore.setOnSafeClickListener {
            profileMainViewModel.upgradeByScore()
        }
    }
}
