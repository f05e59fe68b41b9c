/*
 * Wraps a MovableContent as a four-argument function. The first two arguments pass through
 * untouched; the third and fourth are the Composer and the changed flags. kind 0 calls
 * MovableContentKt.m, and any other kind calls MovableContentKt.e.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentLambda implements Function4 {
    public final MovableContent content;
    public final int kind;

    public MovableContentLambda(MovableContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg3;
                // The caller's changed value goes straight through, not rebuilt from stored flags.
                int changed = ((Integer) arg4).intValue();
                return MovableContentKt.m(content, arg1, arg2, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg3;
                int changed = ((Integer) arg4).intValue();
                return MovableContentKt.e(content, arg1, arg2, composer, changed);
            }
        }
    }
}
