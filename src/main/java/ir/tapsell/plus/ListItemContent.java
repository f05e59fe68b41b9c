/*
 * Function2 that, called with a Composer and a boxed int, passes five stored values to ListItemKt.
 * classId 0 selects ListItemKt.S and any other id selects ListItemKt.I.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final int classId;
    public final Function2 arg0;
    public final State arg1;
    public final LayoutDirection arg2;
    public final PaddingValues arg3;
    public final TypographyKeyTokens arg4;

    /**
     * Fields are filled out of name order (padding into arg3, direction into arg2, tokens into
     * arg4, function into arg0, state into arg1). invoke passes them back in the constructor's
     * order.
     */
    public ListItemContent(PaddingValues paddingValues, LayoutDirection layoutDirection, TypographyKeyTokens typographyKeyTokens, Function2 function, State state, int i) {
        this.classId = i;
        this.arg3 = paddingValues;
        this.arg2 = layoutDirection;
        this.arg4 = typographyKeyTokens;
        this.arg0 = function;
        this.arg1 = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj2 must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                return ListItemKt.S(this.arg3, this.arg2, this.arg4, this.arg0, this.arg1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ListItemKt.I(this.arg3, this.arg2, this.arg4, this.arg0, this.arg1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
