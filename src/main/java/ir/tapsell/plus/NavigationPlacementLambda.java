/*
 * Places up to two measured children in a Compose placement scope, using offsets worked out before
 * the block is built.
 */
package ir.tapsell.plus;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Placement block shared by bottom navigation and navigation rail: the label (while it shows) and
 * the icon, each below its offset from the center.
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
     * The last argument becomes mode; the others fill the remaining fields in their declaration
     * order.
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
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // A spacing of exactly 0f skips the first child entirely; any other value, even a tiny
        // one, places it.
        if (this.spacing != 0f) {
            // x is startOffset and y is endOffset plus centerOffset; placeRelative mirrors x in
            // right-to-left layouts and the zIndex is 0. Example: endOffset 10 and centerOffset 4
            // put the child at y 14.
            scope.placeRelative(this.firstPlaceable, this.startOffset, this.endOffset + this.centerOffset, 0f);
        }
        // Always placed, at x secondOffset and y maxWidth plus centerOffset.
        scope.placeRelative(this.secondPlaceable, this.secondOffset, this.maxWidth + this.centerOffset, 0f);
        return Unit.INSTANCE;
    }
}
