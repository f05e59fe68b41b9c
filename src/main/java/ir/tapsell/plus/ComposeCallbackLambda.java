/*
 * Packs eight two-argument callbacks into one class. Each closes over two values fixed at
 * construction and combines them with the two values supplied at call time, and caseIndex picks
 * the target. Six cases read the call arguments as a Composer and a boxed int, while cases 2 and 3
 * read them as a text context-menu builder scope and a Context. The captured pair is typed Object
 * so one field layout fits every case, and each branch casts it back.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldImplKt$DecoratedLabel$labelScope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeCallbackLambda implements Function2 {
    /**
     * Values 0 to 6 select a case. Any other value reaches WideNavigationRailKt.v, which expects a
     * Function2 and a State in the captured fields.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ComposeCallbackLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // No cast is checked until it runs, so captured values that do not match the chosen case
        // throw ClassCastException here rather than at construction.
        switch (this.caseIndex) {
            case 0:
                return TabRowKt.m((Function3) this.firstArg, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.secondArg, (Composer) first, ((Integer) second).intValue());
            case 1:
                return TextFieldImplKt.o((Function3) this.firstArg, (TextFieldImplKt$DecoratedLabel$labelScope$1$1) this.secondArg, (Composer) first, ((Integer) second).intValue());
            // The call-time arguments are passed in reverse order: second, the Context, goes
            // before first, the builder scope, to match the target's parameter order.
            case 2:
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) this.firstArg, (CoroutineScope) this.secondArg, (Context) second, (TextContextMenuBuilderScope) first);
            // Uses the same reversed order as case 2, with the selection state in place of the
            // selection manager.
            case 3:
                return TextFieldSelectionState_androidKt.b((TextFieldSelectionState) this.firstArg, (CoroutineScope) this.secondArg, (Context) second, (TextContextMenuBuilderScope) first);
            case 4:
                return TimePickerDialogKt.n((Function3) this.firstArg, (Function2) this.secondArg, (Composer) first, ((Integer) second).intValue());
            case 5:
                return TooltipKt.q((MutableState) this.firstArg, (Function2) this.secondArg, (Composer) first, ((Integer) second).intValue());
            case 6:
                return VectorPainterKt.b((VectorGroup) this.firstArg, (Map) this.secondArg, (Composer) first, ((Integer) second).intValue());
            default:
                return WideNavigationRailKt.v((Function2) this.firstArg, (State) this.secondArg, (Composer) first, ((Integer) second).intValue());
        }
    }
}
