/*
 * Zero-argument function that returns one static SelectionController call on the stored
 * controller, chosen by classId. Id 0 calls a, 1 calls d and 2 calls c, while any other value
 * calls b.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerAction implements Function0 {
    public final int classId;
    public final SelectionController arg0;

    public SelectionControllerAction(SelectionController selectionController, int i) {
        this.classId = i;
        this.arg0 = selectionController;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SelectionController.a(this.arg0);
            case 1:
                return SelectionController.d(this.arg0);
            case 2:
                return SelectionController.c(this.arg0);
            default:
                return SelectionController.b(this.arg0);
        }
    }
}
