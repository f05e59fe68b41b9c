/*
 * Wraps a TextFontFragment in a no-argument Kotlin function. Selector 0 runs its primary action
 * and any other value runs its secondary action, with the fragment passed to the static handler.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.design.ui.screens.text.font.TextFontFragment;

public final class TextFontFragmentAction implements Function0 {
    public final TextFontFragment fragment;
    public final int selector;

    public TextFontFragmentAction(TextFontFragment textFontFragment, int i) {
        this.selector = i;
        this.fragment = textFontFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TextFontFragment.onPrimaryAction(this.fragment);
            default:
                return TextFontFragment.onSecondaryAction(this.fragment);
        }
    }
}
