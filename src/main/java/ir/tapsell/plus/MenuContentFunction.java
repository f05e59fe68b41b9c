/*
 * Function2 that, when called with a Composer and an Integer, passes the stored modifier, scroll
 * state and content to material3 MenuKt.m for selector 0. Any other selector sends them to
 * androidx.compose.material MenuKt.f instead.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuContentFunction implements Function2 {
    public final Function3 content;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final int selector;

    public MenuContentFunction(Modifier modifier, ScrollState scrollState, Function3 function3, int i) {
        this.selector = i;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing
                // throws.
                return MenuKt.m(this.modifier, this.scrollState, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.MenuKt.f(this.modifier, this.scrollState, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
