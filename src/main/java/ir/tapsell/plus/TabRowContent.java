/*
 * Captures every argument of a tab row call so Compose can invoke it later with only a Composer
 * and the change flags. kind picks TabRowKt.c (kind 0) or TabRowKt.e (any other kind). Both
 * receive the twelve stored values in the same order, followed by the Composer and the unboxed
 * Integer flags.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent implements Function2 {
    public final int kind;
    public final int selectedTab;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long selectedColor;
    public final long unselectedColor;
    public final float indicatorHeight;
    public final Function3 divider;
    public final Function2 tabContent;
    public final float tabWidth;
    public final Function2 indicator;
    public final int minTabWidth;
    public final int maxTabWidth;

    /**
     * kind is the last constructor argument, although it is the first field assigned.
     */
    public TabRowContent(int selectedTab, Modifier modifier, ScrollState scrollState, long selectedColor, long unselectedColor, float indicatorHeight, Function3 divider, Function2 tabContent, float tabWidth, Function2 indicator, int minTabWidth, int maxTabWidth, int kind) {
        this.kind = kind;
        this.selectedTab = selectedTab;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.divider = divider;
        this.tabContent = tabContent;
        this.tabWidth = tabWidth;
        this.indicator = indicator;
        this.minTabWidth = minTabWidth;
        this.maxTabWidth = maxTabWidth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {

        // The stored values are fixed at construction. Each invocation passes the same values
        // again, and only the Composer and flags vary between calls.
        switch (this.kind) {
            case 0:
                // changed must be a non-null Integer, because intValue is called on it before the
                // delegation.
                return TabRowKt.c(this.selectedTab, this.modifier, this.scrollState, this.selectedColor, this.unselectedColor, this.indicatorHeight, this.divider, this.tabContent, this.tabWidth, this.indicator, this.minTabWidth, this.maxTabWidth, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Every kind other than 0 reaches this branch, not just kind 1.
                return TabRowKt.e(this.selectedTab, this.modifier, this.scrollState, this.selectedColor, this.unselectedColor, this.indicatorHeight, this.divider, this.tabContent, this.tabWidth, this.indicator, this.minTabWidth, this.maxTabWidth, (Composer) composer, ((Integer) changed).intValue());
        }

    }
}
