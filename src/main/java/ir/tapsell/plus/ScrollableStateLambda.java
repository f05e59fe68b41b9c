/*
 * Supplies a no-argument function over a text field's scroller position. Kind 0 returns the result
 * of b on the stored position, and any other kind returns the result of a, both static methods of
 * the class named for textFieldScrollable's wrapped scrollable state.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollableStateLambda implements Function0 {
    public final int kind;
    public final TextFieldScrollerPosition position;

    /**
     * Stores kind as given; only 0 is treated specially, and every other value picks a.
     */
    public ScrollableStateLambda(TextFieldScrollerPosition textFieldScrollerPosition, int kind) {
        this.kind = kind;
        this.position = textFieldScrollerPosition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TextFieldScrollerPosition textFieldScrollerPosition = this.position;
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(textFieldScrollerPosition);
            }
            default: {
                TextFieldScrollerPosition textFieldScrollerPosition = this.position;
                return TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(textFieldScrollerPosition);
            }
        }
    }
}
