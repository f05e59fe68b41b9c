/*
 * BiFunction that receives a value and a Throwable and forwards both, with the stored callback, to
 * one of two FutureKt functions chosen by the selector.
 */
package ir.tapsell.plus;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final Function2 callback;
    public final int selector;

    public FutureCompletionHandler(int i, Function2 function2) {
        this.selector = i;
        this.callback = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int i = this.selector;
        Function2 function2 = this.callback;
        // The second argument may be null; the callback must be a BoundFunction2Dispatcher or the
        // cast fails when apply runs.
        Throwable th = (Throwable) obj2;
        // Selector 0 picks FutureKt.b; every other value picks FutureKt.f.
        switch (i) {
            case 0:
                return FutureKt.b((BoundFunction2Dispatcher) function2, obj, th);
            default:
                return FutureKt.f((BoundFunction2Dispatcher) function2, obj, th);
        }
    }
}
