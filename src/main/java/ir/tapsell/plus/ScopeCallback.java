/*
 * A single Kotlin Function1 that passes its argument, together with a stored target, to one of six
 * static Compose functions chosen by the type code. This lets one class stand in for several
 * one-argument lambdas. The target's class must match the code or the cast throws: ScrollState for
 * 0, ScrollingLogic for 1, Role for 2, SnapshotStateObserver for 3, Transition for 4, and
 * TransitionInstance otherwise.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ScopeCallback implements Function1 {
    public final int type;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Object target = this.target;
        // Any code above 4 or below 0 takes the default branch, so there the target must be a
        // TransitionInstance and the argument a DisposableEffectScope.
        switch (i) {
            case 0:
                return ScrollState.e((ScrollState) target, (Float) obj);
            case 1:
                return ScrollingLogic.a((ScrollingLogic) target, (Offset) obj);
            case 2:
                return SemanticsNode.b((Role) target, (SemanticsPropertyReceiver) obj);
            case 3:
                // Only this branch passes the argument uncast, so any object is accepted here.
                return SnapshotStateObserver.c((SnapshotStateObserver) target, obj);
            case 4:
                return TransitionKt.f((Transition) target, (DisposableEffectScope) obj);
            default:
                return TransitionKt.c((TransitionInstance) target, (DisposableEffectScope) obj);
        }
    }

    public ScopeCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
