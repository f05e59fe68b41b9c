/*
 * Wraps one Placeable in a single-argument function that places it inside a placement scope, with
 * the selector choosing which routine does the placing. Invoking it casts the argument to
 * Placeable.PlacementScope, then passes that scope and the stored placeable to the chosen helper
 * and returns the helper's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable

import coil3.compose.ConstraintsSizeResolver

class PlacementAction(@JvmField val selector: Int, @JvmField val placeable: Placeable) : Function1<Any?, Any?> {
    override operator fun invoke(scope: Any?): Any? {
        // The cast runs before the selector is read, so a non-scope argument fails for every
        // selector, including the fallback.
        val placementScope = scope as Placeable.PlacementScope
        return when (selector) {
            0 -> AppBarKt.b(placeable, placementScope)
            // Case 1 is the only one placed inline: the placeable's top-left corner goes at (0, 0)
            // of the scope, and the result is Unit.
            1 -> with(placementScope) { placeable.place(0, 0) }
            2 -> BadgeKt.e(placeable, placementScope)
            3 -> BasicTextFieldKt.s(placeable, placementScope)
            4 -> ClockFaceSizeModifier.a(placeable, placementScope)
            5 -> ConstraintsSizeResolver.a(placeable, placementScope)
            6 -> DragHandleKt.c(placeable, placementScope)
            7 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.h(placeable, placementScope)
            8 -> FabVisibleNode.a(placeable, placementScope)
            9 -> FloatingActionButtonKt.l(placeable, placementScope)
            10 -> FloatingActionButtonMenuKt.e(placeable, placementScope)
            11 -> SliderDefaults.m(placeable, placementScope)
            12 -> SliderDefaults.s(placeable, placementScope)
            13 -> TextAnnotatedStringNode.b(placeable, placementScope)
            14 -> TextFieldImplKt.q(placeable, placementScope)
            15 -> TextFieldSizeKt.c(placeable, placementScope)
            // Selector 16 is the last numbered case, so 17 or any other value reaches
            // ToggleFloatingActionButtonDefaults.d.
            16 -> TextFieldTextLayoutModifierNode.a(placeable, placementScope)
            else -> ToggleFloatingActionButtonDefaults.d(placeable, placementScope)
        }
    }
}
