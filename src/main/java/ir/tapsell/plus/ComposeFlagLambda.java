/*
 * Captures three objects and a boolean, and replays them, with the one argument it gets at call
 * time, into one of five Compose helper functions. The kind code picks which helper runs. The
 * three objects are stored untyped and cast back only when invoke runs, so each kind depends on
 * its constructor having stored the right types in the right slots.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeFlagLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * The general constructor stores any kind with the slots in the order given. It is the only
     * way to build kinds 1, 2 and 4, because the other two constructors fix the kind at 0 and 3.
     */
    public ComposeFlagLambda(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes kind 0 and fills the slots in the order case 0 casts them: the function in first, the
     * bitmap in second and the color filter in third.
     */
    public ComposeFlagLambda(Function0 function0, boolean flag, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        this.kind = 0;
        this.first = function0;
        this.flag = flag;
        this.second = imageBitmap;
        this.third = colorFilter;
    }

    /**
     * Fixes kind 3 and puts density, slider state and state into first, second and third, the
     * order case 3 reads them back in.
     */
    public ComposeFlagLambda(boolean flag, Density density, SliderState sliderState, State state) {
        this.kind = 3;
        this.flag = flag;
        this.first = density;
        this.second = sliderState;
        this.third = state;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the slots and the call-time input to the parameter types of its helper,
        // so a mismatch fails with a ClassCastException when invoke runs, not at construction.
        // Where the flag goes in the argument list differs by case: first for kind 3, after the
        // two lists for kind 1, and last for kinds 0 and 4.
        switch (kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.e((Function0) first, flag, (ImageBitmap) second, (ColorFilter) third, (ContentDrawScope) input);
            case 1:
                return LazyGridMeasureKt.a((MutableState) first, (List) second, (List) third, flag, (Placeable.PlacementScope) input);
            case 2:
                Density density = (Density) first;
                Function1 function1 = (Function1) second;
                AnimationSpec animationSpec = (AnimationSpec) third;
                ModalBottomSheetState.Companion companion = null;
                return companion.a((ModalBottomSheetValue) input, density, function1, animationSpec, flag);
            case 3:
                return SliderKt.V(flag, (Density) first, (SliderState) second, (State) third, (IntSize) input);
            // The default branch also catches every kind outside 0 to 3, not just 4, so an unknown
            // code is cast into the rail helper's argument types.
            default:
                return WideNavigationRailKt.w((Animatable) first, (ModalWideNavigationRailState) second, (RailPredictiveBackState) third, flag, (GraphicsLayerScope) input);
        }
    }
}
