package ir.tapsell.plus;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable badge wrapper. Kind 0 calls the material3 BadgeKt.d, and any other kind calls the
 * material BadgeKt.b, with identical arguments.
 */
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
        switch (this.kind) {
            case 0:
                // The stored fields are passed first, then the Composer and the boxed Integer from
                // invoke.
                return BadgeKt.d(this.content, this.modifier, this.label, this.arg1, this.arg2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.BadgeKt.b(this.content, this.modifier, this.label, this.arg1, this.arg2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
