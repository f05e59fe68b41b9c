/*
 * Placement block that hands its two stored lists and the placement scope to one of two static
 * methods on OverflowMeasurePolicy, picked by mode.
 */
package ir.tapsell.plus;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacementLambda implements Function1 {

    public final int mode;
    public final List placeables;
    public final ArrayList measurables;

    /**
     * The first list is stored as measurables and the second as placeables, and both reach the
     * target in that order.
     */
    public OverflowPlacementLambda(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.mode = i;
        this.measurables = arrayList;
        this.placeables = arrayList2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = this.placeables;
        ArrayList arrayList = this.measurables;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Mode 0 calls a; every other value calls b.
        switch (i) {
            case 0:
                return OverflowMeasurePolicy.a(arrayList, list, placementScope);
            default:
                return OverflowMeasurePolicy.b(arrayList, list, placementScope);
        }
    }
}
