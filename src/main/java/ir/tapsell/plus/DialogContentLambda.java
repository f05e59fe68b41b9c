/*
 * Function2 of (Composer, Integer) shared by two unrelated composables, an AlertDialog helper and
 * a SearchBar helper. Each constructor fixes the selector and stores differently typed values in
 * the untyped direction and content fields. invoke casts them back according to the selector.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int selector;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * Holds a LayoutDirection when built by the first constructor and a Shape when built by the
     * second; content likewise holds a Function2 or a SearchBarColors.
     */
    public final Object direction;
    public final Object content;

    public DialogContentLambda(float f, float f2, LayoutDirection layoutDirection, Function2 function2) {
        this.selector = 0;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.direction = layoutDirection;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                // These casts hold only because the constructor that sets selector 0 also stores a
                // LayoutDirection and a Function2. The fields are final, so that pairing stays
                // fixed for the instance's lifetime.
                return AlertDialogKt.f(this.paddingStart, this.paddingEnd, (LayoutDirection) this.direction, (Function2) this.content, composer, intValue);
            default:
                return SearchBarKt.K((Shape) this.direction, (SearchBarColors) this.content, this.paddingStart, this.paddingEnd, composer, intValue);
        }
    }

    public DialogContentLambda(Shape shape, SearchBarColors searchBarColors, float f, float f2) {
        this.selector = 1;
        this.direction = shape;
        this.content = searchBarColors;
        this.paddingStart = f;
        this.paddingEnd = f2;
    }
}
