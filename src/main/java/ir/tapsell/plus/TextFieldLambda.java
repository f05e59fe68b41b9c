/*
 * Captures every argument of a text field composable, so the call can be repeated later as a
 * Function2 that receives the Composer. Variant 0 calls the material OutlinedTextField, 1 calls
 * the material TextField, and any other value calls the material3 TextFieldDefaults.DecorationBox.
 * The fields are typed Object, so the decoration box's differently typed arguments can reuse the
 * same slots. The second constructor fills those slots and fixes the variant at 2, and each branch
 * returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    /**
     * Selects the call made by invoke; the decoration-box constructor always stores 2.
     */
    public final int variant;
    /**
     * Holds the TextFieldState for variants 0 and 1, and the TextFieldDefaults receiver for
     * variant 2.
     */
    public final Object state;
    /**
     * Holds the Modifier for the text fields and the String value for the decoration box.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * readOnly for the text fields; in variant 2 it carries singleLine instead.
     */
    public final boolean readOnly;
    /**
     * Holds the TextStyle for the text fields, or the VisualTransformation in variant 2.
     */
    public final Object textStyle;
    /**
     * In variant 2, label holds the inner text field lambda and each later lambda slot shifts by
     * one: placeholder holds the label, leadingIcon holds the placeholder, and trailingIcon holds
     * the leading icon.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    /**
     * In variant 2 this holds the InteractionSource. In that variant, outputTransformation,
     * keyboardOptions, onKeyboardAction and lineLimits hold the trailing icon, prefix, suffix and
     * supporting text lambdas.
     */
    public final Object inputTransformation;
    public final Object outputTransformation;
    public final Object keyboardOptions;
    public final Object onKeyboardAction;
    public final Object lineLimits;
    /**
     * In variant 2, scrollState holds the material3 colors, colors holds the content padding, and
     * interactionSource holds the container lambda.
     */
    public final Object scrollState;
    public final Shape shape;
    public final Object colors;
    public final Object interactionSource;
    /**
     * The two changed masks and the default mask are stored as received and handed back on every
     * invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    /**
     * Every argument is stored in the field of the same name. The variant must be 0 or 1, because
     * any other value makes invoke cast these values to the decoration box's types instead.
     */
    public TextFieldLambda(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits, ScrollState scrollState, Shape shape, TextFieldColors colors, MutableInteractionSource interactionSource, int changed, int changed1, int defaultMask, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = onKeyboardAction;
        this.lineLimits = lineLimits;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    /**
     * The first argument must be the Composer; the second argument is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Both text field variants pass the same arguments in the same order. changed has its
            // lowest bit set before updateChangedFlags, changed1 goes through updateChangedFlags
            // unmodified, and defaultMask is passed as is.
            case 0:
                OutlinedTextFieldKt.OutlinedTextField((TextFieldState) this.state, (Modifier) this.modifier, this.enabled, this.readOnly, (TextStyle) this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, (InputTransformation) this.inputTransformation, (OutputTransformation) this.outputTransformation, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.onKeyboardAction, (TextFieldLineLimits) this.lineLimits, (ScrollState) this.scrollState, this.shape, (TextFieldColors) this.colors, (MutableInteractionSource) this.interactionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultMask); return Unit.INSTANCE;
            case 1:
                TextFieldKt.TextField((TextFieldState) this.state, (Modifier) this.modifier, this.enabled, this.readOnly, (TextStyle) this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, (InputTransformation) this.inputTransformation, (OutputTransformation) this.outputTransformation, (KeyboardOptions) this.keyboardOptions, (KeyboardActionHandler) this.onKeyboardAction, (TextFieldLineLimits) this.lineLimits, (ScrollState) this.scrollState, this.shape, (TextFieldColors) this.colors, (MutableInteractionSource) this.interactionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultMask); return Unit.INSTANCE;
            // Casts each slot back in the order the decoration-box constructor filled it, so that
            // constructor and this call must change together. For example, scrollState is read as
            // the material3 TextFieldColors and colors is read as PaddingValues.
            default:
                ((TextFieldDefaults) this.state).DecorationBox((String) this.modifier, this.label, this.enabled, this.readOnly, (VisualTransformation) this.textStyle, (InteractionSource) this.inputTransformation, this.isError, this.placeholder, this.leadingIcon, this.trailingIcon, (Function2) this.outputTransformation, (Function2) this.keyboardOptions, (Function2) this.onKeyboardAction, (Function2) this.lineLimits, this.shape, (androidx.compose.material3.TextFieldColors) this.scrollState, (PaddingValues) this.colors, (Function2) this.interactionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultMask); return Unit.INSTANCE;
        }
    }

    // Decoration box variant; its arguments are kept in the slots of the text field variants.
    public TextFieldLambda(TextFieldDefaults defaults, String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape, androidx.compose.material3.TextFieldColors colors, PaddingValues contentPadding, Function2 container, int changed, int changed1, int defaultMask) {
        // Fixed at 2, so objects built here always take invoke's decoration-box branch.
        this.variant = 2;
        this.state = defaults;
        this.modifier = value;
        this.label = innerTextField;
        this.enabled = enabled;
        this.readOnly = singleLine;
        this.textStyle = visualTransformation;
        this.inputTransformation = interactionSource;
        this.isError = isError;
        this.placeholder = label;
        this.leadingIcon = placeholder;
        this.trailingIcon = leadingIcon;
        this.outputTransformation = trailingIcon;
        this.keyboardOptions = prefix;
        this.onKeyboardAction = suffix;
        this.lineLimits = supportingText;
        this.shape = shape;
        this.scrollState = colors;
        this.colors = contentPadding;
        this.interactionSource = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }
}
