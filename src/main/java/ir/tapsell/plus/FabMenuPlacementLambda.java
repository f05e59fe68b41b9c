/*
 * Captures a placeable, three mutable states, a coroutine scope and two finite animation specs, so
 * that a placement step can run later as a one-argument function. invoke expects a
 * Placeable.PlacementScope. It passes that scope last, after every captured value in constructor
 * order, to FloatingActionButtonMenuKt.g, and returns that call's result as is.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FabMenuPlacementLambda implements Function1 {
    public final Placeable placeable;
    public final MutableState firstState;
    public final CoroutineScope coroutineScope;
    public final FiniteAnimationSpec firstSpec;
    public final MutableState secondState;
    public final FiniteAnimationSpec secondSpec;
    public final MutableState thirdState;

    /**
     * Argument order matters: g receives the captured values in exactly this order, so swapping
     * two states or the two specs changes which one it gets.
     */
    public FabMenuPlacementLambda(Placeable placeable, MutableState mutableState, CoroutineScope coroutineScope, FiniteAnimationSpec finiteAnimationSpec, MutableState mutableState2, FiniteAnimationSpec finiteAnimationSpec2, MutableState mutableState3) {
        this.placeable = placeable;
        this.firstState = mutableState;
        this.coroutineScope = coroutineScope;
        this.firstSpec = finiteAnimationSpec;
        this.secondState = mutableState2;
        this.secondSpec = finiteAnimationSpec2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        return FloatingActionButtonMenuKt.g(this.placeable, this.firstState, this.coroutineScope, this.firstSpec, this.secondState, this.secondSpec, this.thirdState, (Placeable.PlacementScope) obj);
    }
}
