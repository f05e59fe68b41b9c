/*
 * Deferred call into either Compose text-field defaults object, used as a Function2 that takes a
 * Composer and an int. Kind 0 calls OutlinedTextFieldDefaults.e from material3 with material3
 * TextFieldColors. Any other kind calls TextFieldDefaults.d from material with material
 * TextFieldColors. The stored fields go into both calls in the same order, and both flag words
 * pass through unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda implements Function2 {
    /**
     * Receiver of the call: an OutlinedTextFieldDefaults for kind 0, a TextFieldDefaults
     * otherwise.
     */
    public final Object defaults;
    /**
     * Object because the two branches need different TextFieldColors classes from different
     * Compose libraries.
     */
    public final Object colors;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Shape shape;
    public final float startPadding;
    public final float endPadding;
    /**
     * Passed through as given, with no adjustment before the call.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    /**
     * colors comes after interactionSource here, not second as in the field list; swapping
     * arguments compiles, because both are Object, and fails only at the cast in invoke.
     */
    public TextFieldDefaultsLambda(final Object defaults, final boolean enabled, final boolean isError, final InteractionSource interactionSource, final Object colors, final Shape shape, final float startPadding, final float endPadding, final int changedFlags, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // o must be the Composer, and o2 must be a non-null Integer that is unboxed for
                // the call.
                return TextFieldDefaults.d((TextFieldDefaults)this.defaults, this.enabled, this.isError, this.interactionSource, (androidx.compose.material.TextFieldColors)this.colors, this.shape, this.startPadding, this.endPadding, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                return OutlinedTextFieldDefaults.e((OutlinedTextFieldDefaults)this.defaults, this.enabled, this.isError, this.interactionSource, (TextFieldColors)this.colors, this.shape, this.startPadding, this.endPadding, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
        }
    }
}
