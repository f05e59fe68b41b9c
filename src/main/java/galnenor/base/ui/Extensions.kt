/*
 * Helpers shared by the UI layer. They fit views to the system bars and keyboard through
 * window-inset listeners, run fade and shake animations, and format counters, file sizes and
 * floats. They also map subscription promotion states to strings, analytics events and navigation,
 * and launch coroutines tied to a lifecycle. Each inset helper calls
 * ViewCompat.setOnApplyWindowInsetsListener, and a view keeps only one such listener, so the last
 * helper applied to a view replaces any earlier one. The listeners return the insets unconsumed,
 * so views further down the hierarchy still receive them. The lifecycle launchers all go through
 * one private function built on repeatOnLifecycle.
 */
package galnenor.base.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import java.math.BigDecimal

import kotlin.math.round

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import galnenor.analytics.events.LowSubscriptionPromotionClickEvent
import galnenor.analytics.events.LowSubscriptionPromotionDismissClickEvent
import galnenor.analytics.events.NoAccountSubscriptionPromotionClickEvent
import galnenor.analytics.events.NoAccountSubscriptionPromotionDismissClickEvent
import galnenor.analytics.events.NoSubscriptionPromotionClickEvent
import galnenor.analytics.events.NoSubscriptionPromotionDismissClickEvent
import galnenor.analytics.services.analyticsServicesProvider
import galnenor.base.R
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.localize
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.AndroidVersions
import galnenor.base.util.dpToPx
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.ApiError
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.model.UserLevel
import galnenor.domain.repository.SubscriptionPromotionRepository

/**
 * Top-level values are computed once, when this file's members are first accessed, not each time
 * they are read.
 */
val statusBarExtraPadding = 6.dpToPx
val navigationBarExtraPadding = 16.dpToPx

/**
 * Sets the height from the top system-bar inset plus extraPadding, for example 72 px + 18 px gives
 * a height of 90 px. When the top inset is 0, the height declared in the layout is left unchanged.
 */
fun View.applyStatusBarSize(extraPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams {
            if (insets.top > 0) height = insets.top + extraPadding
        }
        // The insets are returned unchanged so other views in the hierarchy still get them.
        windowInsets
    }
}

/**
 * This is the bottom-bar version of applyStatusBarSize: the height becomes the bottom inset plus
 * extraPadding, and only when that inset is greater than 0.
 */
fun View.applyNavigationBarSize(extraPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams {
            if (insets.bottom > 0) height = insets.bottom + extraPadding
        }
        windowInsets
    }
}

/**
 * Only the top padding changes, and it changes on every dispatch, so a top inset of 0 also wipes
 * any top padding set in XML.
 */
fun AppBarLayout.applyAppBarStatusBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            view.paddingLeft,
            insets.top,
            view.paddingRight,
            view.paddingBottom
        )
        windowInsets
    }
}

/**
 * The bottom padding is replaced by the bottom system-bar inset, and the other sides stay as they
 * are; the view passed to the lambda and this are the same object.
 */
fun View.applyViewNavigationBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        this.setPaddingBottom(
            insets.bottom
        )
        windowInsets
    }
}

/**
 * Replaces both the top and bottom padding with the system-bar insets and keeps the left and right
 * padding.
 */
fun View.applySystemBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        windowInsets
    }
}

fun View.applyLandscapePadding() {
    // The orientation is read once, when this is called, so a view set up in portrait gets no
    // listener at all and later insets are not applied to it.
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        ViewCompat.setOnApplyWindowInsetsListener(
            this
        ) { view, windowInsets ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, view.paddingTop, insets.right, view.paddingBottom)
            windowInsets
        }
}

fun View.applyImeSize() {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view, windowInsets ->
        // Keyboard height without the navigation bar underneath it
        val insets =
            windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - windowInsets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            ).bottom
        view.updateLayoutParams {
            height = insets.coerceAtLeast(0)
        }
        windowInsets
    }
}

/**
 * The same bottom-padding behaviour as applyViewNavigationBarPadding, declared for RecyclerView
 * receivers.
 */
fun RecyclerView.applyRecyclerViewNavigationBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { _, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        this.setPaddingBottom(
            insets.bottom
        )
        windowInsets
    }
}

