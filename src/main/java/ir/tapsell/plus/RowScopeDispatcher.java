/*
 * Captures a content lambda and a RowScope so that Compose can run one of five composables again
 * with a fresh Composer and flags. Selectors 0 and 1 call two functions in material BadgeKt, 2
 * calls material3 BadgeKt, 3 calls FloatingToolbarKt, and any other value calls material MenuKt.
 * Each target receives the content, the scope, the Composer and the flags, in that order.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowScopeDispatcher implements Function2 {
    public final Function3 content;
    public final int selector;
    public final RowScope scope;

    /**
     * The selector is stored apart from the captured values, which lets one class cover every
     * case.
     */
    public RowScopeDispatcher(Function3 function3, RowScope rowScope, int i) {
        this.selector = i;
        this.content = function3;
        this.scope = rowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Every case unboxes the second argument as an Integer, so a null there throws
                // NullPointerException.
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                return BadgeKt.d(this.content, this.scope, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return BadgeKt.c(this.content, this.scope, composer2, iIntValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // This name is fully qualified because the imported material BadgeKt already takes
                // the short name.
                return androidx.compose.material3.BadgeKt.a(this.content, this.scope, composer3, iIntValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                return FloatingToolbarKt.n(this.content, this.scope, composer4, iIntValue4);
            default:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                // The MenuKt here is the material one from the imports, not material3.
                return MenuKt.c(this.content, this.scope, composer5, iIntValue5);
        }
    }
}
