/*
 * Adapts the static composable helpers in SliderKt to one three-argument function type, capturing
 * an interaction source, slider colors and an enabled flag at construction. Each invoke call
 * forwards those three captured values first, then the caller's slider state, Composer and unboxed
 * int flags, to the helper the kind selects. Kinds 3, 8, 11, 12, 13 and 16 expect a SliderState as
 * the first argument. Every other kind, including the default, expects a RangeSliderState, and a
 * mismatch fails with ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SliderLambda implements Function3 {
    public final int kind;
    public final MutableInteractionSource source;
    public final SliderColors colors;
    public final boolean enabled;

    /**
     * The kind comes last in the parameter list but is stored first. The other three arguments are
     * kept as given and reused on every invocation.
     */
    public SliderLambda(MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, boolean z, int i) {
        this.kind = i;
        this.source = mutableInteractionSource;
        this.colors = sliderColors;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call selects its helper again from kind. Nothing is computed here; the helper's
        // return value is passed straight back.
        switch (this.kind) {
            case 0:
                // A null Integer as the third argument fails at intValue before the helper is
                // reached.
                return SliderKt.h(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SliderKt.B(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SliderKt.R(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                // The first single-value case: the state is cast to SliderState, unlike the cases
                // on either side.
                return SliderKt.e(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return SliderKt.N(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return SliderKt.D(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return SliderKt.h0(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return SliderKt.A(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return SliderKt.k(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return SliderKt.d(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return SliderKt.u(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return SliderKt.g0(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return SliderKt.O(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return SliderKt.a0(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return SliderKt.Y(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return SliderKt.G(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return SliderKt.p(this.source, this.colors, this.enabled, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Any kind from 17 up, or any negative kind, comes here and needs a
                // RangeSliderState.
                return SliderKt.e0(this.source, this.colors, this.enabled, (RangeSliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
