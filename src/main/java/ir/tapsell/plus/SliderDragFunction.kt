package ir.tapsell.plus

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// Touch slop handler of the Material (variant 0) or Material 3 slider drag.
class SliderDragFunction(
    @JvmField val variant: Int,
    @JvmField val captured_state: Ref.FloatRef,
) : Function2<PointerInputChange, Float, Any?> {
    override fun invoke(p1: PointerInputChange, p2: Float): Any? {
        // Both sliders handle the touch slop alike: consume the change and keep the overslop.
        p1.consume()
        captured_state.element = p2
        return Unit
    }
}
