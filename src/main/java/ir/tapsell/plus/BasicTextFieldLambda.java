/*
 * Deferred call to the Compose BasicTextField composable, used as a Function2 that takes a
 * Composer and an int. Every argument of the call is captured as a field at construction, and each
 * invoke replays the same call with those values. kind selects the overload: 0 treats text as a
 * String, and any other kind treats it as a TextFieldValue. The second invoke argument is ignored,
 * and the flag words are rebuilt on each call from the stored values.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BasicTextFieldLambda implements Function2 {
    /**
     * Typed as Object because it holds a String for kind 0 and a TextFieldValue for every other
     * kind; a mismatch fails with ClassCastException in invoke.
     */
    public final Object text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * Both changed-flag words are passed through RecomposeScopeImplKt.updateChangedFlags on every
     * invoke, and the first also has its lowest bit forced on.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to BasicTextField unchanged.
     */
    public final int defaultFlags;
    /**
     * Selects the overload in invoke: 0 for String text, and any other value, such as 1 or -3, for
     * TextFieldValue.
     */
    public final int kind;

    public BasicTextFieldLambda(final Object text, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final boolean readOnly, final TextStyle textStyle, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final boolean singleLine, final int maxLines, final int minLines, final VisualTransformation visualTransformation, final Function1 onTextLayout, final MutableInteractionSource interactionSource, final Brush cursorBrush, final Function3 decorationBox, final int changedFlags, final int changedFlags2, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // o must be the Composer. changedFlags is ORed with 1 before adjustment, so a
                // stored 6 goes in as 7. The int argument o2 plays no part in the call.
                BasicTextFieldKt.BasicTextField((TextFieldValue)this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, (Function3)this.decorationBox, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags); return Unit.INSTANCE;
            }
            case 0: {
                BasicTextFieldKt.BasicTextField((String)this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, (Function3)this.decorationBox, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags); return Unit.INSTANCE;
            }
        }
    }
}
