/*
 * Holds four loosely typed captured values and a selector, and on invoke forwards them together
 * with the two call arguments to one of twelve targets. Selectors 0 through 10 read the arguments
 * as a Composer and boxed Integer flags and call a Compose function. These functions sit in the
 * edge-to-edge dialog, context menu, FAB menu, home screen, menu, search bar, text field, time
 * picker and tooltip files. Any other selector passes the four values and both arguments to x.a.
 * The constructor checks nothing, so each caller must place values whose types match the casts of
 * the case it picks.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DropdownMenuPopupPositionProvider;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingActionButtonMenuScope;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.adivery.sdk.B0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import galnenor.splash.presentation.model.HomeActions;
import galnenor.splash.presentation.model.UserUiModel;
import galnenor.splash.presentation.screen.content.HomeScreenContentKt;

// Routes a two-argument call to the body picked by the selector; the last case is not a composable.
public final class DispatchComposable implements Function2 {
    public final Object first;
    public final Object fourth;
    public final int selector;
    public final Object second;
    public final Object third;

    /**
     * The selector comes first and the four values are stored untyped. A wrong type only shows up
     * when invoke casts it, as a ClassCastException.
     */
    public DispatchComposable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // In cases 0 to 10 the second argument is unboxed as an Integer, so a null there
            // throws NullPointerException.
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Case 0 expects a Modifier in first and State objects in the other three slots.
                return BasicEdgeToEdgeDialog_androidKt.a((Modifier) this.first, (State) this.second, (State) this.third, (State) this.fourth, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Cases 1 and 2 both take a MutableState in second, but they differ in their first
                // and fourth types.
                return BasicTextContextMenuProviderKt.e((Modifier) this.first, (MutableState) this.second, (Function2) this.third, (BasicTextContextMenuProvider) this.fourth, composer2, iIntValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                return FloatingActionButtonMenuKt.t((FloatingActionButtonMenuScope) this.first, (MutableState) this.second, (Function2) this.third, (Function2) this.fourth, composer3, iIntValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                // Case 3 is the only target in the galnenor packages. It needs the user model, the
                // top app bar scroll behavior, the home actions and the search bar scroll
                // behavior, captured in that order.
                return HomeScreenContentKt.restartHomeTopBar((UserUiModel) this.first, (TopAppBarScrollBehavior) this.second, (HomeActions) this.third, (SearchBarScrollBehavior) this.fourth, composer4, iIntValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                // Case 4 expects a Modifier, PaddingValues, an Alignment and a Function2.
                return MenuDefaults.c((Modifier) this.first, (PaddingValues) this.second, (Alignment) this.third, (Function2) this.fourth, composer5, iIntValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                // Cases 5 and 6 call two different material3 MenuKt functions. Case 5 captures a
                // RowScope and three Function2 slots.
                return MenuKt.l((RowScope) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, composer6, iIntValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                // Case 6 requires a Function3 in fourth, where most other cases hold a Function2.
                return MenuKt.i((Modifier) this.first, (MutableTransitionState) this.second, (DropdownMenuPopupPositionProvider) this.third, (Function3) this.fourth, composer7, iIntValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                // Case 7 takes two Shape values, in first and third, on either side of the colors.
                return SearchBarKt.v((Shape) this.first, (SearchBarColors) this.second, (Shape) this.third, (Function2) this.fourth, composer8, iIntValue8);
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                // Case 8 begins with a MutableState and the label position cutout.
                return TextFieldImplKt.w((MutableState) this.first, (TextFieldLabelPosition.Cutout) this.second, (PaddingValues) this.third, (Function2) this.fourth, composer9, iIntValue9);
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                // Cases 9 and 10 capture mostly lambdas, and only case 10 needs RichTooltipColors,
                // in third.
                return TimePickerDialogKt.g((Function3) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, composer10, iIntValue10);
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                return TooltipKt.o((Function2) this.first, (Function2) this.second, (RichTooltipColors) this.third, (Function2) this.fourth, composer11, iIntValue11);
            default:
                // Unlike cases 0 to 10, both invoke arguments are forwarded after the four
                // captured values, cast to Context and Function0. Code that calls an instance with
                // this selector must therefore pass those types instead of a Composer and flags.
                return com.adivery.sdk.x.a((B0) this.first, (String) this.second, (com.adivery.sdk.y) this.third, (Context) this.fourth, (Context) obj, (Function0) obj2);
        }
    }
}
