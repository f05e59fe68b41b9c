/*
 * Wraps one Placeable and, when invoked with a placement scope, hands both to one of four static
 * placement helpers chosen by the kind fixed at construction.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RootMeasurePolicy;

import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int kind;
    public final Placeable placeable;

    public PlacementLambda(int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Placeable placeable = this.placeable;
        // The argument is cast before the switch, so a non-PlacementScope argument fails with
        // ClassCastException for every kind.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                return AbstractContentPainterNode.a(placeable, placementScope);
            case 1:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, placementScope);
            case 2:
                return RootMeasurePolicy.b(placeable, placementScope);
            // Taken for any kind other than 0, 1 and 2.
            default:
                return TextStringSimpleNode.c(placeable, placementScope);
        }
    }
}
