/*
 * Adapts a one-argument function into a three-argument Function3 by binding it and selecting a
 * static target by variant. Variant 0 casts the arguments to Throwable, a value and
 * CoroutineContext and calls CancellableContinuationImpl.a. Any other variant casts them to two
 * PointerInputChange values and an Offset and calls DragGestureDetectorKt.o. Arguments of the
 * wrong type throw ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DualArgFunction3Adapter implements Function3 {
    public final int variant;
    public final Function1 function;

    public DualArgFunction3Adapter(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return CancellableContinuationImpl.a(this.function, (Throwable) obj, obj2, (CoroutineContext) obj3);
            default:
                return DragGestureDetectorKt.o(this.function, (PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
        }
    }
}
