/*
 * Wraps a five-argument content function as a composable body that takes a Triple of parameters, a
 * Composer and boxed change flags. It forwards all of them to MovableContentKt.i when kind is 0,
 * or to MovableContentKt.f for any other kind.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentLambda2 implements Function3 {
    public final int kind;
    public final Function5 content;

    public MovableContentLambda2(int kind, Function5 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The first argument must be a Triple, or the cast throws ClassCastException before either
     * call runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object parameters, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return MovableContentKt.i(this.content, (Triple) parameters, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MovableContentKt.f(this.content, (Triple) parameters, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
