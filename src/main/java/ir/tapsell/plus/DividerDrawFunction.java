/*
 * Adapts a divider draw call to a one-argument Kotlin function. invoke casts its argument to
 * DrawScope and passes the stored thickness and color to DividerKt.b when variant is 0, or to
 * DividerKt.e for any other variant.
 */
package ir.tapsell.plus;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawFunction implements Function1 {
    public final int variant;
    public final float thickness;
    public final long color;

    public DividerDrawFunction(float f, long j, int i) {
        this.variant = i;
        this.thickness = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                float f = this.thickness;
                long color = this.color;
                DrawScope drawScope = (DrawScope) obj;
                return DividerKt.b(f, color, drawScope);
            default:
                float f2 = this.thickness;
                long color2 = this.color;
                DrawScope drawScope2 = (DrawScope) obj;
                return DividerKt.e(f2, color2, drawScope2);
        }
    }
}
