/*
 * Defers a placement step of a text field's core modifier node. When invoked with a
 * Placeable.PlacementScope, it passes the stored node, offset, placeable and measure scope to
 * TextFieldCoreModifierNode.b for kind 0, or to c for any other kind, and returns the result.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldPlacementLambda implements Function1 {
    public final int kind;
    public final TextFieldCoreModifierNode node;
    public final int offset;
    public final MeasureScope scope;
    public final Placeable placeable;

    /**
     * Captures the values invoke needs, so the later placement call receives exactly the node,
     * offset, placeable and measure scope given here.
     */
    public TextFieldPlacementLambda(TextFieldCoreModifierNode textFieldCoreModifierNode, int offset, Placeable placeable, MeasureScope measureScope, int kind) {
        this.kind = kind;
        this.node = textFieldCoreModifierNode;
        this.offset = offset;
        this.placeable = placeable;
        this.scope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object placementScope) {
        switch (this.kind) {
            case 0:
                return TextFieldCoreModifierNode.b(this.node, this.offset, this.placeable, this.scope, (Placeable.PlacementScope) placementScope);
            default:
                return TextFieldCoreModifierNode.c(this.node, this.offset, this.placeable, this.scope, (Placeable.PlacementScope) placementScope);
        }
    }
}
