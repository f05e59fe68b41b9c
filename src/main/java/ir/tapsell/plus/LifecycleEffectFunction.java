/*
 * Two-argument callback that captures a key, a lifecycle owner, a callback and two ints. On
 * invoke, it casts its arguments to a Composer and an Integer flag value and passes everything to
 * LifecycleEffectKt.n when index is 0, or to LifecycleEffectKt.s for any other index, returning
 * that function's result.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    public final Function1 callback;
    /**
     * Passed through unchanged as the first of the two int parameters placed before the composer.
     */
    public final int firstInt;
    /**
     * 0 selects n, and every other value selects s.
     */
    public final int index;
    public final Object key;
    public final LifecycleOwner owner;
    /**
     * Passed through unchanged as the second of the two int parameters placed before the composer.
     */
    public final int secondInt;

    public LifecycleEffectFunction(Object obj, LifecycleOwner lifecycleOwner, Function1 function1, int firstValue, int secondValue, int index) {
        this.index = index;
        this.key = obj;
        this.owner = lifecycleOwner;
        this.callback = function1;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a boxed Integer. A null throws NullPointerException when unboxed.
                int flags = ((Integer) obj2).intValue();
                return LifecycleEffectKt.n(this.key, this.owner, this.callback, this.firstInt, this.secondInt, composer, flags);
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.s(this.key, this.owner, this.callback, this.firstInt, this.secondInt, composer2, flags2);
        }
    }
}
