/*
 * Packs three Compose callbacks into one Function1 that carries three floats and one captured
 * object. Selector 0 feeds a material DraggableAnchorsConfig, and selector 1 feeds a foundation
 * gestures DraggableAnchorsConfig together with a SheetState. Any other selector places a
 * Placeable in a PlacementScope. The sheetState field holds a Ref.FloatRef, a SheetState or a
 * Placeable to match the branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.HorizontalCenterOpticallyKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ScaffoldAnchorsFunction(
    val minOffset: Float,
    val maxOffset: Float,
    val positionalThreshold: Float,
    val selector: Int,
    val sheetState: Any,
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (selector) {
            0 -> BackdropScaffoldKt.g(minOffset, maxOffset, positionalThreshold, sheetState as Ref.FloatRef, input as DraggableAnchorsConfig)
            // Unlike the other branches, this one passes positionalThreshold after the sheet
            // state.
            1 -> BottomSheetScaffoldKt.s(minOffset, maxOffset, sheetState as SheetState, positionalThreshold, input as androidx.compose.foundation.gestures.DraggableAnchorsConfig)
            else -> HorizontalCenterOpticallyKt.b(minOffset, maxOffset, positionalThreshold, sheetState as Placeable, input as Placeable.PlacementScope)
        }
    }

    /**
     * Takes the sheet state before the threshold and fixes selector 1.
     */
    constructor(minOffset: Float, maxOffset: Float, sheetState: SheetState, positionalThreshold: Float) : this(minOffset, maxOffset, positionalThreshold, 1, sheetState)
}