/**
 * A separate overload for GalnenorPaginateRecyclerView with the same bottom-inset padding.
 */
fun GalnenorPaginateRecyclerView.applyRecyclerViewNavigationBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { _, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        this.setPaddingBottom(
            insets.bottom
        )
        windowInsets
    }
}

/**
 * The callback runs on every scroll change with true whenever the view is scrolled away from the
 * top, so the same value arrives many times in a row.
 */
fun NestedScrollView.onVerticalScroll(callback: (Boolean) -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        callback(scrollY > 0)
    })
}

/**
 * The ToastType is first mapped through backgroundStatus, then that status resolves the
 * background.
 */
fun ApiError.ToastType.background(context: Context): Int = backgroundStatus.background(context)

/**
 * Counts above 99 are capped, so 150 becomes "99+" and 7 becomes "7"; both are localized, and
 * negative values pass through unchanged.
 */
fun Int.toBadgeCounter() = (if (this > 99) "99+".localize() else this.toString().localize())

infix fun View.fadeOut(duration: Long) =
    AlphaAnimation(1.0f, 0.0f).apply {
        // Any unfinished animation on the view is cleared first, so two fades never overlap.
        this@fadeOut.animation?.run {
            if (!this.hasEnded()) this@fadeOut.clearAnimation()
        }
        this.duration = duration
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            // Without fillAfter the view would snap back to full opacity after the fade, so it is
            // hidden instead.
            override fun onAnimationEnd(animation: Animation) {
                this@fadeOut.gone()
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
    }.also {
        this.startAnimation(it)
    }

/**
 * Mirrors fadeOut, but the view is made visible when the animation starts, so the fade from
 * transparent can be seen; nothing happens at the end.
 */
infix fun View.fadeIn(duration: Long) =
    AlphaAnimation(0.0f, 1.0f).apply {
        this@fadeIn.animation?.run {
            if (!this.hasEnded()) this@fadeIn.clearAnimation()
        }
        this.duration = duration
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                this@fadeIn.visible()
            }

            override fun onAnimationEnd(animation: Animation) = Unit

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
    }.also {
        this.startAnimation(it)
    }

/**
 * The thresholds are powers of 1000 while the division uses 1024. Example: 1500 gives 1500/1024 =
 * 1.46, which the KB branch truncates to 1.0 KB, and 5,000,000 gives about 4.77 MB with its
 * fraction kept.
 */
fun Long.toSizeInfo(): Pair<Float, Int> = when {
    this < 1000 -> Pair(this.toFloat(), R.string.file_size_byte)
    this < 1000000 -> Pair((this / 1024f).toInt().toFloat(), R.string.file_size_kb)
    this < 1000000000 -> Pair((this / 1024f / 1024f), R.string.file_size_mb)
    else -> Pair((this / 1024f / 1024f / 1024f), R.string.file_size_gb)
}

/**
 * Whole values lose their ".0": 2.0f gives "2" through Int.localized, while 2.5f gives "2.5"
 * through toString.
 */
fun Float.beautify() = (if (this == this.toInt().toFloat()) this.toInt()
    .localized() else this.toString().localize())

/**
 * Keeps the left, top and right padding and replaces only the bottom.
 */
infix fun View.setPaddingBottom(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

/**
 * The API-level comparison is passed to visibleIf, so the view is shown only on devices at or
 * above version.versionNumber.
 */
infix fun View.visibleFrom(version: AndroidVersions) = this.visibleIf(
    Build.VERSION.SDK_INT >= version.versionNumber
)

/**
 * Hands the bottom system-bar inset to the caller instead of applying it, leaving the caller to
 * decide where it goes.
 */
infix fun View.onNavigationBarPadding(setPadding: ((Int) -> Unit)) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        setPadding(insets.bottom)
        windowInsets
    }
}

/**
 * The value is rounded to the nearest multiple through round: 7.4 with base 2 gives 3.7, which
 * rounds to 4, so the result is 8.0. A base of 0 gives NaN.
 */
fun Float.roundDownToMultipleOf(base: Float): Float = base * round(this / base)

