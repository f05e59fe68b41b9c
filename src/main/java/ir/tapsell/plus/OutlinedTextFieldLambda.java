/*
 * Three-argument function that captures every text-field setting and later calls one of two
 * decoration functions with those settings plus the three arguments supplied at call time. The
 * call-time arguments are cast, in order, to a Function2, the Composer and an Integer; any other
 * type throws ClassCastException. Variant 0 routes to OutlinedTextFieldKt.j and any other value
 * routes to TextFieldKt.g, with the captured settings passed in the same order to both.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldLambda implements Function3 {
    // selects outlined (0) or filled text field decoration
    public final int variant;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;
    /**
     * The four slot functions are forwarded in the order label, placeholder, leading icon,
     * trailing icon; swapping the matching constructor arguments swaps which slot each one fills.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;

    /**
     * Constructor parameters map one-to-one and in order onto the fields, with the variant taken
     * last.
     */
    public OutlinedTextFieldLambda(TextFieldValue textFieldValue, boolean z, boolean z2, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, boolean z3, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, TextFieldColors textFieldColors, int i) {
        this.variant = i;
        this.value = textFieldValue;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.isError = z3;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.shape = shape;
        this.colors = textFieldColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The Integer is unboxed here, so a null third argument throws
                // NullPointerException before the decoration function runs.
                return OutlinedTextFieldKt.j(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TextFieldKt.g(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
