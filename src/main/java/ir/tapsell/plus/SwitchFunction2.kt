/*
 * Packs many unrelated two-argument callbacks into one Function2 class: each instance keeps an
 * integer selector and two captured values, and invoke casts those values and its two call
 * arguments to the types one static helper expects, then forwards them. Most branches target
 * Compose helpers that receive a Composer and an Int as the call arguments; a few take layout,
 * drawing, coroutine-context or serialization arguments instead. The selector never changes after
 * construction, so an instance always calls the same helper. A selector paired with captured
 * values of the wrong types is detected only when invoke's casts fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.FabPlacement
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.Typography
import androidx.compose.material.navigation.SheetContentHostKt
import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.LabelKt
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.SnackbarKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.savedstate.serialization.SavedStateConfiguration

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

import galnenor.design.ui.layers.bitmap.HQGeneratorLayer
import galnenor.splash.presentation.ComposeActivity

/**
 * Shared two-argument function whose body is selected by [kind]; [first] and [second]
 * are the values captured for that body.
 */
class SwitchFunction2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The only selector with its own constructor: its parameters come in the order
     * SelectionContainerKt.g takes them, but the SelectionManager is stored in first, so branch 23
     * reads second before first to restore that order; change both together.
     */
    constructor(second: Function2<*, *, *>, first: SelectionManager) : this(23, first, second)

    /**
     * Needed for casts such as MovableContent<Any?> and Array<CoroutineContext>, whose type
     * arguments cannot be checked at run time, so a wrong element type fails later inside the
     * helper rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val kind = this.kind
        val second = this.second
        val first = this.first
        // Whatever the helper returns becomes invoke's result unchanged; any kind not listed,
        // including negative values, falls to the TabRowKt branch instead of failing in the when
        // itself.
        return when (kind) {
            0 -> AlertDialogKt.e(first as Modifier, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            // Both call arguments are unboxed to Float, and the FloatRef captured in second is a
            // mutable holder that the helper and the creator of this instance can both see.
            1 -> AnchoredDraggableKt.f(first as AnchoredDragScope, second as Ref.FloatRef, arg1 as Float, arg2 as Float)
            // Unlike the composable branches, arg1 must be an Int and arg2 a SemanticsNode.
            2 -> AndroidContentCaptureManager.b(
                first as SemanticsNodeCopy, second as AndroidContentCaptureManager,
                arg1 as Int, arg2 as SemanticsNode,
            )
            // Kinds 3 and 4 call helpers of the same name from material3 (imported) and material
            // (fully qualified); the state cast in each must come from that same package.
            3 -> BottomSheetScaffoldKt.j(first as Function3<*, *, *, *>, second as BottomSheetScaffoldState, arg1 as Composer, arg2 as Int)
            4 -> androidx.compose.material.BottomSheetScaffoldKt.d(
                first as Function3<*, *, *, *>,
                second as androidx.compose.material.BottomSheetScaffoldState, arg1 as Composer, arg2 as Int,
            )
            // arg1 must be Unit and arg2 a CoroutineContext.Element; the Array and IntRef captured
            // in first and second are mutable, so the helper can update them across calls.
            5 -> CombinedContext.a(
                first as Array<CoroutineContext>, second as Ref.IntRef, arg1 as Unit,
                arg2 as CoroutineContext.Element,
            )
            6 -> ComposeActivity.navigationComponent(first as NavHostController, second as ComposeActivity, arg1 as Composer, arg2 as Int)
            7 -> DatePickerKt.v0(first as String, second as DatePickerColors, arg1 as Composer, arg2 as Int)
            8 -> DatePickerKt.e(first as RowScope, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            9 -> DatePickerKt.F(first as ImageVector, second as String, arg1 as Composer, arg2 as Int)
            10 -> DefaultTextContextMenuDropdownProvider_androidKt.f(
                first as TextContextMenuDataProvider,
                second as TextContextMenuSession, arg1 as Composer, arg2 as Int,
            )
            // The only drawing branch: Canvas and Paint are captured once, while each call
            // supplies a Point and a Bitmap.
            11 -> HQGeneratorLayer.drawBackgroundBitmap(first as Canvas, second as Paint, arg1 as Point, arg2 as Bitmap)
            12 -> LabelKt.f(first as Ref.ObjectRef<*>, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            13 -> LabelKt.b(first as Function3<*, *, *, *>, second as TooltipScopeImpl, arg1 as Composer, arg2 as Int)
            // Kinds 14 and 15 differ only in Arrangement direction, Horizontal here and Vertical
            // in 15; each call passes Density and Constraints instead of a Composer.
            14 -> LazyGridDslKt.f(first as GridCells, second as Arrangement.Horizontal, arg1 as Density, arg2 as Constraints)
            15 -> LazyGridDslKt.e(first as GridCells, second as Arrangement.Vertical, arg1 as Density, arg2 as Constraints)
            // second is passed with no cast, so its type is not checked in this class.
            16 -> LinkComposer.e(first as MovableContent<Any?>, second, arg1 as Composer, arg2 as Int)
            17 -> MaterialThemeKt.c(first as Typography, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            18 -> NavigationBarKt.f(first as State<*>, second as NavigationBarItemColors, arg1 as Composer, arg2 as Int)
            19 -> NavigationRailKt.g(first as Shape, second as MappedInteractionSource, arg1 as Composer, arg2 as Int)
            20 -> ScaffoldKt.g(first as FabPlacement, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            21 -> ScaffoldKt.k(first as Function3<*, *, *, *>, second as `_ScaffoldLayout$contentPadding$1$1`, arg1 as Composer, arg2 as Int)
            22 -> ScaffoldKt.d(first as Function3<*, *, *, *>, second as ScaffoldState, arg1 as Composer, arg2 as Int)
            23 -> SelectionContainerKt.g(second as Function2<*, *, *>, first as SelectionManager, arg1 as Composer, arg2 as Int)
            // The only branch that forwards arg2 uncast; the first call argument must be a
            // SaverScope.
            24 -> SerializableSaverKt.b(first as KSerializer<*>, second as SavedStateConfiguration, arg1 as SaverScope, arg2)
            25 -> {
                // first is cast into a local before the call, yet the helper takes the ColumnScope
                // from second ahead of it.
                val entry = first as NavBackStackEntry
                SheetContentHostKt.b(second as ColumnScope, entry, arg1 as Composer, arg2 as Int)
            }
            // Kinds 26 and 27 mirror 3 and 4: 26 uses the material SnackbarData and 27 the
            // material3 one.
            26 -> SnackbarHostKt.b(first as Function3<*, *, *, *>, second as SnackbarData, arg1 as Composer, arg2 as Int)
            27 -> androidx.compose.material3.SnackbarHostKt.e(
                first as Function3<*, *, *, *>,
                second as androidx.compose.material3.SnackbarData, arg1 as Composer, arg2 as Int,
            )
            // Expects the material3 SnackbarData, like branch 27 and unlike branch 26.
            28 -> SnackbarKt.b(first as androidx.compose.material3.SnackbarData, second as String, arg1 as Composer, arg2 as Int)
            else -> TabRowKt.u(first as Function3<*, *, *, *>, second as `TabRowKt$TabRowImpl$1$scope$1$1`, arg1 as Composer, arg2 as Int)
        }
    }
}
