/*
 * Produces one value from a captured Compose State each time it is invoked, with an int fixed at
 * construction choosing how. Some branches return the raw state value cast to an expected type,
 * some unbox a Number to a float, three clamp that float at zero, and the rest pass the whole
 * State to a helper. The state is read at invoke time and never cached, so each call sees the
 * current value.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.SplitVisibilitySettings;
import androidx.compose.foundation.text.input.TextObfuscationMode;
import androidx.compose.material.ripple.RippleAlpha;
import kotlin.ranges.RangesKt;

/**
 * Reads a value from the given state through one of several helpers, chosen by {@code caseIndex}.
 */
public final class StateValueSupplier implements Function0 {

    public final int caseIndex;
    /**
     * Read on every invoke; its value type must match what the selected branch casts to, or invoke
     * throws ClassCastException.
     */
    public final State state;

    public StateValueSupplier(State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // No range check: 29 and any other unlisted value, negative included, fall to the default
        // branch.
        switch (caseIndex) {
            case 0:
                return AppBarColumnKt.c(state);
            case 1:
                return AppBarRowKt.c(state);
            case 2:
                // Unboxes a Character and the return boxes it again, so a null state value throws
                // NullPointerException here.
                return ((Character) state.getValue()).charValue();
            case 3:
                // Cases 3, 4 and 16 only cast, so a null value passes through as null.
                return (TextObfuscationMode) state.getValue();
            case 4:
                return (SplitVisibilitySettings) state.getValue();
            case 5:
                // Accepts any Number subtype, so an Integer 3 becomes 3.0f; cases 23 to 26 do the
                // same.
                return ((Number) state.getValue()).floatValue();
            case 6:
                return LazyGridItemProviderKt.a(state);
            case 7:
                return LazyStaggeredGridItemProviderKt.b(state);
            case 8:
                return ModalBottomSheetKt.i(state);
            case 9:
                return NavigationBarKt.j(state);
            case 10:
                return NavigationBarKt.o(state);
            case 11:
                // Negative values clamp to 0: -2.5f gives 0.0f while 4.0f stays 4.0f; cases 12 and
                // 13 repeat this.
                return RangesKt.coerceAtLeast(((Number) state.getValue()).floatValue(), 0.0f);
            case 12:
                return RangesKt.coerceAtLeast(((Number) state.getValue()).floatValue(), 0.0f);
            case 13:
                return RangesKt.coerceAtLeast(((Number) state.getValue()).floatValue(), 0.0f);
            case 14:
                return NavigationRailKt.l(state);
            case 15:
                return NavigationRailKt.h(state);
            case 16:
                return (RippleAlpha) state.getValue();
            case 17:
                return SelectionMagnifierKt.c(state);
            case 18:
                return TextFieldImplKt.p(state);
            case 19:
                return TextFieldImplKt.i(state);
            case 20:
                return TextFieldImplKt.h(state);
            case 21:
                return TextFieldImplKt.u(state);
            case 22:
                return TextFieldImplKt.C(state);
            case 23:
                return ((Number) state.getValue()).floatValue();
            case 24:
                return ((Number) state.getValue()).floatValue();
            case 25:
                return ((Number) state.getValue()).floatValue();
            case 26:
                return ((Number) state.getValue()).floatValue();
            case 27:
                return WideNavigationRailKt.q(state);
            case 28:
                return WideNavigationRailKt.m(state);
            default:
                return WideNavigationRailKt.g(state);
        }
    }
}