val SubscriptionPromotionState.titleStringRes get() = when (this) {
    is SubscriptionPromotionState.LowSubscription -> when (this.days) {
        1 -> R.string.subscription_1_days_warn_label
        2 -> R.string.subscription_2_days_warn_label
        3 -> R.string.subscription_3_days_warn_label
        else -> R.string.subscription_1_days_warn_label
    }
    is SubscriptionPromotionState.NoAccount -> R.string.upgrade_account_to_golden_promotion_label
    is SubscriptionPromotionState.SubscriptionEnded -> if (this.everSubscribed) R.string.subscription_ended_warn_label else R.string.upgrade_account_to_golden_promotion_label
}

/**
 * Only NoAccount states and SubscriptionEnded states that were never subscribed get a description;
 * every other state returns null, which callers must handle.
 */
val SubscriptionPromotionState.descriptionStringRes get() = if ((this is SubscriptionPromotionState.SubscriptionEnded && !this.everSubscribed) || this is SubscriptionPromotionState.NoAccount) R.string.golden_subscription_features_inline_label else null

val SubscriptionPromotionState.buttonLabelStringRes get() = when (this) {
    is SubscriptionPromotionState.LowSubscription -> R.string.renew_subscription_label
    is SubscriptionPromotionState.NoAccount -> R.string.upgrade_account_to_golden
    is SubscriptionPromotionState.SubscriptionEnded -> R.string.upgrade_account_to_golden
}

fun SubscriptionPromotionState.handleSubscribePromotionClick(area: SubscriptionPromotionArea, navigate: (GalnenorScreen) -> Unit) {
    // The promotion area decides the utmSource passed to the subscribe screen.
    val source = when (area) {
        SubscriptionPromotionArea.Account -> SubscriptionSource.AccountPromotionCard
        SubscriptionPromotionArea.Design -> SubscriptionSource.DesignPromotionCard
        SubscriptionPromotionArea.Vitrine -> SubscriptionSource.VitrinePromotionCard
        SubscriptionPromotionArea.Splash -> SubscriptionSource.SplashPromotionCard
    }.utmSource
    // The analytics event is logged before navigating. LowSubscription and SubscriptionEnded open
    // Subscribe, while NoAccount opens SubscribeAnnouncement.
    when (this) {
        is SubscriptionPromotionState.LowSubscription -> {
            analyticsServicesProvider.logEvent(LowSubscriptionPromotionClickEvent(area, this.days))
            navigate(GalnenorScreen.Subscribe(true, source))
        }
        is SubscriptionPromotionState.NoAccount -> {
            analyticsServicesProvider.logEvent(NoAccountSubscriptionPromotionClickEvent(area))
            navigate(GalnenorScreen.SubscribeAnnouncement(true, source))
        }
        is SubscriptionPromotionState.SubscriptionEnded -> {
            analyticsServicesProvider.logEvent(
                NoSubscriptionPromotionClickEvent(
                    area,
                    this.everSubscribed
                )
            )
            navigate(GalnenorScreen.Subscribe(true, source))
        }
    }
}

fun SubscriptionPromotionState.handleSubscribePromotionDismissClick(area: SubscriptionPromotionArea, subscriptionPromotionRepository: SubscriptionPromotionRepository) {
    // The dismissal is stored in the repository first, then logged; dismissing never navigates.
    subscriptionPromotionRepository.promotionDismissed(area, this)
    when (this) {
        is SubscriptionPromotionState.LowSubscription -> {
            analyticsServicesProvider.logEvent(LowSubscriptionPromotionDismissClickEvent(area, this.days))
        }
        is SubscriptionPromotionState.NoAccount -> {
            analyticsServicesProvider.logEvent(NoAccountSubscriptionPromotionDismissClickEvent(area))
        }
        is SubscriptionPromotionState.SubscriptionEnded -> {
            analyticsServicesProvider.logEvent(
                NoSubscriptionPromotionDismissClickEvent(
                    area,
                    this.everSubscribed
                )
            )
        }
    }
}

/**
 * Returns color resource ids, not resolved colors; pass them to getColorFromResources to get an
 * ARGB value.
 */
val UserLevel.color get() = when (this) {
    UserLevel.Silver -> R.color.silver
    UserLevel.Golden -> R.color.gold
    UserLevel.Bronze -> R.color.bronze
}

