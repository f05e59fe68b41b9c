package ir.tapsell.plus;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
        switch (kind) {
            case 0:
                // Kind 0 uses the plain selection manager. Every other kind uses the text field
                // selection manager.
                return SelectionManager_androidKt.k(primary, secondary, (TextContextMenuSession) obj);
            default:
                return TextFieldSelectionManager_androidKt.a(primary, secondary, (TextContextMenuSession) obj);
        }
    }
}
