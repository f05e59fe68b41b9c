/*
 * Packages a label Function2, ChipColors, a selected flag and a content Function3 as a Kotlin
 * Function2 of Composer and int. Invoke forwards them, with the Composer and the unboxed int, to
 * one of two ChipKt static helpers.
 */
package ir.tapsell.plus;

import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipLambda implements Function2 {
    public final int index;
    public final Function2 label;
    public final ChipColors colors;
    public final boolean selected;
    public final Function3 content;

    public ChipLambda(Function2 function2, ChipColors chipColors, boolean z, Function3 function3, int i) {
        this.index = i;
        this.label = function2;
        this.colors = chipColors;
        this.selected = z;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 selects the first helper. Every other index takes the default branch, so only
        // two behaviours exist, whatever value was passed at construction.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChipKt.h(this.label, this.colors, this.selected, this.content, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChipKt.b(this.label, this.colors, this.selected, this.content, composer2, intValue2);
        }
    }
}
