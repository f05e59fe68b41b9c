/*
 * Routes one-argument callbacks to static functions on a captured TextFieldDecoratorModifierNode,
 * with the target chosen by kind. The argument is a Boolean for kind 0, a DragAndDropEvent for
 * kinds 1, 2, 4 and 5, and an Offset for kind 3. Any other kind receives a List.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorAdapter implements Function1 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorAdapter(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {

        switch (this.kind) {
            case 0:
                // The node is always passed first, followed by the argument cast for the selected
                // kind. A mismatched argument throws ClassCastException here.
                return TextFieldDecoratorModifierNode.v(this.node, (Boolean) arg);
            case 1:
                return TextFieldDecoratorModifierNode.w(this.node, (DragAndDropEvent) arg);
            case 2:
                return TextFieldDecoratorModifierNode.f(this.node, (DragAndDropEvent) arg);
            case 3:
                return TextFieldDecoratorModifierNode.h(this.node, (Offset) arg);
            case 4:
                return TextFieldDecoratorModifierNode.o(this.node, (DragAndDropEvent) arg);
            case 5:
                return TextFieldDecoratorModifierNode.e(this.node, (DragAndDropEvent) arg);
            default:
                return TextFieldDecoratorModifierNode.x(this.node, (List) arg);
        }

    }
}
