/*
 * Supplies one shape from a ToggleButtonShapes set on each invoke: index 0 gives the normal shape,
 * 1 the pressed shape and any other index the checked shape.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ToggleButtonShapes;

import kotlin.jvm.functions.Function0;

public final class ToggleShapeInvoker implements Function0 {
    public final int index;
    public final ToggleButtonShapes shapes;

    public ToggleShapeInvoker(ToggleButtonShapes toggleButtonShapes, int i) {
        this.index = i;
        this.shapes = toggleButtonShapes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object shape;
        // The shape is read through its getter at every call rather than stored, so each call
        // returns whatever that getter gives at that moment.
        switch (this.index) {
            case 0:
                shape = this.shapes.getShape();
                break;
            case 1:
                shape = this.shapes.getPressedShape();
                break;
            default:
                shape = this.shapes.getCheckedShape();
                break;
        }
        return shape;
    }
}
