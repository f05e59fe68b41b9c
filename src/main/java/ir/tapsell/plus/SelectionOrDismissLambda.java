/*
 * One-argument function covering two unrelated uses chosen by selector: selection-handle semantics
 * and swipe-to-dismiss anchor setup. The untyped value and two booleans are captured at
 * construction and cast per branch.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SelectionOrDismissLambda implements Function1 {
    public final int selector;
    /**
     * An OffsetProvider when selector is 0, otherwise an IntSize. invoke casts accordingly, so a
     * mismatched pairing throws ClassCastException.
     */
    public final Object value;
    public final boolean flagOne;
    public final boolean flagTwo;

    public SelectionOrDismissLambda(Object obj, boolean z, boolean z2, int i) {
        this.selector = i;
        this.value = obj;
        this.flagOne = z;
        this.flagTwo = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flagOne;
        Object obj2 = this.value;
        // Any selector other than 0 takes the swipe-to-dismiss branch.
        switch (this.selector) {
            case 0:
                return AndroidSelectionHandles_androidKt.h((OffsetProvider) obj2, z, this.flagTwo, (SemanticsPropertyReceiver) obj);
            default:
                return SwipeToDismissBoxKt.d((IntSize) obj2, z, this.flagTwo, (DraggableAnchorsConfig) obj);
        }
    }
}
