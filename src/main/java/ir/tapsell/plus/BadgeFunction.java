/*
 * Re-invokes a BadgedBox composable with a captured content lambda, modifier, label lambda and two
 * int flags, so it can be replayed later as a two-argument function. kind picks the library: 0
 * calls the material3 BadgedBox, and any other value calls the older material one.
 */
package ir.tapsell.plus;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BadgeFunction implements Function2 {
    public final int kind;
    public final Function3 content;
    public final Modifier modifier;
    public final Function3 label;
    public final int arg1;
    public final int arg2;

    public BadgeFunction(Function3 function31, Modifier modifier, Function3 function32, int i, int i2, int i3) {
        this.kind = i3;
        this.content = function31;
        this.modifier = modifier;
        this.label = function32;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is used as the Composer and the second is ignored. arg1 gets its
        // lowest bit set and goes through updateChangedFlags, while arg2 is passed on unchanged in
        // both branches.
        switch (this.kind) {
            case 0:
                BadgeKt.BadgedBox(this.content, this.modifier, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg2); return Unit.INSTANCE;
            default:
                androidx.compose.material.BadgeKt.BadgedBox(this.content, this.modifier, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1), this.arg2); return Unit.INSTANCE;
        }
    }
}
