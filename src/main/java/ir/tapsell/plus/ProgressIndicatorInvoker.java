/*
 * Composable lambda body for a progress indicator that captures stroke width, modifier, colors,
 * stroke cap and gap size. It forwards them with the Composer to a static helper. Kind 0 uses the
 * helper in androidx.compose.material, any other kind the one in androidx.compose.material3.
 */
package ir.tapsell.plus;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorInvoker implements Function2 {
    public final int kind;
    public final float strokeWidth;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final int gapSize;

    /**
     * The constructor parameter order differs from the field order: kind comes before the two
     * colors, and the modifier is last.
     */
    public ProgressIndicatorInvoker(float strokeWidth, int strokeCap, int gapSize, int kind, long color, long trackColor, Modifier modifier) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind){
            case 0:
                Composer it = (Composer)p0;
                // The second argument must be an Integer; it is unboxed before being passed on
                // with the Composer.
                int i = (Integer) p1;
                return ProgressIndicatorKt.b(strokeWidth, modifier, color, trackColor, strokeCap, gapSize, it, i);
            default:
                Composer composer = (Composer) p0;
                int composition = (Integer) p1;
                return androidx.compose.material3.ProgressIndicatorKt.C(strokeWidth, modifier, color, trackColor, strokeCap, gapSize, composer, composition);
        }
    }
}
