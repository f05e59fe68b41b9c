/*
 * Shows the signed-in user's profile and lets them replace or delete their avatar.
 * ProfileViewModel's state drives setUpUser, which fills the header and animates score and
 * subscription days up from the last shown values; a state without a user closes the screen.
 * Replacing the avatar takes two steps: a system picker returns an image URI, which is sent to a
 * cropper screen, and a successful crop calls UploadAvatarViewModel.uploadProfile, whose progress
 * and snack messages are observed here. PromotedSubscribeScreenViewModel decides whether back
 * navigation is allowed, through a back callback that is registered only while the activity is
 * resumed.
 */
package galnenor.account.presentation.profile

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.findNavController
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import galnenor.account.R
import galnenor.account.databinding.ActivityProfileBinding
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel
import galnenor.account.presentation.profile.viewmodel.UploadAvatarViewModel
import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.CropType
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.navigateTo
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.visibleFrom
import galnenor.base.ui.widget.image.UserLevelView
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.ui.model.SnackBarTitle
import galnenor.base.util.AndroidVersions
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override lateinit var statusBarOverlay: View
    private lateinit var mainViewHolder: MotionLayout
    private lateinit var avatar: ImageView
    private lateinit var userInfo: UserTextView
    private lateinit var username: TextView
    private lateinit var levelView: UserLevelView
    private lateinit var coordinateLayout: CoordinatorLayout
    private lateinit var changeAvatar: MaterialCardView
    private lateinit var deleteAvatar: MaterialCardView
    private lateinit var referralLayout: View
    private lateinit var subscription: TextView
    private lateinit var referral: TextView
    private lateinit var score: TextView
    /**
     * Baseline for the count-up animations. It starts as a default PremiumAccount and is replaced
     * after each setUpUser, so every update animates from what was last requested.
     */
    private var previousPremiumAccount: PremiumAccount = PremiumAccount()

    /**
     * Both animators are kept so a running one can be cancelled before a new one starts; otherwise
     * two animators would write to the same TextView.
     */
    private var scoreAnimator: ValueAnimator? = null
    private var subscriptionAnimator: ValueAnimator? = null

    @Inject
    lateinit var promotedSubscribeScreenViewModelAssistedFactory: PromotedSubscribeScreenViewModel.AssistedFactory
    /**
     * Only the presence of the extra is passed to the factory, not its value. viewModels runs this
     * lambda lazily, so the intent is read on first access rather than at construction.
     */
    private val promotedSubscribeScreenViewModel: PromotedSubscribeScreenViewModel by viewModels {
        PromotedSubscribeScreenViewModel.provideFactory(promotedSubscribeScreenViewModelAssistedFactory, intent.hasExtra("IsPromotedSubscription"))
    }

    /**
     * Starts disabled. When enabled it consumes back presses and does nothing, which is how back
     * navigation is blocked.
     */
    private val backHandler = object : OnBackPressedCallback(false) { override fun handleOnBackPressed() {} }

    private lateinit var navigationLink: NavigationLink

    // Hands out the pending link once; later reads fall back to Main.
    fun getNavigationLink(): NavigationLink {
        val link = navigationLink
        navigationLink = NavigationLink.Main
        return link
    }

    private lateinit var binding: ActivityProfileBinding
    lateinit var appBar: SimpleToolbar

    private fun setUpUser(user: User, level: UserLevel) {
        // The placeholder is loaded first, so a user without an avatar doesn't keep an image
        // loaded for an earlier state.
        avatar.load(R.drawable.im_user)
        user.avatar?.let { avatar.load(R.drawable.im_user, it) }
        userInfo.showBadge(user.verified)
        userInfo.text = user.fullName
        username.text = resources.getString(R.string.username_slug, user.username)
        levelView.userLevel = level
        scoreAnimator?.cancel()
        scoreAnimator = ValueAnimator.ofInt(previousPremiumAccount.score, user.premiumAccount.score).also {
            // Duration is 40 ms per unit of change, clamped to 100–2000 ms. Going from 10 to 35
            // gives 25 × 40 = 1000 ms, an unchanged score gives 100 ms, and a jump of 100 gives
            // 2000 ms.
            it.duration = (abs(previousPremiumAccount.score - user.premiumAccount.score) * 40L).coerceIn(100L, 2000L)
            it.addUpdateListener { a ->
                val scoreValue = a.animatedValue as Int
                scoreValue.localized().also { score.text = it }
            }
            it.start()
        }
        // Only the Golden level animates the remaining subscription days, using the same timing
        // rule. Any other level stops that animator and shows the no-subscription text.
        if (level == UserLevel.Golden) {
            subscriptionAnimator?.cancel()
            subscriptionAnimator = ValueAnimator
                .ofInt(
                    previousPremiumAccount.subscriptionDays,
                    user
                        .premiumAccount
                        .subscriptionDays
                )
                .also {
                    it.duration = (abs(previousPremiumAccount.subscriptionDays - user.premiumAccount.subscriptionDays) * 40L).coerceIn(100L, 2000L)
                    it.addUpdateListener { a ->
                        val days = a.animatedValue as Int
                        subscription.text = resources.getString(R.string.subscription_days, days.localized())
                    }
                    it.start()
                }
        } else {
            subscriptionAnimator?.cancel()
            subscriptionAnimator = null
            subscription.clearAnimation()
            resources.getString(R.string.no_subscription).let {
                subscription.text = it
            }
        }
        // Updated right after the animators start, so the next call counts from the values just
        // requested even if the current animation hasn't finished.
        previousPremiumAccount = user.premiumAccount
        referral.text = user.referralToken
        // Rebound on every update so the copied token is the latest one. A long press copies the
        // token under a localized label, confirms with a short snackbar, and returns true to
        // consume the event. If the clipboard service isn't a ClipboardManager, the copy is
        // skipped but the snackbar still shows.
        referralLayout.setOnLongClickListener {
            ClipData.newPlainText(
                resources.getString(R.string.user_referral),
                user.referralToken,
            ).also {
                (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(it)
            }
            Snackbar.make(
                coordinateLayout,
                this.resources.getString(R.string.referral_code_copied),
                Snackbar.LENGTH_SHORT,
            ).show()
            true
        }
    }

    private fun cropImage(sourceUri: Uri) {
        // Builds the cropper screen's intent through navigator and launches it on photoCropIntent,
        // so its result comes back tagged with the crop request code.
        photoCropIntent.launch(
            navigator.navigateTo(
                this,
                GalnenorScreen.Cropper(
                    80,
                    Bitmap.CompressFormat.JPEG,
                    false,
                    listOf(
                        1 to 1,
                    ),
                    300 to 300,
                    sourceUri,
                    CropType.Profile,
                )
            )
        )
    }

    /**
     * Both launchers pass their results here with a fixed request code, which selects the step. A
     * successful crop with data starts the upload, and a successful pick with a non-null URI
     * starts cropping. Cancelled results, null data and a pick without a URI are ignored.
     */
    private fun onGalnenorActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10100100 && resultCode == Activity.RESULT_OK && data != null) {
            uploadAvatarViewModel.uploadProfile()
            return
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            uri?.let {
                cropImage(it)
            }
        }
    }

    private fun pickProfileImage() {
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        photoPickerIntent.launch(Intent.createChooser(pickImageIntent, resources.getString(R.string.upload_profile)))
    }

    /**
     * Registered as property initializers because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val photoPickerIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGalnenorActivityResult(requestCode = 4, result.resultCode, result.data)
        }

    private val photoCropIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGalnenorActivityResult(requestCode = 10100100, result.resultCode, result.data)
        }

    private val profileViewModel by viewModels<ProfileViewModel>()
    private val uploadAvatarViewModel by viewModels<UploadAvatarViewModel>()

    private fun registerObservers() {
        registerApi(profileViewModel, appBar)
        runWhenStarted {
            profileViewModel.observe(::onProfileStateChanged)
        }
    }

    fun onProfileStateChanged(state: ProfileViewModel.State) {
        // A state without a user closes the activity instead of showing an empty profile.
        state.user?.let { setUpUser(it, state.level) } ?: finish()
    }

    /**
     * true means back is allowed: the blocking callback is disabled and the normal arrow is shown.
     * false enables the callback and shows the disabled arrow.
     */
    fun updateBackState(state: Boolean) {
        backHandler.isEnabled = !state
        if (state) appBar.setNavigationIcon(R.drawable.ic_back_arrow)
        else appBar.setNavigationIcon(R.drawable.ic_back_arrow_disabled)
    }

    fun fadeOutStatusBar() {
        statusBarOverlay.fadeOut(50L)
    }

    fun fadeInStatusBar() {
        statusBarOverlay.fadeIn(50L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must match an enum constant name exactly, since valueOf throws for any other
        // string. A missing extra means Main.
        navigationLink = intent.getStringExtra("navigation_link")?.let { NavigationLink.valueOf(it) } ?: NavigationLink.Main
        binding = ActivityProfileBinding.inflate(layoutInflater)
        avatar = binding.profileAvatar
        userInfo = binding.profileUserInfo
        username = binding.profileUsername
        appBar = binding.profileToolbar
        levelView = binding.profileUserLevelView
        coordinateLayout = binding.profileCoordinateLayout
        // Hidden at start; the upload observer shows it only while the upload is loading.
        binding.avatarUploadProgressBar.gone()
        subscription = binding.profileSubscription
        referral = binding.profileReferral
        referralLayout = binding.profileReferralLayout
        score = binding.profileScore
        deleteAvatar = binding.editProfileDeleteAvatar
        changeAvatar = binding.editProfileChangeAvatar
        changeAvatar.setOnSafeClickListener { pickProfileImage() }
        registerApi(uploadAvatarViewModel, appBar)
        deleteAvatar.setOnSafeClickListener {
            binding.profileContainer.findNavController().navigateTo(R.id.action_editProfileFragment_to_deleteAvatarBottomSheet)
        }
        mainViewHolder = binding.profileMainViewHolder
        setContentView(binding.root)
        statusBarOverlay = binding.statusBarOverlay
        binding.statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)
        binding.navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        binding.navigationBarOverlay.visibleFrom(AndroidVersions.A10)
        appBar.applyStatusBarPaddings()
        // The icon triggers back only when the promoted view model currently allows it. This
        // matches the state that updateBackState applies to the callback.
        appBar.setOnNavigationIconClick {
            if (promotedSubscribeScreenViewModel.currentState)
                onBackPressedDispatcher.onBackPressed()
        }
        registerObservers()
        runWhenStarted {
            promotedSubscribeScreenViewModel.observe(::updateBackState)
        }
        runWhenStarted {
            uploadAvatarViewModel.observe { state ->
                binding.avatarUploadProgressBar.visibleIf(state.uploadState.isLoading)
                // During an upload the avatar is dimmed to half opacity alongside the progress
                // bar.
                avatar.alpha = if (state.uploadState.isLoading) 0.5F else 1F
                (state.snackBarTitle as? SnackBarTitle.SnackTitle)?.let { title ->
                    val titleString = resources.getString(title.title)
                    showActivitySnack(
                        appBar,
                        titleString,
                        title.backgroundStatus,
                        onAnimationStart = { fadeOutStatusBar() },
                        onDismiss = { fadeInStatusBar() }
                    )
                    // Called right after the snack is displayed to report it as shown. Only
                    // SnackTitle values produce a snack; other titles are skipped.
                    uploadAvatarViewModel.snackIsShown()
                }
            }
        }
        runWhenResumed {
            // Collected only while resumed. Collapsed raises the toolbar elevation and the other
            // styles keep it flat. Each style maps to a MotionLayout state, and any style other
            // than Collapsed or Expanded goes to editMode.
            profileViewModel.avatarStyle.collect {
                when (it) {
                    ProfileViewModel.AvatarStyle.Collapsed -> {
                        appBar.onScrollElevation(true)
                        mainViewHolder.transitionToState(R.id.collapsed)
                    }
                    ProfileViewModel.AvatarStyle.Expanded -> {
                        appBar.onScrollElevation(false)
                        mainViewHolder.transitionToState(R.id.expanded)
                    }
                    else -> {
                        appBar.onScrollElevation(false)
                        mainViewHolder.transitionToState(R.id.editMode)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here and re-adding it in onResume keeps it registered only while
        // resumed, and never twice.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedDispatcher.addCallback(backHandler)
    }

    /**
     * The screen to open, passed by name in the "navigation_link" extra.
     */
    enum class NavigationLink {
        Main,
        Subscription
    }
}
