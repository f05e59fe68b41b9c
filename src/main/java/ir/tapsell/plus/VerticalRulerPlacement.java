/*
 * Wraps an array of vertical rulers as a two-argument function taking a Placeable.PlacementScope
 * and a Float. Variant 0 passes the rulers, scope and value to the companion's a, and any other
 * variant passes them to b. The resulting float is boxed and returned.
 */
package ir.tapsell.plus;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.jvm.functions.Function2;

public final class VerticalRulerPlacement implements Function2 {
    public final int variant;
    public final VerticalRuler[] rulers;

    public VerticalRulerPlacement(VerticalRuler[] verticalRulerArr, int variant) {
        this.variant = variant;
        this.rulers = verticalRulerArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // The second argument is unboxed here, so it must be a non-null Float.
        float floatValue = (Float) obj2;
        float position;
        switch (this.variant) {
            case 0:
                position = ((VerticalRuler.Companion) null).a(this.rulers, scope, floatValue);
                break;
            default:
                position = ((VerticalRuler.Companion) null).b(this.rulers, scope, floatValue);
                break;
        }
        return Float.valueOf(position);
    }
}
