/*
 * Binds a text field decorator node and an int to a no-argument function. invoke calls
 * TextFieldDecoratorModifierNode.r when the selector is 0 and z otherwise, passing the node and
 * the int.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorAction implements Function0 {
    public final TextFieldDecoratorModifierNode node;
    public final int position;
    public final int selector;

    /**
     * The first int is the position that gets passed along, and the second is the selector, which
     * is assigned first.
     */
    public TextFieldDecoratorAction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        this.selector = i2;
        this.node = textFieldDecoratorModifierNode;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TextFieldDecoratorModifierNode.r(this.node, this.position);
            default:
                return TextFieldDecoratorModifierNode.z(this.node, this.position);
        }
    }
}
