/*
 * Captures the arguments of one composable call so that Compose can run it again later with a
 * fresh Composer and int flags. The selector picks the target: 0 and 1 call two TabRowKt
 * functions, and any other value calls a LoadingIndicatorKt function. Both constructors share
 * loosely typed fields, and invoke casts them back, so the casts hold only when the constructor
 * that built the instance matches the case it selects.
 */
package ir.tapsell.plus;

import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Routes a composable restart to the tab row or loading indicator body picked by the selector.
public final class ComposeLambdaDispatcher implements Function2 {
    public final int selector;
    public final Function contentLambda;
    public final Object firstSlot;
    /**
     * These flags are fixed at construction and are passed to the target next to the int that
     * arrives with the Composer.
     */
    public final int flags;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Object secondSlot;

    /**
     * Tab row constructor: the caller supplies the selector, which should be 0 or 1. A value of 2
     * or more would send tab arguments into the loading indicator case, where the Function0, Shape
     * and List casts fail.
     */
    public ComposeLambdaDispatcher(Modifier modifier, long j, long j2, Function3 function3, Function2 function2, Function2 function22, int i, int i2) {
        this.selector = i2;
        this.contentLambda = function3;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.flags = i;
    }

    /**
     * Loading indicator constructor: the selector is fixed at 2, so invoke always takes the
     * default case, with contentLambda as a Function0, firstSlot as a Shape and secondSlot as a
     * List.
     */
    public ComposeLambdaDispatcher(Function0 function0, Modifier modifier, long j, long j2, Shape shape, List list, int i) {
        this.selector = 2;
        this.contentLambda = function0;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.firstSlot = shape;
        this.secondSlot = list;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer, because unboxing a null throws
                // NullPointerException.
                int iIntValue = ((Integer) obj2).intValue();
                // Cases 0 and 1 pass identical arguments to two different TabRowKt functions, so
                // only the selector tells them apart.
                return TabRowKt.t(this.modifier, this.containerColor, this.contentColor, (Function3) this.contentLambda, (Function2) this.firstSlot, (Function2) this.secondSlot, this.flags, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return TabRowKt.b(this.modifier, this.containerColor, this.contentColor, (Function3) this.contentLambda, (Function2) this.firstSlot, (Function2) this.secondSlot, this.flags, composer2, iIntValue2);
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                return LoadingIndicatorKt.f((Function0) this.contentLambda, this.modifier, this.containerColor, this.contentColor, (Shape) this.firstSlot, (List) this.secondSlot, this.flags, composer3, iIntValue3);
        }
    }
}
