/*
 * Binds a TextStyle into a three-argument composable-style function whose last two arguments are
 * the Composer and the changed flags. kind 0 takes a Modifier and calls TextFieldSizeKt.b. kind 1
 * takes a RowScope and calls TimePickerKt.a, and any other kind takes a RowScope and calls
 * TimePickerKt.n0. In each case the style goes first, and the caller's flags go through unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

public final class TextStyleLambda implements Function3 {
    public final TextStyle style;
    public final int kind;

    /**
     * kind comes first in this constructor. It must agree with the first argument given to invoke
     * later: 0 expects a Modifier and the others a RowScope, or the cast throws.
     */
    public TextStyleLambda(int kind, TextStyle style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                Modifier it = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();
                return TextFieldSizeKt.b(style, it, composer, flags);
            }
            case 1: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();
                // The RowScope receiver is passed after the style, followed by the Composer and
                // the flags.
                return TimePickerKt.a(style, scope, composer, flags);
            }
            default: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();
                return TimePickerKt.n0(style, scope, composer, flags);
            }
        }
    }
}
