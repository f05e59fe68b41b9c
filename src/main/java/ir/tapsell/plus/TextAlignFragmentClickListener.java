/*
 * Click callback bound to a TextAlignFragment that forwards the clicked view to one of four
 * alignment handlers by kind: 0 right, 1 center, 2 left, and any other value justify.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.text.align.TextAlignFragment;

public final class TextAlignFragmentClickListener implements Function1 {
    public final int kind;
    public final TextAlignFragment fragment;

    public TextAlignFragmentClickListener(TextAlignFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        TextAlignFragment fragment = this.fragment;
        // The cast happens before the switch, so an argument that is not a View throws
        // ClassCastException for every kind, including the default.
        View view = (View) arg;
        switch (kind) {
            case 0:
                return TextAlignFragment.alignRightClickListener(fragment, view);
            case 1:
                return TextAlignFragment.alignCenterClickListener(fragment, view);
            case 2:
                return TextAlignFragment.alignLeftClickListener(fragment, view);
            default:
                return TextAlignFragment.justifyClickListener(fragment, view);
        }
    }
}
