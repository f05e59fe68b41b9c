/*
 * One-argument function over a captured Compose State, with the kind field choosing what to do.
 * kind 0 passes the state and a DrawScope to AppBarKt.E. kind 1 treats the state's value as a
 * Function1 and calls it with a float. Any other kind passes the state and a Density to
 * GalnenorArtButtonKt.toIntOffset.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import galnenor.splash.presentation.screen.components.GalnenorArtButtonKt;
import kotlin.Unit;

public final class StateLambda implements Function1 {
    public final int kind;
    public final State state;

    public StateLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) arg;
                return AppBarKt.E(state, drawScope);
            }
            case 1: {
                float delta = ((Float) arg).floatValue();
                ((Function1) state.getValue()).invoke(Float.valueOf(delta)); return Unit.INSTANCE;
            }
            default: {
                Density density = (Density) arg;
                return GalnenorArtButtonKt.toIntOffset(state, density);
            }
        }
    }
}
