/*
 * Stores a Typography and a content lambda and replays them, with a Composer and an int flag, into
 * MaterialThemeKt. Kind 0 selects g and any other value selects h.
 */
package ir.tapsell.plus;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeContentLambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final Typography typography;

    public MaterialThemeContentLambda(final Typography typography, final Function2 content, final int kind) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return switch (this.kind) {
            // o2 is unboxed from Integer, so a null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            default -> MaterialThemeKt.h(this.typography, this.content, (Composer)o, (int)o2);
            case 0 -> MaterialThemeKt.g(this.typography, this.content, (Composer)o, (int)o2);
        };
    }
}
