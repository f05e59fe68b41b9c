/*
 * Turns a GalnenorScreen into an Intent and logs one analytics event per request. Both navigateTo
 * overloads log an InAppNavigationEvent built from the screen's navigation name and parameters,
 * then try the companion's buildLaunchIntent. That method returns an intent only for Url,
 * ExternalApp and Cropper; for any other screen it returns null, and activityFor then picks the
 * hosting activity class. putScreenExtras then adds the screen's extras to whichever intent was
 * built. The feature-config use case is read while the intent is built, and activityFor calls the
 * design-ad reset use case as a side effect. The intent is returned to the caller, not started.
 */
package ir.tapsell.plus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.register.LoginActivity
import galnenor.analytics.events.InAppNavigationEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.art.presentation.ArtsActivity
import galnenor.art.presentation.TalarActivity
import galnenor.arts.ui.MyArtsActivity
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.blog.presentation.blog.BlogActivity
import galnenor.challenge.presentation.ChallengeActivity
import galnenor.config.FeatureFlag
import galnenor.cropper.ui.CropperConfigs
import galnenor.cropper.ui.CropperOptions
import galnenor.design.ui.DesignActivity
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.usecase.ResetDesignAdPeriodUseCase
import galnenor.feature.aida.ui.AidaActivity
import galnenor.settings.presentation.SettingsActivity
import galnenor.splash.presentation.SplashActivity
import galnenor.splash.presentation.UpdateActivity
import galnenor.ui.ProjectsActivity
import galnenor.vitrine.ui.VitrineActivity

/**
 * Builds the [Intent] that opens a [GalnenorScreen] and logs each navigation.
 */
