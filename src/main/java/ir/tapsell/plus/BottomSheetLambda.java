/*
 * Packs four captured values and an index so that one Function0 type can stand for several
 * different Compose callbacks. invoke() casts the four fields to the types the chosen target
 * expects and forwards them. The SheetState constructor sets index 1, the String/FocusRequester
 * constructor sets index 4, and the general constructor takes any index. Index 5 sets three
 * properties on a DrawerState and returns Unit, while every other index returns its target's
 * result.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventStateKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Function0 that invokes one of several Compose lambdas, selected by index
public final class BottomSheetLambda implements Function0 {

    /**
     * Selects the branch in invoke(); values outside 0 to 6 fall to the default
     * SwipeToDismissBoxKt branch.
     */
    public final int index;
    /**
     * value, state, scope and animatable are untyped slots whose meaning differs per index: for
     * example, animatable holds a MutableState for index 0 and a FiniteAnimationSpec for index 5.
     */
    public final Object value;
    public final Object state;
    public final Object scope;
    public final Object animatable;

    // In BottomSheetKt
    public BottomSheetLambda(SheetState sheetState, CoroutineScope coroutineScope, Animatable animatable, Function0 offset) {
        // Stores each argument in the slot that case 1 reads it from, so the offset function goes
        // into value, not into the fourth slot.
        this.state = sheetState; this.scope = coroutineScope; this.animatable = animatable; this.value = offset;
        index = 1;
    }

    /**
     * The caller must pass objects whose runtime types match the casts of the chosen case, or
     * invoke() throws ClassCastException.
     */
    public BottomSheetLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.value = obj; this.state = obj2; this.scope = obj3; this.animatable = obj4;
        index = i;
    }

    public BottomSheetLambda(String str, FocusRequester focusRequester, Function0 function0,
            SoftwareKeyboardController softwareKeyboardController) {
        // The String goes into state and the keyboard controller into animatable, matching the
        // order in which case 4 passes them.
        this.state = str; this.scope = focusRequester; this.value = function0; this.animatable = softwareKeyboardController;
        index = 4;
    }

    @Override
    public Object invoke() {
        switch (index) {
            // Argument order differs per case; each case rearranges the slots to fit its target's
            // parameter list.
            case 0: return BasicTooltipKt.a((Function0) value, (TooltipState) state, (CoroutineScope) scope, (MutableState) animatable);
            case 1: return BottomSheetKt.c((SheetState) state, (CoroutineScope) scope, (Animatable) animatable, (Function0) value);
            case 2: return BottomSheetScaffoldKt.p((BottomSheetValue) value, (Density) state, (AnimationSpec) scope, (Function1) animatable);
            case 3: return DrawerKt.t((BottomDrawerValue) value, (Density) state, (Function1) scope, (AnimationSpec) animatable);
            case 4: return ExposedDropdownMenuKt.c((String) state, (FocusRequester) scope, (Function0) value, (SoftwareKeyboardController) animatable);
            // Applies the density, then the open motion spec, then the close motion spec to the
            // DrawerState, and yields Unit.
            case 5: ((DrawerState) value).setDensity$material3((Density) state); ((DrawerState) value).setOpenDrawerMotionSpec$material3((FiniteAnimationSpec) scope); ((DrawerState) value).setCloseDrawerMotionSpec$material3((FiniteAnimationSpec) animatable); return Unit.INSTANCE;
            case 6: return RememberNavigationEventStateKt.a((NavigationEventState) value, (NavigationEventInfo) state, (List) scope, (List) animatable);
            // Reached for index 7 and for any unhandled index, such as -1 or 8.
            default: return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) value, (Density) state, (Function1) scope, (Function1) animatable);
        }
    }
}
