/*
 * Function1 that returns a Boolean from one of three static TextFieldDecoratorModifierNode
 * methods. Each method receives the stored enabled flag, the stored node and the argument.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorFunction implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorFunction(boolean z, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.kind = i;
        this.enabled = z;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        boolean z = this.enabled;
        // kind 0 takes a FillableData and calls y. kind 1 takes an AnnotatedString and calls m.
        // Any other kind takes an AnnotatedString and calls d. An argument of the wrong type
        // throws ClassCastException, and each result is boxed with Boolean.valueOf.
        switch (i) {
            case 0:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.y(z, textFieldDecoratorModifierNode, (FillableData) obj));
            case 1:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.m(z, textFieldDecoratorModifierNode, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.d(z, textFieldDecoratorModifierNode, (AnnotatedString) obj));
        }
    }
}
