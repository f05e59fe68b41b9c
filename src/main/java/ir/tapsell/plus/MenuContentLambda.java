/*
 * Captures the fourteen arguments of a menu item composable so Compose can call it later as a
 * function of a Composer and an int. caseIndex 0 sends them to MenuKt.D and any other value sends
 * them to MenuKt.v. Both calls receive the captured values in the order the constructor takes
 * them, followed by the Composer and the unboxed int.
 */
package ir.tapsell.plus;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    /**
     * Used only to choose between the two targets, so any non-zero value behaves like 1.
     */
    public final int caseIndex;
    public final PaddingValues contentPadding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final boolean enabled;
    public final MenuItemColors menuItemColors;
    public final boolean selected;
    public final boolean dismissOnClick;
    public final boolean expanded;
    /**
     * The five Function2 fields are slots of composable content passed through unchanged; none of
     * them is invoked in this class.
     */
    public final Function2 content;
    public final Function2 trailingContent;
    /**
     * The enter and exit specs are also only stored and handed on; nothing here reads them.
     */
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;
    public final Function2 leadingContent;
    public final Function2 supportingContent;
    public final Function2 headlineContent;

    /**
     * caseIndex comes last in the parameter list but is stored first. The order of assignment has
     * no effect, because every field is final and set once.
     */
    public MenuContentLambda(PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement, boolean enabled, MenuItemColors menuItemColors, boolean selected, boolean dismissOnClick, boolean expanded, Function2 content, Function2 trailingContent, FiniteAnimationSpec enterSpec, FiniteAnimationSpec exitSpec, Function2 leadingContent, Function2 supportingContent, Function2 headlineContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contentPadding = contentPadding;
        this.horizontalArrangement = horizontalArrangement;
        this.enabled = enabled;
        this.menuItemColors = menuItemColors;
        this.selected = selected;
        this.dismissOnClick = dismissOnClick;
        this.expanded = expanded;
        this.content = content;
        this.trailingContent = trailingContent;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.leadingContent = leadingContent;
        this.supportingContent = supportingContent;
        this.headlineContent = headlineContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                // The casts run before the call, so a wrong type for first fails with
                // ClassCastException and a null second fails with NullPointerException.
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return MenuKt.D(this.contentPadding, this.horizontalArrangement, this.enabled, this.menuItemColors, this.selected, this.dismissOnClick, this.expanded, this.content, this.trailingContent, this.enterSpec, this.exitSpec, this.leadingContent, this.supportingContent, this.headlineContent, composer, intValue);
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return MenuKt.v(this.contentPadding, this.horizontalArrangement, this.enabled, this.menuItemColors, this.selected, this.dismissOnClick, this.expanded, this.content, this.trailingContent, this.enterSpec, this.exitSpec, this.leadingContent, this.supportingContent, this.headlineContent, composer, intValue);
            }
        }
    }
}
