/*
 * Forwards a single argument to one of four static TextFontFragment handlers chosen by kind,
 * together with the stored fragment, and returns the handler's result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.text.font.TextFontFragment;

public final class TextFontFunction implements Function1 {
    public final int kind;
    public final TextFontFragment fragment;

    public TextFontFunction(TextFontFragment textFontFragment, int i) {
        this.kind = i;
        this.fragment = textFontFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextFontFragment textFontFragment = this.fragment;
        // kinds 0 to 2 need a View and go to the primary, secondary and tertiary click handlers.
        // Any other kind needs an Integer and goes to onFontIndexSelected.
        switch (i) {
            case 0:
                return TextFontFragment.onPrimaryViewClick(textFontFragment, (View) obj);
            case 1:
                return TextFontFragment.onSecondaryViewClick(textFontFragment, (View) obj);
            case 2:
                return TextFontFragment.onTertiaryViewClick(textFontFragment, (View) obj);
            default:
                return TextFontFragment.onFontIndexSelected(textFontFragment, (Integer) obj);
        }
    }
}
