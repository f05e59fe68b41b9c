/*
 * Wraps a three-argument content lambda and its changed flags so it can run later as a
 * two-argument function of a Composer and an int. Kind 0 forwards to LookaheadScopeKt.d, 1 to
 * MenuKt.g, and any other value to MultiAspectCarouselKt.a.
 */
package ir.tapsell.plus;

import androidx.compose.material3.MenuKt;
import androidx.compose.material3.carousel.MultiAspectCarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LookaheadScopeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ThreeWayComposableLambda implements Function2 {
    public final int kind;
    public final Function3 content;
    public final int changed;

    /**
     * The parameter order is changed, then kind, then content, unlike the field order, so swapped
     * int arguments still compile.
     */
    public ThreeWayComposableLambda(final int changed, final int kind, final Function3 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o2 must be a non-null Integer, because unboxing null throws NullPointerException.
        return switch (this.kind) {
            default -> MultiAspectCarouselKt.a(this.content, this.changed, (Composer)o, (int)o2);
            case 0 -> LookaheadScopeKt.d(this.content, this.changed, (Composer)o, (int)o2);
            case 1 -> MenuKt.g(this.content, this.changed, (Composer)o, (int)o2);
        };
    }
}
