/*
 * Captures every argument of a Compose Text call so the call can be replayed later as a
 * two-argument Kotlin function that receives a Composer and an Integer. The int fixed at
 * construction picks the Material or the Material 3 text function. Both get the stored values in
 * the same order, followed by the composer and the passed flags. Nothing is computed here, and
 * every stored field reaches the target function unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int classId;
    public final Function1 onTextLayout;
    public final Map inlineContent;
    /**
     * changed, changed1 and changed2 are stored flag words forwarded as-is alongside the Integer
     * that invoke receives; this class neither reads nor combines their bits.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final long color;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final TextStyle style;
    public final FontStyle fontStyle;
    public final long fontSize;
    public final boolean softWrap;
    public final long lineHeight;
    public final int maxLines;
    public final int minLines;
    public final AnnotatedString text;
    public final int overflow;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final Modifier modifier;
    public final TextAlign textAlign;

    /**
     * Parameters arrive in the target function's order, and the constructor only copies them;
     * classId comes last and is never forwarded.
     */
    public TextLambda(AnnotatedString annotatedString, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map, Function1 function1, TextStyle textStyle, int changed, int changed1, int changed2, int classId) {
        this.classId = classId;
        this.text = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = map;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changedFlags;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        // Both branches unpack the two arguments the same way and differ only in which library's
        // text function they call.
        switch (this.classId) {
            case 0:
                composer = (Composer) obj;
                // The second argument must be an Integer, and unboxing it gives the flags passed
                // after the composer.
                changedFlags = ((Integer) obj2).intValue();
                // Case 0 calls the Material text helper, and its result is returned as the
                // lambda's value.
                return TextKt.d(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.changed, changed1, changed2, composer, changedFlags);
            default:
                composer = (Composer) obj;
                changedFlags = ((Integer) obj2).intValue();
                // The default branch passes the identical argument list to the Material 3 helper,
                // so any classId other than 0 selects Material 3.
                return androidx.compose.material3.TextKt.g(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, this.changed, changed1, changed2, composer, changedFlags);
        }
    }
}
