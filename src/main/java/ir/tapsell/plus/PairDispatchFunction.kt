/*
 * Forwards one callback argument, together with two stored values, to one of thirty calls chosen
 * by kind, so a single class stands in for many two-value callbacks. Each branch casts first,
 * second and usually the argument to the types its target expects. Nothing checks that kind and
 * the stored types agree, so a mismatch throws ClassCastException only when invoke runs. The
 * stored values are fixed at construction and passed on every call. The target's return value,
 * Unit included, is what invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.content.Context
import android.hardware.input.InputManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.SwipeableState
import androidx.compose.material3.ScrollFieldState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.`PointerInteropFilter$pointerInputFilter$1`
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import galnenor.base.domain.ContinuousDeferredData
import galnenor.design.data.palette.database.ColorPaletteDto
import galnenor.design.data.palette.database.PaletteDao_Impl
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.screens.other.export.SavePhotoFragment
import galnenor.design.ui.screens.other.export.SavePhotoState
import galnenor.design.ui.screens.shared.texture.OnlineTexturesViewModel
import galnenor.design.ui.screens.sticker.shape.ShapesState
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel
import galnenor.splash.presentation.adapter.SplashListItemAdapter
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.payment.PaymentResult
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet

/**
 * There is no other constructor, so the caller supplies kind directly. Kinds outside 0 to 28,
 * negatives included, reach the SwipeableState branch.
 */
class PairDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // first is the deferred data, second is the view model and the argument is the current
        // State. Kind 10 uses the same order for QuoteViewModel.
        0 -> OnlineTexturesViewModel.withUpdatedPhotos(
            first as ContinuousDeferredData,
            second as OnlineTexturesViewModel,
            value as OnlineTexturesViewModel.State,
        )
        // Kinds 1 and 2 call a function of the same name on two different Operations classes, one
        // from the linkbuffer package and one from gapbuffer. Kind decides which one runs, and the
        // argument is passed uncast.
        1 -> Operations.a(first as Operations, second as String, value)
        2 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(
            first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations,
            second as String,
            value,
        )
        3 -> androidx.compose.foundation.pager.c(
            first as MutableState<Any?>,
            second as List<Any?>,
            value as Placeable.PlacementScope,
        )
        // Kinds 4 and 5 pass the DAO and either a list or a single palette DTO to the insert, with
        // the SQLiteConnection arriving as the argument.
        4 -> PaletteDao_Impl.insertColorList(
            first as PaletteDao_Impl,
            second as List<ColorPaletteDto>,
            value as SQLiteConnection,
        )
        5 -> PaletteDao_Impl.insertColor(
            first as PaletteDao_Impl,
            second as ColorPaletteDto,
            value as SQLiteConnection,
        )
        6 -> `PointerInteropFilter$pointerInputFilter$1`.b(
            first as `PointerInteropFilter$pointerInputFilter$1`,
            second as PointerInteropFilter,
            value as MotionEvent,
        )
        // Stores an InputManager and a MutableState, and takes a DisposableEffectScope as the
        // argument.
        7 -> androidx.compose.material3.a(first as InputManager, second as MutableState<Any?>, value as DisposableEffectScope)
        8 -> PurchaseProductBottomSheet.onPaymentResult(
            first as PurchaseProductBottomSheet,
            second as ProductPrice.Purchase,
            value as PaymentResult,
        )
        // Unlike kind 10, this branch passes the view model first and a stored list second.
        9 -> QuoteViewModel.applyCategoriesUpdate(
            first as QuoteViewModel,
            second as List<Any?>,
            value as QuoteViewModel.State,
        )
        10 -> QuoteViewModel.applyQuotesUpdate(
            first as ContinuousDeferredData,
            second as QuoteViewModel,
            value as QuoteViewModel.State,
        )
        // Both Throwable casts allow null, so either the stored one or the argument may be absent.
        11 -> Recomposer.f(
            first as Recomposer,
            second as Throwable?,
            value as Throwable?,
        )
        // Kinds 12 and 13 call the same name. Kind 12 passes second as Any? and kind 13 passes it
        // as Lifecycle, so the static type decides which overload runs.
        12 -> androidx.lifecycle.viewmodel.compose.a(first as ViewModelStoreProvider, second, value as DisposableEffectScope)
        13 -> androidx.lifecycle.viewmodel.compose.a(first as ViewModelStoreProvider, second as Lifecycle, value as DisposableEffectScope)
        // The state comes first and the fragment second, with the export Uri as the argument.
        14 -> SavePhotoFragment.onExportUriReady(
            first as SavePhotoState,
            second as SavePhotoFragment,
            value as Uri,
        )
        // first is a MutableWindowInsets and both second and the argument are WindowInsets.
        15 -> androidx.compose.material.c(first as MutableWindowInsets, second as WindowInsets, value as WindowInsets)
        // The Float? cast lets a null argument through to the target.
        16 -> androidx.compose.material3.g(
            first as ScrollFieldState,
            second as CoroutineScope,
            value as Float?,
        )
        // first is an untyped one-argument function, so its parameter and return types are not
        // checked here.
        17 -> SearchBarDefaults.x(first as Function1<Any?, Any?>, second as String, value as KeyboardActionScope)
        // Stores two Float animation specs and takes a list as the argument.
        18 -> SearchBarState.Companion.d(
            first as AnimationSpec<Float>,
            second as AnimationSpec<Float>,
            value as List<Any?>,
        )
        19 -> androidx.compose.foundation.text.selection.e(first as CoroutineScope, second as Clipboard, value as AnnotatedString)
        // Kinds 20 to 22 store the SelectionManager first. They differ in the second value and in
        // the scope type taken as the argument.
        20 -> SelectionManager.b(
            first as SelectionManager,
            second as Function1<Any?, Any?>,
            value as Selection?,
        )
        21 -> androidx.compose.foundation.text.selection.b(
            first as SelectionManager,
            second as ContextMenuState,
            value as ContextMenuScope,
        )
        22 -> androidx.compose.foundation.text.selection.h(
            first as SelectionManager,
            second as Context,
            value as TextContextMenuBuilderScope,
        )
        // second and the argument are passed uncast, so only the BooleanRef cast can fail here.
        23 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, value)
        // Stores a serializer and a SavedStateConfiguration, and takes a Bundle as the argument.
        24 -> androidx.compose.runtime.saveable.serialization.a(first as KSerializer<Any?>, second as SavedStateConfiguration, value as Bundle)
        25 -> ShapesViewModel.reduceResetShape(
            first as ShapeDrawType,
            second as ShapeType,
            value as ShapesState,
        )
        // Parcel and ClassLoader are stored, and the argument is an Int? that may be null.
        26 -> `SnapshotStateList$Companion$CREATOR$1`.a(
            first as Parcel,
            second as ClassLoader,
            value as Int?,
        )
        27 -> SplashListItemAdapter.SplashBannerViewHolder.onBannerClick(
            first as SplashListItemAdapter,
            second as SplashListItemAdapter.SplashBannerViewHolder,
            value as View,
        )
        // first is a shared ObjectRef, so the target can write through it and any other holder of
        // the same ref sees the change.
        28 -> StyleOuterNode.b(
            first as Ref.ObjectRef<Any?>,
            second as StyleOuterNode,
            value as TraversableNode,
        )
        else -> SwipeableState.Companion.b(
            first as AnimationSpec<Float>,
            second as Function1<Any?, Any?>,
            value,
        )
    }
}
