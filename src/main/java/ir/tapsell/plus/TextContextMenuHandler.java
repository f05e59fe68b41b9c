package ir.tapsell.plus;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kotlin function that passes a context menu session and the two callbacks, in constructor order,
 * to one of two selection manager functions.
 */
public final class TextContextMenuHandler implements Function1 {
    public final int kind;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    public TextContextMenuHandler(int kind, Function0 primary, Function0 secondary) {
        this.kind = kind;
        this.primaryCallback = primary;
        this.secondaryCallback = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function0 primary = this.primaryCallback;
        Function0 secondary = this.secondaryCallback;
        // Kind 0 is the item of the plain selection manager, every other kind that of the text
        // field selection manager; both run the action, then close the menu unless told not to.
        primary.invoke();
        if (secondary == null || (Boolean) secondary.invoke()) {
            ((TextContextMenuSession) obj).close();
        }
        return Unit.INSTANCE;
    }
}
