/*
 * Composable lambda for a selectable chip. It captures the chip's colors, selected and enabled
 * states, content slots, text style, spacing, arrangement and padding, and replays them into one
 * of two ChipKt functions when invoked. Every call passes the same captured values plus the
 * Composer and the int it receives.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    /**
     * 0 selects ChipKt.s; any other value selects ChipKt.Q.
     */
    public final int mode;
    public final SelectableChipColors colors;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final float spacing;
    public final Arrangement.Horizontal horizontalArrangement;
    public final PaddingValues padding;

    /**
     * The trailing int becomes the mode and all other arguments are stored unchanged. Swapping two
     * same-typed Function2 arguments here would therefore swap chip slots without any error.
     */
    public ChipComposable(SelectableChipColors selectableChipColors, boolean selected, boolean enabled, Function2 leadingIcon, TextStyle textStyle, Function2 label, Function2 leadingContent, Function2 trailingContent, float spacing, Arrangement.Horizontal horizontal, PaddingValues paddingValues, int i) {
        this.mode = i;
        this.colors = selectableChipColors;
        this.selected = selected;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.textStyle = textStyle;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.horizontalArrangement = horizontal;
        this.padding = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to Composer and unbox the second as Integer. A
        // wrong type throws ClassCastException before any chip code runs, and a null second
        // argument throws NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChipKt.s(this.colors, this.selected, this.enabled, this.leadingIcon, this.textStyle, this.label, this.leadingContent, this.trailingContent, this.spacing, this.horizontalArrangement, this.padding, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChipKt.Q(this.colors, this.selected, this.enabled, this.leadingIcon, this.textStyle, this.label, this.leadingContent, this.trailingContent, this.spacing, this.horizontalArrangement, this.padding, composer2, intValue2);
        }
    }
}
