/*
 * Single argument callback bound to a TextAnnotatedStringNode. Selector 0 casts the argument to a
 * List and calls a, selector 1 casts it to an AnnotatedString and calls d, and any other selector
 * casts it to a Boolean and calls e.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeCallback implements Function1 {
    public final TextAnnotatedStringNode node;
    public final int selector;

    public TextNodeCallback(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.selector = i;
        this.node = textAnnotatedStringNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = false;
        switch (this.selector) {
            case 0:
                result = TextAnnotatedStringNode.a(this.node, (List) obj);
                break;
            case 1:
                result = TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj);
                break;
            default:
                result = TextAnnotatedStringNode.e(this.node, (Boolean) obj);
                break;
        }
        // The boolean is boxed because Function1 returns Object.
        return Boolean.valueOf(result);
    }
}
