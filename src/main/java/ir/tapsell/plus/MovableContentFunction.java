/*
 * Two-way dispatcher that forwards three movable-content parameters, a Composer and a
 * changed-flags int to MovableContentKt.j when kind is 0, or to MovableContentKt.l otherwise. It
 * returns whatever that call returns.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentFunction implements Function5 {
    public final int kind;
    public final MovableContent content;

    public MovableContentFunction(MovableContent movableContent, int i) {
        this.kind = i;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.kind;
        MovableContent movableContent = this.content;
        // The fourth argument must be a Composer and the fifth an Integer, which is unboxed. The
        // first three arguments pass through untyped.
        switch (i) {
            case 0:
                return MovableContentKt.j(movableContent, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
            default:
                return MovableContentKt.l(movableContent, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
        }
    }
}
