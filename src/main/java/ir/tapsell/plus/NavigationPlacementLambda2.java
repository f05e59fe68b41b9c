/*
 * Holds three Placeables, each with an x and a y. When invoked with a Placeable.PlacementScope, it
 * passes them in order to the placement function of the navigation bar, navigation item or
 * navigation rail code that kind selects, and returns that call's result unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacementLambda2 implements Function1 {
    public final int kind;
    /**
     * Each placeable pairs with the coordinates after it in invoke: x1 and y1 with the first, x2
     * and y2 with the second, x3 and y3 with the third.
     */
    public final Placeable firstPlaceable;
    public final int x1;
    public final int y1;
    public final Placeable secondPlaceable;
    public final int x2;
    public final int y2;
    public final Placeable thirdPlaceable;
    public final int x3;
    public final int y3;

    /**
     * The parameter order differs from invoke's: secondPlaceable comes before x1 and y1, and
     * thirdPlaceable before x2 and y2. Callers must follow this order and not the field order.
     */
    public NavigationPlacementLambda2(Placeable firstPlaceable, Placeable secondPlaceable, int x1, int y1, Placeable thirdPlaceable, int x2, int y2, int x3, int y3, int kind) {
        this.kind = kind;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.x1 = x1;
        this.y1 = y1;
        this.thirdPlaceable = thirdPlaceable;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object placementScope) {
        switch (this.kind) {
            case 0:
                return NavigationBarKt.g(this.firstPlaceable, this.x1, this.y1, this.secondPlaceable, this.x2, this.y2, this.thirdPlaceable, this.x3, this.y3, (Placeable.PlacementScope) placementScope);
            case 1:
                return NavigationItemKt.h(this.firstPlaceable, this.x1, this.y1, this.secondPlaceable, this.x2, this.y2, this.thirdPlaceable, this.x3, this.y3, (Placeable.PlacementScope) placementScope);
            default:
                return NavigationRailKt.f(this.firstPlaceable, this.x1, this.y1, this.secondPlaceable, this.x2, this.y2, this.thirdPlaceable, this.x3, this.y3, (Placeable.PlacementScope) placementScope);
        }
    }

    /**
     * Always kind 1, so invoke calls NavigationItemKt.h. Its parameters already follow the order
     * invoke passes them in.
     */
    public NavigationPlacementLambda2(Placeable firstPlaceable, int x1, int y1, Placeable secondPlaceable, int x2, int y2, Placeable thirdPlaceable, int x3, int y3) {
        this.kind = 1;
        this.firstPlaceable = firstPlaceable;
        this.x1 = x1;
        this.y1 = y1;
        this.secondPlaceable = secondPlaceable;
        this.x2 = x2;
        this.y2 = y2;
        this.thirdPlaceable = thirdPlaceable;
        this.x3 = x3;
        this.y3 = y3;
    }
}