val ApiError.ToastType.backgroundStatus
    get() = when (this) {
        ApiError.ToastType.SUCCESS -> BackgroundStatus.SUCCESS
        ApiError.ToastType.DEFAULT -> BackgroundStatus.DEFAULT
        ApiError.ToastType.WARNING -> BackgroundStatus.WARNING
        ApiError.ToastType.DANGER -> BackgroundStatus.DANGER
    }

// Formats the string and reports the range that each argument takes in the result
fun String.buildAnnotatedText(
    action: (start: Int, end: Int, text: SpannableString, index: Int) -> Unit,
    vararg args: String,
): SpannableString {
    // Any format specifier in this string is applied by String.format, but the ranges below count
    // only plain "%s" markers.
    val text = String.format(this, *args)
    val string = SpannableString(text)
    var lastPosition = 0
    // Example: "Hi %s and %s" with "Ann" and "Bob" splits into "Hi ", " and " and "". The first
    // argument gets the range 3 to 6 and the second 11 to 14 in "Hi Ann and Bob".
    val parts = this.split("%s")
    parts.forEachIndexed { i, part ->
        if (i != parts.lastIndex) {
            action(
                lastPosition + part.length,
                lastPosition + part.length + (if (i < args.size) args[i] else "%s").length,
                string,
                i,
            )
            // lastPosition moves by the literal text plus the inserted argument, so each start is
            // measured in the formatted text, not in the template.
            lastPosition += part.length + (if (i < args.size) args[i] else "%s").length
        }
    }
    return string
}

/**
 * Suspends until the flow completes, so for a flow that never ends it must run in its own
 * coroutine, for example inside runWhenStarted.
 */
suspend fun <T> Flow<T>.observe(observer: (T) -> Unit) {
    this.collect { observer(it) }
}

// Loads a native ad for every list position the view model asks for
suspend fun <T> observeListAdRequest(
    viewModel: AdListViewModel<T>,
    adProviders: AdProvider,
    requireActivity: () -> Activity,
    currentViewModelState: () -> List<ListWithAd<T>>?,
) = viewModel.requestAdIndex.observe { index ->
    if (index != null) {
        viewModel.adRequested(index)
        // Null indices are skipped. The item at the index is passed as the existing ad only if it
        // is a ListWithAd.Ad, otherwise null, and success or failure is reported back under the
        // same index.
        adProviders.requestNativeAd(
            AdZones.NativeListBanner,
            (currentViewModelState()?.getOrNull(index) as? ListWithAd.Ad)?.ad,
            { requireActivity() },
            { adId -> viewModel.adRequestSucceed(index, adId) },
            { _, adProviderService -> viewModel.adRequestFailed(index, adProviderService) }
        )
    }
}

// Keeps at most one digit after the decimal point
fun Float.roundFloat(): Float {
    // Scientific notation is expanded first so the dot can be found: 1.0E-5 becomes "0.000010" and
    // 1.0E10 becomes "10000000000", which has no dot.
    val floatString = this.toString().let { if (it.contains('E')) BigDecimal(it).toPlainString() else it }
    val indexOfDot = floatString.indexOf('.')
    return when {
        indexOfDot == -1 -> floatString.toFloat()
        indexOfDot == floatString.lastIndex -> floatString.toFloat()
        indexOfDot == floatString.lastIndex - 1 -> floatString.toFloat()
        else -> floatString.slice(IntRange(0, indexOfDot + 1)).toFloat()
    }
}

/**
 * With no parent, the layout_* attributes of the inflated root are dropped.
 */
fun Context.inflateLayout(id: Int): View = LayoutInflater.from(this).inflate(id, null, false)

/**
 * The activity version is tied to the activity's own lifecycle and scope.
 */
fun ComponentActivity.runWhenResumed(action: suspend () -> Unit): Job =
    runWithLifecycle(this.lifecycleScope, this.lifecycle, Lifecycle.State.RESUMED, action)

/**
 * Uses viewLifecycleOwner, which throws IllegalStateException outside the view's lifetime, so call
 * it from onViewCreated or later.
 */
