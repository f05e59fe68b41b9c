/*
 * Shows a native ad banner inside a host FrameLayout, driven by the AdState values that
 * MainAdViewModel emits. onStart subscribes onAdState, which does one of four things: asks
 * AdProvider for an ad, has the provider render it into the inflated layout's designAdContainer,
 * slides the layout in through showAd, or forces removal when ads are disabled. After the
 * slide-down, a four-second countdown keeps the close button locked. Removal slides the layout up,
 * then destroys the provider ad and detaches the view. Whether closeAdButton can be found in
 * holderView is the shared signal that the layout is currently attached.
 */
package galnenor.design.ui.containers.screens

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.runWhenLifecycleStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.MainAdViewModel
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.util.galnenorAccount

class DesignAdContainer(
    private val holderView: FrameLayout,
    private val viewModel: MainAdViewModel,
    val activity: Activity,
    private val adProviders: AdProvider,
) : DefaultLifecycleObserver {
    /**
     * Inflated once with no parent and reused across every show and remove cycle; it is only added
     * to holderView in showAd.
     */
    private val inflateView = LayoutInflater.from(activity).inflate(R.layout.widget_design_ad_layout, null, false)
    /**
     * Kept so that a repeated onStart cancels the previous observation before starting a new one,
     * which prevents two collectors from calling onAdState.
     */
    private var currentJob: Job? = null

    private fun adIsShowing(button: Button) {
        // Counts down 4000 ms in 1000 ms ticks. The label is the whole seconds left plus one, so
        // 3400 ms left gives 3 + 1 = 4.
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                button.setTextColor(button.context.getThemeColor(R.attr.colorOnBackground))
                button.isEnabled = false
                button.text = ((millisUntilFinished / 1000).toInt() + 1).localized()
            }

            /**
             * The close button is enabled and given a click handler only here. Its handler reports
             * the close to the view model, then starts the slide-up removal.
             */
            override fun onFinish() {
                button.setTextColor(button.context.getThemeColor(R.attr.colorOnError))
                button.isEnabled = true
                button.text = activity.resources.getString(R.string.close)
                button.setOnSafeClickListener {
                    viewModel.closeAdClicked()
                    removeAd()
                }
            }
        }.start()
    }

    private fun destroyAd() {
        // The provider ad is destroyed only when the current state carries an adId, and the view
        // model is told afterwards.
        viewModel.currentState.adId?.let {
            adProviders.destroyAd({ activity }, holderView, it)
            viewModel.adDestroyed()
        }
        // Detaches the parent of designAdContainer from holderView, but only when that parent is a
        // ConstraintLayout; otherwise nothing is removed.
        holderView.findViewById<View>(R.id.designAdContainer)?.let {
            val view = it.parent as? ConstraintLayout ?: return@let
            holderView.removeView(view)
        }
    }

    fun removeAd(forceRemove: Boolean = false) {
        // Proceeds when inflateView has no animation or its last animation has ended, so a removal
        // is not started mid-slide. forceRemove skips this check.
        if (inflateView.animation?.hasEnded() != false || forceRemove) {
            // Returns early when the layout is not attached, because closeAdButton exists in
            // holderView only after showAd has added inflateView.
            holderView.findViewById<View>(R.id.closeAdButton) ?: return
            val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                // The provider ad and the view are torn down only once the slide-up has finished.
                override fun onAnimationEnd(animation: Animation) {
                    destroyAd()
                }
            })
            inflateView.startAnimation(animation)
        }
    }

    /**
     * Marks the request in the view model before calling the provider. Success goes to
     * adRequestSucceed; on failure only the service is passed on and the first argument is
     * dropped.
     */
    fun requestToken(adState: AdState) = with(viewModel) {
        adRequested()
        adProviders.requestNativeAd(
            AdZones.DesignBanner,
            adState,
            { activity },
            ::adRequestSucceed,
            { _, service -> adRequestFailed(service) }
        )
    }

    fun showAd() {
        with(holderView) {
            // If closeAdButton is already present, the layout is showing and nothing is added
            // again.
            findViewById<View>(R.id.closeAdButton) ?: run {
                addView(inflateView)

                val button: Button = findViewById(R.id.closeAdButton)
                // The close button starts disabled and stays so until the countdown's onFinish.
                button.setTextColor(button.context.getThemeColor(R.attr.colorOnBackground))
                button.isEnabled = false
                // The overlay click listener is attached 100 ms later through holderView's post
                // queue rather than immediately.
                postDelayed({ attachOverlayClickListener(this@DesignAdContainer) }, 100)

                val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    // When the slide-down ends, the countdown starts and the remove-ads button is
                    // enabled. It opens Subscribe for logged-in accounts and SubscribeAnnouncement
                    // otherwise, both with the same utm source.
                    override fun onAnimationEnd(animation: Animation) {
                        val button: Button = findViewById(R.id.closeAdButton)
                        adIsShowing(button)
                        findViewById<Button>(R.id.removeAdButton).apply {
                            text = activity.resources.getString(R.string.remove_ads_design)
                            isEnabled = true
                            setOnSafeClickListener {
                                viewModel.removeAdClicked()
                                activity.startActivity(
                                    navigator.navigateTo(
                                        context = activity,
                                        screen = if (galnenorAccount.isLoggedIn())
                                            GalnenorScreen.Subscribe(
                                                utmString = SubscriptionSource.DesignAdRemove.utmSource
                                            )
                                        else
                                            GalnenorScreen.SubscribeAnnouncement(
                                                utmString = SubscriptionSource.DesignAdRemove.utmSource
                                            )
                                    )
                                )
                            }
                        }
                    }
                })
                inflateView.startAnimation(animation)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        currentJob?.cancel()
        // Observation runs inside runWhenLifecycleStarted on the owner's lifecycleScope, and the
        // resulting Job is kept for cancelling later.
        currentJob = owner.lifecycleScope.runWhenLifecycleStarted(owner.lifecycle) {
            viewModel.observe(::onAdState)
        }
        // Provider changes are forwarded to the view model's handler.
        adProviders.providerChanged(viewModel::adProviderChanged)
    }

    fun onAdState(it: AdState) {
                // Branches are checked in order, so shouldRequestAd wins over shouldShowAd, which
                // wins over the Showing type check. A state that matches none of them does
                // nothing.
                when {
                    it.shouldRequestAd -> {
                        requestToken(it)
                    }

                    it.shouldShowAd -> with(holderView) {
                        // Rendering happens only while the layout is detached. The container is
                        // cleared first so a new provider view does not stack on an old one.
                        // adId!! throws if a state with shouldShowAd has no id.
                        findViewById<View>(R.id.closeAdButton) ?: run {
                            inflateView.findViewById<FrameLayout>(R.id.designAdContainer)
                                .apply { removeAllViews() }
                                .also { frameLayout ->
                                    adProviders.showNativeAd(
                                        it.adId!!,
                                        { activity },
                                        viewModel::adShown,
                                        { viewModel.adShowingFailed() },
                                        frameLayout,
                                        ::getProviderLayoutId
                                    )
                                }
                        }
                    }

                    it is AdState.Showing -> {
                        showAd()
                    }

                    it is AdState.Disabled -> {
                        // Forced, so it runs even if an animation on inflateView is still in
                        // progress.
                        removeAd(forceRemove = true)
                    }
                }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Tears down without the slide-up animation, so the ad is released as soon as the owner is
        // destroyed.
        destroyAd()
    }

    companion object {
        /**
         * Finds the overlay by its tag string. A click reports to the view model, passes the click
         * on, then starts the normal removal; if no overlay is found, nothing is attached.
         */
        private fun attachOverlayClickListener(adContainer: DesignAdContainer) = with(adContainer) {
            holderView.findViewWithTag<View>(
                holderView.context.resources.getString(R.string.galnenor_overlay_ad_view)
            )?.setOnSafeClickListener {
                viewModel.adClicked()
                holderView.findViewWithTag<View>(
                    holderView.context.resources.getString(R.string.galnenor_clickable_ad_view)
                )?.callOnClick() // forward the click to the ad's clickable view
                removeAd()
            }
        }

        /**
         * Used by showNativeAd through a function reference to choose a card layout for each
         * provider service.
         */
        @LayoutRes
        fun getProviderLayoutId(adProviderService: AdProviderService): Int =
            when (adProviderService) {
                AdProviderService.Adivery -> R.layout.widget_design_adivery_ad_layout_card
                AdProviderService.Tapsell -> R.layout.widget_design_tapsell_ad_layout_card
            }
    }
}
