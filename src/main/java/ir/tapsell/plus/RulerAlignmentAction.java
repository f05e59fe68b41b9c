/*
 * Compose measure lambda that casts its three arguments to MeasureScope, Measurable and
 * Constraints. It hands them, after the stored RectRulers, to RulerAlignmentKt.e for mode 0 or to
 * RulerAlignmentKt.a for any other mode. The result is returned as is, and arguments of other
 * types throw ClassCastException before either call.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignmentAction implements Function3 {
    public final int mode;
    public final RectRulers rulers;

    public RulerAlignmentAction(RectRulers rectRulers, int i) {
        this.mode = i;
        this.rulers = rectRulers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        RectRulers rectRulers = this.rulers;
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        switch (i) {
            case 0:
                return RulerAlignmentKt.e(rectRulers, measureScope, measurable, constraints);
            default:
                return RulerAlignmentKt.a(rectRulers, measureScope, measurable, constraints);
        }
    }
}
