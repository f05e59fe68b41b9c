/*
 * Wraps a FocusOrderToProperties as a one-argument function that applies it to the FocusProperties
 * passed in and returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.ui.focus.FocusOrderModifierKt;
import androidx.compose.ui.focus.FocusOrderToProperties;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusOrderLambda implements Function1 {
    public final int classId;
    public final FocusOrderToProperties focusOrder;

    public FocusOrderLambda(FocusOrderToProperties focusOrderToProperties, int classId) {
        this.classId = classId;
        this.focusOrder = focusOrderToProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Both classId branches run the same call, so classId has no effect on the result.
                this.focusOrder.apply((FocusProperties) obj); return Unit.INSTANCE;
            default:
                this.focusOrder.apply((FocusProperties) obj); return Unit.INSTANCE;
        }
    }
}
