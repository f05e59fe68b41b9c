/*
 * Turns one Function0 into three Compose callbacks, chosen by kind. Kinds 0 and 1 read a number
 * from the supplier and set it as the graphics layer alpha. Any other kind reads a Float from the
 * supplier and appends it to the List argument.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AppBarKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AppBarLayerAdapter implements Function1 {
    public final int kind;
    public final Function0 action;

    public AppBarLayerAdapter(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {

        switch (this.kind) {
            // The result is cast to Number rather than Float, so a supplier that yields any
            // numeric type is turned into a float here.
            case 0:
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.action.invoke()).floatValue()); return Unit.INSTANCE;
            case 1:
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.action.invoke()).floatValue()); return Unit.INSTANCE;
            default:
                Float viewportLength = (Float) this.action.invoke();
                // A null reading adds nothing and returns false. Otherwise the value is appended
                // and true is returned, both boxed as Boolean.
                if (viewportLength == null) return false;
                ((List) arg).add(viewportLength); return true;
        }

    }
}
