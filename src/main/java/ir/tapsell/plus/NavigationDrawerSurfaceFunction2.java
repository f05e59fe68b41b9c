/*
 * Packs the arguments of one of two Material 3 composables into a Function2 that Compose invokes
 * with a Composer and a change mask. The first constructor sets kind 0 and stores drawer
 * predictive-back state, window insets and Function3 content. The second sets kind 1 and stores a
 * Modifier, a colour scheme and Function2 content. Three shared Object fields hold the types that
 * differ between kinds, so invoke must cast each one back according to kind.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerSurfaceFunction2 implements Function2 {
    /**
     * Fixed by whichever constructor was used. It decides both the casts in invoke and the call
     * target, so it must match the types stored in the shared fields or invoke throws a
     * ClassCastException.
     */
    public final int kind;
    // DrawerPredictiveBackState for kind 0, Modifier for kind 1
    public final Object target;
    public final boolean enabled;
    public final float dimension;
    // FloatProducer for kind 0, ColorProducer for kind 1
    public final Object producer;
    public final float tonalElevation;
    // WindowInsets for kind 0, ColorScheme for kind 1
    public final Object style;
    /**
     * Holds a Function3 for kind 0 and a Function2 for kind 1, which is why it is typed as the
     * common Function supertype.
     */
    public final Function content;

    public NavigationDrawerSurfaceFunction2(DrawerPredictiveBackState drawerPredictiveBackState, boolean enabled, float dimension, FloatProducer floatProducer, float tonalElevation, WindowInsets windowInsets, Function3 content) {
        this.kind = 0;
        this.target = drawerPredictiveBackState;
        this.enabled = enabled;
        this.dimension = dimension;
        this.producer = floatProducer;
        this.tonalElevation = tonalElevation;
        this.style = windowInsets;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedArg).intValue();
        if (i == 0) {
            // Kind 0 forwards to NavigationDrawerKt.y, passing the fields in the order the first
            // constructor took them.
            return NavigationDrawerKt.y((DrawerPredictiveBackState) this.target, this.enabled, this.dimension, (FloatProducer) this.producer, this.tonalElevation, (WindowInsets) this.style, (Function3) this.content, composer, intValue);
        }
        // Any other kind forwards to SurfaceKt.h. Here the argument order differs from kind 0: the
        // style object comes before the enabled flag, and the producer directly follows the
        // dimension.
        return SurfaceKt.h((Modifier) this.target, this.dimension, (ColorProducer) this.producer, (ColorScheme) this.style, this.enabled, this.tonalElevation, (Function2) this.content, composer, intValue);
    }

    public NavigationDrawerSurfaceFunction2(Modifier modifier, float dimension, ColorProducer colorProducer, ColorScheme colorScheme, boolean enabled, float tonalElevation, Function2 content) {
        this.kind = 1;
        this.target = modifier;
        this.dimension = dimension;
        this.producer = colorProducer;
        this.style = colorScheme;
        this.enabled = enabled;
        this.tonalElevation = tonalElevation;
        this.content = content;
    }
}
