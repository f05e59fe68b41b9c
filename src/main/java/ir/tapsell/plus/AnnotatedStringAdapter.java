/*
 * Applies a case change to the part of a string between two indices, with the change chosen by a
 * fixed kind code and the locale list given at construction. Each call takes the whole string and
 * both indices, and returns only the cut substring.
 */
package ir.tapsell.plus;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.StringKt;

public final class AnnotatedStringAdapter implements Function3 {
    public final int kind;
    public final LocaleList locales;

    public AnnotatedStringAdapter(int kind, LocaleList localeList) {
        this.kind = kind;
        this.locales = localeList;
    }

    @Override
    public final Object invoke(Object textArg, Object firstArg, Object secondArg) {
        String text = (String) textArg;
        int firstValue = ((Integer) firstArg).intValue();
        int secondValue = ((Integer) secondArg).intValue();
        // Kind 0 upper-cases the range and kind 1 lower-cases it. Kind 2 capitalizes only when the
        // range starts at index 0: with "hello world", 0 and 5 give "Hello", but 6 and 11 give
        // "world" unchanged. Any other kind decapitalizes on the same start-at-zero rule. Indices
        // outside the string make substring throw.
        switch (this.kind) {
            case 0:
                return StringKt.toUpperCase(text.substring(firstValue, secondValue), this.locales);
            case 1:
                return StringKt.toLowerCase(text.substring(firstValue, secondValue), this.locales);
            case 2:
                return firstValue == 0 ? StringKt.capitalize(text.substring(firstValue, secondValue), this.locales) : text.substring(firstValue, secondValue);
            default:
                return firstValue == 0 ? StringKt.decapitalize(text.substring(firstValue, secondValue), this.locales) : text.substring(firstValue, secondValue);
        }
    }
}
