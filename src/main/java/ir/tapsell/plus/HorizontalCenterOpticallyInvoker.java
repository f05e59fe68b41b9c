/*
 * Function3 measure callback that forwards a MeasureScope, Measurable and Constraints to one of
 * two static helpers in HorizontalCenterOpticallyKt. It also passes along the two insets and the
 * shape captured at construction. The kind field picks the helper and decides which shape type is
 * required.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class HorizontalCenterOpticallyInvoker implements Function3 {
    public final int kind;
    public final float leftInset;
    public final float rightInset;
    /**
     * Kind 0 requires a CornerBasedShape, every other kind a ShapeWithHorizontalCenterOptically; a
     * mismatch fails with ClassCastException inside invoke.
     */
    public final Shape shape;

    public HorizontalCenterOpticallyInvoker(float leftInset, float rightInset, Shape shape, int kind) {
        this.kind = kind;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.shape = shape;

    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind){
            case 0:
                CornerBasedShape cornerShape = (CornerBasedShape) this.shape;
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                return HorizontalCenterOpticallyKt.c(leftInset, rightInset, cornerShape, scope, measurable, constraints);
            default:
                ShapeWithHorizontalCenterOptically centeredShape = (ShapeWithHorizontalCenterOptically) this.shape;
                MeasureScope scope2 = (MeasureScope) p0;
                Measurable measurable2 = (Measurable) p1;
                Constraints constraints2 = (Constraints) p2;
                return HorizontalCenterOpticallyKt.a(leftInset, rightInset, centeredShape, scope2, measurable2, constraints2);

        }
    }

}
