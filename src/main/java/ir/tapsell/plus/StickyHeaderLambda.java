/*
 * Function3 whose body depends on classId. Id 0 runs the wrapped Function4 as a sticky-header
 * item, with the composer's change check and skipping. Other ids pass the wrapped function and a
 * Pair to MovableContentKt.k or MovableContentKt.a.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StickyHeaderLambda implements Function3 {
    public final int classId;
    public final Function4 arg0;

    public StickyHeaderLambda(Function4 function, int i) {
        this.classId = i;
        this.arg0 = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // If no bit of 6 is set, the composer's check on the scope adds 4 when it changed
                // and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed((Object) lazyItemScope) ? 4 : 2;
                }
                // The first argument is false only when intValue & 19 equals 18 (for example 18 or
                // 22), and true for 2 or 4.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1691919627, intValue, -1, "androidx.compose.foundation.lazy.LazyListScope.stickyHeader.<anonymous> (LazyDsl.kt:148)");
                    }
                    // The index passed is always 0; the flag bits under mask 14 are kept and 48 is
                    // or-ed in.
                    this.arg0.invoke(lazyItemScope, 0, composer, (intValue & 14) | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                return MovableContentKt.k(this.arg0, (Pair) obj, (Composer) obj2, (Integer) obj3);
            default:
                return MovableContentKt.a(this.arg0, (Pair) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
