/*
 * Wraps two stored two-argument functions as one three-argument function. The mode fixed at
 * construction picks which Compose helper receives both functions together with the three call
 * arguments.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchableComposableLambda implements Function3 {
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final int mode;

    /**
     * The mode is stored as given, and any value other than 0 or 1 falls through to the default
     * branch in invoke.
     */
    public SwitchableComposableLambda(Function2 function, Function2 function1, int i) {
        this.mode = i;
        this.firstContent = function;
        this.secondContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Function2 secondContent = this.secondContent;
        Function2 firstContent = this.firstContent;
        // Mode 0 casts the first argument to Boolean, while mode 1 and the default cast it to
        // ColumnScope, so an argument of the wrong type throws ClassCastException. Every branch
        // casts the second and third arguments to Composer and Integer.
        switch (mode) {
            case 0:
                return SegmentedButtonDefaults.d(firstContent, secondContent, (Boolean) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return TabKt.b((ColumnScope) obj, firstContent, secondContent, (Composer) obj2, (Integer) obj3);
            default:
                return androidx.compose.material.TabKt.b((ColumnScope) obj, firstContent, secondContent, (Composer) obj2, (Integer) obj3);
        }
    }

}
