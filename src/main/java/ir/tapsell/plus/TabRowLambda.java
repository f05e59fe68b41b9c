/*
 * Captures every argument of a Material 3 tab-row composable call and replays it later as a
 * Composer/changed-flags function. mode picks the target: 0 calls TabRowKt.w, 1 calls TabRowKt.D,
 * and any other value calls TabRowKt.y. There are two constructors. The first takes the arguments
 * in the same order invoke passes them, plus an explicit mode; the second takes them in a
 * different order and always sets mode 0. invoke passes the fields in one fixed order to the
 * chosen target, then adds the Composer and the caller's changed value.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function2 indicator;
    public final Function3 content;
    public final long unselectedContentColor;
    public final float indicatorHeight;
    public final long selectedContentColor;
    public final Function2 divider;
    /**
     * Together with changedFlags, holds the two flag words from the original call, passed just
     * before the Composer.
     */
    public final int changedFlags2;
    public final int changedFlags;
    public final int selectedTabIndex;
    public final ScrollState scrollState;

    /**
     * Parameter order matches what invoke passes to TabRowKt: index, modifier, scroll state, two
     * colours, height, content, indicator, divider, then the two flag words.
     */
    public TabRowLambda(int selectedTab, Modifier modifier, ScrollState scrollState, long contentColor, long unselectedColor, float indicatorHeight, Function3 content, Function2 indicator, Function2 divider, int flags1, int flags2, int mode) {
        this.mode = mode;
        this.selectedTabIndex = selectedTab;
        this.modifier = modifier;
        this.scrollState = scrollState;
        // contentColor is stored as the selected colour and goes to the target fourth, before the
        // unselected colour.
        this.selectedContentColor = contentColor;
        this.unselectedContentColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.content = content;
        this.indicator = indicator;
        this.divider = divider;
        this.changedFlags = flags1;
        this.changedFlags2 = flags2;
    }

    /**
     * In this overload content comes second and scrollState ninth. Swapping the two long colours
     * or the two Function2 arguments would still compile but would silently switch their meanings.
     */
    public TabRowLambda(int selectedTab, Function3 content, Modifier modifier, long selectedColor, long unselectedColor, float indicatorHeight, Function2 indicator, Function2 divider, ScrollState scrollState, int flags1, int flags2) {
        // Fixed mode 0, so objects built this way always replay through TabRowKt.w.
        this.mode = 0;
        this.selectedTabIndex = selectedTab;
        this.content = content;
        this.modifier = modifier;
        this.selectedContentColor = selectedColor;
        this.unselectedContentColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.indicator = indicator;
        this.divider = divider;
        this.scrollState = scrollState;
        this.changedFlags = flags1;
        this.changedFlags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                Composer comp = (Composer) composer;
                // The changed value from the caller is passed on as it is, after the captured flag
                // words.
                int changed = ((Integer) flags).intValue();
                return TabRowKt.w(selectedTabIndex, modifier, scrollState, selectedContentColor, unselectedContentColor, indicatorHeight, content, indicator, divider, changedFlags, changedFlags2, comp, changed);
            }
            case 1: {
                Composer comp = (Composer) composer;
                int changed = ((Integer) flags).intValue();
                return TabRowKt.D(selectedTabIndex, modifier, scrollState, selectedContentColor, unselectedContentColor, indicatorHeight, content, indicator, divider, changedFlags, changedFlags2, comp, changed);
            }
            // Any mode other than 0 and 1 goes to TabRowKt.y.
            default: {
                Composer comp = (Composer) composer;
                int changed = ((Integer) flags).intValue();
                return TabRowKt.y(selectedTabIndex, modifier, scrollState, selectedContentColor, unselectedContentColor, indicatorHeight, content, indicator, divider, changedFlags, changedFlags2, comp, changed);
            }
        }
    }
}
