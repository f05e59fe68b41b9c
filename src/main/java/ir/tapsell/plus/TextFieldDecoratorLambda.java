/*
 * Binds a TextFieldDecoratorModifierNode into a two-argument function for one of two callbacks.
 * kind 0 expects a ClipEntry and ClipMetadata and calls node helper c; any other kind expects a
 * KeyCommand and a Boolean and calls helper b. The expected argument types depend on kind, so
 * passing the other pair fails at the cast with ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;

import kotlin.jvm.functions.Function2;

public final class TextFieldDecoratorLambda implements Function2 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorLambda(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ClipEntry clip = (ClipEntry) arg1;
                ClipMetadata metadata = (ClipMetadata) arg2;
                return TextFieldDecoratorModifierNode.c(node, clip, metadata);
            }
            default: {
                KeyCommand command = (KeyCommand) arg1;
                // The Boolean is handed on in its boxed form, together with the node and command.
                Boolean paste = (Boolean) arg2;
                return TextFieldDecoratorModifierNode.b(node, command, paste);
            }
        }
    }
}
