/*
 * Packs a call into a no-argument function object: a selector picks one of eighteen static
 * targets, and three untyped slots supply its arguments. When invoked, the object casts each slot
 * to the type the chosen target takes, calls that target, and returns whatever it returns. The
 * caller must pair the selector with slot values of matching types when constructing, since
 * nothing is checked until invoke runs. The file-level suppression lets these calls reach members
 * whose visibility would otherwise reject them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SwipeableKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.BottomSheetKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager

import com.adivery.sdk.B0
import com.adivery.sdk.E
import com.adivery.sdk.p
import com.adivery.sdk.w0

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import galnenor.ads.provider.TapsellAdProvider
import galnenor.splash.presentation.model.AppUiModelUpdate
import galnenor.splash.presentation.screen.openMarketAndDismiss

import okhttp3.CertificatePinner

/**
 * All four fields are fixed at construction and, being JvmField, are exposed as plain fields with
 * no getters. What each slot means changes with the selector: owner is a Context in case 0 but a
 * GapAnchor in case 11.
 */
class DeferredDispatch(@JvmField val owner: Any?, @JvmField val selector: Int, @JvmField val scope: Any?, @JvmField val argument: Any?) : Function0<Any?> {
    /**
     * Each branch casts before calling, so a slot holding the wrong type throws
     * ClassCastException, and a null slot cast to a non-null type also throws. Generic casts such
     * as List<*> or State<*> do not check element types at runtime.
     */
    override operator fun invoke(): Any? = when (selector) {
        0 -> openMarketAndDismiss(owner as Context, scope as AppUiModelUpdate, argument as ScreenNavigator)
        1 -> BaseRoomConnectionManager.DriverWrapper.a(owner as BaseRoomConnectionManager, scope as BaseRoomConnectionManager.DriverWrapper, argument as String)
        2 -> BottomSheetKt.d(owner as SheetState, scope as CoroutineScope, argument as SheetState)
        3 -> BringIntoViewResponderNode.a(owner as BringIntoViewResponderNode, scope as LayoutCoordinates, argument as () -> Unit)
        4 -> CertificatePinner.a(owner as CertificatePinner, scope as List<*>, argument as String)
        5 -> CommonContextMenuAreaKt.c(owner as CoroutineScope, scope as MutableState<*>, argument as TextFieldSelectionManager)
        6 -> CommonContextMenuAreaKt.i(owner as CoroutineScope, scope as MutableState<*>, argument as TextFieldSelectionState)
        7 -> DropUnlessLifecycleKt.a(owner as LifecycleOwner, scope as Lifecycle.State, argument as () -> Unit)
        // Here the third slot must hold an instance of E, the class whose a method is being
        // called.
        8 -> E.a(owner as w0, scope as B0, argument as E)
        9 -> LazyLayoutPagerKt.e(owner as State<*>, scope as State<*>, argument as () -> Unit)
        10 -> LookaheadCapablePlaceable.c(owner as (Any?, Any?) -> Unit, scope as Ref.ObjectRef<*>, argument as Ruler)
        11 -> OperationKt.a(owner as GapAnchor, scope as SlotWriter, argument as OperationErrorContext)
        12 -> SearchBarKt.e(owner as SearchBarValue, scope as AnimationSpec<*>, argument as AnimationSpec<*>)
        // Unlike the other branches, the slot order is rotated: scope and argument go first, and
        // owner goes last without a cast, so any value there is accepted, null included.
        13 -> SwipeableKt.c(scope as AnimationSpec<*>, argument as (Any?) -> Unit, owner)
        14 -> TapsellAdProvider.notifyNativeAdShown(owner as TapsellAdProvider, scope as FrameLayout, argument as () -> Unit)
        15 -> TextLinkScope.e(owner as TextLinkScope, scope as AnnotatedString.Range<*>, argument as UriHandler)
        // Selector 16 is the last explicit case, so 17 and every other value, negatives included,
        // fall to the else branch and call p.a.
        16 -> TimePickerKt.M(owner as AnalogTimePickerState, scope as Density, argument as MutableState<*>)
        else -> p.a(owner as B0, scope as p, argument as (Any?) -> Unit)
    }
}
