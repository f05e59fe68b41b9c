/*
 * Binds a TextFieldSelectionManager to one of two callbacks: mode 0 passes it with a
 * DisposableEffectScope to a CoreTextFieldKt helper, and mode 1 or any other value passes it with
 * LayoutCoordinates to a static TextFieldSelectionManager helper.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final int mode;
    /**
     * Final, so every invoke call on an instance works with the same manager.
     */
    public final TextFieldSelectionManager selectionManager;

    public TextFieldSelectionLambda(TextFieldSelectionManager selectionManager, int mode) {
        this.mode = mode;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                return CoreTextFieldKt.d(selectionManager, (DisposableEffectScope) p0);
            case 1:
            default:
                return TextFieldSelectionManager.b(selectionManager, (LayoutCoordinates) p0);
        }
    }
}
