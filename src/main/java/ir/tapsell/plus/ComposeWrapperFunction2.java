/*
 * Binds a string, a content lambda and an int flag value into a two-argument composable function.
 * Kind 0 renders AndroidPopup_androidKt.PopupTestTag, and every other kind calls
 * ThemePreviewKt.recomposePreview.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.theme.ThemePreviewKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeWrapperFunction2 implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int kind;
    public final String text;

    /**
     * Parameter order differs from field order: the int after the string is flags, and the next
     * int is kind.
     */
    public ComposeWrapperFunction2(String str, int flags, int kind, Function2 function2) {
        this.kind = kind;
        this.text = str;
        this.content = function2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function2 content = this.content;
        String text = this.text;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // This branch ignores the passed int and derives its own value from the stored
                // flags with the low bit set. For flags 4, that is updateChangedFlags(5).
                AndroidPopup_androidKt.PopupTestTag(text, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
            default:
                return ThemePreviewKt.recomposePreview(text, content, flags, composer, intValue);
        }
    }
}
