/*
 * Function2 that kind routes to one of four Compose library functions, each given a stored object,
 * the stored float and both invoke arguments. Kind 0 uses material3 BottomSheetScaffoldKt.q with a
 * SheetState, and kind 1 uses material BottomSheetScaffoldKt.e with a BottomSheetState; both
 * receive an IntSize and Constraints. Kind 2 uses CarouselKt.j with a Density and two Floats. Kind
 * 3 and any other value use WideNavigationRailKt.n with a Function2, a Composer and an int.
 */
package ir.tapsell.plus;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class SheetLambda implements Function2 {
    public final float peekHeight;
    /**
     * Typed as Object because, depending on kind, it holds a SheetState, BottomSheetState, Density
     * or Function2.
     */
    public final Object sheetState;
    public final int kind;

    /**
     * Fixes kind at 3, which has no case of its own and is therefore handled by the default
     * branch.
     */
    public SheetLambda(final Function2 sheetState, final float peekHeight) {
        this.kind = 3;
        this.peekHeight = peekHeight;
        this.sheetState = sheetState;
    }

    public SheetLambda(final Object sheetState, final float peekHeight, final int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.peekHeight = peekHeight;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // o2 is unboxed from Integer, so null throws NullPointerException and any other
                // type throws ClassCastException.
                return WideNavigationRailKt.n(this.peekHeight, (Function2)this.sheetState, (Composer)o, (int)o2);
            }
            case 2: {
                // Both invoke arguments must be boxed Floats here.
                return CarouselKt.j((Density)this.sheetState, this.peekHeight, (Float)o, (Float)o2);
            }
            case 1: {
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState)this.sheetState, this.peekHeight, (IntSize)o, (Constraints)o2);
            }
            case 0: {
                return BottomSheetScaffoldKt.q((SheetState)this.sheetState, this.peekHeight, (IntSize)o, (Constraints)o2);
            }
        }
    }
}
