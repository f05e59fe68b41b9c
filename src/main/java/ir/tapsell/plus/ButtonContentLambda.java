/*
 * Binds a modifier, painter and text into a three-argument function that draws button content.
 * classId 0 calls primaryIconTextContent, and any other value calls secondaryIconTextContent.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;

import galnenor.base.ui.theme.ButtonKt;

public final class ButtonContentLambda implements Function3 {
    public final int classId;
    public final Modifier modifier;
    public final Painter painter;
    public final String text;

    public ButtonContentLambda(Modifier modifier, Painter painter, String str, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.painter = painter;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // The arguments must be a RowScope, a Composer and an Integer of flags, in that
                // order. A wrong type fails at the cast, and a null third argument fails when it
                // is unboxed.
                return ButtonKt.primaryIconTextContent(this.modifier, this.painter, this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ButtonKt.secondaryIconTextContent(this.modifier, this.painter, this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
