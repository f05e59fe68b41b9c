/*
 * Replays a call to one of three BackHandler composables as a Composer/changed-flags function. The
 * kind field picks the target: 0 uses the androidx.activity version, 1 the Material 3 internal
 * version, and any other value the Material navigation internal version. Each replay reuses the
 * captured enabled flag, onBack callback and two flag integers.
 */
package ir.tapsell.plus;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BackHandlerLambda implements Function2 {
    public final boolean enabled;
    /**
     * Flag word captured from the original call. It is ORed with 1 before each replay.
     */
    public final int firstArg;
    public final int kind;
    public final Function0 onBack;
    /**
     * Passed unchanged as the final int argument of whichever BackHandler is called.
     */
    public final int secondArg;

    public BackHandlerLambda(boolean enabled, Function0 onBack, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onBack = onBack;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // firstArg | 1 sets the lowest bit before updateChangedFlags adjusts the value for
                // the replay; for example, firstArg 6 becomes 7. The Composer given to invoke is
                // the one the call runs in.
                BackHandlerKt.BackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(firstArg | 1), secondArg); return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                BackHandler_androidKt.BackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(firstArg | 1), secondArg); return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 selects the Material navigation BackHandler.
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                androidx.compose.material.navigation.internal.BackHandler_androidKt.BackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(firstArg | 1), secondArg); return Unit.INSTANCE;
            }
        }
    }
}
