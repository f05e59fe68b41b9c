/*
 * A composable two-argument function that passes one fixed set of text-field settings (colors,
 * enabled, readOnly, shape and interaction source) to one of seven material3 helpers chosen by id.
 * Each branch casts the first argument to Composer, unboxes the second as the changed flags, and
 * returns the helper's result. Ids 0 to 2 use OutlinedTextFieldKt, 3 uses SearchBarDefaults, 4 and
 * 5 use SecureTextFieldKt, and any other id uses TextFieldKt.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final int id;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean readOnly;
    public final Shape shape;

    /**
     * The general constructor, where the caller picks the id. Its parameter order differs from the
     * second constructor: the interaction source comes before colors, and shape comes last.
     */
    public TextFieldComposableLambda(boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape, int id) {
        this.id = id;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    /**
     * Fixed to id 3, so every invoke goes to SearchBarDefaults.f; this constructor takes colors
     * first and the interaction source last.
     */
    public TextFieldComposableLambda(TextFieldColors colors, boolean enabled, boolean readOnly, Shape shape, MutableInteractionSource interactionSource) {
        this.id = 3;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch passes the helper the same argument order: colors, enabled, readOnly,
        // shape, interaction source, composer, flags.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer; the same holds in every branch.
                int changed = (Integer) changedArg;
                return OutlinedTextFieldKt.i(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return OutlinedTextFieldKt.c(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return OutlinedTextFieldKt.l(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchBarDefaults.f(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SecureTextFieldKt.b(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SecureTextFieldKt.a(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
            // Ids of 6 and above, and negative ids, reach TextFieldKt.i.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TextFieldKt.i(this.colors, this.enabled, this.readOnly, this.shape, this.interactionSource, composer, changed);
            }
        }
    }
}
