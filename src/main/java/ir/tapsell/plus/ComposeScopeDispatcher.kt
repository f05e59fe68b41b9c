/*
 * Routes a three-argument call to one of nineteen targets, each given a captured object first and
 * the three arguments after it, with ordinal picking the target. The branches group by argument
 * shape. Measure blocks take a scope, a measurable and constraints. Composable bodies take a scope
 * or Modifier, a Composer and an Int. Two take two Ints and a Boolean, and the rest are a gradient
 * callback and a route-building step. Both fields are set once at construction, so one instance
 * forwards to the same target for its whole life.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.ToggleableAppBarItem
import androidx.compose.material3.ToggleableButtonGroupItem
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

import galnenor.design.ui.screens.shared.gradient.GradientFragment
import galnenor.splash.presentation.screen.components.AppChangesContentKt
import galnenor.tools.widgets.gradient.GradientCoordinates
import galnenor.tools.widgets.gradient.GradientType

/**
 * Three-argument lambda that forwards to the call selected by [ordinal],
 * passing the captured [_target] first.
 */
class ComposeScopeDispatcher(
    @JvmField val _target: Any?,
    @JvmField val ordinal: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts are checked at call time. A nullable cast lets null through to the target, but an
     * argument of another type throws ClassCastException. Ordinal 18 and every value outside 0 to
     * 17 reach the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (ordinal) {
        // Cases 0, 2, 7, 9 and 15 share this measure-block shape: the receiver scope, the child
        // measurable and the incoming constraints.
        0 -> AppBarKt.O(
            _target as BottomAppBarScrollBehavior?,
            p1 as MeasureScope?,
            p2 as Measurable?,
            p3 as Constraints?,
        )
        // Cases 1, 4, 5, 11, 12, 13, 16, 17 and the default take a scope or Modifier, followed by
        // the Composer and Int that composable calls receive.
        1 -> AppChangesContentKt.changeItemsFlowRow(
            _target as List<*>?,
            p1 as FlowRowScope?,
            p2 as Composer?,
            p3 as Int?,
        )
        2 -> BasicTextFieldKt.i(
            _target as TextLayoutState?,
            p1 as MeasureScope?,
            p2 as Measurable?,
            p3 as Constraints?,
        )
        // Unlike the other branches, this one calls the navigator's sheetContent directly and uses
        // non-null casts. A null target or argument here throws NullPointerException instead of
        // reaching a callee.
        3 -> ((_target as BottomSheetNavigator).sheetContent as Function3<ColumnScope, Composer, Int, Unit>)(
            p1 as ColumnScope,
            p2 as Composer,
            p3 as Int,
        )
        4 -> ClickableAppBarItem.e(
            _target as ClickableAppBarItem?,
            p1 as TooltipScope?,
            p2 as Composer?,
            p3 as Int?,
        )
        5 -> ClickableButtonGroupItem.a(
            _target as ClickableButtonGroupItem?,
            p1 as RowScope?,
            p2 as Composer?,
            p3 as Int?,
        )
        // Cases 6 and 14 share the shape of two Ints and a Boolean.
        6 -> CoreTextFieldSemanticsModifierNode.c(
            _target as CoreTextFieldSemanticsModifierNode?,
            p1 as Int?,
            p2 as Int?,
            p3 as Boolean?,
        )
        7 -> FloatingActionButtonMenuKt.o(
            _target as Ref.ObjectRef<*>?,
            p1 as MeasureScope?,
            p2 as Measurable?,
            p3 as Constraints?,
        )
        8 -> GradientFragment.onCoordinatesChanged(
            _target as GradientFragment?,
            p1 as GradientCoordinates?,
            p2 as GradientCoordinates?,
            p3 as GradientType?,
        )
        9 -> ListItemKt.R(
            _target as FloatProducer?,
            p1 as MeasureScope?,
            p2 as Measurable?,
            p3 as Constraints?,
        )
        // This is the only branch whose arguments are an Int, a String and a NavType rather than a
        // scope or layout values.
        10 -> RouteSerializerKt.d(
            _target as RouteBuilder<*>?,
            p1 as Int?,
            p2 as String?,
            p3 as NavType<*>?,
        )
        11 -> SelectionManager_androidKt.d(
            _target as SelectionManager?,
            p1 as Modifier?,
            p2 as Composer?,
            p3 as Int?,
        )
        12 -> TabRowDefaults.a(
            _target as TabPosition?,
            p1 as Modifier?,
            p2 as Composer?,
            p3 as Int?,
        )
        // Fully qualified because both the material and material3 libraries define TabRowDefaults
        // and TabPosition. The imports name the material3 ones, which case 12 uses.
        13 -> androidx.compose.material.TabRowDefaults.b(
            _target as androidx.compose.material.TabPosition?,
            p1 as Modifier?,
            p2 as Composer?,
            p3 as Int?,
        )
        14 -> TextFieldDecoratorModifierNode.i(
            _target as TextFieldDecoratorModifierNode?,
            p1 as Int?,
            p2 as Int?,
            p3 as Boolean?,
        )
        // Like case 9 this is a measure block, but it captures a plain Function0 instead of a
        // FloatProducer.
        15 -> TextFieldImplKt.B(
            _target as Function0<*>?,
            p1 as MeasureScope?,
            p2 as Measurable?,
            p3 as Constraints?,
        )
        16 -> TextFieldSelectionManager_androidKt.c(
            _target as TextFieldSelectionManager?,
            p1 as Modifier?,
            p2 as Composer?,
            p3 as Int?,
        )
        17 -> ToggleableAppBarItem.c(
            _target as ToggleableAppBarItem?,
            p1 as TooltipScope?,
            p2 as Composer?,
            p3 as Int?,
        )
        else -> ToggleableButtonGroupItem.c(
            _target as ToggleableButtonGroupItem?,
            p1 as RowScope?,
            p2 as Composer?,
            p3 as Int?,
        )
    }
}
