/*
 * Wraps one call as a no-argument function: kind picks which of thirty calls invoke makes, and the
 * two stored values are cast to the types that call takes and passed as its arguments. The values
 * are held untyped, so pairing a kind with values of the wrong type fails only when invoke runs,
 * with a ClassCastException. Casts to nullable types let null through, while casts to non-null
 * types throw on null. The chosen call's result is returned as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.PasswordVisibilitySetting
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ButtonGroupKt
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.adivery.sdk.B
import com.adivery.sdk.B0
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.internal.EnumSerializer
import kotlin.jvm.internal.Ref
import galnenor.base.ui.common.fragment.AdContainerFragment
import galnenor.base.ui.model.ErrorDetail
import galnenor.base.ui.util.onLoadMoreRetry
import galnenor.design.ui.screens.shared.vitrine.base.BaseVitrinePhotosFragment
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.screen.components.invokeBannerClick

/**
 * kind must match how first and second were filled: the values 0 to 28 each select one call, and
 * every other value, negative ones included, falls to the final branch.
 */
class ForwardingFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // first is the fragment and second an optional FrameLayout, so a null container passes
            // the cast.
            0 -> AdContainerFragment.markAdShownAndVisible(
                first as AdContainerFragment,
                second as FrameLayout?
            )

            // second is passed without a cast, so any value or null reaches the call.
            1 -> AnchoredDraggableState.d(
                first as AnchoredDraggableState<*>,
                second
            )

            // Kinds 2 and 3 both take the view first; kind 2 pairs it with an optional KeyEvent
            // and kind 3 with an optional MotionEvent.
            2 -> AndroidComposeView.d(
                first as AndroidComposeView,
                second as KeyEvent?
            )

            3 -> AndroidComposeView.s(
                first as AndroidComposeView,
                second as MotionEvent?
            )

            // Here the stored order is reversed: second holds the accessibility delegate and first
            // holds the optional scroll scope.
            4 -> AndroidComposeViewAccessibilityDelegateCompat.d(
                second as AndroidComposeViewAccessibilityDelegateCompat,
                first as ScrollObservationScope?
            )

            // first must be a Ref.ObjectRef, a one-element mutable holder shared by reference, and
            // second must be a non-null Function0.
            5 -> AndroidTextContextMenuToolbarProvider.a(
                first as Ref.ObjectRef<*>,
                second as Function0<*>
            )

            // Kinds 6 and 10 take a callback first and a model second, and neither may be null.
            6 -> onLoadMoreRetry(
                first as Function1<*, *>,
                second as ErrorDetail
            )

            7 -> B.a(first as B0, second as Function1<*, *>)
            8 -> BackdropScaffoldKt.x(
                first as BackdropScaffoldState,
                second as Density?
            )

            9 -> BackwardsCompatNode.c(
                first as Modifier.Element,
                second as BackwardsCompatNode
            )

            10 -> invokeBannerClick(
                first as Function1<*, *>,
                second as SplashListItemTypeUiModel.Banner
            )

            // second may be any List, because the cast does not check element types; wrong
            // elements surface only where they are read.
            11 -> BaseVitrinePhotosFragment.forwardSetAdaptersFiles(
                first as BaseVitrinePhotosFragment,
                second as List<*>
            )

            12 -> BasicSecureTextField_androidKt.b(
                first as PasswordVisibilitySetting,
                second as MutableState<*>
            )

            13 -> {
                // first is read into value before the call, which takes the MutableState first and
                // the optional TextFieldValue second, the reverse of the stored order.
                val value = first as TextFieldValue?
                BasicTextFieldKt.g(second as MutableState<*>, value)
            }

            14 -> BasicTextFieldKt.n(
                first as WindowInfo?,
                second as State<*>
            )

            15 -> BasicTextKt.s(
                first as TextLinkScope?,
                second as AnnotatedString?
            )

            16 -> BasicTooltipKt.g(
                first as CoroutineScope,
                second as TooltipState?
            )

            // Unlike the other branches, this one calls a member, onBack, on the navigator held in
            // first.
            17 -> (first as BottomSheetNavigator).onBack(second as State<NavBackStackEntry?>)

            18 -> BringIntoViewModifierNodeKt.a(
                first as Function0<*>,
                second as LayoutCoordinates?
            )

            19 -> ButtonGroupKt.c(
                first as AnimationSpec<*>,
                second as State<*>
            )

            20 -> ClickableAppBarItem.g(
                first as ClickableAppBarItem,
                second as AppBarMenuState
            )

            21 -> ClickableButtonGroupItem.d(
                first as ClickableButtonGroupItem,
                second as ButtonGroupMenuState
            )

            // As in kind 1, second is passed without a cast.
            22 -> CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
            23 -> DefaultTextContextMenuDropdownProvider_androidKt.k(
                first as TextContextMenuItem,
                second as TextContextMenuSession
            )

            24 -> DefaultTextContextMenuDropdownProvider_androidKt.e(
                first as TextContextMenuDataProvider,
                second as Function0<*>
            )

            // Kinds 16, 25 and 26 each need a non-null CoroutineScope; kind 25 pairs it with a
            // DrawerState and kind 26 with a BottomDrawerState.
            25 -> DrawerKt.q(
                first as DrawerState,
                second as CoroutineScope
            )

            26 -> DrawerKt.x(
                first as BottomDrawerState,
                second as CoroutineScope
            )

            27 -> DrawerKt.m(
                first as DrawerValue,
                second as Function1<*, *>
            )

            // Kind 28 accepts a null string, and any kind past 28 falls through to the last
            // branch, where both the string and the MutableState may be null.
            28 -> EnumSerializer.a(
                first as EnumSerializer<*>,
                second as String?
            )

            else -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(
                first as String?,
                second as MutableState<*>?
            )
        }
    }
}
