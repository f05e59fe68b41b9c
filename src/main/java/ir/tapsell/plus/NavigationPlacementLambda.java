package ir.tapsell.plus;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Placement block shared by bottom navigation and navigation rail. Mode 0 places with
 * BottomNavigationKt and every other mode with NavigationRailKt, using the same captured values.
 */
public final class NavigationPlacementLambda implements Function1 {

    public final int mode;
    public final float spacing;
    public final Placeable firstPlaceable;
    public final int startOffset;
    public final int endOffset;
    public final int centerOffset;
    public final Placeable secondPlaceable;
    public final int secondOffset;
    public final int maxWidth;

    /**
     * mode is the last argument and maxWidth the one before it. Several parameters are ints, so
     * arguments passed out of order are swapped without any error.
     */
    public NavigationPlacementLambda(float f, Placeable placeable, int i, int i2, int i3, Placeable placeable2, int i4, int i5, int i6) {
        this.mode = i6;
        this.spacing = f;
        this.firstPlaceable = placeable;
        this.startOffset = i;
        this.endOffset = i2;
        this.centerOffset = i3;
        this.secondPlaceable = placeable2;
        this.secondOffset = i4;
        this.maxWidth = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int i = this.maxWidth;
                return BottomNavigationKt.i(this.spacing, this.firstPlaceable, this.startOffset, this.endOffset, this.centerOffset, this.secondPlaceable, this.secondOffset, i, (Placeable.PlacementScope) obj);
            default:
                int i2 = this.maxWidth;
                return NavigationRailKt.i(this.spacing, this.firstPlaceable, this.startOffset, this.endOffset, this.centerOffset, this.secondPlaceable, this.secondOffset, i2, (Placeable.PlacementScope) obj);
        }
    }
}
