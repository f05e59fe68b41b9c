/*
 * Placement callback capturing a Placeable and an x and y offset. On invoke it casts the argument
 * to Placeable.PlacementScope and hands all four values to InsetsPaddingModifierNode.c for kind 0,
 * or to ScrollNode.c for any other kind.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementAction2 implements Function1 {
    public final int kind;
    public final Placeable placeable;
    public final int offsetX;
    public final int offsetY;

    /**
     * The constructor order is offsetX, offsetY, kind, placeable, while both helpers take offsetX,
     * placeable, offsetY, scope.
     */
    public PlacementAction2(int offsetX, int offsetY, int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        int offsetY = this.offsetY;
        int offsetX = this.offsetX;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
        switch (kind) {
            case 0:
                return InsetsPaddingModifierNode.c(offsetX, placeable, offsetY, placementScope);
            default:
                return ScrollNode.c(offsetX, placeable, offsetY, placementScope);
        }
    }
}
