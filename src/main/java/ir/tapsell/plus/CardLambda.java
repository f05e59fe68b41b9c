/*
 * Captures the arguments for a Material3 Card, an OutlinedCard or a Material SwipeToDismiss call,
 * so that composable can be re-run as a Kotlin Function2 of Composer and int. Four untyped Object
 * fields are shared slots whose real types depend on which constructor filled them, and invoke
 * casts them back by index. The first constructor takes the index as a parameter. The second
 * always sets index 2 and stores the dismiss state, set and two functions in the same slots. Every
 * branch unboxes the int argument without using it and returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class CardLambda implements Function2 {
    public final int index;
    /**
     * Shared slot: it holds a Shape for indices 0 and 1 and a DismissState for index 2. The next
     * three Object fields hold either colors, elevation and border, or the Set, the Function1 and
     * the second Function3.
     */
    public final Object name;
    public final Modifier modifier;
    public final Object count;
    public final Object top;
    public final Object multiSelectionEnabled;
    public final Function3 content;
    public final int flagsA;
    public final int flagsB;

    /**
     * Pass 0 for Card or 1 for OutlinedCard. Any other index sends this object to the
     * SwipeToDismiss branch, whose DismissState cast of the Shape slot throws ClassCastException
     * unless the slot is null.
     */
    public CardLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, Function3 function3, int i, int i2, int i3) {
        this.index = i3;
        this.modifier = modifier;
        this.name = shape;
        this.count = cardColors;
        this.top = cardElevation;
        this.multiSelectionEnabled = borderStroke;
        this.content = function3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Shape shape = (Shape) this.name;
                CardColors cardColors = (CardColors) this.count;
                CardElevation cardElevation = (CardElevation) this.top;
                BorderStroke borderStroke = (BorderStroke) this.multiSelectionEnabled;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 1 is ORed into flagsA and the result goes through updateChangedFlags; flagsB
                // is passed unchanged. Card and OutlinedCard receive identical argument lists and
                // differ only in the function called.
                CardKt.Card(this.modifier, shape, cardColors, cardElevation, borderStroke, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB); return Unit.INSTANCE;
            case 1:
                Shape shape2 = (Shape) this.name;
                CardColors cardColors2 = (CardColors) this.count;
                CardElevation cardElevation2 = (CardElevation) this.top;
                BorderStroke borderStroke2 = (BorderStroke) this.multiSelectionEnabled;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                CardKt.OutlinedCard(this.modifier, shape2, cardColors2, cardElevation2, borderStroke2, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB); return Unit.INSTANCE;
            // Reached for index 2 and for any index other than 0 or 1. The Set is the third
            // argument, and content is placed before the second Function3, in the order this
            // SwipeToDismiss call expects.
            default:
                DismissState dismissState = (DismissState) this.name;
                Set set = (Set) this.count;
                Function1 function1 = (Function1) this.top;
                Function3 function32 = (Function3) this.multiSelectionEnabled;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                SwipeToDismissKt.SwipeToDismiss(dismissState, this.modifier, set, function1, this.content, function32, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB); return Unit.INSTANCE;
        }
    }

    /**
     * Fixes index 2, so an object built here always takes the SwipeToDismiss branch and never the
     * card casts.
     */
    public CardLambda(DismissState dismissState, Modifier modifier, Set set, Function1 function1, Function3 function3, Function3 function32, int i, int i2) {
        this.index = 2;
        this.name = dismissState;
        this.modifier = modifier;
        this.count = set;
        this.top = function1;
        this.content = function3;
        this.multiSelectionEnabled = function32;
        this.flagsA = i;
        this.flagsB = i2;
    }
}
