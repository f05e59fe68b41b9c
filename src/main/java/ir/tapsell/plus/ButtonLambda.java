/*
 * Adapts a Compose button call into a Kotlin Function2 of Composer and int, so a composable can be
 * re-invoked with the same captured label, Function0, modifier, enabled flag and two int flags.
 * The index fixed at construction picks which ButtonKt update function runs. Only indices 0 to 2
 * are distinct; every other value goes to primaryButtonUpdate.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import galnenor.base.ui.theme.ButtonKt;

public final class ButtonLambda implements Function2 {
    public final int index;
    public final String label;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    /**
     * The index comes last in the argument list and is stored first. It never changes, so one
     * instance always renders the same button kind.
     */
    public ButtonLambda(String str, Function0 function0, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.index = i3;
        this.label = str;
        this.content = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to Composer and unboxes the second as Integer, so a
        // wrong type throws before any ButtonKt call. For example, index 1 calls
        // primaryOutlinedButtonUpdate, and index 7 falls to the default branch.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ButtonKt.textButtonUpdate(this.label, this.content, this.modifier, this.enabled, this.flagsA, this.flagsB, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ButtonKt.primaryOutlinedButtonUpdate(this.label, this.content, this.modifier, this.enabled, this.flagsA, this.flagsB, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ButtonKt.secondaryButtonUpdate(this.label, this.content, this.modifier, this.enabled, this.flagsA, this.flagsB, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return ButtonKt.primaryButtonUpdate(this.label, this.content, this.modifier, this.enabled, this.flagsA, this.flagsB, composer4, intValue4);
        }
    }
}
