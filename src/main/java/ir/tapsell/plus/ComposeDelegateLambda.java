/*
 * Packs a state object, a flag and four more values into a one-argument function whose target
 * depends on classId. With 0, they go with the argument, treated as a semantics receiver, to
 * BottomSheetScaffoldKt.l. With any other value, they go with the argument, treated as layout
 * coordinates, to CoreTextFieldKt.e.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeDelegateLambda implements Function1 {
    public final int classId;
    /**
     * State and the four extras are stored untyped and are cast only inside invoke. Each must
     * match the types its classId expects, because a mismatch shows up as a ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object state;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeDelegateLambda(Object state, boolean flag, Object first, Object second, Object third, Object fourth, int classId) {
        this.classId = classId;
        this.state = state;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // This branch needs three strings followed by a CoroutineScope in first to fourth.
                return BottomSheetScaffoldKt.l((SheetState) this.state, this.flag, (String) this.first, (String) this.second, (String) this.third, (CoroutineScope) this.fourth, (SemanticsPropertyReceiver) obj);
            default:
                return CoreTextFieldKt.e((LegacyTextFieldState) this.state, this.flag, (WindowInfo) this.first, (TextFieldSelectionManager) this.second, (TextFieldValue) this.third, (OffsetMapping) this.fourth, (LayoutCoordinates) obj);
        }
    }
}
