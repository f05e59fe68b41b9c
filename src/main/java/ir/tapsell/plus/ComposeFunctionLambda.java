/*
 * Packs many no-argument callbacks into one Function0, and the selector chooses the behaviour.
 * Selectors 0, 1 and 11 to 14 pass the wrapped Function1 to a library helper and return that
 * helper's result. The others invoke the Function1 with a boolean. Selector 2 and any value
 * outside 0 to 14 pass false and return Unit. Selectors 3 to 10 alternate false and true and all
 * return true.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeFunctionLambda implements Function0 {
    public final int selector;
    public final Function1 search;

    /**
     * The second argument is stored as the selector and the first as the callback.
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
                this.search.invoke(Boolean.valueOf(false)); return Unit.INSTANCE;
            }
            case 3: {
                // Odd selectors 3, 5, 7 and 9 pass false and even selectors 4, 6, 8 and 10 pass
                // true; all of them return true, so a caller can't tell them apart by the result.
                this.search.invoke(Boolean.valueOf(false)); return true;
            }
            case 4: {
                this.search.invoke(Boolean.valueOf(true)); return true;
            }
            case 5: {
                this.search.invoke(Boolean.valueOf(false)); return true;
            }
            case 6: {
                this.search.invoke(Boolean.valueOf(true)); return true;
            }
            case 7: {
                this.search.invoke(Boolean.valueOf(false)); return true;
            }
            case 8: {
                this.search.invoke(Boolean.valueOf(true)); return true;
            }
            case 9: {
                this.search.invoke(Boolean.valueOf(false)); return true;
            }
            case 10: {
                this.search.invoke(Boolean.valueOf(true)); return true;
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
        // Reached for selector 2's counterpart values, meaning any selector not matched above,
        // such as 15 or -1.
        this.search.invoke(Boolean.valueOf(false)); return Unit.INSTANCE;
    }
}
