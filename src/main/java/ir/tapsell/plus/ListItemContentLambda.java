/*
 * Function2 of (Composer, Integer) that passes a captured typography token, child content and
 * State, plus the composer and incoming integer, to one of three ListItemKt functions.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ListItemContentLambda implements Function2 {
    public final int selector;
    public final TypographyKeyTokens tokens;
    public final Function2 content;
    public final State state;

    public ListItemContentLambda(TypographyKeyTokens typographyKeyTokens, Function2 function2, State state, int i) {
        this.selector = i;
        this.tokens = typographyKeyTokens;
        this.content = function2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0 picks H and 1 picks N; any other selector picks C. Since selector is final, the target
        // is fixed when the instance is built.
        switch (this.selector) {
            case 0:
                return ListItemKt.H(this.tokens, this.content, this.state, composer, intValue);
            case 1:
                return ListItemKt.N(this.tokens, this.content, this.state, composer, intValue);
            default:
                return ListItemKt.C(this.tokens, this.content, this.state, composer, intValue);
        }
    }
}