public class IntentNavigator(
    public val resetDesignAdPeriodUseCase: ResetDesignAdPeriodUseCase,
    analyticsService: AnalyticsService,
    public val getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
) : GalnenorNavigationUseCase {
    /**
     * Assigned once in init from the constructor argument. Both navigateTo overloads log through
     * it before any intent is built, so an event is logged even if building the intent then
     * throws.
     */
    public val analyticsService: AnalyticsService
    init {
        this.analyticsService = analyticsService
    }
    /** Adds the extras the target screen expects to [intent]. */
    public fun putScreenExtras(intent: Intent, screen: GalnenorScreen) {
        // Each UsersArts* branch reads socialTalar.selectedTab from the feature config at call
        // time. UsersArtView and UsersArts also put ArtsFilterKey as a typed null String, so the
        // key exists with a null value. UsersArtsList puts its own metadata under that key
        // instead.
        when (screen) {
            is GalnenorScreen.Blog -> intent.putExtra("blogSelectedTabIndex", screen.selectedTabIndex)
            is GalnenorScreen.BlogPost -> intent.putExtra("blogPostId", screen.postId)
            is GalnenorScreen.UsersArtView -> intent
                .putExtra("SelectedArtId", screen.id)
                .putExtra(
                    "SelectedTabIndex",
                    getFeatureConfigsUseCase.execute().value.socialTalar.selectedTab
                )
                .putExtra("ArtsFilterKey", (null as String?))
            is GalnenorScreen.UsersArtsList -> intent
                .putExtra("ArtsFilterKey", screen.metadata)
                .putExtra(
                    "SelectedTabIndex",
                    getFeatureConfigsUseCase.execute().value.socialTalar.selectedTab
                )
            is GalnenorScreen.UsersArts -> intent
                .putExtra(
                    "SelectedTabIndex",
                    getFeatureConfigsUseCase.execute().value.socialTalar.selectedTab
                )
                .putExtra("ArtsFilterKey", (null as String?))
            is GalnenorScreen.VitrineProduct -> intent.putExtra("VitrineProductId", screen.id)
            is GalnenorScreen.ChallengeView -> intent.putExtra("ChallengeId", screen.id)
            is GalnenorScreen.VitrineCustom -> intent
                .putExtra("VitrineList", screen.type)
                .putExtra("VitrineListTitle", screen.title)
                .putExtra("VitrineListKey", screen.value)
            is GalnenorScreen.VitrineCategory -> intent.putExtra("VitrineCategory", true)
            is GalnenorScreen.VitrineDesigner -> intent.putExtra("VitrineDesigner", screen.designerUsername)
            is GalnenorScreen.VitrineTopProducts -> intent.putExtra("VitrineTopProducts", true)
            is GalnenorScreen.DesignGallery -> intent.putExtra("show_online_gallery", true)
            is GalnenorScreen.DesignQuotes -> intent.putExtra("show_online_quotes", true)
            is GalnenorScreen.GalleryPermission -> intent.putExtra("navigation_link", "GalleryPermission")
            is GalnenorScreen.About -> intent.putExtra("navigation_link", "About")
            is GalnenorScreen.MovingDirectories -> intent.putExtra("navigation_link", "MovingDirectories")
            is GalnenorScreen.Settings -> intent.putExtra("navigation_link", "Settings")
            is GalnenorScreen.Subscribe,
            is GalnenorScreen.SubscribeAnnouncement,
            -> {
                // Both subscription screens get the same navigation_link value. The combined
                // branch does not smart-cast to either subtype, so the inner when statements check
                // the type again to read isPromoted and utmString. Their else arms cannot be
                // reached from this branch.
                intent.putExtra("navigation_link", "Subscription")
                intent.putExtra(
                    "IsPromotedSubscription",
                    when (screen) {
                        is GalnenorScreen.Subscribe -> screen.isPromoted
                        is GalnenorScreen.SubscribeAnnouncement -> screen.isPromoted
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
                intent.putExtra(
                    "SubscriptionSource",
                    when (screen) {
                        is GalnenorScreen.Subscribe -> screen.utmString
                        is GalnenorScreen.SubscribeAnnouncement -> screen.utmString
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            }
            is GalnenorScreen.Url -> intent.setData(Uri.parse(screen.url))
            is GalnenorScreen.DesignProject -> {
                // DesignActivity reads these two extras. activityFor routes this screen to that
                // activity and resets the design ad period on the way.
                intent.putExtra("project_name", screen.projectName)
                intent.putExtra("is_local", screen.isLocal)
            }
            is GalnenorScreen.VitrineProject -> intent.putExtra("is_vitrine", true)
            // These screens need no extras. ExternalApp and Cropper are listed so that every
            // subtype appears, because buildLaunchIntent has already filled in their intents
            // completely.
            GalnenorScreen.Main,
            GalnenorScreen.Aida,
            GalnenorScreen.MyArts,
            GalnenorScreen.Challenge,
            is GalnenorScreen.Design,
            is GalnenorScreen.ExternalApp,
            GalnenorScreen.Profile,
            GalnenorScreen.Project,
            GalnenorScreen.Register,
            GalnenorScreen.Splash,
            GalnenorScreen.Update,
            GalnenorScreen.Vitrine,
            is GalnenorScreen.Cropper,
            -> Unit
        }
    }
    /** Resolves the in-app activity that hosts [screen]. */
    public fun activityFor(screen: GalnenorScreen): Class<*> {
        // Throws for Url, ExternalApp and Cropper, so callers must rule those out first;
        // navigateTo does this through buildLaunchIntent. Main and Splash share SplashActivity.
        return when (screen) {
            GalnenorScreen.Main,
            GalnenorScreen.Splash,
            -> SplashActivity::class.java
            is GalnenorScreen.Blog,
            is GalnenorScreen.BlogPost,
            -> BlogActivity::class.java
            GalnenorScreen.Profile -> ProfileActivity::class.java
            GalnenorScreen.About,
            GalnenorScreen.GalleryPermission,
            GalnenorScreen.MovingDirectories,
            GalnenorScreen.Settings,
            -> SettingsActivity::class.java
            GalnenorScreen.Aida -> AidaActivity::class.java
            // Register and SubscribeAnnouncement both open LoginActivity, while Subscribe opens
            // ProfileActivity. All three kinds of subscription screen still get the Subscription
            // extras from putScreenExtras.
            GalnenorScreen.Register,
            is GalnenorScreen.SubscribeAnnouncement,
            -> LoginActivity::class.java
            is GalnenorScreen.Subscribe -> ProfileActivity::class.java
            GalnenorScreen.UsersArts,
            is GalnenorScreen.UsersArtView,
            is GalnenorScreen.UsersArtsList,
            -> {
                // TalarActivity is chosen only when both FeatureFlag.TalarSocialNetwork and the
                // config's socialTalar.enabled are true. For example, if the flag is on and the
                // config is false, the result is ArtsActivity.
                if (FeatureFlag.TalarSocialNetwork.isEnabled && getFeatureConfigsUseCase.execute().value.socialTalar.enabled) TalarActivity::class.java
                else ArtsActivity::class.java
            }
            GalnenorScreen.Update -> UpdateActivity::class.java
            // VitrineProject shares ProjectsActivity with Project. putScreenExtras tells them
            // apart by adding is_vitrine=true.
            GalnenorScreen.Project,
            GalnenorScreen.VitrineProject,
            -> ProjectsActivity::class.java
            GalnenorScreen.MyArts -> MyArtsActivity::class.java
            GalnenorScreen.Vitrine,
            GalnenorScreen.VitrineCategory,
            is GalnenorScreen.VitrineCustom,
            is GalnenorScreen.VitrineDesigner,
            is GalnenorScreen.VitrineProduct,
            GalnenorScreen.VitrineTopProducts,
            -> VitrineActivity::class.java
            GalnenorScreen.Challenge,
            is GalnenorScreen.ChallengeView,
            -> ChallengeActivity::class.java
            is GalnenorScreen.Design,
            is GalnenorScreen.DesignGallery,
            is GalnenorScreen.DesignProject,
            is GalnenorScreen.DesignQuotes,
            -> {
                // Runs every time a design screen is resolved, before the class is returned.
                // Calling activityFor only to look up the class still resets the period.
                resetDesignAdPeriodUseCase.resetPeriod()
                DesignActivity::class.java
            }
            is GalnenorScreen.Url,
            is GalnenorScreen.ExternalApp,
            is GalnenorScreen.Cropper,
            -> throw IllegalAccessException("This screen type is not supported")
        }
    }
    /**
     * The launch-intent path gets the application context, but the fallback Intent uses the
     * activity itself as its package context.
     */
    override fun navigateTo(context: Activity, screen: GalnenorScreen): Intent {
        val navName = screen.navigationName()
        val params = screen.parameters()
        val event = InAppNavigationEvent(navName, params)
        analyticsService.logEvent(event)
        val applicationContext = context.getApplicationContext()
        // Because of the elvis, activityFor runs only when buildLaunchIntent returns null. This
        // keeps the three external screen types away from its exception.
        val intent = buildLaunchIntent(applicationContext, screen)
            ?: Intent(context, activityFor(screen))
        // Extras are added on both paths. For Url this is the step that sets the intent's data
        // URI, because buildLaunchIntent returns a bare VIEW intent. ExternalApp and Cropper reach
        // the no-op branch here.
        putScreenExtras(intent, screen)
        return intent
    }
    /**
     * Does the same as the Activity overload, except that the one given context is used for both
     * the launch intent and the fallback Intent.
     */
    override fun navigateTo(context: Context, screen: GalnenorScreen): Intent {
        val navName = screen.navigationName()
        val params = screen.parameters()
        val event = InAppNavigationEvent(navName, params)
        analyticsService.logEvent(event)
        val intent = buildLaunchIntent(context, screen)
            ?: Intent(context, activityFor(screen))
        putScreenExtras(intent, screen)
        return intent
    }
    public companion object {
        /** Builds the intent for screens that are not hosted by an in-app activity, or null for the rest. */
        @JvmStatic
        public fun buildLaunchIntent(context: Context, screen: GalnenorScreen): Intent? {
            when (screen) {
                is GalnenorScreen.Url -> return Intent("android.intent.action.VIEW")
                is GalnenorScreen.ExternalApp -> {
                    // The VIEW intent carries the app's URL and is limited to screen.packageName
                    // by setPackage, which returns the same intent. Each input then writes its own
                    // value into it, in list order.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(screen.url)).setPackage(screen.packageName)
                    // Each input writes its own value into the intent.
                    screen.inputs.forEach { input ->
                        input.addToIntent(intent, input.value)
                    }
                    return intent
                }
                is GalnenorScreen.Cropper -> {
                    // The crop configuration starts from the source URI and crop type. The options
                    // built below are attached to it before the intent is requested.
                    val config = CropperConfigs.of(screen.uri, screen.cropType)
                    val options = CropperOptions()
                    options.setCompressionQuality(screen.quality)
                    options.setCompressionFormat(screen.format)
                    // The flag is inverted. For example, showBottomBar=true gives
                    // setHideBottomControls(false), so the controls stay visible.
                    options.setHideBottomControls(!screen.showBottomBar)
                    options.withAspectRatios(screen.aspectRatio)
                    // maxSize is an optional pair, split into width and height and converted to
                    // Int. When it is null, no result size limit is set.
                    screen.maxSize?.let { (w, h) ->
                        options.withMaxResultSize(w.toInt(), h.toInt())
                    }
                    config.withOptions(options)
                    // The cropper configuration builds the returned intent from the given context.
                    return config.getIntent(context)
                }
                else -> return null
            }
        }
    }
}
