package ir.tapsell.plus;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selector 0 to 14 picks a DatePicker, ExposedDropdownMenu, FloatingToolbar or RetainedEffect
 * function. Any other value calls SearchBarKt.Z. Each one receives only the captured Function1.
 */
public final class ComposeFunctionLambda implements Function0 {
    public final int selector;
    public final Function1 search;

    /**
     * The second argument becomes selector and must match the case the call site expects.
     */
    public ComposeFunctionLambda(Function1 callback, int lifecycleListenerSet) {
        this.selector = lifecycleListenerSet;
        this.search = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return DatePickerKt.y(this.search);
            }
            case 1: {
                return DatePickerKt.d(this.search);
            }
            case 2: {
                return ExposedDropdownMenuKt.d(this.search);
            }
            case 3: {
                return FloatingToolbarKt.I(this.search);
            }
            case 4: {
                return FloatingToolbarKt.y(this.search);
            }
            case 5: {
                return FloatingToolbarKt.t(this.search);
            }
            case 6: {
                return FloatingToolbarKt.K(this.search);
            }
            case 7: {
                return FloatingToolbarKt.H(this.search);
            }
            case 8: {
                return FloatingToolbarKt.S(this.search);
            }
            case 9: {
                return FloatingToolbarKt.b(this.search);
            }
            case 10: {
                return FloatingToolbarKt.i(this.search);
            }
            case 11: {
                return RetainedEffectKt.c(this.search);
            }
            case 12: {
                return RetainedEffectKt.b(this.search);
            }
            case 13: {
                return RetainedEffectKt.d(this.search);
            }
            case 14: {
                return RetainedEffectKt.a(this.search);
            }
            default: 
        }
        return SearchBarKt.Z(this.search);
    }
}
