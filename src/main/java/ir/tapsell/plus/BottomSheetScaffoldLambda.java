/*
 * Wraps a content lambda and a height as a two-argument function taking a Composer and an int, so
 * both can be passed where a Function2 is expected. The variant picks the library that receives
 * them: 0 goes to the material3 scaffold helper, and any other value goes to the material one.
 */
package ir.tapsell.plus;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetScaffoldLambda implements Function2 {
    public final int variant;
    public final Function3 content;
    public final float height;

    public BottomSheetScaffoldLambda(Function3 content, float height, int variant) {
        this.variant = variant;
        this.content = content;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; it is unboxed and passed on unchanged.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return BottomSheetScaffoldKt.b(this.content, this.height, composer, intValue);
            default:
                return androidx.compose.material.BottomSheetScaffoldKt.a(this.content, this.height, composer, intValue);
        }
    }
}
