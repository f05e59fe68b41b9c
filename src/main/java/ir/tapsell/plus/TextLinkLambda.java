/*
 * Binds a TextLinkScope and a callback into a one-argument function. classId 0 passes them,
 * together with a TextLayoutResult, to BasicTextKt.g. Any other value passes them, together with a
 * DisposableEffectScope, to TextLinkScope.c.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final int classId;
    public final TextLinkScope textLinkScope;
    public final Function1 callback;

    public TextLinkLambda(TextLinkScope textLinkScope, Function1 callback, int classId) {
        this.classId = classId;
        this.textLinkScope = textLinkScope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The expected argument type differs by branch, so an instance built for one
                // classId fails at the cast if given the other branch's argument.
                return BasicTextKt.g(this.textLinkScope, this.callback, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(this.textLinkScope, this.callback, (DisposableEffectScope) obj);
        }
    }
}