fun Fragment.runWhenResumed(action: suspend () -> Unit): Job =
    runWithLifecycle(this.viewLifecycleOwner.lifecycleScope,
        this.viewLifecycleOwner.lifecycle,
        Lifecycle.State.RESUMED,
        action)

/**
 * The scope cancels the whole job, while the separate lifecycle argument only pauses and restarts
 * the action.
 */
fun LifecycleCoroutineScope.runWhenLifecycleResumed(
    lifecycle: Lifecycle,
    action: suspend () -> Unit,
): Job =
    runWithLifecycle(this, lifecycle, Lifecycle.State.RESUMED, action)


fun ComponentActivity.runWhenStarted(action: suspend () -> Unit): Job =
    runWithLifecycle(this.lifecycleScope, this.lifecycle, Lifecycle.State.STARTED, action)

fun Fragment.runWhenStarted(action: suspend () -> Unit): Job =
    runWithLifecycle(this.viewLifecycleOwner.lifecycleScope,
        this.viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        action)

fun LifecycleCoroutineScope.runWhenLifecycleStarted(
    lifecycle: Lifecycle,
    action: suspend () -> Unit,
): Job =
    runWithLifecycle(this, lifecycle, Lifecycle.State.STARTED, action)


// Restarts the action every time the lifecycle reaches the given state
private fun runWithLifecycle(
    scope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    action: suspend () -> Unit,
): Job =
    scope.launch {
        // When the lifecycle drops below the state, repeatOnLifecycle cancels the action and later
        // reruns it from the start. Cancelling the returned Job stops this repetition.
        lifecycle.repeatOnLifecycle(
            state
        ) {
            action()
        }
    }

/**
 * Only selections are reported, as the tab position; reselect, unselect and null tabs are ignored.
 */
fun onTabSelected(onTabSelected: (Int) -> Unit): TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { onTabSelected.invoke(it.position) }
    }
}


/**
 * Resolves a color resource id, such as UserLevel.color, through the context's theme.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.getColorFromResources(id: Int) = getColor(id)
@Suppress("NOTHING_TO_INLINE")
inline fun View.shake() {
    // A new shake starts only when no animation is attached or the last one has ended, so repeated
    // calls don't restart a shake midway.
    if (animation == null || animation?.hasEnded() == true) startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.heartbeat_shake)
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun NavController.navigateTo(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = currentDestination?.getAction(resId)?.let {
    navigate(resId, args, navOptions, navigatorExtras)
}

@Suppress("NOTHING_TO_INLINE")
inline fun NavController.navigateTo(
    @IdRes resId: Int,
) = currentDestination?.getAction(resId)?.let {
    navigate(resId)
}

/**
 * The same guard as above, checked with the directions' actionId.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun NavController.navigateTo(
    directions: NavDirections,
) = currentDestination?.getAction(directions.actionId)?.let {
    navigate(directions)
}

/**
 * The same values through their getter names, as some callers read them.
 */
@JvmName("statusBarExtraPaddingOf")
fun getStatusBarExtraPadding() = statusBarExtraPadding

/**
 * The JvmName is required because the color property's getter already compiles to
 * getColor(UserLevel), and this function would clash with it on the JVM; the same applies to every
 * getter function here.
 */
@JvmName("colorOf")
fun UserLevel.getColor() = color

@JvmName("titleStringResOf")
fun SubscriptionPromotionState.getTitleStringRes() = titleStringRes

/**
 * The extension and this plain function both compile to one static method taking a
 * SubscriptionPromotionState, so they need different JVM names; Kotlin callers still use the
 * declared names.
 */
@JvmName("titleStringResOfState")
fun getTitleStringRes(state: SubscriptionPromotionState) = state.titleStringRes

@JvmName("descriptionStringResOf")
fun SubscriptionPromotionState.getDescriptionStringRes() = descriptionStringRes

@JvmName("descriptionStringResOfState")
fun getDescriptionStringRes(state: SubscriptionPromotionState) = state.descriptionStringRes

@JvmName("buttonLabelStringResOf")
fun SubscriptionPromotionState.getButtonLabelStringRes() = buttonLabelStringRes

@JvmName("buttonLabelStringResOfState")
fun getButtonLabelStringRes(state: SubscriptionPromotionState) = state.buttonLabelStringRes
