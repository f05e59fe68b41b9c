/*
 * Wraps a call to a LifecycleEffectKt helper as a Function2 that takes a Composer and a boxed int.
 * The constructor stores a lifecycle owner, a callback and two ints. invoke forwards all four, in
 * that order, with the Composer and the unboxed int, to one of two helpers chosen by kind.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction2 implements Function2 {

    /**
     * 0 selects helper g; any other value selects e.
     */
    public final int kind;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int firstInt;
    public final int secondInt;

    /**
     * The selector is the last constructor parameter; the two ints before it are forwarded
     * unchanged.
     */
    public LifecycleEffectFunction2(LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = lifecycleOwner;
        this.function = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer, since intValue on null throws
                // NullPointerException.
                return LifecycleEffectKt.g(this.owner, this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.e(this.owner, this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
