/*
 * Runs a login screen with a swapping banner image, an app bar and an SMS user-consent flow for
 * one-time codes. onCreate reads the pending navigation link from the intent, lays out the views
 * and starts two collectors. The first follows the promoted-subscription state, which decides
 * whether back navigation works. The second launches the consent intents that the view model emits
 * through smsConsentLauncher. On each resume it collects the banner type and the signed-in state,
 * and a sign-in finishes the activity. The back callback is added on every resume and removed on
 * every pause.
 */
package galnenor.account.presentation.register

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import galnenor.account.R
import galnenor.account.databinding.ActivityLoginBinding
import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase
import galnenor.account.presentation.register.viewmodel.LoginActivityViewModel
import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.AndroidVersions
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var navigationLink: NavigationLink
    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires; each result goes to handleSmsConsentResult.
     */
    internal val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSmsConsentResult(it)
        }
    lateinit var statusBarOverlay: View
    lateinit var galnenorAppBar: SimpleToolbar
    /**
     * Holds the banner already on screen so the image is swapped only on a change; because it
     * starts at Boy, a first emission of Boy causes no animation.
     */
    internal var currentBannerType: LoginActivityViewModel.FragmentBannerType = LoginActivityViewModel.FragmentBannerType.Boy

    /**
     * The factory gets only whether the intent carries "IsPromotedSubscription", not its value;
     * goToSubscribe reads the boolean itself, defaulting to false.
     */
    private val promotedSubscribeScreenViewModel by viewModels<PromotedSubscribeScreenViewModel>(factoryProducer = { createPromotedSubscribeFactory() })
    private fun createPromotedSubscribeFactory() =
        PromotedSubscribeScreenViewModel.provideFactory(
            promotedSubscribeScreenViewModelAssistedFactory,
            intent.hasExtra("IsPromotedSubscription"),
        )


    internal val loginBannerViewModel: LoginActivityViewModel by viewModels()

    internal lateinit var binding: ActivityLoginBinding

    // Hands out the pending link once; later reads fall back to Main.
    fun getNavigationLink(): NavigationLink {
        val link = navigationLink
        navigationLink = NavigationLink.Main
        return link
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null sender asks the SMS User Consent API to watch for a code message from any sender.
        startSmsRetriever()
        // enumValueOf needs the extra to match an entry name exactly, such as "Subscription", and
        // throws on any other string; a missing extra yields Main.
        navigationLink = intent.getStringExtra("navigation_link")
            ?.let { enumValueOf<NavigationLink>(it) }
            ?: NavigationLink.Main
        binding = ActivityLoginBinding.inflate(layoutInflater)
        galnenorAppBar = binding.loginFragmentToolbar
        setContentView(binding.root)
        statusBarOverlay = binding.statusBarOverlay
        statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)
        binding.navigationBarOverlay.apply {
            applyNavigationBarSize(navigationBarExtraPadding)
            visibleFrom(AndroidVersions.A10)
        }
        galnenorAppBar.applyStatusBarPaddings()
        // Only scrollY is used: the app bar gets elevation whenever the content is scrolled away
        // from the top.
        binding.loginActivityScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            handleScrollChange(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
        galnenorAppBar.setOnNavigationIconClick { handleNavigationIconClick(it) }
        runWhenStarted {
            promotedSubscribeScreenViewModel.observe {
                // A true state disables the callback so back presses reach the default handling; a
                // false state enables the callback, whose empty body swallows them, and shows the
                // disabled arrow.
                backHandler.isEnabled = !it
                if (it)
                    galnenorAppBar.setNavigationIcon(R.drawable.ic_back_arrow)
                else
                    galnenorAppBar.setNavigationIcon(R.drawable.ic_back_arrow_disabled)
            }
        }
        runWhenStarted {
            // Null values are skipped; smsRequested is called only after a launch that does not
            // throw, and any exception from launch is dropped.
            loginBannerViewModel.smsRequestFlow.collect {
                it?.let {
                    try {
                        smsConsentLauncher.launch(it)
                        loginBannerViewModel.smsRequested()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        registerLiveDataObservers()
    }

    private fun handleScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        galnenorAppBar.onScrollElevation(scrollY > 0)
    }

    private fun handleNavigationIconClick(view: View) {
        // Mirrors the back callback: the icon navigates back only while the promoted-subscription
        // state is true.
        if (promotedSubscribeScreenViewModel.currentState)
            onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addCallback in onResume so the dispatcher holds the callback only while
        // the activity is resumed and never gets it twice.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedDispatcher.addCallback(backHandler)
    }

    /**
     * Created disabled when the activity is constructed, so it already exists when onCreate's
     * collector toggles it.
     */
    private val backHandler: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        }

    fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
    }

    private fun registerLiveDataObservers() {
        runWhenResumed {
            loginBannerViewModel.bannerType.collect {
                if (it != currentBannerType) {
                    setImageResource(binding.loginActivityBanner, it)
                    currentBannerType = it
                }
            }
        }
        runWhenResumed {
            // Only true values pass, and distinctUntilChanged lets the first one through once per
            // collection.
            loginBannerViewModel.isUserSignedIn.filter { it }.distinctUntilChanged().collect {
                // When a subscription source was passed in and the account is not subscribed, the
                // subscribe screen opens before this activity finishes.
                if (intent.getStringExtra("SubscriptionSource") != null)
                    if (!galnenorAccount.currentAccount.level.isSubscribed())
                        goToSubscribe()
                if (it) {
                    finish()
                }
            }
        }
    }

    @Inject
    lateinit var getReadOtpIntentUseCase: GetReadOtpIntentUseCase

    @Inject
    lateinit var promotedSubscribeScreenViewModelAssistedFactory: PromotedSubscribeScreenViewModel.AssistedFactory

    internal fun goToSubscribe() {
        // Without the extra, the source falls back to the Account source's utmSource.
        val source = intent.getStringExtra("SubscriptionSource")
        startActivity(
            navigator.navigateTo(
                this,
                GalnenorScreen.Subscribe(
                    intent.getBooleanExtra(
                        "IsPromotedSubscription",
                        false
                    ),
                    source ?: SubscriptionSource.Account.utmSource
                )
            )
        )
    }

    internal fun setImageResource(
        appCompatImageView: AppCompatImageView,
        isBoy: LoginActivityViewModel.FragmentBannerType,
    ) {
        // Boy and Subscribe have their own images, and every other banner type shows the girl
        // image.
        val id: Int = when (isBoy) {
            LoginActivityViewModel.FragmentBannerType.Boy -> R.drawable.im_boy_signup
            LoginActivityViewModel.FragmentBannerType.Subscribe -> R.drawable.im_subscribe_signup
            else -> R.drawable.im_girl_signup
        }

        val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        // The new drawable is set only after the fade-out ends, then faded in, so the old image
        // never changes mid-fade.
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                appCompatImageView.setImageResource(id)
                appCompatImageView.startAnimation(inAnimation)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        appCompatImageView.startAnimation(outAnimation)
    }

    private fun handleSmsConsentResult(result: ActivityResult) {
        // A cancelled or denied consent is ignored; on success the message may still be null if
        // the data or extra is absent, and it is passed on as is.
        if (result.resultCode == RESULT_OK) {
            val smsMessage = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            loginBannerViewModel.smsRetrieved(smsMessage)
        }
    }

    /**
     * Entry names double as the accepted values of the "navigation_link" extra parsed in onCreate.
     */
    enum class NavigationLink {
        Main,
        Subscription
    }

}
