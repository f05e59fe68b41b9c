package ir.tapsell.plus

import androidx.compose.material.SliderKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// Forwards a drag to the Material (variant 0) or Material 3 slider handler.
class SliderDragFunction(
    @JvmField val variant: Int,
    @JvmField val captured_state: Ref.FloatRef,
) : Function2<PointerInputChange, Float, Any?> {
    override fun invoke(p1: PointerInputChange, p2: Float): Any? =
        when (variant) {
            // Any variant other than 0 goes to the Material 3 handler. Both handlers get the same
            // state, change and amount.
            0 -> SliderKt.s(captured_state, p1, p2)
            else -> androidx.compose.material3.SliderKt.w(captured_state, p1, p2)
        }
}
