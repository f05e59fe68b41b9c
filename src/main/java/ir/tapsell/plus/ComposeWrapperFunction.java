/*
 * Replays one of two composables from captured arguments. kind 0 calls PredictiveBackHandler with
 * the flag and content, and any other kind calls recomposeTheme and returns its result.
 */
package ir.tapsell.plus;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.theme.ThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeWrapperFunction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function2 content;
    public final int arg1;
    public final int arg2;

    public ComposeWrapperFunction(boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.flag = z;
        this.content = function2;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is ignored here. arg1 gets its lowest bit set before
                // updateChangedFlags, and arg2 goes through unchanged.
                BackHandler_androidKt.PredictiveBackHandler(this.flag, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg2); return Unit.INSTANCE;
            default:
                // Here the second argument must be an Integer, because it is unboxed and passed
                // along after the captured ints.
                return ThemeKt.recomposeTheme(this.flag, this.content, this.arg1, this.arg2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
