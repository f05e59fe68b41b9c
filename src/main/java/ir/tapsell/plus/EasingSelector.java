/*
 * Compose Easing that hands transform to one of six static curves in EasingFunctionsKt, chosen by
 * the variant. Values 0 through 4 each pick one fixed curve, and any other value, including
 * negative ones, picks the sixth.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingSelector implements Easing {
    // selects which easing curve is applied
    public final int variant;

    public EasingSelector(int i) {
        this.variant = i;
    }

    @Override
    public final float transform(float f) {
        switch (this.variant) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            default:
                return EasingFunctionsKt.c(f);
        }
    }
}
