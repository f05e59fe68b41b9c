/*
 * Packs the captured values of two unrelated callbacks into one function object, and kind picks
 * the path. Kind 0 passes a SheetValue argument to SheetState.b with a set of sheet values, a
 * Density provider, a Float provider and a Float callback. Kind 1 passes an Offset argument to
 * TextFieldSelectionState.i with a Handle, the selection state and two long refs. The primary
 * constructor is private and the two public constructors fix kind at 0 or 1, so an instance never
 * changes path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * The fields are untyped and their names suit only kind 1. For kind 0, handle holds the Float
 * provider and offsetRef holds the Float callback.
 */
class BoundSheetSelectionFunction private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val handle: Any?,
    @JvmField val offsetRef: Any?,
    @JvmField val enabled: Boolean,
) : (Any?) -> Any? {
    constructor(
        handle: Handle,
        secondary: TextFieldSelectionState,
        primary: Ref.LongRef,
        offsetRef: Ref.LongRef,
        enabled: Boolean,
    ) : this(1, primary, secondary, handle, offsetRef, enabled)

    constructor(primary: Set<SheetValue>, secondary: () -> Density, handle: () -> Float, offsetRef: (Float) -> Unit, enabled: Boolean) : this(
        0,
        primary,
        secondary,
        handle,
        offsetRef,
        enabled,
    )

    /**
     * An argument of the wrong type for this kind throws ClassCastException at its cast.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> androidx.compose.material3.SheetState.b(
            primary as Set<SheetValue>,
            secondary as () -> Density,
            handle as () -> Float,
            value as SheetValue,
            offsetRef as (Float) -> Unit,
            enabled,
        )
        else -> TextFieldSelectionState.i(
            primary as Ref.LongRef,
            secondary as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
            enabled,
            handle as Handle,
            offsetRef as Ref.LongRef,
            value as Offset,
        )
    }
}
