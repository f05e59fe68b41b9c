/*
 * Holds a long value and a Function0 and, when invoked with a DrawScope, forwards all three to one
 * of two static draw functions. Kind 0 selects the drawer function, and every other kind selects
 * the scrim function.
 */
package ir.tapsell.plus;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawScopeAdapter implements Function1 {
    public final int kind;
    public final long alpha;
    public final Function0 action;

    /**
     * The constructor's argument order is action, kind, long value, which differs from the order
     * the fields are declared in.
     */
    public DrawScopeAdapter(Function0 action, int kind, long alpha) {
        this.kind = kind;
        this.alpha = alpha;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {

        switch (this.kind) {
            case 0:
                return DrawerKt.v(this.alpha, this.action, (DrawScope) drawScope);
            default:
                return ScrimKt.f(this.alpha, this.action, (DrawScope) drawScope);
        }

    }
}
