/*
 * A single two-argument function object whose integer kind chooses one of eighteen bodies: kinds 0
 * through 16, plus a fallback for every other value. Each body casts the three captured values and
 * the two call arguments to the types it expects and forwards them to one static helper. The
 * helper's return value is returned as Any?. The secondary constructors only reorder arguments
 * into the primary slots, and two of them also fix kind. A kind paired with captures of the wrong
 * type fails at the first cast that does not match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ListItemKt
import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuKt
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import com.adivery.sdk.B0
import com.adivery.sdk.m_2

import kotlin.jvm.internal.Ref

import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.bitmap.HQGeneratorLayer

/**
 * Shared two-argument function; [kind] selects which body runs with the captured values.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchingFunction2(
    @JvmField public val extra0: Any?,
    @JvmField public val kind: Int,
    @JvmField public val extra1: Any?,
    @JvmField public val extra2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 15. The two composable lambdas go to extra1 and extra2 and the animation spec
     * goes to extra0, which is the layout branch 15 expects.
     */
    public constructor(
        extra1: Function2<*, *, *>?,
        extra2: Function2<*, *, *>?,
        extra0: FiniteAnimationSpec<*>?,
    ) : this(extra0, 15, extra1, extra2)

    /**
     * Takes kind last and places the function in extra1, with the second value in extra2. The
     * primary constructor's order is extra0, kind, extra1, extra2.
     */
    public constructor(
        extra0: Any?,
        extra2: Any?,
        function: Function2<*, *, *>?,
        kind: Int,
    ) : this(extra0, kind, function, extra2)

    /**
     * Fixes kind to 2. The Function1 goes to extra0, the Function2 to extra1 and the Function4 to
     * extra2, matching the casts in branch 2.
     */
    public constructor(
        extra1: Function2<*, *, *>?,
        extra0: Function1<*, *>?,
        extra2: Function4<*, *, *, *, *>?,
    ) : this(extra0, 2, extra1, extra2)

    /**
     * Most kinds expect arg1 to be a Composer and arg2 an Int. Kind 2 expects a
     * SubcomposeMeasureScope and Constraints, kind 7 a Point and a Bitmap, kinds 8 and 9 a Density
     * and Constraints, kind 16 a PointerInputChange and an Offset, and the fallback a Context and
     * an optional Function0.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Casts on generic function types check only the raw Function type. A lambda with the
        // wrong parameter types therefore fails later, inside the helper, not here.
        return when (kind) {
            0 -> {
                AlertDialogKt.c(
                    extra0 as ColumnScope,
                    extra1 as Function2<Composer, Int, Unit>,
                    extra2 as Function2<Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // extra2 is passed before extra1 in this branch. The MutableState sits in extra2 and
            // the composable lambda in extra1.
            1 -> {
                AndroidTextContextMenuToolbarProvider_androidKt.e(
                    extra0 as Modifier,
                    extra2 as MutableState<*>,
                    extra1 as Function2<Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // arg2 arrives boxed as Any?. Casting it to the Constraints value class unboxes it
            // before the helper is called.
            2 -> {
                BackdropScaffoldKt.f(
                    extra1 as Function2<Composer, Int, Unit>,
                    extra0 as Function1<Density, Unit>,
                    extra2 as Function4<PaddingValues, Modifier, Composer, Int, Unit>,
                    arg1 as SubcomposeMeasureScope,
                    (arg2 as Constraints)
                )
            }

            3 -> {
                ButtonKt.c(
                    extra0 as State<Shape>,
                    extra1 as PaddingValues,
                    extra2 as Function3<RowScope, Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            4 -> {
                ContextMenuUiKt.a(
                    extra0 as Modifier,
                    extra1 as ContextMenuColors,
                    extra2 as Function1<Density, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            5 -> {
                DatePickerKt.v(
                    extra0 as DatePickerState,
                    extra1 as DatePickerFormatter,
                    extra2 as DatePickerColors,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            6 -> {
                DateRangePickerKt.m(
                    extra0 as DateRangePickerState,
                    extra1 as DatePickerFormatter,
                    extra2 as DatePickerColors,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Forwards the layer, paint, canvas, point and bitmap to drawLayerBitmap in that
            // order.
            7 -> {
                HQGeneratorLayer.drawLayerBitmap(
                    extra0 as SerializedLayer,
                    extra1 as Paint,
                    extra2 as Canvas,
                    arg1 as Point,
                    arg2 as Bitmap
                )
            }

            // Kinds 8 and 9 take the same captures except for the arrangement. Kind 8 needs
            // Arrangement.Horizontal and calls d; kind 9 needs Arrangement.Vertical and calls e.
            8 -> {
                LazyStaggeredGridDslKt.d(
                    extra0 as PaddingValues,
                    extra1 as StaggeredGridCells,
                    extra2 as Arrangement.Horizontal,
                    arg1 as Density,
                    arg2 as Constraints
                )
            }

            9 -> {
                LazyStaggeredGridDslKt.e(
                    extra0 as PaddingValues,
                    extra1 as StaggeredGridCells,
                    extra2 as Arrangement.Vertical,
                    arg1 as Density,
                    arg2 as Constraints
                )
            }

            // As in kind 1, the order is swapped: extra2, the LineHeightStyle, goes second and
            // extra1, the lambda, goes third.
            10 -> {
                ListItemKt.d(
                    extra0 as TextStyle,
                    extra2 as LineHeightStyle,
                    extra1 as Function2<Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // The order is swapped here as well: the PaddingValues comes from extra2 and the
            // lambda from extra1.
            11 -> {
                MenuDefaults.a(
                    extra0 as Modifier,
                    extra2 as PaddingValues,
                    extra1 as Function2<Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            12 -> {
                MenuKt.F(
                    extra0 as Modifier,
                    extra1 as PaddingValues,
                    extra2 as Function3<ColumnScope, Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            13 -> {
                NavigationRailKt.k(
                    extra0 as State<Shape>,
                    extra1 as NavigationRailItemColors,
                    extra2 as Shape,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            14 -> {
                SearchBarKt.y(
                    extra0 as Animatable<Float, AnimationVector1D>,
                    extra1 as SearchBarColors,
                    extra2 as Function3<ColumnScope, Composer, Int, Unit>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Matches the layout set by the three-argument constructor with the
            // FiniteAnimationSpec. The two lambdas are forwarded before the spec.
            15 -> {
                SegmentedButtonKt.e(
                    extra1 as Function2<Composer, Int, Unit>,
                    extra2 as Function2<Composer, Int, Unit>,
                    extra0 as FiniteAnimationSpec<*>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Two LongRef captures surround the selection state. arg2 arrives boxed and the cast
            // unboxes it to an Offset value.
            16 -> {
                TextFieldSelectionState.e(
                    extra0 as Ref.LongRef,
                    extra1 as TextFieldSelectionState,
                    extra2 as Ref.LongRef,
                    arg1 as PointerInputChange,
                    arg2 as Offset
                )
            }

            else -> {
                // Any kind outside 0 through 16, including negative values, reaches this call.
                // extra2 and arg2 are cast to nullable types, so null is accepted for those two.
                m_2.a(
                    extra0 as B0,
                    extra1 as String,
                    extra2 as m_2.a?,
                    arg1 as Context,
                    arg2 as Function0<*>?
                )
            }
        }
    }
}
