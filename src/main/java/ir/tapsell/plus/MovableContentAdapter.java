/*
 * Adapts a MovableContent to a three-argument function taking a parameter, a Composer and an
 * Integer of change flags. Kind 0 forwards to MovableContentKt.b and any other kind to
 * MovableContentKt.g.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentAdapter implements Function3 {
    public final int kind;
    public final MovableContent content;

    public MovableContentAdapter(MovableContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object parameter, Object composer, Object changed) {

        switch (this.kind) {
            case 0:
                // changed must be a non-null Integer, because it is unboxed with intValue before
                // the call.
                return MovableContentKt.b(this.content, parameter, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MovableContentKt.g(this.content, parameter, (Composer) composer, ((Integer) changed).intValue());
        }

    }
}
