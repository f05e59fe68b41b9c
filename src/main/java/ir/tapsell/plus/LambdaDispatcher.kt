/*
 * Wraps one of many two-argument calls in a single no-argument function object. kind picks the
 * call when invoke runs. first and second are fixed at construction but are cast to that call's
 * parameter types only at that moment, so a wrong pairing shows up as a ClassCastException on
 * invoke, not on construction. invoke returns whatever the selected call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.content.Context
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.ripple.RippleNode
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.ui.MediaQueryKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiMediaScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.unit.Density
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import com.ma.textgraphy.presentation.firebase.MyFirebaseMessagingService
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.SocialLinkUiModel
import galnenor.base.ui.util.invokeSnackStatusCallback
import galnenor.splash.presentation.fragment.MainFragment
import galnenor.splash.presentation.model.HomeActions
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.screen.handleMovedDirWarning
import galnenor.splash.presentation.screen.openDesign
import galnenor.splash.presentation.screen.components.onAppPostsHeaderClick
import galnenor.splash.presentation.screen.components.onArtsHeaderClick
import galnenor.splash.presentation.screen.components.onBannerHeaderClick
import galnenor.splash.presentation.screen.components.onInstagramHeaderClick
import galnenor.splash.presentation.screen.components.onPostClick
import galnenor.splash.presentation.screen.components.onTutorialsHeaderClick
import galnenor.splash.presentation.screen.components.onVitrineProductsHeaderClick
import galnenor.splash.presentation.screen.components.socialLinkClickHandler
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

class LambdaDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Any? {

    /**
     * Builds kind 24 with the callback stored in first and the drawer value in second. Case 24
     * then passes them to NavigationDrawerKt.x in the reverse order, value first.
     */
    constructor(drawerValue: DrawerValue, callback: Function1<*, *>) : this(24, callback, drawerValue)

    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0, 4 and 25 share one shape: a Function1 in first and a value of the type it
            // accepts in second.
            0 -> invokeSnackStatusCallback(first as Function1<BackgroundStatus, Unit>, second as BackgroundStatus)
            // Kinds 1, 2 and 28 each take a Ref.ObjectRef in first and a node in second.
            1 -> FocusTargetNode.b(first as Ref.ObjectRef<*>, second as FocusTargetNode)
            2 -> FocusableNode.b(first as Ref.ObjectRef<*>, second as FocusableNode)
            3 -> HitPathTracker.a(first as HitPathTracker, second as Modifier.Node)
            4 -> socialLinkClickHandler(first as Function1<SocialLinkUiModel, Unit>, second as SocialLinkUiModel)
            // Kinds 5 and 6 put the Context on opposite sides: first for openDesign, second for
            // handleMovedDirWarning.
            5 -> openDesign(first as Context, second as GalnenorNavigationUseCase)
            6 -> handleMovedDirWarning(first as MainFragmentViewModel, second as Context)
            // Kinds 7 to 12 all take HomeActions in first. They differ only in the
            // SplashListItemTypeUiModel subtype required in second, so each header type needs its
            // own kind number.
            7 ->
                onArtsHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.Arts,
                )
            8 ->
                onBannerHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.Banner,
                )
            9 ->
                onInstagramHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.Instagram,
                )
            10 ->
                onVitrineProductsHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.VitrineProducts,
                )
            11 ->
                onAppPostsHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.AppPosts,
                )
            12 ->
                onTutorialsHeaderClick(
                    first as HomeActions,
                    second as SplashListItemTypeUiModel.Tutorials,
                )
            13 ->
                JsonNamesMapKt.b(
                    first as SerialDescriptor,
                    second as JsonNamingStrategy,
                )
            // Kinds 14 to 16 take a State in first and the matching grid, pager or staggered grid
            // state in second.
            14 ->
                LazyGridItemProviderKt.b(
                    first as State<*>,
                    second as LazyGridState,
                )
            15 ->
                LazyLayoutPagerKt.c(
                    first as State<*>,
                    second as PagerState,
                )
            16 ->
                LazyStaggeredGridItemProviderKt.a(
                    first as State<*>,
                    second as LazyStaggeredGridState,
                )
            17 ->
                LinkComposer.d(
                    first as LinkComposer,
                    second as MovableContentStateReference,
                )
            // Kinds 18 and 19 both involve MainFragment but keep it on opposite sides: second
            // here, first in kind 19.
            18 ->
                MainFragment.handleSubscribePromotionClick(
                    first as SplashMessageUiModel.SubscribePromotion,
                    second as MainFragment,
                )
            19 ->
                MainFragment.invokeButtonAction(
                    first as MainFragment,
                    second as SplashMessageUiModel,
                )
            // Unlike kinds 14 to 16, the State goes in second here.
            20 ->
                MediaQueryKt.b(
                    first as UiMediaScope,
                    second as State<*>,
                )
            21 -> {
                // Kind 21 is the only branch with a body. It reads the service's navigator and
                // passes it the application context and the notification's intent; the block's
                // value is what navigateTo returns.
                val service = first as MyFirebaseMessagingService
                val w = second as GalnenorNotification
                service.navigator.navigateTo(service.applicationContext, w.intent)
            }
            // Kinds 22 and 23 pair a density or drawer state with a mutable int or float state.
            22 ->
                NavigationBarKt.h(
                    first as Density,
                    second as MutableIntState,
                )
            23 ->
                NavigationDrawerKt.o(
                    first as DrawerState,
                    second as MutableFloatState,
                )
            24 ->
                NavigationDrawerKt.x(
                    second as DrawerValue,
                    first as Function1<DrawerValue, Unit>,
                )
            25 ->
                onPostClick(
                    first as Function1<SplashListItemTypeUiModel.SplashPostUiModel, Unit>,
                    second as SplashListItemTypeUiModel.SplashPostUiModel,
                )
            26 ->
                ReflectionUtils.a(
                    first as Class<*>,
                    second as Method,
                )
            27 ->
                RetainKt.a(
                    first as RetainedValueHolder<*>,
                    second as RetainedValuesStore,
                )
            28 ->
                RippleNode.b(
                    first as Ref.ObjectRef<*>,
                    second as RippleNode,
                )
            else ->
                SafeWindowAreaComponentProvider.a(
                    first,
                    second as SafeWindowAreaComponentProvider,
                )
        }
}
