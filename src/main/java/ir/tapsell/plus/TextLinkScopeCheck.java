/*
 * Defers one query on a TextLinkScope as a no-argument function. Variants 0 and 1 box the boolean
 * returned by BasicTextKt.e or BasicTextKt.k. Any other variant returns the result of
 * TextLinkScope.l as is.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkScopeCheck implements Function0 {
    public final int variant;
    public final TextLinkScope scope;

    public TextLinkScopeCheck(TextLinkScope textLinkScope, int variant) {
        this.variant = variant;
        this.scope = textLinkScope;
    }

    @Override
    public final Object invoke() {
        Object valueOf;
        switch (this.variant) {
            case 0:
                valueOf = Boolean.valueOf(BasicTextKt.e(this.scope));
                break;
            case 1:
                valueOf = Boolean.valueOf(BasicTextKt.k(this.scope));
                break;
            default:
                // Unlike the two boolean cases, this result is returned without boxing.
                valueOf = TextLinkScope.l(this.scope);
                break;
        }
        return valueOf;
    }
}
